// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadAidlListener, the binder form of a download listener. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface ad {
    int a() throws android.os.RemoteException;
    void a(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void b(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void c(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void d(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void e(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void f(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void g(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void h(com.ss.android.socialbase.downloader.f.c_2 info) throws android.os.RemoteException;
    void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) throws android.os.RemoteException;
    void b(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) throws android.os.RemoteException;
    void c(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) throws android.os.RemoteException;
}
