// Stand-in for Pangle SDK com.bytedance.sdk.openadsdk.TTFeedAd (a feed ad; its members are TTNativeAd's).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
