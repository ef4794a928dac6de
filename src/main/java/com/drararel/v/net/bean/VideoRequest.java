/*
 * Wraps a single Vl object, which Gson reads and writes under the key vl.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.video_main.Vl;

public class VideoRequest {
	@Expose
	public Vl vl;
}
