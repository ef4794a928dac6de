// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// ProcessAidlCallback.Stub. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.c;

/**
 * Unlike an AIDL Stub, this does not extend android.os.Binder.
 */
public abstract class l implements k {
}
