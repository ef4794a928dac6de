// Stand-in for the Tuia/Lechuan ad SDK com.lechuan.midunovel.view.FoxSDK (init only).
package com.lechuan.midunovel.view;

import android.app.Application;

public class FoxSDK {
    public static void init(Application application) {
    }
}
