/*
 * Adds no behaviour; every callback comes from AdInteractionListener unchanged.
 */
package com.drararel.app.adutil;

/**
 * 列表穿山甲feed广告的点击、展示回调：与详情页的回调相同
 */
class AdClickListener extends AdInteractionListener {

    AdClickListener(FeedAdHelper helper) {
        super(helper);
    }
}
