/*
 * Shows drawable resource images in a RecyclerView and opens the tapped one full size. When
 * AdsHelper says an ad is due, AdConfig shows an interstitial first. Otherwise the image opens at
 * once. Opening writes the resource id into the static selectedImage and starts the image screen;
 * the intent itself carries no extras. The image and its surrounding layout run the same click
 * logic.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevio.Gif.KissGif.ActivityOpenImage_kissgif;
import com.jalnevio.Gif.KissGif.R;

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdsHelper;

public class ImageAdapter2 extends RecyclerView.Adapter<ImageAdapter2.ImageViewHolder> {
    Activity activity;
    /**
     * Static, so every instance shares it and it outlives the adapter. Each open call overwrites
     * it with the last tapped id, and it stays null until the first tap.
     */
    public static Integer  selectedImage;
    /**
     * Drawable resource ids passed to setImageResource; this list also sets the row count.
     */
    ArrayList<Integer> imageIds;
    /**
     * View group handed to showInterstitial as the container for the ad.
     */
    ViewGroup container;
    public ImageAdapter2(Activity activity, ArrayList imageIds, ViewGroup container) {
        this.activity = activity;
        this.imageIds=imageIds;
        this.container=container;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        holder.image.setImageResource(imageIds.get(position));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception from the ad check, the ad call or the launch is caught here. Its
                // message is shown as a toast only when the Showtoast preference stores id "1";
                // otherwise it is dropped silently.
                try {
                    // Shows an interstitial first and opens the image once it is closed
                    if (AdsHelper.shouldShowAd(activity)) {
                        AdConfig.getInstance(activity).showInterstitial(activity, container, new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {

                                open(position);

                            }
                        },"", AdConfig.adType);
                    } else {

                        open(position);
                    }
                } catch (Exception e) {
                    String showingToast = activity.getSharedPreferences("Showtoast", Activity.MODE_PRIVATE).getString("id", "");
                    if (showingToast.equals("1")) {
                        Toast.makeText(activity.getApplicationContext(), "Click Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }


            }
        });

        // The container repeats the image's click logic, so a tap on either view opens the same
        // position.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (AdsHelper.shouldShowAd(activity)) {
                        AdConfig.getInstance(activity).showInterstitial(activity, container, new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {

                                open(position);

                            }
                        },"", AdConfig.adType);
                    } else {

                        open(position);
                    }
                } catch (Exception e) {
                    String showingToast = activity.getSharedPreferences("Showtoast", Activity.MODE_PRIVATE).getString("id", "");
                    if (showingToast.equals("1")) {
                        Toast.makeText(activity.getApplicationContext(), "Click Catch=" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }


            }
        });
    }

    /**
     * Opens the screen of the tapped row: the full-size image, through selectedImage. The adapters
     * that reuse these rows open their own screen.
     */
    void open(int position) {
        // Assigned before startActivity so the id is already in place when the image screen
        // starts.
        selectedImage = imageIds.get(position);
        Intent intent = new Intent(activity, ActivityOpenImage_kissgif.class);
        activity.startActivity(intent);
    }

    @NonNull
    @Override
    public ImageAdapter2.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_image_kissgif, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout linearLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.gif_image);
            linearLayout = itemView.findViewById(R.id.lin_res);
        }
    }
}
