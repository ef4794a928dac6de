/*
 * Runs the delayed launch. If the activity is already finishing, it does nothing. Otherwise it
 * starts the intent and then finishes the activity, so the activity leaves the back stack.
 */
package com.drararel.app.util;

import android.app.Activity;
import android.content.Intent;

final class LaunchRunnable implements Runnable {
    final Activity activity;
    final Intent intent;

    LaunchRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
