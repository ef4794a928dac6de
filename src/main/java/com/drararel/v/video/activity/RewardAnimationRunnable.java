/*
 * Plays the reward effect after a charge reply and restarts the coin countdown. The gold text
 * floats up and stays at its end state, and the red-packet image gets its own animation. The time
 * left is reset to the full duration. Then charge 1 restarts the timer and charge 0 sets the
 * progress view to zero.
 */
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

    final ChargeSubscriber chargeSubscriber;

    final Jifei jifei;

    RewardAnimationRunnable( ChargeSubscriber chargeSubscriber, Jifei jifei) {
        this.chargeSubscriber = chargeSubscriber;
        this.jifei = jifei;
    }

    public void run() {
        try {
            Animation animation = AnimationUtils.loadAnimation(chargeSubscriber.activity, R.anim.gold_float_up);
            // Keeps the text at its final animated position instead of snapping back.
            animation.setFillAfter(true);
            chargeSubscriber.activity.hongbaoIV.setVisibility(View.VISIBLE);
            chargeSubscriber.activity.goldTV.setVisibility(View.VISIBLE);
            chargeSubscriber.activity.goldTV.startAnimation(animation);
            chargeSubscriber.activity.hongbaoIV.setAnimation(AnimationFactory.createHongbaoAnimation());
            // With left equal to the total, the next progress update computes 0.
            MyApplication.coinCountdownLeftMs = MyApplication.coinCountdownMs;
            // Any charge value other than 0 or 1 leaves both the timer and the progress view
            // unchanged.
            if (this.jifei.charge == 1) {
                TimerController.start();
            } else if (this.jifei.charge == 0) {
                chargeSubscriber.activity.progressIv.setProgress(0.0f);
            }
        } catch (Exception e) {
            // Any exception, for example from a missing view, is printed and swallowed, so the
            // rest of this step is skipped.
            e.printStackTrace();
        }
    }
}
