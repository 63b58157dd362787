/*
 * Receives the result of the app-open ad load started in BaseActivity: on success it marks the ad
 * as loaded in ADS_SplashActivity's static state and, if app-open ads are enabled, shows it
 * through an AppOpenShowCallback that leads back to the stored AdCallback. A failed load is only
 * logged.
 */
package com.jalnevio.Gif.KissGif;

import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;

import admanager.AdCallback;

class AppOpenCallback implements AppOpenManager.AdListener {


    final AdCallback callback;

    AppOpenCallback(BaseActivity base, AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        Log.e("#0appe1333", callback.toString());
        ADS_SplashActivity.appOpenLoaded = true;
        if (ADS_SplashActivity.appOpenEnabled) {
            Log.e("#0appop--11", ADS_SplashActivity.appOpenStatus + "-" + 11 + "onSuccess");
            // Set before showAd so other code reading this shared flag sees the ad as showing.
            ADS_SplashActivity.appOpenShowing = true;
            ADS_SplashActivity.appOpenManager.showAd(new AppOpenShowCallback(this));
        }
    }

    @Override
    public void onError(String message) {
        Log.e("#0appe13wwww", callback.toString());
    }

}
