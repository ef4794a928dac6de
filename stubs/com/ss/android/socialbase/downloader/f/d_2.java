// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// DownloadAidlTask.Stub. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.f;

/**
 * Unlike an AIDL Stub, this does not extend android.os.Binder.
 */
public abstract class d_2 implements a_2 {

    public static com.ss.android.socialbase.downloader.a.h d(int listenerType) {
        return com.ss.android.socialbase.downloader.a.h.values()[listenerType];
    }
}
