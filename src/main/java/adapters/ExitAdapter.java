/*
 * Binds one row per image URL in a RecyclerView. Each row's logo comes from imageUrls and is
 * loaded with Glide. Its title comes from the exit app list that AdConfig returns, at the same
 * position.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevio.Gif.KissGif.Exit_Activity_kissgif;
import com.jalnevio.Gif.KissGif.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import ads.AppItem;

public class ExitAdapter extends RecyclerView.Adapter<ExitAdapter.ExitViewHolder> {
    ArrayList<String> imageUrls;
   Context context;
    /**
     * The activity is stored as a Context so that onBindViewHolder can cast it back to Activity
     * for AdConfig.getInstance.
     */
    public ExitAdapter(Exit_Activity_kissgif exit_activity, ArrayList<String> imageUrls) {

        this.imageUrls=imageUrls;
        this.context=exit_activity;
    }

    @Override
    public void onBindViewHolder(ExitViewHolder holder, int position) {
        // The list is fetched again on every bind. The row count comes from imageUrls, so this
        // list needs at least as many entries, or get(position) throws.
        List<AppItem> items = AdConfig.getInstance((Activity) context).getExitApps();
        holder.title.setText(items.get(position).getName());
        // Selecting the TextView lets it scroll its text when the layout uses marquee ellipsizing.
        holder.title.setSelected(true);
        com.bumptech.glide.Glide.with(context).load(this.imageUrls.get(position)).into(holder.logo);
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    @Override
    public ExitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_layout1, viewGroup, false);
        return new ExitViewHolder(view);
    }
    public int getItemCount() {
        return this.imageUrls.size();
    }

    public class ExitViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView logo;


        public ExitViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.textData);
            this.logo = view.findViewById(R.id.img_logo);
        }
    }
}
