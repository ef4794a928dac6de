/*
 * Runs on a worker thread to get an ID from cn.shuzilm's Main.getQueryID, using the app's Umeng
 * channel, and passes it to SplashActivity.requestShareArray.
 */
package com.drararel.app;

import android.content.Context;

import cn.shuzilm.core.Main;

import com.drararel.app.util.AppUtils;

class DeviceIdThread extends Thread {

    final SplashActivity activity;

    DeviceIdThread(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Context context = activity.getApplication();
            String gz_channel = AppUtils.getUmengChannel(activity.getApplication());
            String queryID = Main.getQueryID(context, gz_channel, "");
            //queryID为null时改用空字符串
            if(queryID == null) {
                queryID = "";
            }
            activity.requestShareArray(queryID);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
