// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadDiskSpaceAidlHandler. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface ao {
    boolean a(long dataLength, long targetLength, al callback) throws android.os.RemoteException;
}
