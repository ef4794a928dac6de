/*
 * Callback that receives the clicked option row and its position.
 */
package com.drararel.v.my.adapter;

import android.view.View;

public interface OptionSelectListener {
    void onItemClick(View view, int position);
}
