/*
 * Receives the online parameter response for OnlineParamManager and parses it into a new
 * OnlineParameterBean. The body is JSON whose "data" field, after AES decryption, is a JSON array
 * of {key, value} entries. Each entry is checked against a set of key substrings with contains, so
 * a key that contains several of them sets each matching field. Some values are also saved to the
 * manager's static preferences. The "version" value triggers updateMarketChannel immediately, so
 * the market flag is recomputed while parsing. Errors and completion are ignored, so on a failed
 * request the manager keeps whatever parameters it had.
 */
package com.drararel.app.util;

import android.content.Context;
import android.util.Log;

import okhttp3.ResponseBody;

import com.drararel.v.net.bean.OnlineParameterBean;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Raw Subscriber, so onNext takes Object and casts to ResponseBody. Any other type throws
 * ClassCastException.
 */
class OnlineParamSubscriber extends Subscriber {

    final OnlineParamManager manager;
    final Context context;

    OnlineParamSubscriber(OnlineParamManager manager,Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Failures are dropped. parameters keeps its earlier value, which is null if nothing was ever
     * parsed.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        parseResponse((ResponseBody) o);
    }

    public void parseResponse(ResponseBody resultData) {
        try {
            // The bean is replaced before parsing starts, so earlier values are lost even when the
            // body turns out empty or invalid.
            manager.parameters = new OnlineParameterBean();
            JSONObject jsonObject = new JSONObject(resultData.string());
            String responseStr = jsonObject.optString("data");
            responseStr = AesCipher.decrypt(responseStr);
            // A null or empty decrypted payload leaves the new bean with its default field values.
            if (responseStr != null && !responseStr.equals("")) {
                Log.d("200", "200" + responseStr);
                JSONArray array = new JSONArray(responseStr);
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);

                        String key = object.optString("key");

                        if (key.contains("channel")) {
                            String channel = object.optString("value");
                            // The value is split on a literal "|". For example, "a|b" becomes
                            // ["a","b"].
                            String[] strings = channel.split("\\|");
                            manager.parameters.channel = strings;
                        }

                        if (key.contains("recommendTopBg")) {
                            String recommentBgUrl = object.optString("value");
                            manager.parameters.recommendBgUrl = recommentBgUrl;
                        }
                        if (key.contains("jumpswitch")) {
                            // optInt gives 0 when the value is missing or not numeric, which turns
                            // the switch off for isJumpChannel.
                            int jumpSwitch = object.optInt("value");
                            manager.parameters.jumpSwitch=jumpSwitch;
                        }

                        if (key.contains("jumpPkg")) {
                            String jumpPkg = object.optString("value");
                            manager.parameters.jumpPkg=jumpPkg;
                        }

                        if (key.contains("applicationChannel")) {
                            String channel = object.optString("value");
                            String[] strings = channel.split("\\|");
                            manager.parameters.applicationChanbel = strings;
                        }

                        if (key.contains("applicationAudit")) {
                            int applicationAudit = object.optInt("value");
                            manager.parameters.applicationAudit=applicationAudit;
                        }

                        if (key.contains("version")) {
                            String channel = object.optString("value");
                            // The raw value is committed first, because updateMarketChannel reads
                            // AD_CHANNEL back from preferences.
                            OnlineParamManager.preferences.edit().putString("AD_CHANNEL", channel).commit();
                            manager.updateMarketChannel(context);
                        }

                        if(key.contains("topH5Switch")){
                            int topH5Switch = object.optInt("value");
                            manager.parameters.topH5Switch = topH5Switch;
                        }

                        if(key.contains("topH5Tite")){
                            String topH5Tite = object.optString("value");
                            manager.parameters.topH5Tite = topH5Tite;
                        }

                        if(key.contains("topH5Url")){
                            String topH5Url = object.optString("value");
                            manager.parameters.topH5Url = topH5Url;

                        }

                        if(key.contains("csjListTag")){
                            String csjListTag =  object.optString("value");
                            manager.parameters.csjListTag = csjListTag;
                            // Kept both in memory and in preferences, so the value is still there
                            // after the bean is replaced.
                            OnlineParamManager.preferences.edit().putString("csjListTag", object.optString("value")).commit();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
