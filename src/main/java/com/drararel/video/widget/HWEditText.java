/*
 * EditText subclass that adds no behavior; only constructors taking an AttributeSet exist, so code
 * that creates it must pass one, which may be null.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 手机号、验证码输入框
 */
public class HWEditText extends EditText {

    public HWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
