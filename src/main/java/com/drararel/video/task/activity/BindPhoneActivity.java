/*
 * Binds a phone number to the uid stored in shared preferences. onCreate loads that uid, schedules
 * a delayed keyboard task and prepares a 60-second code timer. onClick then validates the typed
 * number before calling requestAuthCode or bindPhone. Both requests strip spaces and go through
 * HttpMethods with the uid, the app version name and "android", each using a fresh subscriber that
 * holds this activity. onDestroy releases the view bindings and cancels the timer.
 */
package com.drararel.video.task.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.HWEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton back;
    @BindView(R.id.et_mobile)
    HWEditText phoneEdit;
    @BindView(R.id.et_auth_code)
    HWEditText authCode;
    @BindView(R.id.tv_auth_code)
    TextView getCode;
    @BindView(R.id.bt_bind)
    TextView bangding;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.protocol_box)
    CheckBox myCheckBox;
    /**
     * Each request replaces the stored subscriber with a new one, so these reference only the
     * latest bind and auth-code calls.
     */
    Subscriber<BaseBean> bindPhoneCall;
    Subscriber<BaseBean> bindAuthCall;
    private HttpMethods httpMethods;
    Unbinder unbinder;
    private String uid;
    private CodeCountDownTimer countDownTimer;
    private SharedPreferences prefs;
    /**
     * Starts true, so binding is allowed unless the user unchecks the box; the listener in
     * onCreate keeps it in step with the checkbox.
     */
    boolean agreementAccepted = true;//用户协议是否勾选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        unbinder = ButterKnife.bind(this);
        httpMethods = HttpMethods.getInstance();
        prefs = getSharedPreferences("baisivideo",
                MODE_PRIVATE);
        // Empty string when no uid has been stored, and that value is still sent with both
        // requests.
        uid = prefs.getString("uid", "");
        Timer timer = new Timer();
        // Runs ShowKeyboardTask once after 500 ms on the Timer's own thread, handing the task the
        // timer as well.
        timer.schedule(new ShowKeyboardTask(this, timer), 500);
        // 1 * 60000 gives 60000 ms in total with a 1000 ms step, so 60 steps.
        countDownTimer = new CodeCountDownTimer(this, 1 * 60000, 1000);
        myCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementAccepted = isChecked;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_auth_code, R.id.bt_bind, R.id.xieyi})
    protected void onClick(View v) {
        String phone;
        String code;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth_code:
                phone = phoneEdit.getText().toString();
                // [0-9]* also matches an empty string, so it is the length check that rejects
                // blank input.
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNum = pattern.matcher(phone.replace(" ", ""));
                //判断手机号是否合法
                if (isNum.matches() && phone.replace(" ", "").length() == 11 && "1".equals(phone.substring(0, 1))) {
                    requestAuthCode(phone);
                    // The countdown starts as soon as the request is sent, without waiting for the
                    // server's reply.
                    countDownTimer.start();
                } else {
                    Toast.makeText(BindPhoneActivity.this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_bind:
                phone = phoneEdit.getText().toString();
                code = authCode.getText().toString();
                pattern = Pattern.compile("[0-9]*");
                isNum = pattern.matcher(phone.replace(" ", ""));
                //判断手机号是否合法
                if (isNum.matches() && phone.replace(" ", "").length() == 11 && "1".equals(phone.substring(0,1))) {
                    // Only a completely empty code is rejected here; bindPhone strips spaces from
                    // it afterwards.
                    if ("".equals(code)) {
                        Toast.makeText(BindPhoneActivity.this, "请输入验证码！", Toast.LENGTH_SHORT).show();
                    } else {
                        // 如果协议已经为通过状态
                        if (agreementAccepted) {
                            bindPhone(phone, code);
                        } else {
                            AppUtils.showToast(this, "请先确定已阅读用户协议");
                        }
                    }
                } else {
                    Toast.makeText(BindPhoneActivity.this, "请先输入手机号并获取验证码！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xieyi:
                Bundle bundle = new Bundle();
                // Opens the agreement page in WebviewShowActivity with an empty title.
                bundle.putString("title", "");
                bundle.putString("url", "https://api.example/web/agreement");
                AppUtils.startActivityWithExtras(this, WebviewShowActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are both reported to the analytics agent so the two calls stay paired
        // for this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public void requestAuthCode(String phone) {
        // Spaces are removed here because the validation in onClick only ignored them; the string
        // passed in still contains them.
        phone = phone.replace(" ", "");
        bindAuthCall = new BindAuthSubscriber(this);
        httpMethods.bindAuthcode(bindAuthCall, uid, phone, AppUtils.getAppVersionName(this), "android");
    }

    public void bindPhone(String phone, String authCode) {
        phone = phone.replace(" ", "");
        // The code is stripped of spaces the same way as the phone before both are sent.
        authCode = authCode.replace(" ", "");
        bindPhoneCall = new BindPhoneSubscriber(this);
        httpMethods.bindPhone(bindPhoneCall, uid, phone, authCode, AppUtils.getAppVersionName(this), "android");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never reached ButterKnife.bind.
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (countDownTimer != null) {
            // Cancels a countdown that may still be running so it stops after the activity is
            // gone, then drops the reference.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
