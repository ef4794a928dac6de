/*
 * Singleton that requests encrypted online parameters and keeps the parsed result. It also decides
 * channel behaviour from them. requestOnlineParameters sends the encrypted package name through
 * HttpMethods with an OnlineParamSubscriber. The subscriber then writes a new bean into parameters
 * and stores some values in the shared preferences. Callers must get the instance through
 * getInstance first, because that call sets the static preferences that updateMarketChannel and
 * the subscriber use. parameters stays null until a response has been parsed.
 */
package com.drararel.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.ResponseBody;

import com.drararel.app.MyApplication;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.OnlineParameterBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 拉取并缓存在线参数
 */
public class OnlineParamManager {
    private final String requestTag = "OnlineParameterRequest";
    /**
     * Package-private so OnlineParamSubscriber can replace it. It is null until the first response
     * is parsed.
     */
    OnlineParameterBean parameters;

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile OnlineParamManager instance = null;
    static SharedPreferences preferences;

    private HttpMethods httpMethods;
    private OnlineParamManager() {
        httpMethods = HttpMethods.getInstance();
    }

    /**
     * The instance is created once, but preferences is reassigned on every call from the context
     * passed in.
     */
    public static OnlineParamManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OnlineParamManager.class) {
                if (instance == null) {
                    instance = new OnlineParamManager();
                }
            }
        }
        preferences = context.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Holds the most recent request only. A new request replaces it without unsubscribing the
     * previous one.
     */
    private Subscriber<ResponseBody> subscriber;

    public void requestOnlineParameters(Context context) {
        try {
            subscriber = new OnlineParamSubscriber(this, context);
            // The package name is sent encrypted. Any exception, including from encryption, is
            // printed and no request is made.
            String packageName = AesCipher.encrypt(AppUtils.getAppPackageName(context));
            httpMethods.getOnlineParam(subscriber, packageName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public OnlineParameterBean getParameters() {
        return parameters;
    }


    /**
     * True only when jumpSwitch is 1 and this build's manifest channel equals one of the listed
     * channels. For example, channels ["a","b"] with channel "b" gives true. A null manifest
     * channel never matches.
     */
    public boolean isJumpChannel(Context context){
        if (parameters != null && parameters.jumpSwitch == 1) {
            String umengChannel = AppUtils.getUmengChannel(context);
            if (parameters.channel != null &&parameters.channel.length>0) {
                boolean isJump = false;
                for (int i = 0; i < parameters.channel.length;i++ ){
                    if (parameters.channel[i].equals(umengChannel)){
                        isJump = true;
                    }
                }
                return isJump;
            }
        }
        return false;
    }

    /**
     * AD_CHANNEL holds a JSON array of {channel, version} objects, with versions separated by "|".
     * For example, {"channel":"x","version":"1.0|1.1"} matches channel x at version 1.1. Then
     * MARKET is set to 2 and MyApplication.market to 2. Otherwise MARKET is set to 1.
     */
    final void updateMarketChannel(Context context){
        boolean isMarketChannel = false;
        try {
            String umengChannel = AppUtils.getUmengChannel(context);
            String version = AppUtils.getAppVersionName(context);
            String responseStr = preferences.getString("AD_CHANNEL", "");
            // The default "" is not valid JSON, so before any response has stored AD_CHANNEL this
            // throws. The catch then leads to MARKET being set to 1.
            JSONArray array = new JSONArray(responseStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                String channelStr = object.optString("channel").trim();
                String versions = object.optString("version").trim();

                if (channelStr.equals(umengChannel)){
                    // split takes a regex, so the pipe is escaped to split on a literal "|".
                    String[] supVersions =  versions.split("\\|");
                    for (int j = 0; j < supVersions.length; j++){
                        if (version.equals(supVersions[j])) {
                            isMarketChannel = true;
                            MyApplication.market = 2;
                        }
                    }
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        if (isMarketChannel){
            preferences.edit().putInt("MARKET",2).commit();
        }else {
            preferences.edit().putInt("MARKET",1).commit();
        }
    }

    /**
     * Stops delivery to the subscriber if it is still subscribed. Nothing happens if no request
     * was made.
     */
    public void cancelRequest() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }


}
