package adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnevio.Gif.KissGif.ActivityViewAll_GIF_kissgif;

import java.util.ArrayList;

/**
 * The GIF category's buttons: a tap opens the list of all GIFs.
 */
public class GifAdapter extends CategoryAdapter {
    public GifAdapter(Activity activity, ArrayList imageIds, ViewGroup container) {
        super(activity, imageIds, container, ActivityViewAll_GIF_kissgif.class);
    }
}
