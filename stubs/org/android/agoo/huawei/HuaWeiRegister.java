// Stand-in for Umeng push's Huawei channel org.android.agoo.huawei.HuaWeiRegister (registers nothing).
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
