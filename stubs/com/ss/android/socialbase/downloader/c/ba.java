// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadForbiddenCallback. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface ba {
    void a(java.util.List<String> urls);

    boolean a();
}
