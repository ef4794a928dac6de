/*
 * Opens StPacketOpendActivity with a packet's id, description, image URL, nickname and coins as
 * string extras, then dismisses the adapter's dialog if one exists. The values are captured at
 * construction, so the runnable can be posted and run later.
 */
package com.drararel.v.task.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.drararel.video.task.activity.StPacketOpendActivity;

class LaunchDetailRunnable implements Runnable {

    final StRedPacketAdapter adapter;
    final String id;
    final String desc;
    final String imageUrl;
    final String nickname;
    final String coins;

    LaunchDetailRunnable(StRedPacketAdapter adapter, String id, String desc, String imageUrl, String nickname, String coins) {
        this.adapter = adapter;
        this.id = id;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.nickname = nickname;
        this.coins = coins;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        // Receivers look these values up by these exact keys, including the lowercase "imageurl".
        bundle.putString("id", id);
        bundle.putString("desc", desc);
        bundle.putString("imageurl", imageUrl);
        bundle.putString("nickname", nickname);
        bundle.putString("coins", coins);

        Intent intent = new Intent(adapter.activity, StPacketOpendActivity.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);

        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
    }
}
