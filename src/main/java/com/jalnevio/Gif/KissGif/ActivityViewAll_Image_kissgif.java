/*
 * Shows a single-column scrolling list of 500 images drawn at random from a fixed table of
 * drawable ids, and surrounds it with ads when AdsHelper allows them. onCreate loads a banner and
 * an interstitial, then fills the static selectedImageIds list and hands it to ImageAdapter2. That
 * adapter is wrapped in a native-ad AdAdapter only when the configured network is "Admob".
 * onResume and onPause start and stop a self-rescheduling Runnable on a Handler, which refreshes
 * the banner every adRefreshDelay milliseconds. The banner container and the interstitial
 * container are looked up by id and shared between the ad calls and the adapter.
 */
package com.jalnevio.Gif.KissGif;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import adapters.ImageAdapter2;
import ads.AdsHelper;
import ads.AdConfig;
import nativeads.AdAdapter;

/**
 * Activity extending BaseActivity; its per-instance state is set in onCreate and onResume, and the
 * two static lists are shared by every instance.
 */
public class ActivityViewAll_Image_kissgif extends BaseActivity {
    /**
     * The RecyclerView found by R.id.list_gif in onCreate; it ends up holding either the plain
     * image adapter or the ad-wrapping adapter.
     */
    RecyclerView imageList;
    /**
     * Source pool of 296 drawable resource ids that onCreate samples from by index, so an id added
     * here becomes pickable with no other change. The list must stay non-empty, since nextInt(0)
     * in the sampling loop throws IllegalArgumentException outside any try block.
     */
    public static ArrayList<Integer> imageIds = new ArrayList<Integer>(
            Arrays.asList(
                    R.drawable.images1_kissgif,
                    R.drawable.images2_kissgif,
                    R.drawable.images3,
                    R.drawable.images4,
                    R.drawable.images5,
                    R.drawable.images6,
                    R.drawable.images7,
                    R.drawable.images8,
                    R.drawable.images9,
                    R.drawable.images10,
                    R.drawable.images11,
                    R.drawable.images12,
                    R.drawable.images13,
                    R.drawable.images14,
                    R.drawable.images15,
                    R.drawable.images16,
                    R.drawable.images17,
                    R.drawable.images18,
                    R.drawable.images19,
                    R.drawable.images20,
                    R.drawable.images21,
                    R.drawable.images22,
                    R.drawable.images23,
                    R.drawable.images24,
                    R.drawable.images25,
                    R.drawable.images26,
                    R.drawable.images27,
                    R.drawable.images28,
                    R.drawable.images29,
                    R.drawable.images30,
                    R.drawable.images31,
                    R.drawable.images32,
                    R.drawable.images33,
                    R.drawable.images34,
                    R.drawable.images35,
                    R.drawable.images36,
                    R.drawable.images37,
                    R.drawable.images38,
                    R.drawable.images39,
                    R.drawable.images40,
                    R.drawable.images41,
                    R.drawable.images42,
                    R.drawable.images43,
                    R.drawable.images44,
                    R.drawable.images45,
                    R.drawable.images46,
                    R.drawable.images47,
                    R.drawable.images48,
                    R.drawable.images49,
                    R.drawable.images50,
                    R.drawable.images51,
                    R.drawable.images52,
                    R.drawable.images53,
                    R.drawable.images54,
                    R.drawable.images55,
                    R.drawable.images56,
                    R.drawable.images57,
                    R.drawable.images58,
                    R.drawable.images59,
                    R.drawable.images60,
                    R.drawable.images61,
                    R.drawable.images62,
                    R.drawable.images63,
                    R.drawable.images64,
                    R.drawable.images65,
                    R.drawable.images66,
                    R.drawable.images67,
                    R.drawable.images68,
                    R.drawable.images69,
                    R.drawable.images70,
                    R.drawable.images71,
                    R.drawable.images72,
                    R.drawable.images73,
                    R.drawable.images74,
                    R.drawable.images75,
                    R.drawable.images76,
                    R.drawable.images77,
                    R.drawable.images78,
                    R.drawable.images79,
                    R.drawable.images80,
                    R.drawable.images81,
                    R.drawable.images82,
                    R.drawable.images83,
                    R.drawable.images84,
                    R.drawable.images85,
                    R.drawable.images86,
                    R.drawable.images87,
                    R.drawable.images88,
                    R.drawable.images89,
                    R.drawable.images90,
                    R.drawable.images91,
                    R.drawable.images92,
                    R.drawable.images93,
                    R.drawable.images94,
                    R.drawable.images95,
                    R.drawable.images96,
                    R.drawable.images97,
                    R.drawable.images98,
                    R.drawable.images99,
                    R.drawable.images100,
                    R.drawable.images101,
                    R.drawable.images102,
                    R.drawable.images103,
                    R.drawable.images104,
                    R.drawable.images105,
                    R.drawable.images106,
                    R.drawable.images107,
                    R.drawable.images108,
                    R.drawable.images109,
                    R.drawable.images110,
                    R.drawable.images111,
                    R.drawable.images112,
                    R.drawable.images113,
                    R.drawable.images114,
                    R.drawable.images115,
                    R.drawable.images116,
                    R.drawable.images117,
                    R.drawable.images118,
                    R.drawable.images119,
                    R.drawable.images120,
                    R.drawable.images121,
                    R.drawable.images122,
                    R.drawable.images123,
                    R.drawable.images124,
                    R.drawable.images125,
                    R.drawable.images126,
                    R.drawable.images127,
                    R.drawable.images128,
                    R.drawable.images129,
                    R.drawable.images130,
                    R.drawable.images131,
                    R.drawable.images132,
                    R.drawable.images134,
                    R.drawable.images135,
                    R.drawable.images136,
                    R.drawable.images137,
                    R.drawable.images138,
                    R.drawable.images139,
                    R.drawable.images140,
                    R.drawable.images141,
                    R.drawable.images142,
                    R.drawable.images143,
                    R.drawable.images144,
                    R.drawable.images145,
                    R.drawable.images146,
                    R.drawable.images147,
                    R.drawable.images148,
                    R.drawable.images149,
                    R.drawable.images150,
                    R.drawable.images151,
                    R.drawable.images152,
                    R.drawable.images153,
                    R.drawable.images154,
                    R.drawable.images155,
                    R.drawable.images156,
                    R.drawable.images157,
                    R.drawable.images158,
                    R.drawable.images159,
                    R.drawable.images160,
                    R.drawable.images161,
                    R.drawable.images162,
                    R.drawable.images163,
                    R.drawable.images164,
                    R.drawable.images165,
                    R.drawable.images166,
                    R.drawable.images167,
                    R.drawable.images168,
                    R.drawable.images169,
                    R.drawable.images170,
                    R.drawable.images171,
                    R.drawable.images172,
                    R.drawable.images173,
                    R.drawable.images174,
                    R.drawable.images175,
                    R.drawable.images176,
                    R.drawable.images177,
                    R.drawable.images178,
                    R.drawable.images179,
                    R.drawable.images180,
                    R.drawable.images181,
                    R.drawable.images182,
                    R.drawable.images183,
                    R.drawable.images184,
                    R.drawable.images185,
                    R.drawable.images186,
                    R.drawable.images187,
                    R.drawable.images188,
                    R.drawable.images189,
                    R.drawable.images190,
                    R.drawable.images191,
                    R.drawable.images192,
                    R.drawable.images193,
                    R.drawable.images194,
                    R.drawable.images195,
                    R.drawable.images196,
                    R.drawable.images197,
                    R.drawable.images198,
                    R.drawable.images199,
                    R.drawable.images200,
                    R.drawable.images201,
                    R.drawable.images202,
                    R.drawable.images203,
                    R.drawable.images204,
                    R.drawable.images205,
                    R.drawable.images206,
                    R.drawable.images207,
                    R.drawable.images208,
                    R.drawable.images209,
                    R.drawable.images210,
                    R.drawable.images211,
                    R.drawable.images212,
                    R.drawable.images213,
                    R.drawable.images214,
                    R.drawable.images215,
                    R.drawable.images216,
                    R.drawable.images217,
                    R.drawable.images218,
                    R.drawable.images219,
                    R.drawable.images220,
                    R.drawable.images221,
                    R.drawable.images222,
                    R.drawable.images223,
                    R.drawable.images224,
                    R.drawable.images225,
                    R.drawable.images226,
                    R.drawable.images227,
                    R.drawable.images228,
                    R.drawable.images229,
                    R.drawable.images230,
                    R.drawable.images231,
                    R.drawable.images232,
                    R.drawable.images233,
                    R.drawable.images234,
                    R.drawable.images235,
                    R.drawable.images236,
                    R.drawable.images237,
                    R.drawable.images238,
                    R.drawable.images239,
                    R.drawable.images240,
                    R.drawable.images241,
                    R.drawable.images242,
                    R.drawable.images243,
                    R.drawable.images244,
                    R.drawable.images245,
                    R.drawable.images246,
                    R.drawable.images247,
                    R.drawable.images248,
                    R.drawable.images249,
                    R.drawable.images250,
                    R.drawable.images251,
                    R.drawable.images252,
                    R.drawable.images253,
                    R.drawable.images254,
                    R.drawable.images255,
                    R.drawable.images256,
                    R.drawable.images257,
                    R.drawable.images258,
                    R.drawable.images259,
                    R.drawable.images260,
                    R.drawable.images261,
                    R.drawable.images262,
                    R.drawable.images263,
                    R.drawable.images264,
                    R.drawable.images265,
                    R.drawable.images266,
                    R.drawable.images267,
                    R.drawable.images268,
                    R.drawable.images269,
                    R.drawable.images270,
                    R.drawable.images271,
                    R.drawable.images272,
                    R.drawable.images273,
                    R.drawable.images274,
                    R.drawable.images275,
                    R.drawable.images276,
                    R.drawable.images277,
                    R.drawable.images278,
                    R.drawable.images279,
                    R.drawable.images280,
                    R.drawable.images281,
                    R.drawable.images282,
                    R.drawable.images283,
                    R.drawable.images284,
                    R.drawable.images285,
                    R.drawable.images286,
                    R.drawable.images287,
                    R.drawable.images288,
                    R.drawable.images289,
                    R.drawable.images290,
                    R.drawable.images291,
                    R.drawable.images292,
                    R.drawable.images293,
                    R.drawable.images294,
                    R.drawable.images295,
                    R.drawable.images296,
                    R.drawable.images297));
    /**
     * Public and static, so it is reachable outside this activity; onCreate replaces it with a
     * fresh list on each creation, so anything still holding the old reference keeps the previous
     * selection.
     */
    public static ArrayList<Integer> selectedImageIds;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * activity, which for an activity is the main thread; the refresh Runnable therefore runs
     * there.
     */
    Handler handler = new Handler();
    /**
     * Holds the Runnable most recently posted by onResume, so onPause can remove that exact
     * instance; each onResume replaces it with a new one.
     */
    Runnable adRefreshTask;
    /**
     * Delay in milliseconds, used both for the first post and for every repost: 15000 ms gives one
     * banner refresh attempt every 15 seconds while the activity is resumed.
     */
    int adRefreshDelay =  15000;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain list_gif, banner_container and interstial_container, since every
        // findViewById call in this class relies on those ids.
        setContentView(R.layout.activity_view_all_image_kissgif);
        // Starts each creation with an empty, growable list; the loop below then appends exactly
        // 500 entries to it.
        selectedImageIds = new ArrayList<>(Arrays.asList(new Integer[0]));
        try {
            // Banner and interstitial loading sit in their own try, so any exception here is
            // caught and the list and adapter setup below still runs.
            if (AdsHelper.canShowAds(this)) {
                // nextInt(length) yields an index from 0 to length-1; with an empty admobBannerIds
                // array it throws instead, and the catch skips all ad loading for this creation.
                int randomIndex = new Random().nextInt(AdConfig.admobBannerIds.length);
                // An empty entry at the picked index falls back to entry 0: with three ids where
                // index 2 holds "", a pick of 2 sends entry 0 instead. Every other network always
                // receives its entry 0.
                if (AdConfig.admobBannerIds[randomIndex].isEmpty()){
                    AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdConfig.admobBannerIds[0], AdConfig.facebookBannerIds[0], AdConfig.applovinBannerIds[0], AdConfig.unityBannerIds[0], AdConfig.ironsourceBannerIds[0], AdConfig.startappBannerIds[0], AdConfig.applovinSdkKey, AdConfig.unityGameId, AdConfig.ironsourceAppKey, AdConfig.adcolonyBannerIds[0], AdConfig.vungleBannerIds[0], AdConfig.chartboostBannerIds[0], AdConfig.pangleBannerIds[0], AdConfig.yandexBannerIds[0], AdConfig.mintegralBannerIds[0], AdConfig.awesomeBannerIds[0]);
                }
                else {
                    AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdConfig.admobBannerIds[randomIndex], AdConfig.facebookBannerIds[0], AdConfig.applovinBannerIds[0], AdConfig.unityBannerIds[0], AdConfig.ironsourceBannerIds[0], AdConfig.startappBannerIds[0], AdConfig.applovinSdkKey, AdConfig.unityGameId, AdConfig.ironsourceAppKey, AdConfig.adcolonyBannerIds[0], AdConfig.vungleBannerIds[0], AdConfig.chartboostBannerIds[0], AdConfig.pangleBannerIds[0], AdConfig.yandexBannerIds[0], AdConfig.mintegralBannerIds[0], AdConfig.awesomeBannerIds[0]);
                }
                // Passes the same interstitial container view that ImageAdapter2 receives below,
                // with an empty string as the last argument.
                AdConfig.getInstance(this).loadInterstitial(this, findViewById(R.id.interstial_container), "");
            } else {
                // When ads may not be shown, AdsHelper fills the same banner container through its
                // default banner call.
                AdsHelper.showDefaultBanner(this, findViewById(R.id.banner_container));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        this.imageList = findViewById(R.id.list_gif);
        // A span count of 1 makes the grid a single column, so the images stack vertically one per
        // row.
        this.imageList.setLayoutManager(new GridLayoutManager(this, 1));
        // Draws 500 picks with replacement, so the same drawable can appear several times and the
        // order differs on each creation; the count does not depend on the pool size.
        for (int i = 0; i < 500; i++) {
            // A new Random is built for each pick, and each index lies between 0 and
            // imageIds.size()-1.
            int randomIndex = new Random().nextInt(imageIds.size());
            selectedImageIds.add(imageIds.get(randomIndex));
        }
        // The adapter gets the live selectedImageIds list and the interstitial container. It is
        // built before the ad decision, so the wrapped and unwrapped paths reuse the same
        // instance.
        ImageAdapter2 adapter = new ImageAdapter2(this, selectedImageIds, findViewById(R.id.interstial_container));
        try {
            // canShowAds is asked again rather than reusing the earlier result, so the two try
            // blocks decide independently.
            if (AdsHelper.canShowAds(this)) {
                // adNetwork must be non-null at this point. Otherwise equals throws, and the catch
                // below sets the plain adapter.
                if (AdConfig.adNetwork.equals("Admob")) {
                    // Uses the same pick-and-fallback rule as the banner: a random admobNativeIds
                    // entry, replaced by entry 0 if it is empty. An empty array makes nextInt
                    // throw, and the catch below installs the plain adapter.
                    int randomIndex = new Random().nextInt(AdConfig.admobNativeIds.length);
                    if (AdConfig.admobNativeIds[randomIndex].isEmpty()) {
                        // The factory wraps the image adapter, passing "medium" and an ad interval
                        // of 5, and the built AdAdapter rather than the image adapter is what gets
                        // set on the RecyclerView.
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory
                                .create(AdConfig.admobNativeIds[0], adapter, "medium")
                                .setAdInterval(5)
                                .build();
                        imageList.setAdapter(adAdapter);
                    } else {
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory
                                .create(AdConfig.admobNativeIds[randomIndex],adapter,"medium")
                                .setAdInterval(5)
                                .build();
                        imageList.setAdapter(adAdapter);
                    }

                } else {
                    // Any network other than "Admob" gets the unwrapped adapter, so no native-ad
                    // wrapper is applied to the list.
                    imageList.setAdapter(adapter);
                }
            } else {
                imageList.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.getMessage();
            // Without the ad wrapper the list still shows.
            imageList.setAdapter(adapter);
        }
    }

    /**
     * Stops the refresh loop before the activity leaves the foreground; removing the callbacks
     * also drops a repost already queued by the Runnable, which ends the cycle.
     */
    @Override
    protected void onPause () {
        try {
            handler.removeCallbacks(adRefreshTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onPause runs after the removal, and also runs if the removal throws, since that
        // exception is caught.
        super.onPause();
    }
    /**
     * Starts the periodic refresh each time the activity returns to the foreground, pairing with
     * onPause, which removes it.
     */
    @Override
    protected void onResume () {
        try {
            // When ads are not allowed nothing is posted, and adRefreshTask keeps whatever value
            // it already had.
            if (AdsHelper.canShowAds(this)){
                // Reload the banner periodically while the activity is visible
                handler.postDelayed(adRefreshTask = new Runnable() {
                    // Runs on the handler after adRefreshDelay and repeats by reposting itself at
                    // the end, until onPause removes it.
                    @Override
                    public void run() {
                        // Checks for null before equals, so a missing network setting skips the
                        // refresh. The try in onResume does not surround this code when it later
                        // runs on the handler.
                        if (AdConfig.adNetwork!=null && AdConfig.adNetwork.equals("Awesome")) {
                            // Only the last argument changes between refreshes, taking a random
                            // awesomeBannerIds entry, while every other network receives its entry
                            // 0.
                            int randomIndex = new Random().nextInt(AdConfig.awesomeBannerIds.length);
                            AdConfig.getInstance(ActivityViewAll_Image_kissgif.this).refreshBanner(findViewById(R.id.banner_container), AdConfig.admobBannerIds[0], AdConfig.facebookBannerIds[0], AdConfig.applovinBannerIds[0], AdConfig.unityBannerIds[0],
                                    AdConfig.ironsourceBannerIds[0], AdConfig.startappBannerIds[0], AdConfig.applovinSdkKey, AdConfig.unityGameId, AdConfig.ironsourceAppKey, AdConfig.adcolonyBannerIds[0], AdConfig.vungleBannerIds[0], AdConfig.chartboostBannerIds[0], AdConfig.pangleBannerIds[0], AdConfig.yandexBannerIds[0], AdConfig.mintegralBannerIds[0], AdConfig.awesomeBannerIds[randomIndex]);
                        }
                        // Reposts whether or not the network is "Awesome", so the loop keeps
                        // ticking every 15 seconds while resumed. The field read here points at
                        // this same Runnable, since it was assigned when posted.
                        handler.postDelayed(adRefreshTask, adRefreshDelay);
                    }
                }, adRefreshDelay);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // super.onResume runs after the post is scheduled, and also when the ad check throws,
        // since that exception is caught above.
        super.onResume ();
    }

}
