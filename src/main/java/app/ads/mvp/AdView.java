/*
 * Declares the view side that an AdPresenter drives: closing, loading and progress display,
 * orientation, immersive mode, dialogs, URL opening, permission requests and the close button.
 */
package app.ads.mvp;

import android.content.DialogInterface;

public interface AdView<T extends AdPresenter> {
    void close();

    void hideLoading();

    void finishAd();

    void setOrientation(int orientation);

    void setDuration(long duration);

    boolean isActive();

    void setImmersiveMode();

    void showProgress();

    void showAd();

    void showDialog(String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener);

    void setPresenter(T presenter);

    void openUrl(String url);

    void requestPermission(String permission, com.vungle.warren.utility.a_2.f_2 callback);
    String getWebsiteUrl();

    void showCloseButton();
}
