/*
 * Receives the result of showing the app-open ad and reports onSuccess to the original AdCallback
 * whether showing succeeded or failed, so the caller's flow continues in both cases.
 */
package com.jalnevio.Gif.KissGif;

import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;

class AppOpenShowCallback implements AppOpenManager.AdListener {


    final AppOpenCallback appOpenCallback;

    AppOpenShowCallback(AppOpenCallback callback) {
        this.appOpenCallback = callback;
    }

    @Override
    public void onSuccess() {
        Log.e("#0appop", ADS_SplashActivity.appOpenEnabled + "-" + "onSuccess");
        appOpenCallback.callback.onSuccess();
    }

    @Override
    public void onError(String message) {
        Log.e("#0appe111ror", message);
        appOpenCallback.callback.onSuccess();
    }

}
