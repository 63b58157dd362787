package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jalnevio.Gif.KissGif.ActivityOpenGif_kissgif;

import java.util.ArrayList;

/**
 * The list of all GIFs, in ImageAdapter2's rows: a tap remembers the GIF and opens it full size.
 */
public class GifListAdapter extends ImageAdapter2 {
    /**
     * Set just before ActivityOpenGif_kissgif opens, so it holds the last tapped id. It stays null
     * until the first tap.
     */
    public static Integer selectedGifResId;

    public GifListAdapter(Activity activity, ArrayList<Integer> gifIds, ViewGroup container) {
        super(activity, gifIds, container);
    }

    @Override
    void open(int position) {
        selectedGifResId = imageIds.get(position);
        activity.startActivity(new Intent(activity, ActivityOpenGif_kissgif.class));
    }
}
