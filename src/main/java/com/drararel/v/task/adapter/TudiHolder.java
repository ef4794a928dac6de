/*
 * Caches a Tudi row's phone, nickname, avatar and container views, found once in
 * TudiAdapter.getView and reused when the row is recycled.
 */
package com.drararel.v.task.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.video.widget.CircleImageView;

class TudiHolder {
    public TextView phoneView;
    public TextView nicknameView;
    public CircleImageView avatar;
    public LinearLayout container;
    final TudiAdapter adapter;

    TudiHolder(TudiAdapter adapter) {
        this.adapter = adapter;
    }
}
