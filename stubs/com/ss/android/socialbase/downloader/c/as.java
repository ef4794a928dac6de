// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadDiskSpaceHandler. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface as {
    boolean a(long dataLength, long targetLength, ar callback);
}
