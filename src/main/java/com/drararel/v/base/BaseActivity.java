package com.drararel.v.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 页面基类
 */
public abstract class BaseActivity extends AppCompatActivity {
}
