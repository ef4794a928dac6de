/*
 * Shows the app version and opens the legal pages. Tapping any of the three bound text views
 * launches WebviewShowActivity with its own title and a path under HttpMethods.url. Views are
 * bound in onCreate and released in onDestroy.
 */
package com.drararel.v.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.net.HttpMethods;

//关于我们
public class AboutActivity extends BaseActivity {

    @BindView(R.id.version_textview)
    protected TextView versionTV;
    @BindView(R.id.xieyi)
    protected TextView xieyi;
    @BindView(R.id.yinsiTV)
    protected TextView yinsiTV;
    @BindView(R.id.xukeTV)
    protected TextView xukeTV;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        unbinder = ButterKnife.bind(this);

        // Prefixes the version name with V, e.g. a version name of 1.0.3 shows as V1.0.3.
        versionTV.setText("V" + AppUtils.getAppVersionName(this));
    }

    @OnClick({R.id.xieyi, R.id.yinsiTV, R.id.xukeTV})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.xieyi:
                bundle.putString("title", "用户协议");
                bundle.putString("url", HttpMethods.url + "web/agreement");
                break;
            case R.id.yinsiTV:
                bundle.putString("title", "隐私政策");
                bundle.putString("url", HttpMethods.url + "web/privacy");
                break;
            case R.id.xukeTV:
                bundle.putString("title", "许可协议");
                bundle.putString("url", HttpMethods.url + "web/license");
                break;
        }
        AppUtils.startActivityWithExtras(this, WebviewShowActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before binding ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
