/*
 * Loads an app-open ad when a subclass screen starts after MyApp has flagged the app as
 * backgrounded. The AdCallback passed in has empty bodies. Each load replaces ADS_SplashActivity's
 * shared AppOpenManager, and AppOpenCallback then shows the ad if it loads.
 */
package com.jalnevio.Gif.KissGif;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;

import admanager.AdCallback;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (MyApp.appInBackground) {
            Log.e("#TAG", "only onee");
            // Cleared before loading, so one return from the background leads to one load even if
            // several screens start afterwards.
            MyApp.appInBackground = false;
            loadAppOpenAd(this, new AdCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(String message) {
                }

                @Override
                public void onShowFailed(String message) {
                }

                @Override
                public void onDismissed() {
                }
            });
        }
    }

    private void loadAppOpenAd(Activity activity, AdCallback callback) {
        // A new manager is created on every load and stored in the static field, so the show path
        // in AppOpenCallback uses this same instance.
        ADS_SplashActivity.appOpenManager = new AppOpenManager(activity, ADS_SplashActivity.appOpenId);
        Log.e("#0app_man", "" + ADS_SplashActivity.appOpenManager.isAdAvailable());
        ADS_SplashActivity.appOpenManager.loadAd(new AppOpenCallback(this, callback));
    }

}
