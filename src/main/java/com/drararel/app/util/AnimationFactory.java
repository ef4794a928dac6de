/*
 * Builds a pop-in-and-wobble animation: the view grows from nothing to full size around its
 * centre, then rocks side to side.
 */
package com.drararel.app.util;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * 领取金币时的红包动画
 */
public class AnimationFactory {

    public static Animation createHongbaoAnimation() {
        // Passing false lets each child keep its own timing and interpolator instead of sharing
        // the set's.
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, 10.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        // Starts when the 400 ms scale ends. One initial run plus five reversed repeats gives six
        // 100 ms swings, so the whole set lasts 1000 ms.
        rotateAnimation.setStartOffset(400);
        rotateAnimation.setRepeatCount(5);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        return animationSet;
    }
}
