/*
 * Shows a single-column list of 45 drawable buttons through ImageAdapter, with ads around it.
 * onCreate places a banner and an interstitial, or the AdsHelper banner when ads are off. It then
 * gives ImageAdapter the static imageIcons list, and wraps it in an AdAdapter when ads are on and
 * the network is "Admob". onResume posts a Runnable that refreshes the banner every refreshDelay
 * milliseconds and reposts itself. onPause removes that Runnable, so the refresh runs only between
 * resume and pause.
 */
package com.jalnevio.Gif.KissGif;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import adapters.ImageAdapter;

import ads.AdsHelper;
import ads.AdConfig;
import nativeads.AdAdapter;

public class Activity_ImageCATEGORY_kissgif extends BaseActivity {

    /**
     * Holds the Runnable from the latest onResume, the instance onPause cancels. It is null until
     * onResume runs with ads on.
     */
    Runnable refreshRunnable;
    /**
     * Constructed with the activity, so its callbacks run on the main thread's looper.
     */
    Handler handler = new Handler();
    /**
     * The delay in milliseconds, 15 seconds, before the first refresh and between later ones.
     */
    int refreshDelay = 15000;
    /**
     * Assigned in onCreate; its adapter is ImageAdapter, either bare or wrapped in an AdAdapter.
     */
    RecyclerView recyclerView;
    /**
     * Holds the same 45 drawable ids, btn_gif1 to btn_gif45, as a separate static list. It is
     * created once when the class initialises and shared by every instance of this screen.
     */
    public static ArrayList<Integer> imageIcons = new ArrayList<>(Arrays.asList(R.drawable.btn_gif1_kissgif, R.drawable.btn_gif2_kissgif,R.drawable.btn_gif3_kissgif, R.drawable.btn_gif4_kissgif,
            R.drawable.btn_gif5_kissgif,R.drawable.btn_gif6_kissgif, R.drawable.btn_gif7_kissgif,R.drawable.btn_gif8_kissgif, R.drawable.btn_gif9_kissgif,R.drawable.btn_gif10_kissgif,
            R.drawable.btn_gif11_kissgif,R.drawable.btn_gif12_kissgif, R.drawable.btn_gif13_kissgif,R.drawable.btn_gif14_kissgif, R.drawable.btn_gif15_kissgif,R.drawable.btn_gif16_kissgif,
            R.drawable.btn_gif17_kissgif,R.drawable.btn_gif18_kissgif, R.drawable.btn_gif19_kissgif,R.drawable.btn_gif20_kissgif, R.drawable.btn_gif21_kissgif,R.drawable.btn_gif22_kissgif,
            R.drawable.btn_gif23_kissgif,R.drawable.btn_gif24_kissgif, R.drawable.btn_gif25_kissgif,R.drawable.btn_gif26_kissgif, R.drawable.btn_gif27_kissgif,R.drawable.btn_gif28_kissgif,
            R.drawable.btn_gif29_kissgif,R.drawable.btn_gif30_kissgif, R.drawable.btn_gif31_kissgif,R.drawable.btn_gif32_kissgif, R.drawable.btn_gif33_kissgif,R.drawable.btn_gif34_kissgif,
            R.drawable.btn_gif35_kissgif,R.drawable.btn_gif36_kissgif, R.drawable.btn_gif37_kissgif,R.drawable.btn_gif38_kissgif, R.drawable.btn_gif39_kissgif,R.drawable.btn_gif40_kissgif,
            R.drawable.btn_gif41_kissgif,R.drawable.btn_gif42_kissgif, R.drawable.btn_gif43_kissgif,R.drawable.btn_gif44_kissgif, R.drawable.btn_gif45_kissgif_kissgif
    ));
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_category_kissgif);

        try {
            if (AdsHelper.shouldShowAds(Activity_ImageCATEGORY_kissgif.this)) {

                Random r = new Random();
                // Random banner slot in the range 0 to bannerIds.length - 1. An empty array throws
                // IllegalArgumentException, which is caught and ignored, so no banner appears.
                int x = r.nextInt(AdConfig.bannerIds.length);
                // If the chosen id is empty, slot 0 is used; for example, with two ids and x = 1
                // where bannerIds[1] is empty, bannerIds[0] is passed. Every other argument is
                // fixed at index 0.
                if (AdConfig.bannerIds[x].isEmpty()) {
                    AdConfig.getAdManager(Activity_ImageCATEGORY_kissgif.this).showBanner(findViewById(R.id.banner_container),
                            AdConfig.bannerIds[0],
                            AdConfig.bannerTypes[0],
                            AdConfig.bannerSizes[0],
                            AdConfig.bannerPositions[0],
                            AdConfig.bannerStyles[0],
                            AdConfig.bannerFlags[0],
                            AdConfig.bannerGravity,
                            AdConfig.bannerMargin,
                            AdConfig.bannerShow,
                            AdConfig.nativeIds[0],
                            AdConfig.nativeSizes[0],
                            AdConfig.nativeTypes[0],
                            AdConfig.nativeStyles[0],
                            AdConfig.nativeFlags[0],
                            AdConfig.nativeLayouts[0], AdConfig.rewardIds[0]);
                } else {
                    AdConfig.getAdManager(Activity_ImageCATEGORY_kissgif.this).showBanner(findViewById(R.id.banner_container),
                            AdConfig.bannerIds[x],
                            AdConfig.bannerTypes[0],
                            AdConfig.bannerSizes[0],
                            AdConfig.bannerPositions[0],
                            AdConfig.bannerStyles[0],
                            AdConfig.bannerFlags[0],
                            AdConfig.bannerGravity,
                            AdConfig.bannerMargin,
                            AdConfig.bannerShow,
                            AdConfig.nativeIds[0],
                            AdConfig.nativeSizes[0],
                            AdConfig.nativeTypes[0],
                            AdConfig.nativeStyles[0],
                            AdConfig.nativeFlags[0],
                            AdConfig.nativeLayouts[0], AdConfig.rewardIds[0]);
                }

                // The interstitial is requested each time the screen is created, right after the
                // banner.
                AdConfig.getAdManager(Activity_ImageCATEGORY_kissgif.this).showInterstitial(Activity_ImageCATEGORY_kissgif.this,findViewById(R.id.interstial_container),"");
            } else {
                // When ads are off, AdsHelper supplies the banner for the same container.
                AdsHelper.showBannerAd(Activity_ImageCATEGORY_kissgif.this,findViewById(R.id.banner_container));
            }
        }catch (Exception e){
            // The exception is ignored, so setup continues with the list even if ad calls fail.
            e.getMessage();
        }


        // This layout's list view is looked up as recyclerView_GIF.
        recyclerView = findViewById(R.id.recyclerView_GIF);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Gets the activity, a reference to the static imageIcons list and the interstitial
        // container view.
        ImageAdapter imageAdapter = new ImageAdapter(Activity_ImageCATEGORY_kissgif.this, imageIcons, findViewById(R.id.interstial_container));

        try {
            if (AdsHelper.shouldShowAds(Activity_ImageCATEGORY_kissgif.this)) {

                // With no null check on adNetwork, a null value throws NullPointerException, and
                // the catch then sets the plain imageAdapter.
                if (AdConfig.adNetwork.equals("Admob")){
                    Random r = new Random();
                    // Chooses a random interstitial id, using interstitialIds[0] when it is empty.
                    // An empty array throws, and the list falls back to the plain adapter.
                    int x = r.nextInt(AdConfig.interstitialIds.length);
                    if (AdConfig.interstitialIds[x].isEmpty()){
                        // The AdAdapter wraps imageAdapter with the chosen id, the "small" string
                        // and a limit of 3, and is set in place of the bare adapter.
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory.create(AdConfig.interstitialIds[0],imageAdapter,"small").withLimit(3).build();
                        recyclerView.setAdapter(adAdapter);
                    }
                    else {
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory.create(AdConfig.interstitialIds[x],imageAdapter,"small").withLimit(3).build();
                        recyclerView.setAdapter(adAdapter);
                    }
                }
                else {
                    // Any network other than "Admob" shows the list without the wrapper.
                    recyclerView.setAdapter(imageAdapter);
                }
            } else {
                // The no-ads path sets only the plain adapter.
                recyclerView.setAdapter(imageAdapter);
            }
        }catch (Exception e){
            // Any exception in the block lands here, so the list is never left without an adapter.
            e.getMessage();
            // Without the ad wrapper the list still shows.
            recyclerView.setAdapter(imageAdapter);
        }

    }


    @Override
    protected void onPause() {

        try {
            // Cancels the pending self-reposting Runnable; otherwise refreshes would keep firing
            // after the activity pauses.
            handler.removeCallbacks(refreshRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        try {
            // The refresh cycle starts only when shouldShowAds is true, so with ads off nothing is
            // queued.
            if (AdsHelper.shouldShowAds(Activity_ImageCATEGORY_kissgif.this)) {

                // Refresh the banner periodically and reschedule itself
                handler.postDelayed(refreshRunnable = new Runnable() {
                    public void run() {
                        // A null network makes this run a no-op apart from the repost.
                        if (AdConfig.adNetwork != null) {
                            if (AdConfig.adNetwork.equals("Awesome")) {
                                Random r = new Random();
                                // Only the reward id varies on refresh, picked from all of
                                // rewardIds, while the banner id stays bannerIds[0].
                                int x = r.nextInt(AdConfig.rewardIds.length);
                                AdConfig.getAdManager(Activity_ImageCATEGORY_kissgif.this).showBannerOnResume(findViewById(R.id.banner_container),
                                        AdConfig.bannerIds[0],
                                        AdConfig.bannerTypes[0],
                                        AdConfig.bannerSizes[0],
                                        AdConfig.bannerPositions[0],
                                        AdConfig.bannerStyles[0],
                                        AdConfig.bannerFlags[0],
                                        AdConfig.bannerGravity,
                                        AdConfig.bannerMargin,
                                        AdConfig.bannerShow,
                                        AdConfig.nativeIds[0],
                                        AdConfig.nativeSizes[0],
                                        AdConfig.nativeTypes[0],
                                        AdConfig.nativeStyles[0],
                                        AdConfig.nativeFlags[0],
                                        AdConfig.nativeLayouts[0], AdConfig.rewardIds[x]);
                            }
                        }
                        // The unconditional repost keeps the refresh firing every 15 seconds until
                        // onPause removes it.
                        handler.postDelayed(refreshRunnable, refreshDelay);
                    }
                }, refreshDelay);
            }
        }catch (Exception e){
            e.getMessage();
        }
        super.onResume();
    }
}
