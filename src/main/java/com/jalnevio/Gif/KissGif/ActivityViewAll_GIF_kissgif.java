/*
 * Shows a single-column scrolling list of 500 gifs drawn at random from a fixed set of drawable
 * ids, with banner and interstitial ads when ads are enabled and native ads mixed into the list
 * for the Admob network. onCreate loads the ads, fills shuffledGifIds, then either wraps
 * GifListAdapter in an AdAdapter or sets it directly. onResume schedules a RefreshAdRunnable on
 * refreshHandler, which reposts itself every refreshIntervalMs until onPause removes it through
 * the bannerRefreshRunnable field.
 */
package com.jalnevio.Gif.KissGif;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import adapters.GifListAdapter;

import ads.AdsHelper;

import ads.AdConfig;

import nativeads.AdAdapter;

public class ActivityViewAll_GIF_kissgif extends BaseActivity {
	RecyclerView gifListView;
	/**
	 * Created in the constructor with the no-argument Handler, so posted runnables run on the
	 * looper of the thread that built the activity.
	 */
	Handler refreshHandler;
	/**
	 * Must hold the instance that is currently scheduled, because onPause cancels by passing this
	 * exact object to removeCallbacks and the runnable reposts whatever this field holds.
	 */
	Runnable bannerRefreshRunnable;
	/**
	 * Delay in milliseconds for both the first refresh after resume and every repost, so 15000
	 * gives one banner refresh every 15 seconds.
	 */
	int refreshIntervalMs;

