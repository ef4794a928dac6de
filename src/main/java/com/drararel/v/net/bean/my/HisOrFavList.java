/*
 * List response wrapping HistoryOrFavorite entries in data, plus the inherited status.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class HisOrFavList extends BaseBean {
	@Expose
	public List<HistoryOrFavorite> data;
}
