// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadMonitorDepend. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface be {
    void a(org.json.JSONObject json);

    String b();

    int[] a();
}
