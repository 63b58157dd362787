/*
 * Shows a one-column grid of quote category images and fills the screen's banner and interstitial
 * containers with ads when the device is online, or with an offline banner when it is not.
 * onCreate places the ads first and then attaches CategoryAdapter, wrapping it in a native-ad
 * AdAdapter only when the configured network is "Admob". onResume starts a Runnable on the handler
 * that reposts itself and may swap the banner every intervalMs, and onPause removes it, so the
 * refresh runs only while the screen is in the foreground. Every ad setting is read from
 * AdConfig's static arrays, at a random slot or at slot 0.
 */
package com.jalnevio.Gif.KissGif;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import adapters.CategoryAdapter;
import ads.AdConfig;
import ads.AdsHelper;
import nativeads.AdAdapter;

/**
 * Extending BaseActivity means onStart first goes through BaseActivity's app-open ad check before
 * this screen's own lifecycle code runs.
 */
public class Activity_QuotesCATEGORY_kissgif extends BaseActivity {

    /**
     * Drawable ids handed to CategoryAdapter, in display order. The list is static, so it is shared
     * and outlives any one instance of this screen.
     */
    public static ArrayList<Integer> quoteImageIds = new ArrayList<>(Arrays.asList(
            R.drawable.quots1_kissgif,
            R.drawable.quots2_kissgif,
            R.drawable.quots3_kissgif,
            R.drawable.quots4_kissgif,
            R.drawable.quots5_kissgif,
            R.drawable.quots6_kissgif,
            R.drawable.quots7_kissgif,
            R.drawable.quots8_kissgif,
            R.drawable.quots9_kissgif,
            R.drawable.quots10,
            R.drawable.quots11,
            R.drawable.quots12,
            R.drawable.quots13,
            R.drawable.quots14,
            R.drawable.quots15,
            R.drawable.quots16,
            R.drawable.quots17,
            R.drawable.quots18,
            R.drawable.quots19,
            R.drawable.quots20,
            R.drawable.quots21,
            R.drawable.quots22,
            R.drawable.quots23,
            R.drawable.quots24,
            R.drawable.quots25,
            R.drawable.quots26,
            R.drawable.quots27,
            R.drawable.quots28,
            R.drawable.quots29,
            R.drawable.quots30,
            R.drawable.quots31,
            R.drawable.quots32,
            R.drawable.quots33,
            R.drawable.quots34,
            R.drawable.quots35,
            R.drawable.quots36,
            R.drawable.quots37,
            R.drawable.quots38,
            R.drawable.quots39,
            R.drawable.quots40,
            R.drawable.quots41,
            R.drawable.quots42,
            R.drawable.quots43,
            R.drawable.quots44,
            R.drawable.quots45,
            R.drawable.quots46,
            R.drawable.quots47,
            R.drawable.quots48,
            R.drawable.quots49
    ));

    /**
     * Assigned in onCreate; the adapter set on it is either the plain CategoryAdapter or the
     * AdAdapter that wraps it.
     */
    RecyclerView recyclerView;
    //** integer for ad refresh call interval*//
    int intervalMs = 15000;
    //** Main thread*//
    Handler handler = new Handler();

