/*
 * Shows the GIF whose raw resource id ImageAdapter2.selectedImage holds, and offers three actions
 * on it: share to any app, share to one app package, or save a copy to external storage. Both
 * share paths first call prepareShareImage, which copies the resource to a new timestamped file
 * and records it in imageFile. They return early if that copy fails, and only otherwise build a
 * content URI for the file. downloadImage does the same copy into a folder named after the app.
 * onCreate fills three containers with either default ads or randomly chosen configured ads, and
 * onResume starts a self-reposting ad refresh that onPause removes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import adapters.ImageAdapter2;
import ads.AdsHelper;
import ads.AdConfig;

public class ActivityOpenImage_kissgif extends BaseActivity {

    ImageView imageView;
    LinearLayout shareLayout, whatsappLayout, downloadLayout;
    /**
     * Set to the target of the latest copy before that copy is written, so after a failed copy it
     * still names the file that failed. The share methods read it only after prepareShareImage
     * returns true.
     */
    File imageFile;

    /**
     * Created with no looper argument while the activity is constructed, so posted runnables run
     * on the main thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Kept in a field so that onPause removes the same instance that onResume posted.
     */
    Runnable refreshRunnable;
    /**
     * Delay in milliseconds before the first refresh and between later ones, so 15000 is 15
     * seconds.
     */
    int refreshDelay = 15000;

    /**
     * Sends the copied file to any app that accepts a GIF stream, with a text line naming this app
     * and a store link built from the package name.
     */
    private void shareImage() {
        if (!prepareShareImage()) {
            return;
        }
        // The authority must match the FileProvider declared with this suffix. getUriForFile
        // throws if imageFile is outside that provider's paths.
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        // Lets the receiving app read the content URI without holding storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra(Intent.EXTRA_TEXT, "Created By   " + getResources().getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(intent);
    }

    /**
     * Same flow as shareImage, but setPackage limits the target to a single app package.
     */
    private void shareToWhatsApp() {
        if (!prepareShareImage()) {
            return;
        }
        // The application context has the same package name as the activity, so this authority is
        // the same string as the one in shareImage.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/text");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra(Intent.EXTRA_TEXT, "Created By  " + getResources().getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
        // Throws ActivityNotFoundException when the package set on the intent is absent or does
        // not accept it. This is reported with a long toast.
        try {
            startActivity(intent);
            return;
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "WhatsApp is not installed in device.", Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * Saves a copy of the shown resource under external storage in appname/Image and reports the
     * outcome with a toast.
     */
    private void downloadImage() {
        try {
            File mainPath = Environment.getExternalStorageDirectory();
            File folderpath = new File(mainPath.getAbsolutePath() + "/" + getString(R.string.app_name));
            File folder = new File(mainPath.getAbsolutePath() + "/" + getString(R.string.app_name) + "/Image");
            // mkdirs returns false instead of throwing when a directory exists or cannot be made.
            // A directory that could not be made shows up only when the FileOutputStream below
            // fails to open.
            folderpath.mkdirs();
            folder.mkdirs();
            try {
                if (!folderpath.exists()) {
                    folderpath.mkdirs();
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The name embeds the current time in milliseconds, so a save at time 123 becomes
            // Image123.png. Repeated saves each make a new file unless two fall in the same
            // millisecond.
            File saveFile = new File(folder, "Image" + System.currentTimeMillis() + ".png");
            // Assert priority is the highest log level, so logcat shows the path under any
            // priority filter.
            Log.println(Log.ASSERT, "file1 ",   saveFile + "");
            this.imageFile = saveFile;
            // Throws Resources.NotFoundException if selectedImage is not a raw resource. That is
            // caught below, so nothing is saved and the toast says the save failed.
            InputStream in = getResources().openRawResource(ImageAdapter2.selectedImage);
            BufferedInputStream bin = new BufferedInputStream(in);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Copy the raw resource byte by byte into memory
            while (true) {
                // read returns a byte as 0 to 255, or -1 only at end of stream, so -1 is the only
                // stop signal.
                int read = bin.read();
                if (read == -1) {
                    break;
                }
                baos.write(read);
            }
            // The whole resource is in memory before the file is opened, so a failed read creates
            // no file. A failure while writing can leave a partial file.
            FileOutputStream fos = new FileOutputStream(this.imageFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            in.close();
            // Shown only after the file is written.
            Toast.makeText(this, "Save", Toast.LENGTH_SHORT).show();
        } catch (Exception e2) {
            e2.printStackTrace();
            // Catches failures from the folder setup, resource open, copy and write. The inner
            // catch above covers only the existence checks.
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same copy as downloadImage, but into the fixed ShareGIF/Image folder and with no toast on
     * success. It sets imageFile for the share methods and tells them whether the copy was written.
     */
    private boolean prepareShareImage() {
        try {
            File mainPath = Environment.getExternalStorageDirectory();
            // Unlike downloadImage, this path does not depend on the app name string.
            File folderpath = new File(mainPath.getAbsolutePath() + "/ShareGIF");
            File folder = new File(mainPath.getAbsolutePath() + "/ShareGIF/Image");
            folderpath.mkdirs();
            folder.mkdirs();
            try {
                if (!folderpath.exists()) {
                    folderpath.mkdirs();
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            File saveFile = new File(folder, "Image" + System.currentTimeMillis() + ".png");
            Log.println(Log.ASSERT, "file1 ",   saveFile + "");
           this.imageFile = saveFile;
            InputStream in = getResources().openRawResource(ImageAdapter2.selectedImage);
            BufferedInputStream bin = new BufferedInputStream(in);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                int read = bin.read();
                if (read == -1) {
                    break;
                }
                baos.write(read);
            }
            FileOutputStream fos = new FileOutputStream(this.imageFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            in.close();
            // Reached only when every step above has finished, and the share methods need this
            // before they build the URI.
            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
            // The share methods show nothing more on failure, so this toast is the user's only
            // feedback.
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_image_kissgif);
        try {
            // With configured ads off, helper defaults fill the banner, native and bottom
            // containers, and the native template view is hidden.
            if (!AdsHelper.useConfiguredAds(this)) {
                AdsHelper.showDefaultBanner(this, findViewById(R.id.banner_container_banner));
                findViewById(R.id.my_template).setVisibility(View.GONE);
                AdsHelper.showDefaultNative(this, findViewById(R.id.large_container));
                AdsHelper.showDefaultBottomBanner(this, findViewById(R.id.banner_container));

            } else {

                Random bannerRandom = new Random();
                // nextInt(length) gives 0 to length-1, for example 0, 1 or 2 for three ids. An
                // empty id at that index falls back to index 0. An empty array makes nextInt
                // throw, and the catch below absorbs that.
                int bannerIndex = bannerRandom.nextInt(AdConfig.bannerIds.length);
                if (AdConfig.bannerIds[bannerIndex].isEmpty()) {
                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container_banner), AdConfig.bannerIds[0], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0],AdConfig.adOption1,AdConfig.adOption2,AdConfig.adOption3,
                            AdConfig.adIds7[0],AdConfig.adIds8[0],AdConfig.adIds9[0],AdConfig.adIds10[0],AdConfig.adIds11[0],AdConfig.adIds12[0],AdConfig.rotatingIds[0]);
                } else {
                    AdConfig.getInstance(this).showBanner(findViewById(R.id.banner_container_banner), AdConfig.bannerIds[bannerIndex], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0],AdConfig.adOption1,AdConfig.adOption2,AdConfig.adOption3,
                            AdConfig.adIds7[0],AdConfig.adIds8[0],AdConfig.adIds9[0],AdConfig.adIds10[0],AdConfig.adIds11[0],AdConfig.adIds12[0],AdConfig.rotatingIds[0]);
                }

                findViewById(R.id.my_template).setVisibility(View.VISIBLE);
                // The native slot makes its own random pick, with the same fallback to index 0
                // when the chosen id is empty.
                Random nativeRandom = new Random();
                int nativeIndex = nativeRandom.nextInt(AdConfig.nativeIds.length);
                if (AdConfig.nativeIds[nativeIndex].isEmpty()) {
                    AdConfig.getInstance(this).showNative(findViewById(R.id.large_container), findViewById(R.id.my_template), AdConfig.nativeIds[0], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0],AdConfig.adOption1,AdConfig.adOption2,AdConfig.adOption3,
                            AdConfig.adIds7[0],AdConfig.adIds8[0],AdConfig.adIds9[0],AdConfig.adIds10[0],AdConfig.adIds11[0],AdConfig.adIds12[0],AdConfig.rotatingIds[0]);
                } else {
                    AdConfig.getInstance(this).showNative(findViewById(R.id.large_container), findViewById(R.id.my_template), AdConfig.nativeIds[nativeIndex], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0],AdConfig.adOption1,AdConfig.adOption2,AdConfig.adOption3,
                            AdConfig.adIds7[0],AdConfig.adIds8[0],AdConfig.adIds9[0],AdConfig.adIds10[0],AdConfig.adIds11[0],AdConfig.adIds12[0],AdConfig.rotatingIds[0]);
                }

                Random bottomRandom = new Random();
                // The bottom banner draws its index from nativeIds and passes the native id at
                // that index, again falling back to index 0 when it is empty.
                int bottomIndex = bottomRandom.nextInt(AdConfig.nativeIds.length);
                Log.e("#admob_kll", bottomIndex +"=" + AdConfig.rotatingBottomIds.length);
                if (AdConfig.nativeIds[bottomIndex].isEmpty()) {
                    AdConfig.getInstance(this).showBottomBanner("2", findViewById(R.id.banner_container),AdConfig.nativeIds[0], AdConfig.bottomIds1[0], AdConfig.adOption1, AdConfig.bottomIds2[0], AdConfig.bottomIds3[0], AdConfig.bottomIds4[0], AdConfig.bottomIds5[0],AdConfig.adOption3,AdConfig.bottomIds6[0],AdConfig.rotatingBottomIds[0]);

                } else {
                    AdConfig.getInstance(this).showBottomBanner("2", findViewById(R.id.banner_container),AdConfig.nativeIds[bottomIndex], AdConfig.bottomIds1[0], AdConfig.adOption1, AdConfig.bottomIds2[0], AdConfig.bottomIds3[0], AdConfig.bottomIds4[0], AdConfig.bottomIds5[0],AdConfig.adOption3,AdConfig.bottomIds6[0],AdConfig.rotatingBottomIds[0]);
                }


            }
        } catch (Exception e) {
            // Any ad setup exception is swallowed here, so the image and buttons below are still
            // wired. Ads shown before the exception stay on screen.
            e.getMessage();
        }


        imageView = findViewById(R.id.opengif);
        // The copy methods open the same static id later, so shared and saved files match the
        // shown image as long as selectedImage has not changed.
        imageView.setImageResource(ImageAdapter2.selectedImage);
        shareLayout = findViewById(R.id.lin_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        whatsappLayout = findViewById(R.id.lin_whatsapp);
        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsApp();
            }
        });
        downloadLayout = findViewById(R.id.lin_download);
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadImage();
            }
        });
    }

    @Override
    protected void onPause() {
        try {
            // Removes the pending refresh so ads are not reloaded while the activity is not in the
            // foreground.
            handler.removeCallbacks(refreshRunnable);
        } catch (Exception e){e.printStackTrace();}
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            if (AdsHelper.useConfiguredAds(this)) {
                // Reloads the ads every refreshDelay ms while the activity is in the foreground
                handler.postDelayed(refreshRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Reloads only when refreshMode equals Awesome exactly. For any other
                        // value, or null, nothing reloads, but the repost below still runs, so the
                        // loop keeps going.
                        if (AdConfig.refreshMode != null) {
                            if (AdConfig.refreshMode.equals("Awesome")) {
                                // The banner and native reloads share one random index into
                                // rotatingIds. The bottom banner draws its own index from
                                // rotatingBottomIds.
                                int aw_ind = new Random().nextInt(AdConfig.rotatingIds.length);
                                AdConfig.getInstance(ActivityOpenImage_kissgif.this).showRefreshBanner(findViewById(R.id.banner_container_banner), AdConfig.bannerIds[0], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0], AdConfig.adOption1, AdConfig.adOption2, AdConfig.adOption3,
                                        AdConfig.adIds7[0], AdConfig.adIds8[0], AdConfig.adIds9[0], AdConfig.adIds10[0], AdConfig.adIds11[0], AdConfig.adIds12[0], AdConfig.rotatingIds[aw_ind]);
                                AdConfig.getInstance(ActivityOpenImage_kissgif.this).showNative(findViewById(R.id.large_container), findViewById(R.id.my_template),
                                        AdConfig.nativeIds[0], AdConfig.adIds2[0], AdConfig.adIds3[0], AdConfig.adIds4[0], AdConfig.adIds5[0], AdConfig.adIds6[0], AdConfig.adOption1, AdConfig.adOption2, AdConfig.adOption3, AdConfig.adIds7[0], AdConfig.adIds8[0], AdConfig.adIds9[0], AdConfig.adIds10[0], AdConfig.adIds11[0], AdConfig.adIds12[0], AdConfig.rotatingIds[aw_ind]);

                                Random bottomRandom = new Random();
                                int bottomIndex = bottomRandom.nextInt(AdConfig.rotatingBottomIds.length);
                                AdConfig.getInstance(ActivityOpenImage_kissgif.this).showBottomBanner("2", findViewById(R.id.banner_container), AdConfig.nativeIds[0], AdConfig.bottomIds1[0], AdConfig.adOption1, AdConfig.bottomIds2[0], AdConfig.bottomIds3[0], AdConfig.bottomIds4[0], AdConfig.bottomIds5[0], AdConfig.adOption3, AdConfig.bottomIds6[0], AdConfig.rotatingBottomIds[bottomIndex]);

                            }
                        }
                        // Reposting the same runnable repeats the refresh every refreshDelay until
                        // onPause removes it.
                        handler.postDelayed(refreshRunnable, refreshDelay);
                    }
                }, refreshDelay);
            }

        } catch (Exception e) {
            e.getMessage();
        }
        super.onResume();
    }


}
