package com.drararel.v.net.bean.my;

import com.drararel.v.net.bean.video_main.Video;

//观看历史或收藏的视频
public class HistoryOrFavorite extends Video {
}
