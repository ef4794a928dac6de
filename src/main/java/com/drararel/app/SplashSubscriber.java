/*
 * RxJava subscriber for the splash data request that decides how SplashActivity's launch screen
 * goes on. Each emitted item is cast to SplashBeans. On code 0 it stores the isnew flag in prefs
 * and records the ad platform; then, only when MARKET is 2 and the stored flag is 0, it shows the
 * views for that platform and starts its ad load. Every other outcome, including an error, a null
 * result, a non-zero code, a failed pref check or an unknown platform, leaves the splash the same
 * way: it finishes the activity when finishOnLaunch is set, and otherwise calls jumpToMain.
 */
package com.drararel.app;

import android.view.View;

import com.drararel.v.net.bean.SplashBeans;

import rx.Subscriber;

/**
 * Raw Subscriber type, so onNext receives Object and must cast it; an item that is not SplashBeans
 * throws ClassCastException at that cast.
 */
class SplashSubscriber extends Subscriber {
    final SplashActivity activity;

    SplashSubscriber(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object o) {
        // A null item passes the cast and takes the no-data branch of handleSplashData.
        handleSplashData((SplashBeans) o);
    }

    /**
     * Takes the same exit as the failure branches of handleSplashData.
     */
    @Override
    public void onError(Throwable throwable) {
        //请求数据失败
        if(activity.finishOnLaunch){
            //终止当前Splash页面
            activity.finish();
        }else{
            //跳转页面
            activity.jumpToMain();
        }
    }

    public void handleSplashData(SplashBeans splashBeans){
        if(splashBeans != null){
            // Code 0 is the only success value; any other code takes the exit near the end of this
            // method.
            if(splashBeans.code==0){
                //保存状态
                activity.prefs.edit().putInt("is_new_2", splashBeans.isnew).commit();
                //开屏广告平台标记
                activity.adPlatform = splashBeans.ad.platform;
                // The flag is read back right after commit writes it, so it equals
                // splashBeans.isnew. MARKET defaults to 1 when it is absent, so with no stored
                // MARKET no ad is shown. For example, MARKET 2 with isnew 0 shows an ad, while
                // isnew 1 exits.
                if (activity.prefs.getInt("MARKET", 1)==2&&activity.prefs.getInt("is_new_2", 1)==0){
                    // Each case makes one ad container visible and hides the others; matching uses
                    // String equals, so any name not listed falls to default.
                    switch (splashBeans.ad.platform){
                        case "tencent":
                            //腾讯
                            activity.tencentLayout.setVisibility(View.VISIBLE);
                            activity.containerBaidu.setVisibility(View.GONE);
                            activity.bottomLayout.setVisibility(View.VISIBLE);
                            activity.containerTT.setVisibility(View.GONE);
                            activity.tuia_layout.setVisibility(View.GONE);
                            activity.ttBigLayout.setVisibility(View.GONE);
                            activity.clickBtn.setVisibility(View.GONE);
                            // The ad id is stored both as the Tencent position id and as adSource
                            // before the load starts.
                            activity.tencentPosId=splashBeans.ad.id;
                            activity.adSource = splashBeans.ad.id;
                            //广告加载
                            activity.loadSplashAd(splashBeans.ad.id);
                            break;
                        case"baidu":
                            //百度
                            activity.tencentLayout.setVisibility(View.GONE);
                            activity.containerBaidu.setVisibility(View.VISIBLE);
                            activity.bottomLayout.setVisibility(View.VISIBLE);
                            activity.containerTT.setVisibility(View.GONE);
                            activity.tuia_layout.setVisibility(View.GONE);
                            activity.ttBigLayout.setVisibility(View.GONE);
                            activity.clickBtn.setVisibility(View.GONE);
                            break;
                        case "tuia":
                            //推啊平台
                            activity.tencentLayout.setVisibility(View.GONE);
                            activity.containerBaidu.setVisibility(View.GONE);
                            activity.bottomLayout.setVisibility(View.VISIBLE);
                            activity.containerTT.setVisibility(View.GONE);
                            activity.tuia_layout.setVisibility(View.VISIBLE);
                            activity.ttBigLayout.setVisibility(View.GONE);
                            activity.clickBtn.setVisibility(View.GONE);
                            break;
                        case "toutiao":
                            // When ttAdNative is null the views stay as they were and the flow
                            // goes straight to jumpToMain, even if finishOnLaunch is set.
                            if(activity.ttAdNative!=null) {
                                activity.tencentLayout.setVisibility(View.GONE);
                                activity.containerBaidu.setVisibility(View.GONE);
                                // Unlike the tencent, baidu and tuia cases, this case and ttbig
                                // hide the bottom layout.
                                activity.bottomLayout.setVisibility(View.GONE);
                                //头条开屏
                                activity.containerTT.setVisibility(View.VISIBLE);
                                activity.tuia_layout.setVisibility(View.GONE);
                                activity.ttBigLayout.setVisibility(View.GONE);
                                activity.clickBtn.setVisibility(View.GONE);
                                //广告加载
                                activity.loadToutiaoSplash(splashBeans.ad.id);
                            }else{
                                //跳转页面
                                activity.jumpToMain();
                            }
                            break;
                        case "ttbig":
                            //头条大图
                            activity.tencentLayout.setVisibility(View.GONE);
                            activity.containerBaidu.setVisibility(View.GONE);
                            activity.bottomLayout.setVisibility(View.GONE);
                            activity.containerTT.setVisibility(View.GONE);
                            activity.tuia_layout.setVisibility(View.GONE);
                            activity.ttBigLayout.setVisibility(View.VISIBLE);
                            // clickBtn starts hidden here as well; it is one of the views passed
                            // to loadToutiaoFeed next, along with the image, logo, title and
                            // description views.
                            activity.clickBtn.setVisibility(View.GONE);
                            //加载头条大图广告
                            activity.loadToutiaoFeed(splashBeans.ad.id, activity.ttBigLayout,
                                    activity.imgTT, activity.logoTT,activity.titleTT,
                                    activity.descTT,activity.clickBtn);
                            break;
                        // An unknown platform name exits the splash the same way a failed request
                        // does.
                        default:
                            if(activity.finishOnLaunch){
                                //终止当前Splash页面
                                activity.finish();
                            }else{
                                //跳转页面
                                activity.jumpToMain();
                            }
                    }
                }else {
                    // Reached when MARKET is not 2 or isnew is not 0: no ad is shown and the
                    // splash exits.
                    if (activity.finishOnLaunch) {
                        //终止当前Splash页面
                        activity.finish();
                    } else {
                        //跳转页面
                        activity.jumpToMain();
                    }
                }
            }else{
                // With a non-zero code, the prefs and adPlatform are left unchanged.
                if(activity.finishOnLaunch){
                    //终止当前Splash页面
                    activity.finish();
                }else{
                    //跳转页面
                    activity.jumpToMain();
                }
            }
        }else{
            //未获取到数据
            if(activity.finishOnLaunch){
                //终止当前Splash页面
                activity.finish();
            }else{
                //跳转页面
                activity.jumpToMain();
            }
        }
    }
}
