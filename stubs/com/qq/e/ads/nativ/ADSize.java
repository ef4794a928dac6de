// Stand-in for GDT SDK com.qq.e.ads.nativ.ADSize (-1 = full width, -2 = auto height).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
