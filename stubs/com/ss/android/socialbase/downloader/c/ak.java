// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadDepend. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface ak {
    void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e, int type);
}
