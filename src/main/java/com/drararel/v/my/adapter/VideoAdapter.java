/*
 * Lists history or favorite videos in a ListView with two row layouts. Entries whose id is "big"
 * use item_youtube_big and all others use item_history. getView picks the type, then either
 * inflates the layout and caches a VideoViewHolder or BigVideoViewHolder as the tag, or takes the
 * holder from the recycled view. It then binds the title, the Glide thumbnail, the author and the
 * duration. Only normal rows get a click listener. The constructor reads the display size from the
 * WindowManager and derives a column count from its width.
 */
package com.drararel.v.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.v.net.bean.my.HistoryOrFavorite;
import com.drararel.v.net.bean.video_main.Video;

import java.util.List;

public class VideoAdapter extends BaseAdapter {

    private Context context;
    private List<HistoryOrFavorite> videos;
    private LayoutInflater inflater;

    private int screenWidth;
    private int screenHeight;
    /**
     * This is the display width in pixels divided by 300 with integer division, so a
     * 1080-pixel-wide display gives 3.
     */
    private int columns; // 列数
    /**
     * The ListView uses view types as indexes of its recycle pools, so they must run from 0 to
     * getViewTypeCount() - 1.
     */
    private final int TYPE_NORMAL = 0;
    private final int TYPE_BIG = 1;


    public VideoAdapter(Context context, List<HistoryOrFavorite> videos) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(this.context);
        this.columns = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 300;
        this.screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        this.screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();

    }

    @Override
    public int getViewTypeCount() {
        // This matches the two type constants, and the ListView keeps a separate recycle pool for
        // each type.
        return 2;
    }

    @Override
    public int getCount() {
        if (videos != null) {
            return videos.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with id "big" selects the large layout and any other id the normal one; a null
        // id makes the string switch throw a NullPointerException.
        switch (videos.get(position).id) {
            case "big":
                return TYPE_BIG;
            default:
                return TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder = null;
        BigVideoViewHolder bigHolder = null;
        // The type is computed once and drives the inflation, the tag cast and the binding below.
        int itemViewType = getItemViewType(position);

        if (convertView == null) {
            switch (itemViewType) {
                case TYPE_NORMAL:
                    convertView = inflater.inflate(R.layout.item_history, parent, false);
                    holder = new VideoViewHolder(this);
                    holder.titleView = convertView.findViewById(R.id.name_tv);
                    holder.thumbnailView = convertView.findViewById(R.id.cover_iv);

                    holder.authorView = convertView.findViewById(R.id.author_tv);
                    holder.durationView = convertView.findViewById(R.id.duration_tv);
                    holder.container = convertView.findViewById(R.id.content_rl);
                    convertView.setTag(holder);
                    break;
                case TYPE_BIG:
                    convertView = inflater.inflate(R.layout.item_youtube_big, parent, false);
                    bigHolder = new BigVideoViewHolder(this);
                    bigHolder.titleView = convertView.findViewById(R.id.video_name_tv);
                    bigHolder.thumbnailView = convertView.findViewById(R.id.video_cover_iv);
                    bigHolder.authorView = convertView.findViewById(R.id.video_author_tv);
                    bigHolder.durationView = convertView.findViewById(R.id.duration_tv);
                    convertView.setTag(bigHolder);
                    break;

            }

        } else {
            // A recycled view always comes from the pool of the same type, so the tag cast matches
            // the holder class made at inflation.
            switch (itemViewType) {
                case TYPE_NORMAL:
                    holder = (VideoViewHolder) convertView.getTag();
                    break;
                case TYPE_BIG:
                    bigHolder = (BigVideoViewHolder) convertView.getTag();
                    break;

            }
        }

        // A HistoryOrFavorite entry is assigned to a Video, so the list elements are bound as
        // plain videos.
        Video video = videos.get(position);
        if (video != null) {
            switch (itemViewType) {
                case TYPE_NORMAL:
                    holder.titleView.setText(video.title);
                    // Glide replaces any earlier request on the reused ImageView, so a stale
                    // thumbnail is not left behind. The placeholder is also shown when loading
                    // fails.
                    GlideApp.with(context)
                            .load(video.thumbnail)
                            .centerCrop()
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(holder.thumbnailView);
                    holder.authorView.setText(video.author_name);
                    // The duration is hidden when it is null or empty. It is set back to VISIBLE
                    // explicitly because a recycled view may still be GONE from an earlier row.
                    if (video.duration != null && !"".equals(video.duration)) {
                        holder.durationView.setVisibility(View.VISIBLE);
                        holder.durationView.setText(video.duration);
                    } else {
                        holder.durationView.setVisibility(View.GONE);
                    }
                    // A new listener is attached on every bind, so a recycled container always
                    // points at the current video.
                    holder.container.setOnClickListener(new VideoClickListener(this, video));
                    break;
                case TYPE_BIG:
                    bigHolder.titleView.setText(video.title);
                    GlideApp.with(context)
                            .load(video.thumbnail)
                            .centerCrop()
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(bigHolder.thumbnailView);
                    bigHolder.authorView.setText(video.author_name);
                    if (video.duration != null && !"".equals(video.duration)) {
                        bigHolder.durationView.setVisibility(View.VISIBLE);
                        bigHolder.durationView.setText(video.duration);
                    } else {
                        bigHolder.durationView.setVisibility(View.GONE);
                    }
                    break;

            }

        }
        return convertView;
    }

    /**
     * This is the selection callback. VideoClickListener receives this adapter together with the
     * clicked video.
     */
    VideoSelectListener listener;

    public void setListener(VideoSelectListener listener) {
        this.listener = listener;
    }
}
