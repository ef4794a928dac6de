package com.drararel.v.video.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drararel.app.MyApplication;
import com.drararel.app.R;
import com.drararel.v.net.bean.Jifei;
import com.drararel.app.util.AnimationFactory;
import com.drararel.app.util.TimerController;

class RewardAnimationRunnable implements Runnable {

    final RewardController rewardController;

    final Jifei jifei;

    RewardAnimationRunnable( RewardController rewardController, Jifei jifei) {
        this.rewardController = rewardController;
        this.jifei = jifei;
    }

    public void run() {
        try {
            Animation animation = AnimationUtils.loadAnimation(rewardController.activity, R.anim.gold_float_up);
            animation.setFillAfter(true);
            rewardController.activity.hongbaoIV.setVisibility(View.VISIBLE);
            rewardController.activity.goldTV.setVisibility(View.VISIBLE);
            rewardController.activity.goldTV.startAnimation(animation);
            rewardController.activity.hongbaoIV.setAnimation(AnimationFactory.createHongbaoAnimation());
            MyApplication.coinCountdownLeftMs = MyApplication.coinCountdownMs;
            if (this.jifei.charge == 1) {
                TimerController.start();
            } else if (this.jifei.charge == 0) {
                rewardController.activity.progressIv.setProgress(0.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
