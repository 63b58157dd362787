/*
 * Shows one screen of a chain and opens Activity_Next3_kissgif when the next button is tapped.
 * With ads enabled, onCreate loads a main and a secondary banner, choosing their IDs at random
 * from AdConfig's shared arrays, and loads an interstitial; otherwise a fallback banner fills the
 * main container. Tapping shows the interstitial and moves on from its close callback, or moves on
 * directly when ads are off or a call throws. A Runnable posted in onResume and removed in onPause
 * reloads both banners every refreshDelay milliseconds for as long as the screen stays resumed.
 */
package com.jalnevio.Gif.KissGif;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

import ads.AdConfig;
import ads.AdsHelper;

public class Activity_Next2_kissgif extends BaseActivity {
    LinearLayout nextButton;
    /**
     * Built on the main thread with the activity, so its callbacks run on the UI thread where
     * findViewById and the view updates in the refresh are allowed.
     */
    Handler handler = new Handler();
    /**
     * Keeps the live refresh Runnable so it can repost itself and onPause can remove it; each
     * onResume overwrites it with a new one.
     */
    Runnable refreshTask;
    /**
     * Used as the initial delay and as the interval between ticks, so the first refresh comes one
     * full interval after the screen resumes.
     */
    int refreshDelay = 15000; // 15 seconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must precede the findViewById calls; without the layout the button lookup returns null
        // and setOnClickListener, outside any try, would throw.
        setContentView(R.layout.activity_next2_kissgif);
        // An exception from any ad call, or from nextInt on an empty array, goes to the empty
        // catch below, so later ad calls are skipped but the button is still wired.
        try {
            if (AdsHelper.isAdsEnabled(this)) {
                Random r = new Random();

            // Example: for two IDs nextInt(2) gives 0 or 1; picking 1 with bannerIds[1] empty
            // makes the first branch load bannerIds[0], otherwise bannerIds[1] is loaded.
            int randomIndex = r.nextInt(AdConfig.bannerIds.length);
            Log.e("#admob_kll",randomIndex+"="+AdConfig.bannerIds2.length);

                if(AdConfig.bannerIds[randomIndex].isEmpty()) {
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[0], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0],
                            AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }else{
                    // Apart from the ID, every argument, including bannerIds2, uses index 0 in
                    // either branch.
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[randomIndex], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0],
                            AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }
                // Generate a random index between 0 and secondaryBannerIds.length - 1
                int randomIndex1 = new Random().nextInt(AdConfig.secondaryBannerIds.length);
                // An empty secondary ID at the random slot falls back to slot 0; the other
                // arguments, bannerFlagsK among them, are fixed at index 0.
                if (AdConfig.secondaryBannerIds[randomIndex1].isEmpty()) {
                    AdConfig.getInstance(this).loadBannerSecondary(findViewById(R.id.banner_container_banner), AdConfig.secondaryBannerIds[0], AdConfig.secondaryTypes[0],
                            AdConfig.secondaryFlagsA[0], AdConfig.secondaryFlagsB[0], AdConfig.secondaryFlagsC[0],
                            AdConfig.secondaryFlagsD[0],
                            AdConfig.adFlagA, AdConfig.secondaryScalar, AdConfig.adFlagB, AdConfig.secondaryFlagsE[0],
                            AdConfig.secondaryFlagsF[0], AdConfig.secondaryFlagsG[0], AdConfig.secondaryFlagsH[0],
                            AdConfig.secondaryFlagsI[0],
                            AdConfig.secondaryFlagsJ[0], AdConfig.bannerFlagsK[0]);

                }else{
                    AdConfig.getInstance(this).loadBannerSecondary(findViewById(R.id.banner_container_banner), AdConfig
                            .secondaryBannerIds[randomIndex1], AdConfig.secondaryTypes[0],
                            AdConfig.secondaryFlagsA[0], AdConfig.secondaryFlagsB[0], AdConfig.secondaryFlagsC[0], AdConfig.secondaryFlagsD[0],
                            AdConfig.adFlagA, AdConfig.secondaryScalar, AdConfig.adFlagB, AdConfig.secondaryFlagsE[0], AdConfig.secondaryFlagsF[0],
                            AdConfig.secondaryFlagsG[0], AdConfig.secondaryFlagsH[0], AdConfig.secondaryFlagsI[0], AdConfig.secondaryFlagsJ[0], AdConfig.bannerFlagsK[0]);
                }

