/*
 * Declares the presenter side of an ad screen. It binds to an AdView of type T with a
 * PresenterState, loads, starts and pauses the ad, and reports errors and events through
 * AdPresenterCallback.
 */
package app.ads.mvp;

import bridge.AdBridge;
import state.PresenterState;

public interface AdPresenter<T extends AdView> extends AdBridge.Delegate {

    void attachView(AdPresenterCallback adPresenterCallback);

    public interface AdPresenterCallback {
        void onAdError(com.vungle.warren.error.a_2 error, String id);

        void onAdEvent(String event, String value, String id);
    }

    void bind(T view, PresenterState state);

    boolean isReady();

    void load(PresenterState state);

    void pause();

    void setState(int state);

    void start();

    void setCallback(PresenterState state);

    void setProgress(int progress);
}
