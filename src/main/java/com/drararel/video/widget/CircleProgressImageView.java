/*
 * Draws the image, then a red arc that starts at the top and runs clockwise, with a sweep equal to
 * progress as a share of MyApplication.coinCountdownMs. setProgress stores the value and triggers
 * a redraw.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drararel.app.MyApplication;

/**
 * 带圆形进度的图片（看视频赚金币的倒计时圈），进度为已看的毫秒数，满值为 MyApplication.coinCountdownMs
 */
public class CircleProgressImageView extends ImageView {

    private float progress;
    private Paint paint;
    private RectF rectF = new RectF();

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#ff5351"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative full value would divide by zero, so only the image is drawn then.
        if (MyApplication.coinCountdownMs <= 0) {
            return;
        }
        // Insets by half the 6-pixel stroke, which is 3 pixels, so the stroke lies fully inside
        // the view.
        float half = paint.getStrokeWidth() / 2;
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        // Starts at -90 degrees, the top. With progress 15000 of 30000, the sweep is 180 degrees;
        // values past the full value are not clamped.
        canvas.drawArc(rectF, -90, 360 * progress / MyApplication.coinCountdownMs, false, paint);
    }
}
