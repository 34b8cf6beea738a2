/*
 * Shows the exit layout and cannot be dismissed by a touch outside or by pressing back; 2.5
 * seconds later it runs CloseAppRunnable on the main thread with this activity and code 2.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.splash.CloseAppRunnable;

import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.splash.ThemedActivity;

public class AGC_ActivityExit extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_exit);

        setFinishOnTouchOutside(false);

        new Handler(Looper.getMainLooper()).postDelayed(new CloseAppRunnable(this, 2), 2500);

    }


    /**
     * Left empty so that a back press is ignored while the screen waits for the delayed close.
     */
    @Override
    public void onBackPressed() {

    }
}
