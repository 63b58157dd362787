/*
 * getInstance and getAdManager ignore their context and hand out one shared object. The app-list
 * getters return the static lists themselves, with getMoreApps and getPreviewApps both giving
 * moreApps and getExitApps and getAppItems both giving exitApps, so whatever a test puts into
 * those fields is exactly what the screens receive. The show-interstitial methods only scan their
 * arguments for an AdCloseListener and call onAdClosed on each one found.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's configuration and ad manager (the service itself is not rebuilt).
 * The static fields hold what the ad server sends; a run or a test sets them as the server would.
 * Loading and showing banners and natives shows nothing, and every interstitial closes at once.
 */
public class AdConfig {

    public interface AdCloseListener {
        void onAdClosed();
    }

    private static final AdConfig instance = new AdConfig();

    public static String[]
            adIds10 = {""}, adIds11 = {""}, adIds12 = {""}, adIds2 = {""}, adIds3 = {""}, adIds4 = {""},
            adIds5 = {""}, adIds6 = {""}, adIds7 = {""}, adIds8 = {""}, adIds9 = {""},
            adcolonyBannerIds = {""}, admobBannerIds = {""}, admobNativeIds = {""}, alternateBannerIds = {""},
            alternateNativeIds = {""}, appIds = {""}, appKeys = {""}, appOpenIds = {""},
            applovinBannerIds = {""}, awesomeBannerIds = {""}, bannerEighthIds = {""},
            bannerEleventhIds = {""}, bannerExtraA = {""}, bannerExtraB = {""}, bannerExtraC = {""},
            bannerExtraD = {""}, bannerExtraE = {""}, bannerExtraF = {""}, bannerFifthIds = {""},
            bannerFlags = {""}, bannerFlagsA = {""}, bannerFlagsB = {""}, bannerFlagsC = {""},
            bannerFlagsD = {""}, bannerFlagsE = {""}, bannerFlagsK = {""}, bannerFourthIds = {""},
            bannerIcons = {""}, bannerIds = {""}, bannerIds2 = {""}, bannerLinks = {""},
            bannerNinthIds = {""}, bannerPositions = {""}, bannerSecondIds = {""}, bannerSeventhIds = {""},
            bannerSixthIds = {""}, bannerSizes = {""}, bannerStyles = {""}, bannerTags = {""},
            bannerTenthIds = {""}, bannerTexts = {""}, bannerThirdIds = {""}, bannerTitles = {""},
            bannerTwelfthIds = {""}, bannerTypes = {""}, bottomIds1 = {""}, bottomIds2 = {""},
            bottomIds3 = {""}, bottomIds4 = {""}, bottomIds5 = {""}, bottomIds6 = {""},
            chartboostBannerIds = {""}, customAdIds = {""}, customNativeIds = {""}, eighthBannerIds = {""},
            eleventhBannerIds = {""}, facebookBannerIds = {""}, fifthBannerIds = {""}, fourthBannerIds = {""},
            gameIds = {""}, interstitialIds = {""}, ironsourceBannerIds = {""}, mediationIds = {""},
            mintegralBannerIds = {""}, nativeAdIds = {""}, nativeAppIds = {""}, nativeBannerIds = {""},
            nativeExtras = {""}, nativeFifthIds = {""}, nativeFlags = {""}, nativeFourthIds = {""},
            nativeIcons = {""}, nativeIds = {""}, nativeLayouts = {""}, nativeLinks = {""},
            nativeSdkKeys = {""}, nativeSecondIds = {""}, nativeSeventhIds = {""}, nativeSixthIds = {""},
            nativeSizes = {""}, nativeStyles = {""}, nativeTags = {""}, nativeTexts = {""},
            nativeThirdIds = {""}, nativeTypes = {""}, nativeUnitKeys = {""}, nativeZoneIds = {""},
            ninthBannerIds = {""}, pangleBannerIds = {""}, placementIds = {""}, primaryBannerIds = {""},
            rewardIds = {""}, rewardedIds = {""}, rotatingBottomIds = {""}, rotatingIds = {""},
            sdkKeys = {""}, secondBannerIds = {""}, secondaryBannerIds = {""}, secondaryFlagsA = {""},
            secondaryFlagsB = {""}, secondaryFlagsC = {""}, secondaryFlagsD = {""}, secondaryFlagsE = {""},
            secondaryFlagsF = {""}, secondaryFlagsG = {""}, secondaryFlagsH = {""}, secondaryFlagsI = {""},
            secondaryFlagsJ = {""}, secondaryTypes = {""}, seventhBannerIds = {""}, sixthBannerIds = {""},
            smallNativeIds = {""}, startappBannerIds = {""}, tenthBannerIds = {""}, thirdBannerIds = {""},
            twelfthBannerIds = {""}, unitKeys = {""}, unityBannerIds = {""}, vungleBannerIds = {""},
            yandexBannerIds = {""}, zoneIds = {""};
    public static String
            adFlag = "", adFlagA = "", adFlagB = "", adFlagC = "", adLayout = "", adMode = "", adNetwork = "",
            adOption = "", adOption1 = "", adOption2 = "", adOption3 = "", adRefreshMode = "", adStatus = "",
            adStyle = "", adType = "", applovinSdkKey = "", bannerCount = "", bannerFlag = "",
            bannerGravity = "", bannerMargin = "", bannerMode = "", bannerOption = "", bannerShow = "",
            firstBannerKey = "", interstitialOption = "", ironsourceAppKey = "", promoLink = "",
            refreshMode = "", secondBannerKey = "", secondaryScalar = "", testMode = "", thirdBannerKey = "",
            unityGameId = "";
    public static String[] promoIconUrls = {};
    public static int browserDialogFlag = 0, intentDialogFlag = 0;
    public static String browserDialogLink = null, intentDialogLink = null;
    /** The drawer's More apps and Privacy policy links. */
    public static String moreAppsLink = "", privacyPolicyLink = "";
    /** The more-apps strip of the main screen, and the exit screen's list. */
    public static List<AppItem> moreApps = new ArrayList<>(), exitApps = new ArrayList<>();

