/*
 * Shows one GIF, chosen by the resource id in GifListAdapter.selectedGifResId, and lets the user
 * share it, send it to one chosen messaging package, or save it. onCreate first loads banner,
 * native and native-banner ads, either through AdConfig with randomly drawn ids or through
 * AdsHelper, and then wires the three buttons. Sharing and saving both copy the raw resource into
 * a file under the public Pictures folder and record it in outputFile. The share paths then expose
 * that file through FileProvider. onResume schedules a repeating ad refresh on handler, and
 * onPause removes it.
 */
package com.jalnevio.Gif.KissGif;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

import adapters.GifListAdapter;

import ads.AdsHelper;

import ads.AdConfig;

public class ActivityOpenGif_kissgif extends BaseActivity {
   GifImageView gifImageView;
   
   Handler handler = new Handler();
   
   LinearLayout lin_download;
   
   LinearLayout lin_share;
   
   LinearLayout lin_whatsapp;
   
   /**
    * Holds the file last written by either copy path. The share methods read it only after
    * prepareGifForShare returns true, so there it names the file just written.
    */
   File outputFile;
   
   /**
    * 15000 ms gives a refresh every 15 seconds, and the first run after onResume also waits this
    * long.
    */
   int refreshDelayMs = 15000;
   
   /**
    * Built anew in onResume only when ad config exists; until then it stays null.
    */
   Runnable refreshTask;
   
   /**
    * Stops before building the intent when the copy fails, since prepareGifForShare has then
    * already shown a toast.
    */
   private void shareGif() {
      if (!prepareGifForShare())
         return; 
      // The authority must match a FileProvider declared for it in the manifest, and the file must
      // lie under a path that provider exposes, or getUriForFile throws.
      Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", this.outputFile);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("image/gif");
      // This grants the receiving app read access to the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.putExtra(Intent.EXTRA_TEXT, "Created By   " + getResources().getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
      // Started without a chooser, so the system resolves or asks among apps that accept
      // ACTION_SEND for image/gif.
      startActivity(intent);
   }
   
