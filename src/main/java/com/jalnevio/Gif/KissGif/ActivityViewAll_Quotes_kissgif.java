/*
 * Shows love quotes in a single-column RecyclerView, with ads placed around the list. onCreate
 * first places a banner and an interstitial, or the AdsHelper banner when ads are off. It then
 * loads R.array.love, samples 500 entries into displayedQuotes and gives them to QuotesAdapter,
 * which is wrapped in an AdAdapter for one network. onResume posts a Runnable on the shared
 * handler that refreshes the banner every refreshDelay milliseconds and reposts itself. onPause
 * removes that Runnable, so the refresh cycle runs only between those two calls.
 */
package com.jalnevio.Gif.KissGif;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;

import adapters.QuotesAdapter;

import ads.AdsHelper;
import ads.AdConfig;
import nativeads.AdAdapter;

public class ActivityViewAll_Quotes_kissgif extends BaseActivity {

    /**
     * Holds the Runnable that onResume posted most recently, so onPause can pass that same
     * instance to removeCallbacks. It stays null until onResume runs with ads enabled.
     */
    Runnable refreshRunnable;
    private QuotesAdapter adapter;
    /**
     * Holds every entry of R.array.love in resource order; the sampling loop picks from it by
     * index.
     */
    private ArrayList<String> quotes = new ArrayList<>();
    /**
     * Holds the 500 sampled quotes that QuotesAdapter shows; the same quote can appear many times.
     */
    private ArrayList<String> displayedQuotes = new ArrayList<>();
    private RecyclerView recyclerView;
    public static String[] loveQuotes;
    private Context context;
    /**
     * Created while the activity is constructed, so it posts to the looper of the main thread.
     */
    Handler handler = new Handler();
    /**
     * Milliseconds, so the first banner refresh comes 15 seconds after onResume and each later one
     * 15 seconds after the last.
     */
    int refreshDelay = 15000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_quotes_kissgif);


        displayedQuotes = new ArrayList<>();

        try {
            if (AdsHelper.shouldShowAds(ActivityViewAll_Quotes_kissgif.this)) {

                Random r = new Random();
                // Picks a banner slot from 0 to bannerIds.length - 1. An empty bannerIds array
                // makes nextInt throw IllegalArgumentException, which the catch below discards, so
                // no banner is placed.
                int x = r.nextInt(AdConfig.bannerIds.length);
                // An empty id at the picked slot falls back to slot 0; for example, with three
                // ids, x = 2 and bannerIds[2] empty, bannerIds[0] is used. Only the id depends on
                // x, and every other banner, native and reward argument comes from index 0.
                if (AdConfig.bannerIds[x].isEmpty()) {
                    AdConfig.getAdManager(ActivityViewAll_Quotes_kissgif.this).showBanner(findViewById(R.id.banner_container),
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
                    AdConfig.getAdManager(ActivityViewAll_Quotes_kissgif.this).showBanner(findViewById(R.id.banner_container),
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

                // The interstitial is requested right after the banner on each creation of this
                // screen, with an empty string as the last argument.
                AdConfig.getAdManager(ActivityViewAll_Quotes_kissgif.this).showInterstitial(ActivityViewAll_Quotes_kissgif.this,findViewById(R.id.interstial_container),"");
            } else {
                // When shouldShowAds is false, AdsHelper places its own banner in the same
                // container instead.
                AdsHelper.showBannerAd(ActivityViewAll_Quotes_kissgif.this,findViewById(R.id.banner_container));
            }
        }catch (Exception e){
            // The exception is discarded, so an ad failure never stops the list below from being
            // built.
            e.getMessage();
        }
        context = this;

        recyclerView = findViewById(R.id.quotesRecycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        loveQuotes = getResources().getStringArray(R.array.love);
        for (int i = 0; i < loveQuotes.length; i++)
        {
            quotes.add(loveQuotes[i]);
        }

        // Fill the shown list with 500 randomly picked quotes
        for (int i = 0; i < 500; i++ )
        {
            Random r = new Random();
            // nextInt(121) yields 0 to 120, so only the first 121 quotes can appear, and
            // R.array.love needs at least 121 entries or quotes.get throws
            // IndexOutOfBoundsException. Picks are made with replacement, so 500 picks from 121
            // entries always contain repeats.
            int z = r.nextInt(121);
            displayedQuotes.add(quotes.get(z));
        }
        adapter = new QuotesAdapter(this, displayedQuotes, findViewById(R.id.interstial_container));

        try {
            if (AdsHelper.shouldShowAds(ActivityViewAll_Quotes_kissgif.this)) {

                // adNetwork is compared without a null check; a null value throws
                // NullPointerException, and the catch below then sets the plain adapter.
                if (AdConfig.adNetwork.equals("Admob")){
                    Random r = new Random();
                    // Uses the same rule as the banner: a random interstitial id, replaced by
                    // interstitialIds[0] when empty. An empty array throws, and the list falls
                    // back to the plain adapter.
                    int x = r.nextInt(AdConfig.interstitialIds.length);
                    if (AdConfig.interstitialIds[x].isEmpty()){
                        // Wraps QuotesAdapter with the chosen id, the "small" string and a limit
                        // of 3, and the result replaces the bare adapter on the RecyclerView.
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory.create(AdConfig.interstitialIds[0],adapter,"small").withLimit(3).build();
                        recyclerView.setAdapter(adAdapter);
                    }
                    else {
                        AdAdapter adAdapter = AdAdapter.AdAdapterFactory.create(AdConfig.interstitialIds[x],adapter,"small").withLimit(3).build();
                        recyclerView.setAdapter(adAdapter);
                    }
                }
                else {
                    // Any other network shows the quotes without the wrapper.
                    recyclerView.setAdapter(adapter);
                }
            } else {
                recyclerView.setAdapter(adapter);
                // Only this no-ads path also asks AdsHelper to fill large_container.
                AdsHelper.showLargeAd(ActivityViewAll_Quotes_kissgif.this,findViewById(R.id.large_container));
            }
        }catch (Exception e){
            e.getMessage();
            // Without the ad wrapper the quotes still show.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onPause() {

        try {
            // Cancels the pending post, which ends the cycle that run() keeps rescheduling.
            // Without this step the refresh would go on posting after the activity leaves the
            // foreground.
            handler.removeCallbacks(refreshRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        try {
            // The cycle starts only when shouldShowAds is true; with ads off nothing is posted and
            // onPause has nothing to cancel.
            if (AdsHelper.shouldShowAds(ActivityViewAll_Quotes_kissgif.this)) {

                // Refresh the banner periodically and reschedule itself
                handler.postDelayed(refreshRunnable = new Runnable() {
                    public void run() {
                        // A null network skips this refresh, but the repost below still keeps the
                        // cycle alive.
                        if (AdConfig.adNetwork != null) {
                            if (AdConfig.adNetwork.equals("Awesome")) {
                                Random r = new Random();
                                // Here only the reward id is random, drawn from the whole
                                // rewardIds array; the banner id on refresh is always
                                // bannerIds[0].
                                int x = r.nextInt(AdConfig.rewardIds.length);
                                AdConfig.getAdManager(ActivityViewAll_Quotes_kissgif.this).showBannerOnResume(findViewById(R.id.banner_container),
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
                        // The repost sits outside both network checks, so the cycle repeats every
                        // 15 seconds whatever network is set.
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
