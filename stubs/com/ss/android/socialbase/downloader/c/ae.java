// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadAidlListener.Stub. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public abstract class ae implements ad {
}
