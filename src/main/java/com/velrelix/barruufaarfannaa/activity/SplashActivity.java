/*
 * Full-screen splash that shows its layout and, one second later, runs ActivityRunnable with code
 * 1 on a handler tied to the main thread.
 */
package com.velrelix.barruufaarfannaa.activity;

import tasks.ActivityRunnable;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.velrelix.barruufaarfannaa.R;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Continue after one second
        Handler handler = new Handler();
        // The 1000 ms delay counts from this post at the end of onCreate, not from when the screen
        // is first drawn.
        handler.postDelayed(new ActivityRunnable(this, 1), 1000);
    }
}
