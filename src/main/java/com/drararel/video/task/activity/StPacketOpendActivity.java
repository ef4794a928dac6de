/*
 * Screen shown after a packet is opened: it reads the sender's name, coin amount, message and
 * picture link from intent extras and shows them, and the back view finishes it.
 */
package com.drararel.video.task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.v.base.BaseActivity;

/**
 * 红包已打开：发红包人、获得的金币和红包文字
 */
public class StPacketOpendActivity extends BaseActivity implements View.OnClickListener {
    ImageView avatarView;
    TextView nameView;
    TextView coinsView;
    TextView descView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st_packet_opend);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        coinsView = (TextView) findViewById(R.id.jinbiTV);
        descView = (TextView) findViewById(R.id.tv_msg);
        findViewById(R.id.back).setOnClickListener(this);

        // Without extras the views keep their layout text; the keys nickname, coins, desc and
        // imageurl must match those set by the launching code.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nameView.setText(bundle.getString("nickname"));
            // A coin-unit suffix is appended to the raw amount string.
            coinsView.setText(bundle.getString("coins") + "金币");
            descView.setText(bundle.getString("desc"));
            // The default avatar shows while the picture loads.
            GlideApp.with(this).load(bundle.getString("imageurl")).placeholder(R.drawable.avatar_defalut).into(avatarView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
