/*
 * Passes loginToActivity on as an int, 0 when absent, and finishes at once so pressing back from
 * MainActivity does not return here.
 */
package com.garsalix.drivertransport.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动页：登录成功或已登录时由 LoginActivity 打开，随即进入 MainActivity，并把 loginToActivity 交给它。
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("loginToActivity", getIntent().getIntExtra("loginToActivity", 0));
        startActivity(intent);
        finish();
    }
}
