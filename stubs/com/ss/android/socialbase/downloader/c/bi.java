// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadNotificationEventListener (used as a type only). Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface bi {
}
