// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// BaseException, a download failure. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.d;

public class a_2 extends Exception {
}
