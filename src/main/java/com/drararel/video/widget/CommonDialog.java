/*
 * Dialog that sets its content view, then forces its window to the given width and height and
 * centers it; the sizes are window layout values, so pixels or MATCH_PARENT/WRAP_CONTENT.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用弹窗：指定宽高、布局和样式
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int width, int height, View layout, int styleRes) {
        super(context, styleRes);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
