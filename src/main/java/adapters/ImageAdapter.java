package adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnevio.Gif.KissGif.ActivityViewAll_Image_kissgif;

import java.util.ArrayList;

/**
 * The image category's buttons: a tap opens the list of all images.
 */
public class ImageAdapter extends CategoryAdapter {
    public ImageAdapter(Activity activity, ArrayList imageIds, ViewGroup container) {
        super(activity, imageIds, container, ActivityViewAll_Image_kissgif.class);
    }
}
