// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// IDownloadListener, the in-process download listener. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

public interface bd {
    void a(com.ss.android.socialbase.downloader.f.c_2 info);
    void b(com.ss.android.socialbase.downloader.f.c_2 info);
    void c(com.ss.android.socialbase.downloader.f.c_2 info);
    void d(com.ss.android.socialbase.downloader.f.c_2 info);
    void e(com.ss.android.socialbase.downloader.f.c_2 info);
    void f(com.ss.android.socialbase.downloader.f.c_2 info);
    void g(com.ss.android.socialbase.downloader.f.c_2 info);
    void h(com.ss.android.socialbase.downloader.f.c_2 info);
    void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e);
    void b(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e);
    void c(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e);
}
