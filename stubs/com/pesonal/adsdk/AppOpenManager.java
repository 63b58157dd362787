package com.pesonal.adsdk;

import android.app.Activity;

/**
 * Stand-in for the ad service's app-open ad manager (the service itself is not rebuilt): a load
 * always succeeds, and showing has nothing to show, so it reports success at once.
 */
public class AppOpenManager {

    public interface AdListener {
        void onSuccess();

        void onError(String message);
    }

    private boolean loaded;

    public AppOpenManager(Activity activity, String adId) {
    }

    public void loadAd(AdListener listener) {
        loaded = true;
        listener.onSuccess();
    }

    public boolean isAdAvailable() {
        return loaded;
    }

    public void showAd(AdListener listener) {
        listener.onSuccess();
    }
}
