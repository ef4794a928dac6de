/*
 * Checks that AppDownloadService passes notification intents on to the ad manager's download
 * state. Each intent goes to a freshly built service through onStartCommand. The manager's private
 * downloads map is read by reflection and checked after each command for the entry with id 7.
 */
package com.drararel.video.adutil.toutiao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.drararel.app.util.AdSdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadServiceTest {

    @Test
    public void notificationActionsReachTheDownloadController() throws Exception {
        Field f = AdSdkHelper.getAdManager().getClass().getDeclaredField("downloads");
        f.setAccessible(true);
        Map<?, ?> downloads = (Map<?, ?>) f.get(AdSdkHelper.getAdManager());

        // Action 1 stores internalStatusKey 3 under id 7, and action 3 overwrites it with 5.
        start(new Intent().putExtra("action", 1).putExtra("id", 7L).putExtra("internalStatusKey", 3));
        assertEquals(3, downloads.get(7L));
        start(new Intent().putExtra("action", 3).putExtra("id", 7L).putExtra("internalStatusKey", 5));
        assertEquals(5, downloads.get(7L));
        // Action 0, sent without a status key, leaves the stored 5 in place; action 4 then removes
        // id 7 from the map.
        start(new Intent().putExtra("action", 0).putExtra("id", 7L));
        assertEquals(5, downloads.get(7L));
        start(new Intent().putExtra("action", 4).putExtra("id", 7L));
        assertEquals(false, downloads.containsKey(7L));
    }

    private static void start(Intent intent) {
        // startCommand(0, 1) calls onStartCommand with the intent given to buildService, flags 0
        // and startId 1.
        Robolectric.buildService(AppDownloadService.class, intent).create().startCommand(0, 1);
    }
}
