/*
 * Adds nothing to BaseBean; only code and error are mapped.
 */
package com.drararel.v.net.bean;

public class Reward extends BaseBean {
}
