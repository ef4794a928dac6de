/*
 * Response bean that adds no fields to what BaseBean carries.
 */
package com.drararel.v.net.bean.task;

import com.drararel.v.net.bean.BaseBean;

public class NextTime extends BaseBean {
}