                AdConfig.getInstance(this).loadInterstitial(this, findViewById(R.id.interstial_container), "");
            }else{
                // Only the main container is filled when ads are off; no secondary banner or
                // interstitial is loaded.
                AdsHelper.showFallbackBanner(this, findViewById(R.id.banner_container));
            }
        }catch(Exception e){
        }

        // Runs even if the ad setup threw, since that exception was swallowed above.
        nextButton = findViewById(R.id.im_next);

        // Set a click listener for the next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Re-evaluated on every tap, so the path can differ from the one chosen in
                    // onCreate.
                    if (AdsHelper.isAdsEnabled(Activity_Next2_kissgif.this)) {
                        // When ads are enabled, navigation happens inside onAdClosed, or in the catch.
                        AdConfig.getInstance(Activity_Next2_kissgif.this).showInterstitial(Activity_Next2_kissgif.this, findViewById(R.id.interstial_container), new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(Activity_Next2_kissgif.this, Activity_Next3_kissgif.class);
                                startActivity(intent);
                            }
                        }, "", AdConfig.adFlagC);
                    } else {
                        Intent intent = new Intent(Activity_Next2_kissgif.this, Activity_Next3_kissgif.class);
                        startActivity(intent);
                    }
                }catch(Exception e){
                    // If the stored id is "1", the exception message is shown in a long toast;
                    // with the default empty value nothing is shown.
                    SharedPreferences preferences = getSharedPreferences("Showtoast", Context.MODE_PRIVATE);
                    String showToast = preferences.getString("id", "");
                    if(showToast.equals("1")){
                        Toast.makeText(getApplicationContext(), "Click Catch="+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // The next screen opens even when the ad could not be shown.
                    startActivity(new Intent(Activity_Next2_kissgif.this, Activity_Next3_kissgif.class));
                }
            }
        });
    }
    @Override
    protected void onPause() {
        try {
            // Removes the pending tick so no banner reload runs while paused; onResume later posts
            // a new loop.
            handler.removeCallbacks(refreshTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }
    @Override
    protected void onResume() {
        try {
            if (AdsHelper.isAdsEnabled(this)) {
                // Assigning the field inside the call lets run() repost the same object and
                // onPause cancel it; with onPause preceding each later onResume, there is one loop
                // at a time.
                handler.postDelayed(refreshTask = new Runnable() {
                    @Override
                    public void run() {
                        // Checking null first avoids a NullPointerException; a null or other value
                        // skips the reload, but the timer below is still rescheduled.
                        if (AdConfig.adStatus != null && AdConfig.adStatus.equals("Awesome")) {
                            Random r = new Random();

                            // Only the last refreshBanner argument varies: with three bannerFlagsK
                            // entries it is index 0, 1 or 2, while the rest stay at index 0.
                            int randomIndex = r.nextInt(AdConfig.bannerFlagsK.length);

                            AdConfig.getInstance(Activity_Next2_kissgif.this)
                                    .refreshBanner(findViewById(R.id.banner_container_banner),
                                            AdConfig.secondaryBannerIds[0],
                                            AdConfig.secondaryTypes[0],
                                            AdConfig.secondaryFlagsA[0],
                                            AdConfig.secondaryFlagsB[0],
                                            AdConfig.secondaryFlagsC[0],
                                            AdConfig.secondaryFlagsD[0],
                                            AdConfig.adFlagA,
                                            AdConfig.secondaryScalar,
                                            AdConfig.adFlagB,
                                            AdConfig.secondaryFlagsE[0],
                                            AdConfig.secondaryFlagsF[0],
                                            AdConfig.secondaryFlagsG[0],
                                            AdConfig.secondaryFlagsH[0],
                                            AdConfig.secondaryFlagsI[0],
                                            AdConfig.secondaryFlagsJ[0],
                                            AdConfig.bannerFlagsK[randomIndex]);
                            // The main banner reload fixes bannerIds[0] and picks a random
                            // bannerIds2 entry, the opposite of onCreate's random choice.
                            int randomIndex2 = r.nextInt(AdConfig.bannerIds2.length);
                            AdConfig.getInstance(Activity_Next2_kissgif.this).loadBanner("2", findViewById(R.id.banner_container),
                                    AdConfig.bannerIds[0],
                                    AdConfig.bannerTypes[0]
                                    , AdConfig.adFlagA,
                                    AdConfig.bannerFlagsA[0],
                                    AdConfig.bannerFlagsB[0],
                                    AdConfig.bannerFlagsC[0],
                                    AdConfig.bannerFlagsD[0]
                                    , AdConfig.adFlagB,
                                    AdConfig.bannerFlagsE[0],
                                    AdConfig.bannerIds2[randomIndex2]);
                        }
                        // Reposted whether or not the status matched, so the loop keeps running
                        // every refreshDelay until onPause removes it.
                        handler.postDelayed(refreshTask, refreshDelay);
                    }
                }, refreshDelay);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }

}
