/*
 * Response carrying only the inherited code and error fields.
 */
package com.drararel.v.net.bean;

public class Notices extends BaseBean {
}
