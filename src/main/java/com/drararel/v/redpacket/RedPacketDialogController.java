/*
 * Binds a packet dialog's views and routes its two buttons. Close goes straight to the
 * PacketDialogCallback. Open first starts an endless spin on the open image, disables it, and then
 * calls the callback. The callback field is package-visible so that both listener classes can read
 * it. onDismiss stops the spin and re-enables the button, so it has to run whenever the dialog
 * closes if the same controller is shown again.
 */
package com.drararel.v.redpacket;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.app.GlideApp;
import com.drararel.app.R;

/**
 * 红包弹窗：显示发红包人的头像、昵称和文字，点“开”后转动金币并回调打开红包
 */
public class RedPacketDialogController {
    private Activity activity;
    private ImageView closeView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView msgView;
    private ImageView openView;
    /**
     * Null until setCallback is called; both listeners then skip the call, but a tap on open still
     * spins and disables the button.
     */
    PacketDialogCallback callback;

    public RedPacketDialogController(Activity activity, View dialogView) {
        this.activity = activity;
        closeView = (ImageView) dialogView.findViewById(R.id.iv_close);
        avatarView = (ImageView) dialogView.findViewById(R.id.iv_avatar);
        nameView = (TextView) dialogView.findViewById(R.id.tv_name);
        msgView = (TextView) dialogView.findViewById(R.id.tv_msg);
        openView = (ImageView) dialogView.findViewById(R.id.iv_open);
        closeView.setOnClickListener(new PacketCloseClickListener(this));
        openView.setOnClickListener(new PacketOpenClickListener(this));
    }

    public void setData(RedPacketInfo info, String uid) {
        nameView.setText(info.nickname);
        msgView.setText(info.text);
        GlideApp.with(activity).load(info.headimgurl).into(avatarView);
    }

    public void setCallback(PacketDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Turns 0 to 360 degrees about the view's center every 1000 ms, linearly and without end,
     * giving one even turn per second until cleared. Disabling the view stops further taps from
     * starting another open.
     */
    final void startOpen() {
        // 金币转动
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        openView.startAnimation(rotateAnimation);
        openView.setEnabled(false);
        if (callback != null) {
            callback.openPacket();
        }
    }

    public void onDismiss() {
        openView.clearAnimation();
        openView.setEnabled(true);
    }
}