	/**
	 * Holds 213 entries: gif_list1 to gif_list162, then gif_list167 to gif_list217. The random
	 * bound in onCreate depends on this size.
	 */
	public static ArrayList<Integer> gifResourceIds = new ArrayList<>(Arrays.asList(R.drawable.gif_list1, R.drawable.gif_list2, R.drawable.gif_list3, R.drawable.gif_list4, R.drawable.gif_list5, R.drawable.gif_list6, R.drawable.gif_list7, R.drawable.gif_list8, R.drawable.gif_list9, R.drawable.gif_list10,
			R.drawable.gif_list11, R.drawable.gif_list12, R.drawable.gif_list13, R.drawable.gif_list14, R.drawable.gif_list15, R.drawable.gif_list16, R.drawable.gif_list17, R.drawable.gif_list18, R.drawable.gif_list19, R.drawable.gif_list20,
			R.drawable.gif_list21, R.drawable.gif_list22, R.drawable.gif_list23, R.drawable.gif_list24, R.drawable.gif_list25, R.drawable.gif_list26, R.drawable.gif_list27, R.drawable.gif_list28, R.drawable.gif_list29, R.drawable.gif_list30,
			R.drawable.gif_list31, R.drawable.gif_list32, R.drawable.gif_list33, R.drawable.gif_list34, R.drawable.gif_list35, R.drawable.gif_list36, R.drawable.gif_list37, R.drawable.gif_list38, R.drawable.gif_list39, R.drawable.gif_list40,
			R.drawable.gif_list41, R.drawable.gif_list42, R.drawable.gif_list43, R.drawable.gif_list44, R.drawable.gif_list45, R.drawable.gif_list46, R.drawable.gif_list47, R.drawable.gif_list48, R.drawable.gif_list49, R.drawable.gif_list50,
			R.drawable.gif_list51, R.drawable.gif_list52, R.drawable.gif_list53, R.drawable.gif_list54, R.drawable.gif_list55, R.drawable.gif_list56, R.drawable.gif_list57, R.drawable.gif_list58, R.drawable.gif_list59, R.drawable.gif_list60,
			R.drawable.gif_list61, R.drawable.gif_list62, R.drawable.gif_list63, R.drawable.gif_list64, R.drawable.gif_list65, R.drawable.gif_list66, R.drawable.gif_list67, R.drawable.gif_list68, R.drawable.gif_list69, R.drawable.gif_list70,
			R.drawable.gif_list71, R.drawable.gif_list72, R.drawable.gif_list73, R.drawable.gif_list74, R.drawable.gif_list75, R.drawable.gif_list76, R.drawable.gif_list77, R.drawable.gif_list78, R.drawable.gif_list79, R.drawable.gif_list80,
			R.drawable.gif_list81, R.drawable.gif_list82, R.drawable.gif_list83, R.drawable.gif_list84, R.drawable.gif_list85, R.drawable.gif_list86, R.drawable.gif_list87, R.drawable.gif_list88, R.drawable.gif_list89, R.drawable.gif_list90,
			R.drawable.gif_list91, R.drawable.gif_list92, R.drawable.gif_list93, R.drawable.gif_list94, R.drawable.gif_list95, R.drawable.gif_list96, R.drawable.gif_list97, R.drawable.gif_list98, R.drawable.gif_list99, R.drawable.gif_list100,
			R.drawable.gif_list101, R.drawable.gif_list102, R.drawable.gif_list103, R.drawable.gif_list104, R.drawable.gif_list105, R.drawable.gif_list106, R.drawable.gif_list107, R.drawable.gif_list108, R.drawable.gif_list109, R.drawable.gif_list110,
			R.drawable.gif_list111, R.drawable.gif_list112, R.drawable.gif_list113, R.drawable.gif_list114, R.drawable.gif_list115, R.drawable.gif_list116, R.drawable.gif_list117, R.drawable.gif_list118, R.drawable.gif_list119, R.drawable.gif_list120,
			R.drawable.gif_list121, R.drawable.gif_list122, R.drawable.gif_list123, R.drawable.gif_list124, R.drawable.gif_list125, R.drawable.gif_list126, R.drawable.gif_list127, R.drawable.gif_list128, R.drawable.gif_list129, R.drawable.gif_list130,
			R.drawable.gif_list131, R.drawable.gif_list132, R.drawable.gif_list133, R.drawable.gif_list134, R.drawable.gif_list135, R.drawable.gif_list136, R.drawable.gif_list137, R.drawable.gif_list138, R.drawable.gif_list139, R.drawable.gif_list140,
			R.drawable.gif_list141, R.drawable.gif_list142, R.drawable.gif_list143, R.drawable.gif_list144, R.drawable.gif_list145, R.drawable.gif_list146, R.drawable.gif_list147, R.drawable.gif_list148, R.drawable.gif_list149, R.drawable.gif_list150,
			R.drawable.gif_list151, R.drawable.gif_list152, R.drawable.gif_list153, R.drawable.gif_list154, R.drawable.gif_list155, R.drawable.gif_list156, R.drawable.gif_list157, R.drawable.gif_list158, R.drawable.gif_list159, R.drawable.gif_list160,
			R.drawable.gif_list161, R.drawable.gif_list162, R.drawable.gif_list167, R.drawable.gif_list168, R.drawable.gif_list169, R.drawable.gif_list170, R.drawable.gif_list171, R.drawable.gif_list172, R.drawable.gif_list173, R.drawable.gif_list174,
			R.drawable.gif_list175, R.drawable.gif_list176, R.drawable.gif_list177, R.drawable.gif_list178, R.drawable.gif_list179, R.drawable.gif_list180, R.drawable.gif_list181, R.drawable.gif_list182, R.drawable.gif_list183, R.drawable.gif_list184,
			R.drawable.gif_list185, R.drawable.gif_list186, R.drawable.gif_list187, R.drawable.gif_list188, R.drawable.gif_list189, R.drawable.gif_list190, R.drawable.gif_list191, R.drawable.gif_list192, R.drawable.gif_list193, R.drawable.gif_list194,
			R.drawable.gif_list195, R.drawable.gif_list196, R.drawable.gif_list197, R.drawable.gif_list198, R.drawable.gif_list199, R.drawable.gif_list200, R.drawable.gif_list201, R.drawable.gif_list202, R.drawable.gif_list203, R.drawable.gif_list204,
			R.drawable.gif_list205, R.drawable.gif_list206, R.drawable.gif_list207, R.drawable.gif_list208, R.drawable.gif_list209, R.drawable.gif_list210, R.drawable.gif_list211, R.drawable.gif_list212, R.drawable.gif_list213, R.drawable.gif_list214,
			R.drawable.gif_list215, R.drawable.gif_list216, R.drawable.gif_list217));

