// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// ProcessAidlCallback. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface k {
    void a(int min, int max) throws android.os.RemoteException;
}
