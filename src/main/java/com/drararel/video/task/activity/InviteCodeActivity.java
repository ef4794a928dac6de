/*
 * Screen for entering an invite code. onCreate binds the views with ButterKnife and reads the
 * stored uid from the baisivideo preferences. The confirm view submits a non-empty code through
 * HttpMethods.setInvitecode with an InviteCodeSubscriber, and the back view finishes the screen.
 * onDestroy unbinds the views and unsubscribes any request that is still pending.
 */
package com.drararel.video.task.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.HWEditText;

import rx.Subscriber;

/**
 * 录入邀请码
 */
public class InviteCodeActivity extends BaseActivity {
    @BindView(R.id.invite_et)
    HWEditText invite_et;
    @BindView(R.id.news_more)
    TextView newsMore;
    @BindView(R.id.iv_back)
    RelativeLayout back;
    private SharedPreferences prefs;
    private String uid;
    private HttpMethods httpMethods;
    /**
     * Kept so onDestroy can unsubscribe a request that is still in flight. Each submit replaces
     * it.
     */
    Subscriber<BaseBean> inviteCall;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        unbinder = ButterKnife.bind(this);
        // uid falls back to an empty string when no value is saved, and that empty value is still
        // sent with the request.
        prefs = getSharedPreferences("baisivideo",
                MODE_PRIVATE);
        uid = prefs.getString("uid", "");
        httpMethods = HttpMethods.getInstance();
    }
    @OnClick({R.id.news_more,R.id.iv_back})
    protected void click(View v){
        if (v.getId() == R.id.news_more){
            //确认录入邀请码
            if (invite_et.getText() == null || "".equals(invite_et.getText().toString())){
                AppUtils.showToast(this,"请输入正确的邀请码");
            }else {
                submitInviteCode(invite_et.getText().toString());
            }
        }else if (v.getId() == R.id.iv_back){
            //finish退出
            finish();
        }
    }

    /**
     * 提交邀请码
     *
     * @param inviteCode
     */
    private void submitInviteCode(String inviteCode) {
        inviteCall = new InviteCodeSubscriber(this);
        // The app version name and the literal "android" are sent along with uid and the code.
        httpMethods.setInvitecode(inviteCall, uid, inviteCode, AppUtils.getAppVersionName(this), "android");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder){
            unbinder.unbind();
        }
        // Covers both no submit at all (null) and a request that has already ended (already
        // unsubscribed).
        if(inviteCall != null && !inviteCall.isUnsubscribed()){
            inviteCall.unsubscribe();
        }
    }
}
