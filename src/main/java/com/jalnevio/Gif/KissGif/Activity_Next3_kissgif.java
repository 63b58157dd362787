/*
 * Shows the last screen of a chain and opens MainActivity_kissgif when the next button is tapped.
 * If ads are enabled, onCreate loads a main banner and a secondary banner, choosing each ID at
 * random from AdConfig's static arrays with slot 0 as a fallback, then an interstitial; if not, a
 * fallback banner is shown. A tap shows the interstitial and leaves from its close callback, or
 * leaves directly when ads are off or an exception occurs. A Runnable posted on the Handler in
 * onResume reloads both banners every refreshDelay milliseconds until onPause removes it.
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

public class Activity_Next3_kissgif extends BaseActivity {

    LinearLayout nextButton;
    /**
     * Constructed on the main thread with the activity, so posted refresh ticks run on the UI
     * thread alongside the views they update.
     */
    Handler handler = new Handler();
    /**
     * Refers to the current refresh loop so it can repost itself and be removed in onPause;
     * replaced with a fresh instance on each onResume.
     */
    Runnable refreshTask;
    /**
     * Both the delay before the first tick and the gap between ticks, so no reload happens until
     * one interval after resuming.
     */
    int refreshDelay = 15000; // 15 seconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Needed before findViewById; without the layout the button is null and
        // setOnClickListener, which has no try around it, would throw.
        setContentView(R.layout.activity_next3_kissgif);
        // Exceptions in the ad calls, or from nextInt on a zero-length array, fall into the empty
        // catch, skipping the remaining ad calls but not the button wiring.
        try {
            if (AdsHelper.isAdsEnabled(this)) {
                Random r = new Random();

            // Example: with five IDs nextInt(5) gives 0 to 4; if it gives 3 and bannerIds[3] is
            // empty, bannerIds[0] is loaded instead, otherwise bannerIds[3].
            int randomIndex = r.nextInt(AdConfig.bannerIds.length);
            Log.e("#admob_kll",randomIndex+"="+AdConfig.bannerIds2.length);
                if(AdConfig.bannerIds[randomIndex].isEmpty()) {
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[0], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0],
                            AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }else{
                    // Only the ID follows randomIndex; type, flags and bannerIds2 are read at
                    // index 0 either way.
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[randomIndex], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0],
                            AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }
                // Generate a random index between 0 and secondaryBannerIds.length - 1
                int randomIndex1 = new Random().nextInt(AdConfig.secondaryBannerIds.length);
                // An empty secondary ID at the random slot is replaced by slot 0; all other
                // arguments are taken at index 0.
                if (AdConfig.secondaryBannerIds[randomIndex1].isEmpty()) {
                    AdConfig.getInstance(this).loadBannerSecondary(findViewById(R.id.banner_container_banner), AdConfig.secondaryBannerIds[0], AdConfig.secondaryTypes[0],
                            AdConfig.secondaryFlagsA[0], AdConfig.secondaryFlagsB[0], AdConfig.secondaryFlagsC[0], AdConfig.secondaryFlagsD[0],
                            AdConfig.adFlagA, AdConfig.secondaryScalar, AdConfig.adFlagB, AdConfig.secondaryFlagsE[0],
                            AdConfig.secondaryFlagsF[0], AdConfig.secondaryFlagsG[0], AdConfig.secondaryFlagsH[0], AdConfig.secondaryFlagsI[0],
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
                // With ads off, only the main container is filled; the secondary container and the
                // interstitial are not loaded.
                AdsHelper.showFallbackBanner(this, findViewById(R.id.banner_container));
            }
        }catch(Exception e){
        }

        // Reached even when ad setup failed, because that exception was swallowed.
        nextButton = findViewById(R.id.im_next);
        // Set a click listener for the next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Ads state is read again per tap, so this choice can differ from onCreate's.
                    if (AdsHelper.isAdsEnabled(Activity_Next3_kissgif.this)) {
                        // With ads on, MainActivity_kissgif starts when onAdClosed is called, or in the catch.
                        AdConfig.getInstance(Activity_Next3_kissgif.this).showInterstitial(Activity_Next3_kissgif.this, findViewById(R.id.interstial_container), new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(Activity_Next3_kissgif.this, MainActivity_kissgif.class);
                                startActivity(intent);
                            }
                        }, "", AdConfig.adFlagC);
                    } else {
                        Intent intent = new Intent(Activity_Next3_kissgif.this, MainActivity_kissgif.class);
                        startActivity(intent);
                    }
                }catch(Exception e){
                    // A stored id of "1" shows the exception message as a long toast; the default
                    // empty value shows nothing.
                    SharedPreferences preferences = getSharedPreferences("Showtoast", Context.MODE_PRIVATE);
                    String showToast = preferences.getString("id", "");
                    if(showToast.equals("1")){
                        Toast.makeText(getApplicationContext(), "Click Catch="+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // The next screen opens even when the ad could not be shown.
                    startActivity(new Intent(Activity_Next3_kissgif.this, MainActivity_kissgif.class));
                }
            }
        });
    }
    @Override
    protected void onPause() {
        try {
            // Removes the pending tick so banners stop reloading while paused; onResume posts a
            // new loop.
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
                // The field is set before posting so run() can reschedule itself and onPause can
                // cancel it; as onPause comes before every later onResume, only one loop is
                // active.
                handler.postDelayed(refreshTask = new Runnable() {
                    @Override
                    public void run() {
                        // Null is tested first to avoid an exception; a null or different value
                        // skips this reload, but the reschedule below still runs.
                        if (AdConfig.adStatus != null && AdConfig.adStatus.equals("Awesome")) {
                            Random r = new Random();

                            // Only the final refreshBanner argument is random: with two
                            // bannerFlagsK entries it is index 0 or 1, and every other value stays
                            // at index 0.
                            int randomIndex = r.nextInt(AdConfig.bannerFlagsK.length);

                            AdConfig.getInstance(Activity_Next3_kissgif.this)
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
                            // Here bannerIds is fixed at 0 and bannerIds2 is chosen at random, the
                            // reverse of onCreate.
                            int randomIndex2 = r.nextInt(AdConfig.bannerIds2.length);
                            AdConfig.getInstance(Activity_Next3_kissgif.this).loadBanner("2", findViewById(R.id.banner_container),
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
                        // Rescheduled regardless of the status check, so ticks recur every
                        // refreshDelay until onPause removes them.
                        handler.postDelayed(refreshTask, refreshDelay);
                    }
                }, refreshDelay);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }


}
