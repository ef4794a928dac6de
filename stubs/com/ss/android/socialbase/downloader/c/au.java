// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadForbiddenAidlCallback. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface au {
    void a(java.util.List<String> urls) throws android.os.RemoteException;

    boolean a() throws android.os.RemoteException;
}
