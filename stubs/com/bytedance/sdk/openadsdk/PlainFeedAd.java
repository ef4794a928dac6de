// Stand-in for Pangle SDK's internal feed ad: a plain ad whose texts and image URLs come from the code id and index;
// the registered views report clicks, and the ad reports a show once the container is on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class PlainFeedAd implements TTFeedAd {
    private final String codeId;
    private final int index;

    PlainFeedAd(String codeId, int index) {
        this.codeId = codeId;
        this.index = index;
    }

    @Override
    public String getTitle() {
        // Texts and image URLs are made from codeId and index rather than served by Pangle.
        return "广告标题 " + codeId + "-" + index;
    }

    @Override
    public String getDescription() {
        return "广告描述 " + codeId + "-" + index;
    }

    @Override
    public String getSource() {
        return "广告来源 " + codeId;
    }

    @Override
    public TTImage getIcon() {
        return new TTImage("https://ad.invalid/" + codeId + "/" + index + "/icon.png");
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(new TTImage("https://ad.invalid/" + codeId + "/" + index + "/image.jpg"));
        return images;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, PlainFeedAd.this);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdCreativeClick(v, PlainFeedAd.this);
                }
            });
        }
        // onAdShow is posted with no visibility check, whereas Pangle reports a show only once the
        // ad is seen on screen.
        container.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(PlainFeedAd.this);
            }
        });
    }
}
