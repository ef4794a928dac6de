/*
 * Applies a share-configuration response, delivered through an rx Subscriber, to static state in
 * PackageInfoUtil and MyApplication and to the SplashActivity. There are three outcomes. An error,
 * a null entity or an unrecognized code all clear the two package-id maps and pass nulls to
 * saveShareParams. Code 0 rebuilds those maps, sets the coin countdown, refreshes the
 * recommended-share and share-param lists, saves the lists through the activity, and may wipe the
 * activity's preferences. Code 500 ends the process.
 */
package com.drararel.app;

import com.drararel.v.net.bean.ShareEntity;
import com.drararel.app.util.PackageInfoUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import rx.Subscriber;

/**
 * Keeps the SplashActivity only to call saveShareParams and to reach its prefs.
 */
class ShareSubscriber extends Subscriber {
    final SplashActivity activity;

    ShareSubscriber(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // Takes the same reset path as a null entity or an unrecognized code, so a failed request
        // leaves no stale package ids behind.
        PackageInfoUtil.sharePackageIds = null;
        PackageInfoUtil.messageAppIds = null;
        this.activity.saveShareParams(null, null);
    }

    @Override
    public void onNext(Object obj) {
        // The cast assumes the observable emits ShareEntity objects.
        handleShareEntity((ShareEntity) obj);
    }

    public void handleShareEntity(ShareEntity shareEntity) {
        if (shareEntity == null) {
            PackageInfoUtil.sharePackageIds = null;
            PackageInfoUtil.messageAppIds = null;
            this.activity.saveShareParams(null, null);
        } else if (shareEntity.code == 0) {
            // charge_duration is multiplied by 1000, so a value of 30 gives 30000 ms; the widening
            // cast comes before the multiply, so the product is computed as a long.
            MyApplication.coinCountdownMs = ((long) shareEntity.charge_duration) * 1000;
            // -1.0f marks a remaining time that has never been set. Only then is it seeded with
            // the full duration, so a countdown already in progress keeps its remaining time when
            // a later response arrives.
            if (MyApplication.coinCountdownLeftMs == -1.0f) {
                MyApplication.coinCountdownLeftMs = (float) MyApplication.coinCountdownMs;
            }
            int i;
            // An existing map is cleared and refilled instead of replaced, so any code holding the
            // same map reference sees the new contents. LinkedHashMap keeps the server's order.
            if (PackageInfoUtil.sharePackageIds == null) {
                PackageInfoUtil.sharePackageIds = new LinkedHashMap();
            } else {
                PackageInfoUtil.sharePackageIds.clear();
            }
            // The map is keyed by package name. If a pkg repeats, the later id wins but the entry
            // keeps its first position.
            for (i = 0; i < shareEntity.share_packages.size(); i++) {
                PackageInfoUtil.sharePackageIds.put(shareEntity.share_packages.get(i).pkg, shareEntity.share_packages.get(i).id);
            }
            if (PackageInfoUtil.messageAppIds == null) {
                PackageInfoUtil.messageAppIds = new LinkedHashMap();
            } else {
                PackageInfoUtil.messageAppIds.clear();
            }
            for (i = 0; i < shareEntity.apps4msg.size(); i++) {
                PackageInfoUtil.messageAppIds.put(shareEntity.apps4msg.get(i).pkg, shareEntity.apps4msg.get(i).id);
            }
            // Called only after both maps are filled, with the raw lists from the entity.
            this.activity.saveShareParams(shareEntity.share_packages, shareEntity.apps4msg);
            // A null or empty recommended list leaves the previous MyApplication.recommendShares
            // untouched instead of clearing it.
            if (shareEntity.recommended != null && shareEntity.recommended.size() > 0) {
                if (MyApplication.recommendShares == null) {
                    MyApplication.recommendShares = new ArrayList();
                } else {
                    MyApplication.recommendShares.clear();
                }
                MyApplication.recommendShares.addAll(shareEntity.recommended);
            }
            // Only the first message app is kept as the single share parameter.
            if (shareEntity.apps4msg != null && shareEntity.apps4msg.size() > 0) {
                if (MyApplication.shareParams == null) {
                    MyApplication.shareParams = new ArrayList();
                } else {
                    MyApplication.shareParams.clear();
                }
                MyApplication.shareParams.add(shareEntity.apps4msg.get(0));
            }
            // When signout is 1, every preference of the activity is removed, and commit writes
            // the change synchronously.
            if (shareEntity.signout == 1) {
                this.activity.prefs.edit().clear().commit();
            }
        } else if (shareEntity.code == 500) {
            // server code 500 terminates the app
            System.exit(0);
        } else {
            // Any code other than 0 or 500 is treated like a failure.
            PackageInfoUtil.sharePackageIds = null;
            PackageInfoUtil.messageAppIds = null;
            this.activity.saveShareParams(null, null);
        }
    }
}
