/*
 * Glide bitmap transformation that rounds the corners of a loaded image by a fixed radius through
 * AppUtils.toRoundedCorner.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.drararel.app.util.AppUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends BitmapTransformation {
    private static final String ID = "com.drararel.video.widget.BlurTransformation";
    int radius = 10;
    public RoundedCornerTransformation(Context mContext, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return AppUtils.toRoundedCorner(toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Appending the radius gives each radius its own cache key, e.g. radius 10 hashes the ID
        // followed by "10", so differently rounded copies are kept apart.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
