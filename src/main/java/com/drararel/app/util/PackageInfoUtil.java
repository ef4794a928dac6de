/*
 * Returns the first package in a share list that AppUtils reports as installed, checking in the
 * LinkedHashMap's insertion order. A null static list falls back to a freshly built ShareAppIdMap.
 * When nothing matches, the result is an empty string.
 */
package com.drararel.app.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择用于分享的已安装应用包名（朋友圈 / 好友）
 */
public class PackageInfoUtil {
    public static LinkedHashMap<String, String> sharePackageIds;
    public static LinkedHashMap<String, String> messageAppIds;

    public static String getSharePackageName(Context context) {
        return getInstalledPackage(context, sharePackageIds);
    }

    public static String getHySharePackageName(Context context) {
        return getInstalledPackage(context, messageAppIds);
    }

    private static String getInstalledPackage(Context context, Map<String, String> packageIds) {
        if (packageIds == null) {
            // Only the local parameter is replaced, so the static field stays null and every such
            // call builds a new fallback map.
            packageIds = new ShareAppIdMap().getAppIdMap();
        }
        for (String pkg : packageIds.keySet()) {
            if (AppUtils.isPackageInstalled(context, pkg)) {
                return pkg;
            }
        }
        return "";
    }
}
