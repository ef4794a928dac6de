// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadAidlMonitorDepend. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface ag {
    void a(String json) throws android.os.RemoteException;

    String a() throws android.os.RemoteException;

    int[] b() throws android.os.RemoteException;
}
