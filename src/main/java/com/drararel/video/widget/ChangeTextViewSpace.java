/*
 * TextView that widens letter spacing by putting a non-breaking space between each pair of
 * characters and scaling each space horizontally. Every setText overload goes through the
 * overridden setText, which keeps the raw text and rebuilds the display. setSpacing rebuilds from
 * that stored text, and getText returns the spaced version.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可调字间距的TextView：在字符之间插入按间距缩放的空格
 */
public class ChangeTextViewSpace extends TextView {
    private float spacing;
    private CharSequence originalText;

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text == null ? "" : text;
        applySpacing();
    }

    /**
     * Spaces sit at the odd indices and are scaled by (spacing + 1) / 10. For example, "AB" with
     * spacing 0 becomes "A B" with a space one tenth as wide, while spacing 9 gives a normal-width
     * space. Calling super.setText avoids re-entering the override.
     */
    private void applySpacing() {
        if (originalText == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.length() > 1) {
            for (int i = 1; i < builder.length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
