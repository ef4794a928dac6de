// Stand-in for GDT (Tencent 广点通) SDK com.qq.e.comm.util.AdError (the getters the app reads; the stand-in SDK
// reports no errors, so it never makes one).
package com.qq.e.comm.util;

public class AdError {
    /**
     * Nothing sets these in this stub, so the getters give 0 and null, unlike the SDK, which fills
     * both.
     */
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
