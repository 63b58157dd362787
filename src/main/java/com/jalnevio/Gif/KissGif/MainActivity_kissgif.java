package com.jalnevio.Gif.KissGif;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.jalnevio.Gif.KissGif.UtilAD.Background_Service_kissgif;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import adapters.ExitPreviewAdapter;
import ads.AdConfig;
import ads.AppItem;
import ads.AdsHelper;

/**
 * Home screen: three category tiles, a navigation drawer, a horizontal more-apps strip, three
 * native ad slots and one banner slot. Online and offline launches fill these slots differently.
 */
public class MainActivity_kissgif extends BaseActivity {
    LinearLayout gifLayout, imagesLayout, quotesLayout;
    RelativeLayout gifIconContainer;
    ImageView adIcon;
    NavigationView navigationView;
    private DrawerLayout drawerLayout;
    ImageView iconNavigation;
    LinearLayout offlineLayout;
    RecyclerView moreRecycler;
    private SwipeRefreshLayout refreshLayout;
    private boolean exitPressed = false;
    ArrayList<String> appNames = new ArrayList<>();
    Handler handler = new Handler();
    Runnable adRefreshRunnable;
    /**
     * Milliseconds between promo icon and ad refreshes: 15000 ms is 15 s.
     */
    int refreshDelay = 15000;