   private void shareGifToWhatsapp() {
      if (!prepareGifForShare())
         return; 
      Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", this.outputFile);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("image/text");
      // Limiting the intent to one package means that, when that package is absent, startActivity
      // throws ActivityNotFoundException, which is caught below with a toast.
      intent.setPackage("com.whatsapp");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.putExtra(Intent.EXTRA_TEXT, "Created By  " + getResources().getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
      try {
         startActivity(intent);
      } catch (ActivityNotFoundException activityNotFoundException) {
         Toast.makeText(this, "WhatsApp is not installed in device.", Toast.LENGTH_LONG).show();
      } 
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_open_gif_kissgif);
      try {
         if (AdsHelper.hasAdConfig(this)) {
            // The index is drawn at random from bannerIds, and an empty id at that index falls
            // back to index 0. With two ids where the second is empty, drawing 1 loads the first.
            // Every other AdConfig array is read at index 0.
            int i = new Random().nextInt((AdConfig.bannerIds).length);
            if (AdConfig.bannerIds[i].isEmpty()) {
               AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container_banner), AdConfig.bannerIds[0], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[0]);
            } else {
               AdConfig.getInstance(this).loadBanner(findViewById(R.id.banner_container_banner), AdConfig.bannerIds[i], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[0]);
            } 
            // Shown here; the branch without ad config hides it.
            findViewById(R.id.my_template).setVisibility(View.VISIBLE);
            // This draw is independent of the banner draw, with the same fallback to index 0 for
            // an empty native id.
            i = new Random().nextInt((AdConfig.nativeIds).length);
            if (AdConfig.nativeIds[i].isEmpty()) {
               AdConfig.getInstance(this).loadNative(findViewById(R.id.large_container), findViewById(R.id.my_template), AdConfig.nativeIds[0], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[0]);
            } else {
               AdConfig.getInstance(this).loadNative(findViewById(R.id.large_container), findViewById(R.id.my_template), AdConfig.nativeIds[i], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[0]);
            } 
            // A second, separate draw from nativeIds picks the id for the native banner.
            i = new Random().nextInt((AdConfig.nativeIds).length);
            Log.e("#admob_kll", i + "=" + AdConfig.customNativeIds.length);
            if (AdConfig.nativeIds[i].isEmpty()) {
               AdConfig.getInstance(this).loadNativeBanner("2", findViewById(R.id.banner_container), AdConfig.nativeIds[0], AdConfig.nativeBannerIds[0], AdConfig.testMode, AdConfig.smallNativeIds[0], AdConfig.nativeAppIds[0], AdConfig.nativeUnitKeys[0], AdConfig.nativeZoneIds[0], AdConfig.adLayout, AdConfig.nativeSdkKeys[0], AdConfig.customNativeIds[0]);
            } else {
               AdConfig.getInstance(this).loadNativeBanner("2", findViewById(R.id.banner_container), AdConfig.nativeIds[i], AdConfig.nativeBannerIds[0], AdConfig.testMode, AdConfig.smallNativeIds[0], AdConfig.nativeAppIds[0], AdConfig.nativeUnitKeys[0], AdConfig.nativeZoneIds[0], AdConfig.adLayout, AdConfig.nativeSdkKeys[0], AdConfig.customNativeIds[0]);
            } 
         } else {
            // Without ad config, AdsHelper fills the same three containers and the template view
            // is hidden.
            AdsHelper.showBanner(this, findViewById(R.id.banner_container_banner));
            findViewById(R.id.my_template).setVisibility(View.GONE);
            AdsHelper.showNative(this, findViewById(R.id.large_container));
            AdsHelper.showBottomBanner(this, findViewById(R.id.banner_container));
         } 
      } catch (Exception exception) {
         // Any exception in ad setup is caught here, so the GIF and buttons below are still set
         // up.
         exception.getMessage();
      } 
      this.gifImageView = findViewById(R.id.opengif);
      // intValue unboxes the static Integer, so it must be set before this screen opens or a
      // NullPointerException follows.
      this.gifImageView.setImageResource(GifListAdapter.selectedGifResId.intValue());
      this.lin_share = findViewById(R.id.lin_share);
      this.lin_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ActivityOpenGif_kissgif.this.shareGif();
            }
         });
      this.lin_whatsapp = findViewById(R.id.lin_whatsapp);
      this.lin_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ActivityOpenGif_kissgif.this.shareGifToWhatsapp();
            }
         });
      this.lin_download = findViewById(R.id.lin_download);
      this.lin_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ActivityOpenGif_kissgif.this.saveGifToDownloads();
            }
         });
   }
   
   @Override
   protected void onPause() {
      try {
         // This removes pending refreshes, so ads are not reloaded while the screen is paused;
         // onResume later builds and schedules a new task.
         this.handler.removeCallbacks(this.refreshTask);
      } catch (Exception exception) {
         exception.printStackTrace();
      } 
      super.onPause();
   }
   
   @Override
   protected void onResume() {
      try {
         if (AdsHelper.hasAdConfig(this)) {
            // The task reposts itself at the end of every run, so it keeps repeating every
            // refreshDelayMs until onPause removes it.
            this.refreshTask = new Runnable() {
                  @Override
                  public void run() {
                     // Ads are reloaded only in this mode. When the mode is null or different, the
                     // task does nothing but repost itself.
                     if (AdConfig.adRefreshMode != null && AdConfig.adRefreshMode.equals("Awesome")) {
                        Random random = new Random();
                        // A single random i picks the custom ad id for both the banner refresh and
                        // the native load; all other ids use index 0.
                        int i = random.nextInt((AdConfig.customAdIds).length);
                        AdConfig.getInstance(ActivityOpenGif_kissgif.this).refreshBanner(ActivityOpenGif_kissgif.this.findViewById(R.id.banner_container_banner), AdConfig.bannerIds[0], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[i]);
                        AdConfig.getInstance(ActivityOpenGif_kissgif.this).loadNative(ActivityOpenGif_kissgif.this.findViewById(R.id.large_container), ActivityOpenGif_kissgif.this.findViewById(R.id.my_template), AdConfig.nativeIds[0], AdConfig.appIds[0], AdConfig.interstitialIds[0], AdConfig.rewardedIds[0], AdConfig.appOpenIds[0], AdConfig.placementIds[0], AdConfig.testMode, AdConfig.adStyle, AdConfig.adLayout, AdConfig.unitKeys[0], AdConfig.zoneIds[0], AdConfig.gameIds[0], AdConfig.sdkKeys[0], AdConfig.appKeys[0], AdConfig.mediationIds[0], AdConfig.customAdIds[i]);
                        // j is drawn separately, so the native banner's custom id need not match
                        // the one above.
                        int j = new Random().nextInt((AdConfig.customNativeIds).length);
                        AdConfig.getInstance(ActivityOpenGif_kissgif.this).loadNativeBanner("2", ActivityOpenGif_kissgif.this.findViewById(R.id.banner_container), AdConfig.nativeIds[0], AdConfig.nativeBannerIds[0], AdConfig.testMode, AdConfig.smallNativeIds[0], AdConfig.nativeAppIds[0], AdConfig.nativeUnitKeys[0], AdConfig.nativeZoneIds[0], AdConfig.adLayout, AdConfig.nativeSdkKeys[0], AdConfig.customNativeIds[j]);
                     } 
                     ActivityOpenGif_kissgif.this.handler.postDelayed(ActivityOpenGif_kissgif.this.refreshTask, ActivityOpenGif_kissgif.this.refreshDelayMs);
                  }
               };
            this.handler.postDelayed(this.refreshTask, this.refreshDelayMs);
         } 
      } catch (Exception exception) {
         exception.getMessage();
      } 
      super.onResume();
   }
   
   private boolean prepareGifForShare() {
      try {
         // Files go to Pictures/ShareGIF/GIF. The first mkdirs calls build both levels, and the
         // checks below try again only for a folder still missing.
         File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
         File shareDir = new File(picturesDir.getAbsolutePath() + "/ShareGIF");
         File gifDir = new File(picturesDir.getAbsolutePath() + "/ShareGIF/GIF");
         shareDir.mkdirs();
         gifDir.mkdirs();
         try {
            if (!shareDir.exists())
               shareDir.mkdirs(); 
            if (!gifDir.exists())
               gifDir.mkdirs(); 
         } catch (Exception exception) {
            exception.printStackTrace();
         } 
         // The current time in milliseconds makes each name new, so earlier copies are not
         // overwritten.
         File file = new File(gifDir, "GIF" + System.currentTimeMillis() + ".gif");
         this.outputFile = file;
         Log.println(Log.ASSERT, "file1 ", String.valueOf(file));
         InputStream inputStream = getResources().openRawResource(GifListAdapter.selectedGifResId.intValue());
         BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
         ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         // Bytes are read one at a time into memory until read returns -1, and the whole buffer is
         // then written at once. A three-byte resource ends after four reads.
         while (true) {
            int j = bufferedInputStream.read();
            if (j == -1) {
               // True is returned only after the file is written, flushed and closed, which is
               // what the share methods wait for.
               FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile);
               fileOutputStream.write(byteArrayOutputStream.toByteArray());
               fileOutputStream.flush();
               fileOutputStream.close();
               inputStream.close();
               return true;
            } 
            byteArrayOutputStream.write(j);
         } 
      } catch (Exception exception) {
         // Any failure, whether in the resource read, folder setup or file write, ends here.
         exception.printStackTrace();
         // Nothing to share: the copy was not written.
         Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
         return false;
      } 
   }
   
   /**
    * Copies the selected GIF into Pictures, under a folder named after the app and then GIF, using
    * the same byte loop as prepareGifForShare. It also updates outputFile, and it reports the
    * result by toast rather than by a return value.
    */
   private void saveGifToDownloads() {
      try {
         File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
         File appDir = new File(picturesDir.getAbsolutePath() + "/" + getString(R.string.app_name));
         File gifDir = new File(picturesDir.getAbsolutePath() + "/" + getString(R.string.app_name) + "/GIF");
         appDir.mkdirs();
         gifDir.mkdirs();
         try {
            if (!appDir.exists())
               appDir.mkdirs(); 
            if (!gifDir.exists())
               gifDir.mkdirs(); 
         } catch (Exception exception) {
            exception.printStackTrace();
         } 
         File file = new File(gifDir, "GIF" + System.currentTimeMillis() + ".gif");
         this.outputFile = file;
         Log.println(Log.ASSERT, "file1 ", String.valueOf(file));
         InputStream inputStream = getResources().openRawResource(GifListAdapter.selectedGifResId.intValue());
         BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
         ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         while (true) {
            int j = bufferedInputStream.read();
            if (j == -1) {
               FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile);
               fileOutputStream.write(byteArrayOutputStream.toByteArray());
               fileOutputStream.flush();
               fileOutputStream.close();
               inputStream.close();
               // The toast appears only after the file has been written and closed.
               Toast.makeText(this, "Save", Toast.LENGTH_SHORT).show();
               return;
            } 
            byteArrayOutputStream.write(j);
         } 
      } catch (Exception exception) {
         exception.printStackTrace();
         // A failure at any step of the copy, including opening the resource, shows this toast
         // instead of the success one.
         Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
         return;
      } 
   }
}
