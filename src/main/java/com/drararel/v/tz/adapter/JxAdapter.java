/*
 * Turns a list of Video items into rows inflated from jx_list_item, each showing a title, a
 * thumbnail loaded through GlideApp, an optional duration and a price sentence. The list is the
 * caller's own instance and is kept by reference, so items the owner adds are the ones bound. Each
 * bind attaches fresh click objects to the row's buttons and to the row itself. Each of these
 * objects is built with this adapter, which also holds the callback given to setListener.
 */
package com.drararel.v.tz.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.v.net.bean.video_main.Video;

import java.util.List;

public class JxAdapter extends RecyclerView.Adapter {

    Activity activity;

    private LayoutInflater inflater;

    /**
     * Not copied: JxFragment passes the same list it later fills, so size and contents follow that
     * list.
     */
    private List<Video> videos;

    AdapterListener listener;

    public JxAdapter(Activity activity, List<Video> videos) {
        this.activity = activity;
        this.videos = videos;
        inflater = LayoutInflater.from(activity);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Delegates so a typed VideoViewHolder comes back; viewType is ignored because every row
        // uses the same layout.
        return createHolder(viewGroup, viewType);
    }

    @NonNull
    public VideoViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.jx_list_item, viewGroup, false);
        VideoViewHolder holder = new VideoViewHolder(this, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders from createHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        bindViewHolder(videoViewHolder, position);
    }

    public void bindViewHolder(@NonNull VideoViewHolder holder, int position) {
        final Video video = videos.get(position);
        holder.titleView.setText(video.title);

        GlideApp.with(activity).load(video.thumbnail).centerCrop()
                .placeholder(R.drawable.placeholder4)
                .error(R.drawable.placeholder4).into(holder.thumbnail);

        // Both branches set visibility because holders are recycled. A row without a duration
        // would otherwise keep the visible state left by an earlier row.
        if (video.duration != null && !"".equals(video.duration)) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(video.duration);
        } else {
            holder.durationView.setVisibility(View.GONE);
        }

        // price_rmb is placed inside a fixed sentence, so a value of 0.5 gives "...赚0.5元".
        String price = "分享后，每次被好友阅读赚"+video.price_rmb+"元";
        holder.priceView.setText(price);

        // New listeners replace those from the holder's previous item. The position is captured
        // now, so it refers to the position at bind time.
        holder.moreButton.setOnClickListener(new MoreClickListener(this));
        holder.detailButton.setOnClickListener(new DetailClickListener(this, video));
        holder.linkButton.setOnClickListener(new LinkClickListener(this, position));
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        int count = 0;
        if (videos!=null) {
            count = videos.size();
        }
        return count;
    }

}
