/*
 * Test screen with two text fields for a share package name and app ID. Its save button's listener
 * receives this activity and the "baisivideo" preferences, the same file where SplashActivity
 * stores share_pck and share_appid.
 */
package com.drararel.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.drararel.v.my.activity.ShareTargetSaveClickListener;

public class TestActivity extends AppCompatActivity {
    public EditText pck;
    public EditText appid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        pck = (EditText) findViewById(R.id.pck);
        appid = (EditText) findViewById(R.id.appid);
        findViewById(R.id.test_save).setOnClickListener(new ShareTargetSaveClickListener(this,
                getSharedPreferences("baisivideo", Context.MODE_PRIVATE)));
    }
}
