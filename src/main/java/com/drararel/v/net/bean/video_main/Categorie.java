/*
 * One tag entry, with its id and name both held as Strings.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;

public class Categorie {
    //标签ID
    @Expose
    public String id;
    //标签名称
    @Expose
    public String name;
}
