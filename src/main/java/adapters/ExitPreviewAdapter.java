/*
 * Binds preview rows whose count comes from the items list passed in. Each title comes from
 * AdConfig's preview app list at the same position. Each logo comes from imageUrls and is loaded
 * with Glide.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevio.Gif.KissGif.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import ads.AppItem;

public class ExitPreviewAdapter extends RecyclerView.Adapter<ExitPreviewAdapter.ExitPreviewViewHolder> {
    Activity activity;
    ArrayList<String> imageUrls;
    List<AppItem> items;
    public ExitPreviewAdapter(Activity activity, ArrayList<String> imageUrls, List<AppItem> items) {
        this.activity=activity;
        this.imageUrls = imageUrls;

        this.items=items;

    }

    @Override
    public void onBindViewHolder(ExitPreviewAdapter.ExitPreviewViewHolder viewHolder, int i) {
        // This local list shadows the items field. Titles come from AdConfig while the row count
        // comes from the field, so the AdConfig list and imageUrls both need at least
        // getItemCount() entries.
        List<AppItem> items = AdConfig.getInstance(activity).getPreviewApps();

        viewHolder.title.setText(items.get(i).getName());
        com.bumptech.glide.Glide.with(activity).load(this.imageUrls.get(i)).into(viewHolder.logo);
    }

    public ExitPreviewAdapter.ExitPreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExitPreviewAdapter.ExitPreviewViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_layout_kissgif, viewGroup, false));
    }

    /**
     * Example: three items give rows at positions 0 to 2, and each position indexes both imageUrls
     * and the preview list.
     */
    public int getItemCount() {
        return this.items.size();
    }

    public class ExitPreviewViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView title;


        public ExitPreviewViewHolder(View view) {
            super(view);
            this.logo = view.findViewById(R.id.img_logo);
            this.title = view.findViewById(R.id.textData);
        }
    }
}
