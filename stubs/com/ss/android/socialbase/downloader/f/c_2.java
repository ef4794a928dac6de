// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// DownloadInfo, a download's description. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.f;

public class c_2 {
}
