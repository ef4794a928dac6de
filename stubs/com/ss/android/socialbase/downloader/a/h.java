// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// ListenerType, the kinds of download listener. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.a;

public enum h {
    MAIN, SUB, NOTIFICATION
}
