/*
 * Every ad check here comes down to isNetworkConnected, which is false when no network is active.
 * Rate, share, more apps and privacy policy all go through open, where a missing handler gives a
 * toast rather than an exception.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.jalnevio.Gif.KissGif.R;

/**
 * Stand-in for the ad service's helper (the service itself is not rebuilt). Ads are asked for
 * whenever the device is online; the offline and default fillers show nothing. The drawer's four
 * actions do their real work.
 */
public class AdsHelper {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean shouldShowAd(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean shouldShowAds(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isAdsEnabled(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean canShowAds(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean hasAdConfig(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean useConfiguredAds(Context context) {
        return isNetworkConnected(context);
    }

    public static void rateApp(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + " - https://play.google.com/store/apps/details?id=" + context.getPackageName());
        open(context, intent);
    }

    public static void openMoreApps(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.moreAppsLink)));
    }

    public static void openPrivacyPolicy(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.privacyPolicyLink)));
    }

    private static void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showOfflineNativeAd(Object... args) {
    }

    public static void showOfflineBannerAd(Object... args) {
    }

    public static void showBannerAd(Object... args) {
    }

    public static void showFallbackBanner(Object... args) {
    }

    public static void showDefaultBanner(Object... args) {
    }

    public static void showOfflineBanner(Object... args) {
    }

    public static void showLargeAd(Object... args) {
    }

    public static void showBanner(Object... args) {
    }

    public static void showNative(Object... args) {
    }

    public static void showBottomBanner(Object... args) {
    }

    public static void showDefaultNative(Object... args) {
    }

    public static void showDefaultBottomBanner(Object... args) {
    }

    public static void showOfflineNative(Object... args) {
    }
}
