/*
 * TextView drawn on its own GradientDrawable, whose corner radius and stroke the setters change,
 * taking dp values and converting them with the display density.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带圆角描边的文字（标签）
 */
public class SuperTextView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private float strokeWidth;
    private int strokeColor;

    public SuperTextView(Context context) {
        super(context);
        setBackgroundDrawable(background);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundDrawable(background);
    }

    public void setCorner(float corner) {
        background.setCornerRadius(corner * getResources().getDisplayMetrics().density);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Width and color are both stored so each setter can re-apply the stroke with the other's
        // last value. The color starts at 0, which is transparent. The cast truncates, so 0.5 dp
        // at density 1.5 gives 0.75 and then 0 px.
        background.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), strokeColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        background.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), strokeColor);
    }
}