    public static AdConfig getInstance(Context context) {
        return instance;
    }

    public static AdConfig getAdManager(Context context) {
        return instance;
    }

    public List<AppItem> getMoreApps() {
        return moreApps;
    }

    public List<AppItem> getPreviewApps() {
        return moreApps;
    }

    public List<AppItem> getExitApps() {
        return exitApps;
    }

    public List<AppItem> getAppItems() {
        return exitApps;
    }

    public void showInterstitial(Object... args) {
        closeAtOnce(args);
    }

    public void showInterstitialAd(Object... args) {
        closeAtOnce(args);
    }

    public void showInterstitialWithClose(Object... args) {
        closeAtOnce(args);
    }

    /** No ad is shown: the listener among the arguments, if any, hears at once that it closed. */
    private static void closeAtOnce(Object[] args) {
        for (Object arg : args) {
            if (arg instanceof AdCloseListener) {
                ((AdCloseListener) arg).onAdClosed();
            }
        }
    }

    public void loadInterstitial(Object... args) {
    }

    public void loadInterstitialAd(Object... args) {
    }

    public void loadBanner(Object... args) {
    }

    public void loadBannerAd(Object... args) {
    }

    public void loadBannerSecondary(Object... args) {
    }

    public void loadNative(Object... args) {
    }

    public void loadNativeAd(Object... args) {
    }

    public void loadNativeBanner(Object... args) {
    }

    public void refreshBanner(Object... args) {
    }

    public void refreshBannerAd(Object... args) {
    }

    public void showBanner(Object... args) {
    }

    public void showBannerOnResume(Object... args) {
    }

    public void showBottomBanner(Object... args) {
    }

    public void showNative(Object... args) {
    }

    public void showNativeAd(Object... args) {
    }

    public void showRandomBanner(Object... args) {
    }

    public void showRefreshBanner(Object... args) {
    }
}
