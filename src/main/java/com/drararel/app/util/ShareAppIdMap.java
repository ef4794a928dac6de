/*
 * Holds the built-in package-to-app-id table. getAppIdMap returns the live map, so changes a
 * caller makes affect this instance.
 */
package com.drararel.app.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 内置的分享包名与微信AppId对应表（服务器未下发时使用）
 */
public class ShareAppIdMap {
    private final Map<String, String> appIdMap = new LinkedHashMap<>();

    public ShareAppIdMap() {
        appIdMap.put("com.drararel.app", "YOUR_WX_APP_ID");
    }

    public Map<String, String> getAppIdMap() {
        return appIdMap;
    }
}
