/*
 * Empty type with no fields, so Gson maps nothing into it.
 */
package com.drararel.v.net.bean;

public class ToutiaoListBean {
}