	/**
	 * Static, so one list is shared across instances. onCreate replaces it with a new empty list
	 * and then adds 500 ids, which may repeat because each pick is independent.
	 */
	public static ArrayList<Integer> shuffledGifIds;

	public ActivityViewAll_GIF_kissgif() {
		this.refreshHandler = new Handler();
		this.refreshIntervalMs = 15000;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_view_all_gif_kissgif);
		// Starting from a new empty list keeps a re-created activity from appending another 500
		// ids to the previous ones.
		shuffledGifIds = new ArrayList<Integer>(Arrays.asList());
		// Any exception from ad setup is caught and ignored, so the list setup below still runs.
		try {
			if (AdsHelper.isAdsEnabled(this)) {
				// Index in [0, length). With three ids this gives 0, 1 or 2. Only the primary
				// banner id is varied, and every other slot takes index 0.
				int randomAdUnit = new Random().nextInt(AdConfig.primaryBannerIds.length);
				// Fall back to the first banner id when the randomly picked one is empty
				if (AdConfig.primaryBannerIds[randomAdUnit].isEmpty()) {
					AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdConfig.primaryBannerIds[0], AdConfig.secondBannerIds[0], AdConfig.thirdBannerIds[0], AdConfig.fourthBannerIds[0], AdConfig.fifthBannerIds[0], AdConfig.sixthBannerIds[0], AdConfig.firstBannerKey,
							AdConfig.secondBannerKey, AdConfig.thirdBannerKey, AdConfig.seventhBannerIds[0], AdConfig.eighthBannerIds[0], AdConfig.ninthBannerIds[0], AdConfig.tenthBannerIds[0], AdConfig.eleventhBannerIds[0], AdConfig.twelfthBannerIds[0], AdConfig.awesomeBannerIds[0]);
				} else {
					AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdConfig.primaryBannerIds[randomAdUnit], AdConfig.secondBannerIds[0], AdConfig.thirdBannerIds[0], AdConfig.fourthBannerIds[0], AdConfig.fifthBannerIds[0], AdConfig.sixthBannerIds[0],
							AdConfig.firstBannerKey, AdConfig.secondBannerKey, AdConfig.thirdBannerKey, AdConfig.seventhBannerIds[0], AdConfig.eighthBannerIds[0], AdConfig.ninthBannerIds[0], AdConfig.tenthBannerIds[0], AdConfig.eleventhBannerIds[0], AdConfig.twelfthBannerIds[0], AdConfig.awesomeBannerIds[0]);
				}
				// The same interstitial container is also handed to GifListAdapter below.
				AdConfig.getInstance(this).loadInterstitial(this, findViewById(R.id.interstial_container), "");
			} else {
				AdsHelper.showDefaultBanner(this, findViewById(R.id.banner_container));
			}
		} catch (Exception e) {
			e.getMessage();
		}
		this.gifListView = findViewById(R.id.list_gif);
		// A span count of 1 makes the grid a single column.
		this.gifListView.setLayoutManager(new GridLayoutManager(this, 1));
		// Fill the list with 500 randomly picked gifs
		for (int i = 0; i < 500; i++) {
			Random random = new Random();
			// nextInt(213) returns 0 to 212, which covers every index of gifResourceIds because it
			// has 213 entries. If the list changes length, this bound must change with it, or get
			// will throw IndexOutOfBoundsException.
			int x = random.nextInt(213);
			shuffledGifIds.add(gifResourceIds.get(x));
		}
		// The adapter receives the shared static list itself, so later changes to shuffledGifIds
		// affect what it holds.
		GifListAdapter gifListAdapter = new GifListAdapter(this, shuffledGifIds, findViewById(R.id.interstial_container));
		try {
			if (AdsHelper.isAdsEnabled(this)) {
				// Native ads are added only when the network name is exactly "Admob". Every other
				// network, including null, gets the plain adapter.
				if ("Admob".equals(AdConfig.adNetwork)) {
					int randomAdUnit = new Random().nextInt(AdConfig.nativeAdIds.length);
					// Uses the same fallback as the banner: an empty randomly chosen native id is
					// replaced by the id at index 0.
					if (AdConfig.nativeAdIds[randomAdUnit].isEmpty()) {
						AdAdapter listAdapter = AdAdapter.AdAdapterFactory.with(AdConfig.nativeAdIds[0], gifListAdapter, "medium").setInterval(5).build();
						this.gifListView.setAdapter(listAdapter);
					} else {
						AdAdapter listAdapter = AdAdapter.AdAdapterFactory.with(AdConfig.nativeAdIds[randomAdUnit], gifListAdapter, "medium").setInterval(5).build();
						this.gifListView.setAdapter(listAdapter);
					}
				} else {
					this.gifListView.setAdapter(gifListAdapter);
				}
			} else {
				this.gifListView.setAdapter(gifListAdapter);
			}
		} catch (Exception e) {
			e.getMessage();
			// Without the ad wrapper the list still shows.
			this.gifListView.setAdapter(gifListAdapter);
		}
	}

	@Override
	protected void onPause() {
		try {
			// Cancels the pending refresh so the banner is not refreshed, and the runnable does
			// not repost itself, while the activity is paused.
			this.refreshHandler.removeCallbacks(this.bannerRefreshRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		try {
			if (AdsHelper.isAdsEnabled(this)) {
				// A new runnable is created on each resume and stored in the field before posting,
				// so the next onPause removes this instance.
				RefreshAdRunnable refreshAdRunnable = new RefreshAdRunnable();
				this.bannerRefreshRunnable = refreshAdRunnable;
				// The first refresh fires one interval, 15 seconds, after resume, not at once.
				this.refreshHandler.postDelayed(refreshAdRunnable, this.refreshIntervalMs);
			}
		} catch (Exception e) {
			e.getMessage();
		}
		super.onResume();
	}

	// Periodically refreshes the banner and reschedules itself
	class RefreshAdRunnable implements Runnable {
		@Override
		public void run() {
			// adNetwork is read on every run, so a change to the network name takes effect at the
			// next tick.
			String currentNetworkName = AdConfig.adNetwork;
			if (currentNetworkName != null) {
				// Only the "Awesome" network refreshes here. For any other value the run does
				// nothing but reschedule.
				if (currentNetworkName.equals("Awesome")) {
					// Only the awesome banner id is picked at random on each refresh. Every other
					// id and key passed below is fixed at index 0.
					int randomAdUnit = new Random().nextInt(AdConfig.awesomeBannerIds.length);
					AdConfig.getInstance(ActivityViewAll_GIF_kissgif.this).refreshBanner(ActivityViewAll_GIF_kissgif.this.findViewById(R.id.banner_container), AdConfig.primaryBannerIds[0], AdConfig.secondBannerIds[0], AdConfig.thirdBannerIds[0], AdConfig.fourthBannerIds[0],
							AdConfig.fifthBannerIds[0], AdConfig.sixthBannerIds[0], AdConfig.firstBannerKey, AdConfig.secondBannerKey, AdConfig.thirdBannerKey, AdConfig.seventhBannerIds[0], AdConfig.eighthBannerIds[0], AdConfig.ninthBannerIds[0], AdConfig.tenthBannerIds[0], AdConfig.eleventhBannerIds[0], AdConfig.twelfthBannerIds[0], AdConfig.awesomeBannerIds[randomAdUnit]);
				}
			}

			// Reposts the instance held in the field, which is this same runnable as long as
			// onResume has not replaced it. Rescheduling happens whether or not a refresh ran, so
			// the loop continues until onPause removes it.
			ActivityViewAll_GIF_kissgif.this.refreshHandler.postDelayed(ActivityViewAll_GIF_kissgif.this.bannerRefreshRunnable, ActivityViewAll_GIF_kissgif.this.refreshIntervalMs);
		}
	}
}
