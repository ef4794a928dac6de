/*
 * On click, reads the package and app ID typed into TestActivity's two fields and stores them in
 * SharedPreferences under share_pck and share_appid.
 */
package com.drararel.v.my.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.drararel.app.TestActivity;

public class ShareTargetSaveClickListener implements View.OnClickListener {

    final TestActivity activity;
    final SharedPreferences prefs;
    public ShareTargetSaveClickListener(TestActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onClick(View v) {

        String pck = activity.pck.getText().toString();
        String appid = activity.appid.getText().toString();

        // Each key uses its own editor and a synchronous commit, so the first value is written
        // before the second one is attempted.
        prefs.edit().putString("share_pck", pck).commit();
        prefs.edit().putString("share_appid", appid).commit();

    }
}
