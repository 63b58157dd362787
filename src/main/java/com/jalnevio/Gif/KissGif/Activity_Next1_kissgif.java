/*
 * Shows one screen of a chain and opens Activity_Next2_kissgif when the next button is tapped.
 * When ads are enabled, onCreate loads a main banner, a secondary banner and an interstitial,
 * using IDs taken partly at random from AdConfig's static arrays; when ads are off it shows a
 * fallback banner. A tap shows the interstitial and starts the next screen from its close
 * callback, or starts it directly. onResume starts a self-reposting Runnable on the Handler that
 * reloads both banners every refreshDelay milliseconds, and onPause stops it.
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

public class Activity_Next1_kissgif extends BaseActivity {
    LinearLayout nextButton;
    /**
     * Created along with the activity on the main thread, so it posts to the main looper and
     * refresh ticks run on the UI thread, where the banner calls touch views.
     */
    Handler handler = new Handler();
    /**
     * Holds the current refresh Runnable so run() can repost the same object and onPause can
     * cancel it; onResume replaces it with a new instance each time.
     */
    Runnable refreshTask;
    /**
     * Serves as both the first delay after onResume and the gap between later ticks, so no refresh
     * happens until a full interval has passed.
     */
    int refreshDelay = 15000; // 15 seconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Has to run before each findViewById below; otherwise the containers and the button are
        // null and the setOnClickListener call, which sits outside any try, would crash onCreate.
        setContentView(R.layout.activity_next1_kissgif);
        // Any exception here, such as nextInt on a zero-length array, lands in the empty catch and
        // skips the remaining ad calls, while onCreate still goes on to wire the button.
        try {
            if (AdsHelper.isAdsEnabled(this)) {
                Random r = new Random();

            // Example: with three banner IDs nextInt(3) yields 0, 1 or 2; if it yields 2 and
            // bannerIds[2] is empty the first branch loads bannerIds[0], otherwise bannerIds[2].
            int randomIndex = r.nextInt(AdConfig.bannerIds.length);
            Log.e("#admob_kll",randomIndex+"="+AdConfig.bannerIds2.length);
                if(AdConfig.bannerIds[randomIndex].isEmpty()) {
                    // Only the ID depends on randomIndex; the type, every flag array and
                    // bannerIds2 are read at index 0 in both branches.
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[0], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0], AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }else{
                    AdConfig.getInstance(this).loadBanner("2", findViewById(R.id.banner_container), AdConfig.bannerIds[randomIndex], AdConfig.bannerTypes[0]
                            , AdConfig.adFlagA, AdConfig.bannerFlagsA[0], AdConfig.bannerFlagsB[0], AdConfig.bannerFlagsC[0], AdConfig.bannerFlagsD[0]
                            , AdConfig.adFlagB, AdConfig.bannerFlagsE[0], AdConfig.bannerIds2[0]);
                }
                // Generate a random index between 0 and secondaryBannerIds.length - 1
                int randomIndex1 = new Random().nextInt(AdConfig.secondaryBannerIds.length);
                // Same rule as the main banner: an empty secondary ID at the random slot is
                // replaced by slot 0, and every other argument stays at index 0.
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
                            AdConfig.adFlagA, AdConfig.secondaryScalar, AdConfig.adFlagB, AdConfig.secondaryFlagsE[0],
                            AdConfig.secondaryFlagsF[0], AdConfig.secondaryFlagsG[0], AdConfig.secondaryFlagsH[0], AdConfig.secondaryFlagsI[0],
                            AdConfig.secondaryFlagsJ[0], AdConfig.bannerFlagsK[0]);
                }

                AdConfig.getInstance(this).loadInterstitial(this, findViewById(R.id.interstial_container), "");
            }else{
                // With ads off only the main container gets content; the secondary container and
                // the interstitial are left alone.
                AdsHelper.showFallbackBanner(this, findViewById(R.id.banner_container));
            }
        }catch(Exception e){
        }

        // Reached whatever happened in the ad block, because that exception was swallowed, so the
        // button is wired with or without ads.
        nextButton = findViewById(R.id.im_next);
        // Set a click listener for the next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Ads state is read again at tap time, so the path taken can differ from the
                    // one onCreate took.
                    if (AdsHelper.isAdsEnabled(Activity_Next1_kissgif.this)) {
                        // With ads enabled, the next screen starts from onAdClosed, or from the
                        // catch below if the ad throws, not directly after this call.
                        AdConfig.getInstance(Activity_Next1_kissgif.this).showInterstitial(Activity_Next1_kissgif.this, findViewById(R.id.interstial_container), new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(Activity_Next1_kissgif.this, Activity_Next2_kissgif.class);
                                startActivity(intent);
                            }
                        }, "", AdConfig.adFlagC);
                    } else {
                        Intent intent = new Intent(Activity_Next1_kissgif.this, Activity_Next2_kissgif.class);
                        startActivity(intent);
                    }
                }catch(Exception e){
                    // A stored id of "1" turns on a toast with the exception message; with the
                    // default empty value no toast appears.
                    SharedPreferences preferences = getSharedPreferences("Showtoast", Context.MODE_PRIVATE);
                    String showToast = preferences.getString("id", "");
                    if(showToast.equals("1")){
                        Toast.makeText(getApplicationContext(), "Click Catch="+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // The next screen opens even when the ad could not be shown.
                    startActivity(new Intent(Activity_Next1_kissgif.this, Activity_Next2_kissgif.class));
                }
            }
        });
    }
    @Override
    protected void onPause() {
        try {
            // Cancels the pending tick so banners are not reloaded while paused; the next onResume
            // posts a fresh loop.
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
                // The field is assigned before posting so run() can repost itself through
                // refreshTask and onPause can remove it; since onPause runs before any later
                // onResume, one loop is live at a time.
                handler.postDelayed(refreshTask = new Runnable() {
                    @Override
                    public void run() {
                        // The null check comes first so an unset adStatus skips this tick instead
                        // of throwing; any other value also skips it, but the repost below still
                        // runs.
                        if (AdConfig.adStatus != null && AdConfig.adStatus.equals("Awesome")) {
                            Random r = new Random();

                            // Only the last refreshBanner argument is random: with four
                            // bannerFlagsK entries it is one of indexes 0 to 3, while all other
                            // values stay at index 0.
                            int randomIndex = r.nextInt(AdConfig.bannerFlagsK.length);

                            AdConfig.getInstance(Activity_Next1_kissgif.this)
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
                            // Reverses onCreate's choice: here bannerIds is fixed at 0 and the
                            // bannerIds2 entry is random.
                            int randomIndex2 = r.nextInt(AdConfig.bannerIds2.length);
                            AdConfig.getInstance(Activity_Next1_kissgif.this).loadBanner("2", findViewById(R.id.banner_container),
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
                        // Reposted unconditionally, so ticks continue every refreshDelay until
                        // onPause removes them, and an adStatus that changes to the matching value
                        // later takes effect on the next tick.
                        handler.postDelayed(refreshTask, refreshDelay);
                    }
                }, refreshDelay);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }


}
