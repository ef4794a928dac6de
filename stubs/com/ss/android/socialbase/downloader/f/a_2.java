// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// DownloadAidlTask, the binder form of a download task. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.f;

/**
 * Binder view of a download task: getters return its info and handlers, and listeners are read per
 * listener type as a count plus by index.
 */
public interface a_2 {
    c_2 a() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.r b() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.bf c() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.c_2 d() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.aa e() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.u f() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.ax g() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.g h() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.ao i() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.ag j() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.x k() throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.ad b(int listenerType) throws android.os.RemoteException;

    int a(int listenerType) throws android.os.RemoteException;

    com.ss.android.socialbase.downloader.c.ad a(int listenerType, int index) throws android.os.RemoteException;
}