    @Override
    public void onBackPressed() {
        // With a network connection and a non-empty exit list, back opens the exit screen and
        // finishes this one. Otherwise two presses within 2000 ms are needed to leave.
        List<AppItem> appItems = AdConfig.getInstance(this).getExitApps();
        if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
            Log.e("#exit_more_data111", "" + appItems);
            if (appItems.size() != 0) {
                Log.e("#exit_more_data22", "" + appItems);
                for (int i = 0; i < appItems.size(); i++) {
                    Log.e("#exit_more_data", "onCreate: " + appItems.get(i).getAppId() + "    " + appItems.get(i).getAppName() + "    " + appItems.get(i).getIconUrl() + "    " + appItems.get(i).getPackageName());
                }
                startActivity(new Intent(MainActivity_kissgif.this, Exit_Activity_kissgif.class));
                finish();
            } else {
                Log.e("#elseee", "" + appItems);
                if (exitPressed) {
                    super.onBackPressed();
                    // finishAffinity also closes the activities below this one that share its
                    // affinity.
                    finishAffinity();
                } else {
                    exitPressed = true;
                    Toast.makeText(MainActivity_kissgif.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This clears the flag 2000 ms after the first press, so a later press
                            // starts the double-press count again.
                            exitPressed = false;
                        }
                    }, 2000);
                }
            }
        } else {
            if (exitPressed) {
                super.onBackPressed();
                finishAffinity();
            } else {
                exitPressed = true;
                Toast.makeText(MainActivity_kissgif.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPressed = false;
                    }
                }, 2000);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_kissgif);

        try {


            // This lifts the thread policy, so calls made from here on the UI thread are not
            // flagged for disk or network work.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }


            // The permission request is asynchronous; onCreate continues without waiting for the
            // answer.
            checkStoragePermission();

            List<AppItem> appItems = AdConfig.getInstance(MainActivity_kissgif.this).getMoreApps();
            Log.e("#listvaluefdf", String.valueOf(appItems));
            for (int i = 0; i < appItems.size(); i++) {
                // appNames starts empty for each new activity instance, so its names match
                // appItems one to one.
                appNames.add(appItems.get(i).getAppName());
                Log.e("#mylistdata11111", String.valueOf(appItems.get(i).getAppName()));
            }
            offlineLayout = findViewById(R.id.offlply);
            refreshLayout = findViewById(R.id.refresh_layout);
            moreRecycler = findViewById(R.id.more_recyler);
            drawerLayout = findViewById(R.id.drawer);
            // navigationView and iconNavigation are used after the catch below. Any step above
            // these lookups that throws leaves them null for the listener setup at the end of
            // onCreate.
            navigationView = findViewById(R.id.nvView);
            iconNavigation = findViewById(R.id.iconnavigation);
            // isOnline also counts a connection that is still being set up. When it is false, the
            // strip keeps the visibility set by the layout.
            if (isOnline()) {
                if (appItems.size() != 0) {
                    for (int i = 0; i < appItems.size(); i++) {
                        moreRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e("#aa", "aa1");
                    moreRecycler.setVisibility(View.GONE);
                }
            }
            moreRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            // appNames was built from appItems in the same order, so a position means the same app
            // in both lists.
            ExitPreviewAdapter myPreviewAdapter = new ExitPreviewAdapter(MainActivity_kissgif.this, appNames, appItems);
            moreRecycler.setAdapter(myPreviewAdapter);
            moreRecycler.setHasFixedSize(true);
            moreRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), moreRecycler, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The click position indexes appItems directly and opens that package's store
                    // details page in a custom tab.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appItems.get(position).getPackageName());
                    Log.e("#uri", String.valueOf(uri));
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(MainActivity_kissgif.this, uri);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));

            // The two update dialogs are independent. If both flags are 1, both are shown.
            if (AdConfig.browserDialogFlag == 1) {
                showUpdateDialogWithBrowser(AdConfig.browserDialogLink);
            }
            if (AdConfig.intentDialogFlag == 1) {
                showUpdateDialogWithIntent(AdConfig.intentDialogLink);
            }


            // The connected path hides the offline layout and loads remote ads. The offline path
            // shows bundled ads and fixed links instead.
            if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
                offlineLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                Random random = new Random();
                // nextInt needs nativeIds to be non-empty. If it throws, the catch below skips the
                // rest of this block, including the promo icon setup and its click listener.
                int randomIndex = random.nextInt(AdConfig.nativeIds.length);
                Log.e("#admob_kll", randomIndex + "=" + AdConfig.alternateNativeIds.length);
                // An empty id at the random index falls back to index 0. Only the primary native
                // id is randomized; every other id array is always read at index 0.
                if (AdConfig.nativeIds[randomIndex].isEmpty()) {

                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container), AdConfig.nativeIds[0], AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                } else {
                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container), AdConfig.nativeIds[randomIndex], AdConfig.nativeSecondIds[0],
                            AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                }

                // The same random index and fallback rule apply to all three native containers.
                if (AdConfig.nativeIds[randomIndex].isEmpty()) {

                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container1), AdConfig.nativeIds[0], AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                } else {
                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container1), AdConfig.nativeIds[randomIndex], AdConfig.nativeSecondIds[0],
                            AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                }

                if (AdConfig.nativeIds[randomIndex].isEmpty()) {
                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container2), AdConfig.nativeIds[0], AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                } else {
                    AdConfig.getInstance(this).loadNativeAd("2", findViewById(R.id.banner_container2), AdConfig.nativeIds[randomIndex], AdConfig.nativeSecondIds[0],
                            AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0], AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[0]);
                }


                // The banner index is drawn separately from the native index, so the two picks are
                // independent.
                Random random1 = new Random();
                int bannerIndex = random1.nextInt(AdConfig.bannerIds.length);
                if (AdConfig.bannerIds[bannerIndex].isEmpty()) {
                    AdConfig.getInstance(this).loadBannerAd(findViewById(R.id.banner_container_ban), AdConfig.bannerIds[0], AdConfig.bannerSecondIds[0],
                            AdConfig.bannerThirdIds[0], AdConfig.bannerFourthIds[0], AdConfig.bannerFifthIds[0], AdConfig.bannerSixthIds[0], AdConfig.adFlag, AdConfig.bannerOption, AdConfig.adOption, AdConfig.bannerSeventhIds[0], AdConfig.bannerEighthIds[0], AdConfig.bannerNinthIds[0], AdConfig.bannerTenthIds[0], AdConfig.bannerEleventhIds[0], AdConfig.bannerTwelfthIds[0], AdConfig.alternateBannerIds[0]);
                } else {
                    AdConfig.getInstance(this).loadBannerAd(findViewById(R.id.banner_container_ban), AdConfig.bannerIds[bannerIndex], AdConfig.bannerSecondIds[0],
                            AdConfig.bannerThirdIds[0], AdConfig.bannerFourthIds[0], AdConfig.bannerFifthIds[0], AdConfig.bannerSixthIds[0], AdConfig.adFlag, AdConfig.bannerOption, AdConfig.adOption, AdConfig.bannerSeventhIds[0], AdConfig.bannerEighthIds[0], AdConfig.bannerNinthIds[0], AdConfig.bannerTenthIds[0], AdConfig.bannerEleventhIds[0], AdConfig.bannerTwelfthIds[0], AdConfig.alternateBannerIds[0]);
                }
                // The interstitial is loaded up front so the category tile clicks below can show
                // it. An empty string is passed as the last argument.
                AdConfig.getInstance(this).loadInterstitialAd(this, findViewById(R.id.interstial_container), "");
                // The background service starts 5000 ms after a connected launch. It is scheduled
                // only on the connected path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("#service_call", "call");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build
                                .VERSION_CODES.O) {
                            startService(new Intent(getApplicationContext(), Background_Service_kissgif.class));
                        } else {
                            startService(new Intent(getApplicationContext(), Background_Service_kissgif.class));
                        }
                    }
                }, 5000);
            } else {
                // The offline layout and the refresh layout are shown one at a time, never both.
                offlineLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                AdsHelper.showOfflineNativeAd(this, findViewById(R.id.banner_container));
                AdsHelper.showOfflineNativeAd(this, findViewById(R.id.banner_container1));
                AdsHelper.showOfflineNativeAd(this, findViewById(R.id.banner_container2));
                AdsHelper.showOfflineBannerAd(this, findViewById(R.id.banner_container_ban));
                findViewById(R.id.pl1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(MainActivity_kissgif.this, Uri.parse("https://591.live.qureka.com"));
                    }
                });
                findViewById(R.id.pl2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(MainActivity_kissgif.this, Uri.parse("https://591.live.predchamp.com"));
                    }
                });
                findViewById(R.id.pl3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(MainActivity_kissgif.this, Uri.parse("https://379.go.mglgamez.com"));
                    }
                });
            }
            gifIconContainer = findViewById(R.id.gificon);
            adIcon = findViewById(R.id.icad);
            if (AdsHelper.isNetworkConnected(this)) {
                Log.e("#QUREKA_length", "" + AdConfig.promoIconUrls.length);
                // The length check keeps nextInt from being called with zero. With no URLs, adIcon
                // stays at its layout visibility.
                if (AdConfig.promoIconUrls.length != 0) {
                    adIcon.setVisibility(View.VISIBLE);
                    Random random = new Random();
                    int iconIndex = random.nextInt(AdConfig.promoIconUrls.length);
                    Log.e("#QandomStr", "" + iconIndex);
                    gifIconContainer.removeAllViews();
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    Glide.with(this).load(AdConfig.promoIconUrls[iconIndex]).into(imageView);
                    gifIconContainer.addView(imageView);
                    // When the picked entry is null, the bundled drawable is loaded after the URL
                    // request and replaces it.
                    if (AdConfig.promoIconUrls[iconIndex] == null) {
                        Glide.with(this).load(R.drawable.qurek_kissgif).into(imageView);
                    }
                }

            }

            gifIconContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
                        Log.e("#qqq", "" + AdConfig.promoLink.isEmpty());
                        // An empty promo link shows a toast instead of opening a page.
                        if (!AdConfig.promoLink.isEmpty()) {
                            Uri uri = Uri.parse(AdConfig.promoLink);
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(MainActivity_kissgif.this, uri);
                        } else {
                            Toast.makeText(getApplicationContext(), "Not Available..", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Offline, the icon opens a fixed link instead of promoLink.
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(MainActivity_kissgif.this, Uri.parse("https://591.live.qureka.com"));
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            Log.e("#1cattt", "" + e.getMessage());
            // The error toast appears only when the "Showtoast" preference "id" equals "1". The
            // default value is "", so the toast is off until that is set.
            if (getSharedPreferences("Showtoast", MODE_PRIVATE).getString("id", "").equals("1")) {
                Toast.makeText(getApplicationContext(), "Ad Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        gifLayout = findViewById(R.id.lin_GIF);
        imagesLayout = findViewById(R.id.lin_Images);
        quotesLayout = findViewById(R.id.lin_Quotes);
        gifLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
                        AdConfig.getInstance(MainActivity_kissgif.this).showInterstitialAd(MainActivity_kissgif.this, MainActivity_kissgif.this.findViewById(R.id.interstial_container),
                                new AdConfig.AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Intent i = new Intent(MainActivity_kissgif.this, Activity_GIFCATEGORY_kissgif.class);
                                        startActivity(i);
                                    }
                                }, "", AdConfig.interstitialOption);
                    } else {
                        Intent i = new Intent(MainActivity_kissgif.this, Activity_GIFCATEGORY_kissgif.class);
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.getMessage();

                    if (getSharedPreferences("Showtoast", MODE_PRIVATE).getString("id", "").equals("1")) {
                        Toast.makeText(getApplicationContext(), "Click Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        imagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
                        AdConfig.getInstance(MainActivity_kissgif.this).showInterstitialAd(MainActivity_kissgif.this, findViewById(R.id.interstial_container),
                                new AdConfig.AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Intent i = new Intent(MainActivity_kissgif.this, Activity_ImageCATEGORY_kissgif.class);
                                        startActivity(i);
                                    }
                                }, "", AdConfig.interstitialOption);
                    } else {
                        Intent i = new Intent(MainActivity_kissgif.this, Activity_ImageCATEGORY_kissgif.class);
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.getMessage();

                    if (getSharedPreferences("Showtoast", MODE_PRIVATE).getString("id", "").equals("1")) {
                        Toast.makeText(getApplicationContext(), "Click Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }


            }
        });
        quotesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AdsHelper.isNetworkConnected(MainActivity_kissgif.this)) {
                        AdConfig.getInstance(MainActivity_kissgif.this).showInterstitialAd(MainActivity_kissgif.this, MainActivity_kissgif.this.findViewById(R.id.interstial_container),
                                new AdConfig.AdCloseListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Intent i = new Intent(MainActivity_kissgif.this, Activity_QuotesCATEGORY_kissgif.class);
                                        startActivity(i);
                                    }
                                }, "", AdConfig.interstitialOption);
                    } else {
                        Intent i = new Intent(MainActivity_kissgif.this, Activity_QuotesCATEGORY_kissgif.class);
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.getMessage();

                    if (getSharedPreferences("Showtoast", MODE_PRIVATE).getString("id", "").equals("1")) {
                        Toast.makeText(getApplicationContext(), "Click Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_more:
                                AdsHelper.openMoreApps(MainActivity_kissgif.this);
                                break;
                            case R.id.nav_privacy:
                                AdsHelper.openPrivacyPolicy(MainActivity_kissgif.this);
                                break;
                            case R.id.nav_rate:
                                AdsHelper.rateApp(MainActivity_kissgif.this);
                                break;
                            case R.id.nav_share:
                                AdsHelper.shareApp(MainActivity_kissgif.this);
                                break;
                        }
                        // Returning false leaves the tapped menu item unchecked after its action
                        // runs.
                        return false;
                    }
                });
        iconNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.END must match the side the drawer's navigation view is laid out on, or
                // openDrawer finds no drawer.
                drawerLayout.openDrawer(Gravity.END);
            }
        });


    }

    /**
     * Turns touches on RecyclerView children into click and long-click callbacks without taking
     * over scrolling.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener listener;
        private GestureDetector gestureDetector;

        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks the tap's up event as handled. That return value is
                    // what triggers onItemClick in onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // Because of the && order, the detector only sees events that land on a child while a
            // listener is set.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
                listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            }
            // Always returning false leaves every event with the RecyclerView, so scrolling and
            // child clicks keep working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * API 22 and above request both storage permissions at runtime; older levels skip the check.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }

        }
    }

    private boolean hasStoragePermission() {
        int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both permissions must be granted; if only one is, the request is made again.
        return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                MainActivity_kissgif.STORAGE_PERMISSION);
    }

    /**
     * This request code is matched in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_PERMISSION: {
                // The entries in grantResults follow the order of the request: index 0 is write,
                // index 1 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    @SuppressWarnings("UnusedVariable")
                    boolean readExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
            }
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A missing active network counts as offline.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void showUpdateDialogWithBrowser(String customlink) {
        final Dialog dialog = new Dialog(this);

        // The dialog cannot be dismissed by back or an outside touch; only its two buttons close
        // it.
        dialog.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogView);
        LinearLayout update = dialogView.findViewById(R.id.update);
        LinearLayout cancel = dialogView.findViewById(R.id.cancle);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null link never reaches Uri.parse; the dialog closes and a toast asks the
                    // user to retry.
                    if (customlink != null) {
                        Uri uri = Uri.parse(customlink);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(MainActivity_kissgif.this, uri);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "try later..", Toast.LENGTH_SHORT).show();
                    }

                } catch (ActivityNotFoundException e) {
                    dialog.dismiss();
                }

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        // The window layout and background are set after show(), on the window that is already
        // displayed.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the inflated layout's own background show at full
        // width.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showUpdateDialogWithIntent(String customlink) {
        final Dialog dialog = new Dialog(this);

        dialog.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogView);
        LinearLayout update = dialogView.findViewById(R.id.update);
        LinearLayout cancel = dialogView.findViewById(R.id.cancle);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (customlink != null) {
                        Uri uri = Uri.parse(customlink);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MainActivity_kissgif.this.startActivity(intent);
                    } else {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "try again..", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes on both paths, after the view intent has been started.
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    dialog.dismiss();
                }

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onPause() {
        try {
            // Stops the refresh loop while the screen is not visible; onResume starts it again.
            handler.removeCallbacks(adRefreshRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            if (AdsHelper.isNetworkConnected(this)) {
                // Each onResume posts a fresh runnable and stores it in adRefreshRunnable. onPause
                // removes that same instance, so one resume/pause pair leaves at most one refresh
                // loop running. The first refresh also waits refreshDelay.
                handler.postDelayed(adRefreshRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // This code runs on the handler, outside the try block of onResume, so
                        // anything thrown here is not caught by that block. The null check comes
                        // first so that a missing mode skips the native and banner refresh instead
                        // of throwing.
                        if (AdConfig.adMode != null && AdConfig.adMode.equals("Awesome")) {
                            Random random = new Random();
                            // One alternate index is shared by all three native slots. nextInt
                            // needs a length above zero; with a length of 3 it yields 0, 1 or 2.
                            int randomIndex = random.nextInt(AdConfig.alternateNativeIds.length);
                            AdConfig.getInstance(MainActivity_kissgif.this).loadNativeAd("2", findViewById(R.id.banner_container), AdConfig.nativeIds[0],
                                    AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0],
                                    AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[randomIndex]);
                            AdConfig.getInstance(MainActivity_kissgif.this).loadNativeAd("2", findViewById(R.id.banner_container1), AdConfig.nativeIds[0],
                                    AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0],
                                    AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[randomIndex]);
                            AdConfig.getInstance(MainActivity_kissgif.this).loadNativeAd("2", findViewById(R.id.banner_container2), AdConfig.nativeIds[0],
                                    AdConfig.nativeSecondIds[0], AdConfig.adFlag, AdConfig.nativeThirdIds[0], AdConfig.nativeFourthIds[0], AdConfig.nativeFifthIds[0],
                                    AdConfig.nativeSixthIds[0], AdConfig.adOption, AdConfig.nativeSeventhIds[0], AdConfig.alternateNativeIds[randomIndex]);
                            Random random1 = new Random();
                            int bannerIndex = random1.nextInt(AdConfig.alternateBannerIds.length);
                            AdConfig.getInstance(MainActivity_kissgif.this).refreshBannerAd(findViewById(R.id.banner_container_ban), AdConfig.bannerIds[0], AdConfig.bannerSecondIds[0],
                                    AdConfig.bannerThirdIds[0], AdConfig.bannerFourthIds[0], AdConfig.bannerFifthIds[0], AdConfig.bannerSixthIds[0], AdConfig.adFlag, AdConfig.bannerOption,
                                    AdConfig.adOption, AdConfig.bannerSeventhIds[0], AdConfig.bannerEighthIds[0], AdConfig.bannerNinthIds[0], AdConfig.bannerTenthIds[0], AdConfig.bannerEleventhIds[0], AdConfig.bannerTwelfthIds[0], AdConfig.alternateBannerIds[bannerIndex]);
                        }
                        // The length check keeps nextInt from being called with zero. The promo
                        // icon is swapped on every tick, even when the mode check above skipped
                        // the ad refresh.
                        if (AdConfig.promoIconUrls.length != 0) {
                            Random random = new Random();
                            int randomIndex = random.nextInt(AdConfig.promoIconUrls.length);
                            ((ViewGroup) findViewById(R.id.gificon)).removeAllViews();
                            ImageView imageView = new ImageView(MainActivity_kissgif.this);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            Glide.with(MainActivity_kissgif.this).load(AdConfig.promoIconUrls[randomIndex]).into(imageView);
                            ((ViewGroup) findViewById(R.id.gificon)).addView(imageView);
                            // An empty URL still goes to Glide first. The bundled drawable is then
                            // loaded into the same view so it replaces that request.
                            if (AdConfig.promoIconUrls[randomIndex].isEmpty()) {
                                Glide.with(MainActivity_kissgif.this).load(R.drawable.qurek_kissgif).into(imageView);
                            }
                        }
                        // The runnable reposts itself, so the loop keeps going every refreshDelay
                        // until onPause removes it.
                        handler.postDelayed(adRefreshRunnable, refreshDelay);
                    }
                }, refreshDelay);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onResume();
    }
}
