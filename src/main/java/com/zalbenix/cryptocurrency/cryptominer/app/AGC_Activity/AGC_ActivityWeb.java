package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.splash.ConsumeTouchListener;
import app.splash.ExitAdClickListener;
import app.splash.ThemedActivity;
import app.utils.AppUtils;

public class AGC_ActivityWeb extends app.splash.ThemedActivity implements View.OnClickListener {

    public LinearLayout exitLayout;

    public final void slideDown() {
        exitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (exitLayout.getVisibility() == View.VISIBLE)
            slideDown();
        else {
            exitLayout.setVisibility(View.VISIBLE);

            if (MyApplication.instance.getResponseData(this).getExitDialogNativeOnOff())
                AdManager.getInstance(this).callNative(findViewById(R.id.ll_native_ad));
            else
                findViewById(R.id.ll_native_ad).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_webview);

        if (AGC_ActivitySplash.instance != null)
            AGC_ActivitySplash.instance.finish();

        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(MyApplication.instance.getResponseData(this).getPolicyLink());
        webView.setOnTouchListener(new ConsumeTouchListener(this));
        exitLayout = findViewById(R.id.ll_exit);

        findViewById(R.id.cv_exit).setOnClickListener(new app.splash.ExitAdClickListener(this, 1));
        findViewById(R.id.cv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();
            }
        });
        findViewById(R.id.agc_tvContinue).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.agc_tvContinue) {
            if (MyApplication.instance.getResponseData(this).getLetsGoScreen() == 1) {
                if (app.utils.AppUtils.shouldOpenNext(this))
                    startActivity(new Intent(this, AGC_ActivityNext.class));
                else if (MyApplication.instance.getResponseData(this).getStartScreenOnOff())
                    startActivity(new Intent(this, AGC_ActivityStart.class));
                else
                    startActivity(new Intent(this, AGC_ActivityMain.class));
            } else if (MyApplication.instance.getResponseData(this).getLetsGoScreen() == 2)
                startActivity(new Intent(this, AGC_ActivityNext.class));
            else if (MyApplication.instance.getResponseData(this).getStartScreenOnOff())
                startActivity(new Intent(this, AGC_ActivityStart.class));
            else
                startActivity(new Intent(this, AGC_ActivityMain.class));

            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("isfirstprivacy", false).apply();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
