// Stand-in for the shuzilm (数盟) device-id SDK cn.shuzilm.core.Main: the query id is the device's ANDROID_ID.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

public class Main {
    public static void init(Context context, String key) {
    }

    public static String getQueryID(Context context, String channel, String message) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
