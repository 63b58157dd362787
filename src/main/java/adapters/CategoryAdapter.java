package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A category screen's list of button images, in ImageAdapter2's rows: a tap opens the screen that
 * lists the category.
 */
public class CategoryAdapter extends ImageAdapter2 {
    Class<? extends Activity> screen;

    public CategoryAdapter(Activity activity, ArrayList imageIds, ViewGroup container, Class<? extends Activity> screen) {
        super(activity, imageIds, container);
        this.screen = screen;
    }

    @Override
    void open(int position) {
        activity.startActivity(new Intent(activity, screen));
    }
}