    /**
     * A new instance is built in each onResume and stored here, so onPause removes exactly the
     * instance that is queued on the handler.
     */
    Runnable slideRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quotes_category_kissgif);

        try {

            // Ads are requested only when online; offline, an offline banner from AdsHelper fills
            // the same banner container instead.
            if (AdsHelper.isOnline(this)) {
                int bn_index;
                Random rnd = new Random();
                // Draws a random slot in bannerIds; nextInt needs a positive bound, so an empty
                // array throws here and the catch below skips all ads for this screen.
                bn_index = rnd.nextInt(AdConfig.bannerIds.length);


                // An empty id at the drawn slot falls back to slot 0: with three ids and slot 2
                // empty, a draw of 2 shows bannerIds[0] while a draw of 1 shows bannerIds[1]. All
                // other arguments come from index 0 in both branches.
                if (AdConfig.bannerIds[bn_index].isEmpty()) {

                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container),
                            AdConfig.bannerIds[0],
                            AdConfig.bannerTitles[0],
                            AdConfig.bannerIcons[0],
                            AdConfig.bannerLinks[0],
                            AdConfig.bannerTexts[0],
                            AdConfig.bannerTags[0],
                            AdConfig.bannerFlag,
                            AdConfig.bannerCount,
                            AdConfig.bannerMode,
                            AdConfig.bannerExtraA[0],
                            AdConfig.bannerExtraB[0],
                            AdConfig.bannerExtraC[0],
                            AdConfig.bannerExtraD[0],
                            AdConfig.bannerExtraE[0],
                            AdConfig.bannerExtraF[0],
                            AdConfig.interstitialIds[0]);
                } else {
                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container),
                            AdConfig.bannerIds[bn_index],
                            AdConfig.bannerTitles[0],
                            AdConfig.bannerIcons[0],
                            AdConfig.bannerLinks[0],
                            AdConfig.bannerTexts[0],
                            AdConfig.bannerTags[0],
                            AdConfig.bannerFlag,
                            AdConfig.bannerCount,
                            AdConfig.bannerMode,
                            AdConfig.bannerExtraA[0],
                            AdConfig.bannerExtraB[0],
                            AdConfig.bannerExtraC[0],
                            AdConfig.bannerExtraD[0],
                            AdConfig.bannerExtraE[0],
                            AdConfig.bannerExtraF[0],
                            AdConfig.interstitialIds[0]);
                }
                // An interstitial is requested right after the banner, into its own container,
                // with an empty string as the last argument.
                AdConfig.getInstance(this).showInterstitial(this, findViewById(R.id.interstial_container), "");
            } else {
                AdsHelper.showOfflineBanner(this, findViewById(R.id.banner_container));
            }
        } catch (Exception e) {
            // Exceptions from the ad calls end here, so the list setup below still runs.
            e.getMessage();
        }


        recyclerView = findViewById(R.id.recyclerView_GIF);
        // A span count of 1 gives a single column, which matches setColumns(1) on the ad wrapper
        // below.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        // Built once and used in every branch below, either set directly or passed as the inner
        // adapter of AdAdapter.
        RecyclerView.Adapter wrappedAdapter = new CategoryAdapter(this, quoteImageIds, findViewById(R.id.interstial_container), ActivityViewAll_Quotes_kissgif.class);
        try {

            if (AdsHelper.isOnline(this)) {
                // Native ads are mixed into the list only for "Admob"; any other network, or
                // offline, gets the plain adapter. A null adNetwork throws here and reaches the
                // catch, which also sets the plain adapter.
                if (AdConfig.adNetwork.equals("Admob")) {

                    int nat_index;
                    Random rnd = new Random();
                    // Same random-slot rule as the banner: an empty nativeIds entry at the drawn
                    // slot falls back to nativeIds[0], using the "small" layout.
                    nat_index = rnd.nextInt(AdConfig.nativeIds.length);

                    if (AdConfig.nativeIds[nat_index].isEmpty()) {
                        AdAdapter adAdapter = AdAdapter.Factory
                                .create(AdConfig.nativeIds[0],
                                        wrappedAdapter, "small")
                                .setColumns(1)
                                .build();

                        recyclerView.setAdapter(adAdapter);
                    } else {

                        AdAdapter adAdapter = AdAdapter.Factory
                                .create(AdConfig.nativeIds[nat_index],
                                        wrappedAdapter, "small")
                                .setColumns(1)
                                .build();
                        recyclerView.setAdapter(adAdapter);
                    }
                } else {
                    recyclerView.setAdapter(wrappedAdapter);
                }
            } else {
                recyclerView.setAdapter(wrappedAdapter);
            }
        } catch (Exception e) {
            e.getMessage();
            // Without the ad wrapper the list still shows.
            recyclerView.setAdapter(wrappedAdapter);
        }

    }


    //**Call when current Activity is paused *//
    @Override
    protected void onPause() {
        try {
            // Removing the queued Runnable stops the refresh loop while paused; the next onResume
            // schedules a fresh one.
            handler.removeCallbacks(slideRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    //**Call when current Activity is start to interact with user. *//
    @Override
    protected void onResume() {
        try {
            if (AdsHelper.isOnline(this)) {
                // The first run comes intervalMs (15000 ms) after resume; the assignment inside
                // the call stores the Runnable so it can repost itself and be removed in onPause.
                // If offline at resume, nothing is scheduled until the next onResume.
                handler.postDelayed(slideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (AdConfig.adNetwork != null) {
                            // Only the "Awesome" network gets a refreshed banner; for any other
                            // value the Runnable just reposts itself.
                            if (AdConfig.adNetwork.equals("Awesome")) {

                                int int_index;
                                Random rnd = new Random();
                                // Only the interstitial id is drawn at random here; every banner
                                // field uses index 0.
                                int_index = rnd.nextInt(AdConfig.interstitialIds.length);


                                AdConfig.getInstance(Activity_QuotesCATEGORY_kissgif.this).showRandomBanner(findViewById(R.id.banner_container), AdConfig.bannerIds[0], AdConfig.bannerTitles[0], AdConfig.bannerIcons[0], AdConfig.bannerLinks[0], AdConfig.bannerTexts[0], AdConfig.bannerTags[0], AdConfig.bannerFlag, AdConfig.bannerCount, AdConfig.bannerMode, AdConfig.bannerExtraA[0], AdConfig.bannerExtraB[0], AdConfig.bannerExtraC[0], AdConfig.bannerExtraD[0], AdConfig.bannerExtraE[0], AdConfig.bannerExtraF[0],
                                        AdConfig.interstitialIds[int_index]);

                            }
                        }
                        // Reposting at the end keeps the loop running every 15 s, whether or not a
                        // banner was shown, until onPause removes it.
                        handler.postDelayed(slideRunnable, intervalMs);
                    }
                }, intervalMs);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onResume();
    }
}
