/*
 * Exit screen that shows a two-column grid of app names from AdConfig's app list, plus a native ad
 * and a banner when online, or an offline native ad otherwise. Tapping the back layout shows an
 * interstitial when online and opens MainActivity_kissgif once it is closed; the exit layout and
 * the back button both end in finishAffinity. Tapping a grid item opens that app's store page in a
 * Custom Tab, with RecyclerItemClickListener turning touches into item positions. As on the quotes
 * screen, onResume starts an ad refresh that reposts itself every intervalMs, and onPause removes
 * it.
 */
package com.jalnevio.Gif.KissGif;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import adapters.ExitAdapter;
import ads.AdConfig;
import ads.AppItem;
import ads.AdsHelper;

public class Exit_Activity_kissgif extends BaseActivity {

    /**
     * Filled from appItems in onCreate in the same order, so one grid position indexes both lists.
     */
    ArrayList<String> appNames = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout backLayout, exitLayout;

    RecyclerView recyclerView;
    ExitAdapter adapter;

    //** integer for ad refresh call interval*//
    int intervalMs = 15000;
    //** Main thread*//
    Handler handler = new Handler();

    /**
     * Built in each onResume and stored so onPause can remove the instance that is queued.
     */
    Runnable adRunnable;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back leaves the stack instead of returning to the previous screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and hides the status bar while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit_kissgif);
        try {

            if (AdsHelper.isOnline(this)) {
                int nt_index, bn_index;
                Random rndn = new Random();
                // Random slot in nativeIds; an empty id at that slot falls back to nativeIds[0],
                // and every other argument comes from index 0.
                nt_index = rndn.nextInt(AdConfig.nativeIds.length);


                Log.e("#admob_kll", nt_index + "=" + AdConfig.nativeSizes.length);
                if (AdConfig.nativeIds[nt_index].isEmpty()) {
                    // The native ad goes into banner_container and the banner below into
                    // banner_container_nt; the refresh in onResume keeps the same pairing.
                    AdConfig.getInstance(this)
                            .showNativeAd("2",
                                    findViewById(R.id.banner_container),
                                    AdConfig.nativeIds[0],
                                    AdConfig.nativeTags[0],
                                    AdConfig.bannerFlag,
                                    AdConfig.nativeIcons[0],
                                    AdConfig.nativeLinks[0],
                                    AdConfig.nativeTexts[0],
                                    AdConfig.nativeFlags[0],
                                    AdConfig.bannerMode,
                                    AdConfig.nativeExtras[0],
                                    AdConfig.nativeSizes[0]
                            );
                } else {
                    AdConfig.getInstance(this)
                            .showNativeAd("2",
                                    findViewById(R.id.banner_container),
                                    AdConfig.nativeIds[nt_index],
                                    AdConfig.nativeTags[0],
                                    AdConfig.bannerFlag,
                                    AdConfig.nativeIcons[0],
                                    AdConfig.nativeLinks[0],
                                    AdConfig.nativeTexts[0],
                                    AdConfig.nativeFlags[0],
                                    AdConfig.bannerMode,
                                    AdConfig.nativeExtras[0],
                                    AdConfig.nativeSizes[0]
                            );
                }


                Random rnd = new Random();
                // Same fallback for bannerIds: with two ids and slot 1 empty, either draw ends up
                // showing bannerIds[0].
                bn_index = rnd.nextInt(AdConfig.bannerIds.length);


                if (AdConfig.bannerIds[bn_index].isEmpty()) {

                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container_nt),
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
                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container_nt),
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
                // An interstitial is requested after both ads, with an empty string as its last
                // argument.
                AdConfig.getInstance(this).showInterstitial(this, findViewById(R.id.interstial_container), "");
            } else {
                // Offline, only an offline native ad is placed, in banner_container.
                AdsHelper.showOfflineNative(this, findViewById(R.id.banner_container));
            }
        } catch (Exception e1) {
            // An exception in any ad call ends the ad setup but not onCreate, so the list and
            // click handlers below are still set up.
            e1.getMessage();
        }

        // Read once here and also captured by the item-click callback, which looks up package
        // names by position.
        final List<AppItem> appItems = AdConfig.getInstance(this).getAppItems();

        // Copies names in list order; an empty list gives an empty grid.
        for (int i = 0; i < appItems.size(); i++) {
            appNames.add(appItems.get(i).getName());
        }

        backLayout = findViewById(R.id.exit_back);
        swipeRefreshLayout = findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sets the same adapter again after 2000 ms and then hides the
                // spinner; appNames is not rebuilt.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.setAdapter(adapter);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AdsHelper.isOnline(Exit_Activity_kissgif.this)) {
                        // Online, MainActivity_kissgif opens only from onAdClosed, after the
                        // interstitial closes; offline it opens at once. This activity is not
                        // finished in either case.
                        AdConfig.getInstance(Exit_Activity_kissgif.this).showInterstitialWithClose(Exit_Activity_kissgif.this, findViewById(R.id.interstial_container), new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent i = new Intent(Exit_Activity_kissgif.this, MainActivity_kissgif.class);
                                startActivity(i);
                            }
                        }, "", AdConfig.adFlag);
                    } else {
                        Intent i = new Intent(Exit_Activity_kissgif.this, MainActivity_kissgif.class);
                        startActivity(i);
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                    Log.e("#1catchh", "" + e2.getMessage());
                    // The error toast appears only when the "Showtoast" preferences hold "1" under
                    // "id"; otherwise the error is only logged.
                    if (getSharedPreferences("Showtoast", MODE_PRIVATE).getString("id", "").equals("1")) {
                        Toast.makeText(getApplicationContext(), "Click Catch=" + e2.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        exitLayout = findViewById(R.id.exit);
        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls the override above, so finishAffinity runs first and finish then
                // closes this activity too.
                onBackPressed();
                finish();
            }
        });
        recyclerView = findViewById(R.id.recyclerview);
        // Two columns, so items fill rows of two from left to right.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new ExitAdapter(this, appNames);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the tapped child and indexes appItems, which appNames
                // mirrors.
                String packageName = appItems.get(position).getPackageName();
                // The tapped app's package name becomes the id parameter of the store details
                // address, which opens in a Custom Tab.
                final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Log.e("#uri", String.valueOf(uri));
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(Exit_Activity_kissgif.this, uri);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    @Override
    protected void onPause() {
        try {
            handler.removeCallbacks(adRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            if (AdsHelper.isOnline(this)) {
                // Same loop as the quotes screen: the first run is intervalMs after resume, and it
                // reposts itself every 15 s until onPause removes it.
                handler.postDelayed(adRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (AdConfig.adNetwork != null) {
                            // For "Awesome" only, both slots are refreshed: a native ad with a
                            // random size and a banner with a random interstitial id; the other
                            // arguments use index 0.
                            if (AdConfig.adNetwork.equals("Awesome")) {
                                int nat_index;
                                Random rnd = new Random();
                                // The index ranges over nativeSizes and is used only for the size
                                // argument.
                                nat_index = rnd.nextInt(AdConfig.nativeSizes.length);
                                AdConfig.getInstance(Exit_Activity_kissgif.this)
                                        .showNativeAd("2",
                                                findViewById(R.id.banner_container),
                                                AdConfig.nativeIds[0],
                                                AdConfig.nativeTags[0],
                                                AdConfig.bannerFlag,
                                                AdConfig.nativeIcons[0],
                                                AdConfig.nativeLinks[0],
                                                AdConfig.nativeTexts[0],
                                                AdConfig.nativeFlags[0],
                                                AdConfig.bannerMode,
                                                AdConfig.nativeExtras[0],
                                                AdConfig.nativeSizes[nat_index]
                                        );

                                int int_index;
                                Random rndd = new Random();
                                int_index = rndd.nextInt(AdConfig.interstitialIds.length);
                                AdConfig.getInstance(Exit_Activity_kissgif.this).showRandomBanner(findViewById(R.id.banner_container_nt), AdConfig.bannerIds[0],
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
                                        AdConfig.interstitialIds[int_index]);
                            }
                        }
                        // Reposts whether or not anything was shown, so the loop never stops on
                        // its own.
                        handler.postDelayed(adRunnable, intervalMs);
                    }
                }, intervalMs);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onResume();
    }

    /**
     * custom click listener for RecyclerView items, see {@link RecyclerView.OnItemTouchListener}
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        /**
         * @see RecyclerItemClickListener.OnItemClickCallback
         */
        private OnItemClickCallback listener;
        private GestureDetector gestureDetector;

        /**
         * onSingleTapUp returning true makes the detector's onTouchEvent report a finished tap,
         * which onInterceptTouchEvent turns into onItemClick; long presses arrive through the
         * detector's own onLongPress.
         */
        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickCallback listener) {
            this.listener = listener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Looks up the child under the press point; a press on empty space between
                    // items reports nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // The conditions short-circuit, so the detector only sees events over a child;
            // onItemClick fires when such an event ends a single tap, with the position from
            // getChildAdapterPosition.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            }
            // Returning false never claims the touch stream, so the RecyclerView still scrolls and
            // its children still receive touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        public interface OnItemClickCallback {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }
    }
}
