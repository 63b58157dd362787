/*
 * Lists text quotes, one per row. A tap opens the quote preview screen, either directly or after
 * an AdConfig interstitial closes. The whole quotes list and the tapped position go along as
 * intent extras.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevio.Gif.KissGif.QuotesPreviewActivity_kissgif;
import com.jalnevio.Gif.KissGif.R;

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdsHelper;

@SuppressLint("WrongConstant")
public class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<String> quotes;
    /**
     * Container handed to showInterstitial. In onCreateViewHolder, the parameter of the same name
     * shadows it.
     */
    ViewGroup parent;

    public QuotesAdapter(Activity activity, ArrayList msg, ViewGroup parent) {

        this.activity=activity;
        this.quotes=msg;
        this.parent=parent;

    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates QuotesViewHolder instances.
        QuotesViewHolder quotesViewHolder = (QuotesViewHolder) holder;

        quotesViewHolder.quoteText.setText(quotes.get(position));

        quotesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Both branches build the same intent, with "msg" carrying every quote and "i"
                    // the index. Example: tapping the third row sends i = 2 together with the full
                    // list.
                    if (AdsHelper.shouldShowAd(activity)) {
                        AdConfig.getInstance(activity).showInterstitial(activity, parent, new AdConfig.AdCloseListener() {
                            @Override
                            public void onAdClosed() {



                                // Built inside the close callback so the preview starts only after
                                // the ad is dismissed.
                                Intent intent = new Intent(activity, QuotesPreviewActivity_kissgif.class);
                                intent.putStringArrayListExtra("msg", quotes);
                                intent.putExtra("i", position);
                                activity.startActivity(intent);

                            }
                        },"", AdConfig.adType);
                    } else {


                        Intent intent = new Intent(activity, QuotesPreviewActivity_kissgif.class);
                        intent.putStringArrayListExtra("msg", quotes);
                        intent.putExtra("i", position);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Failures are swallowed; their message appears as a toast only when the
                    // Showtoast preference holds id "1".
                    String showingToast = activity.getSharedPreferences("Showtoast", Activity.MODE_PRIVATE).getString("id", "");
                    if (showingToast.equals("1")) {
                        Toast.makeText(activity.getApplicationContext(), "Click Catch="+e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }


            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context. attachToRoot is false so
        // RecyclerView attaches the row itself.
        View view =LayoutInflater.from(activity).inflate(R.layout.quotes_recycler_row_kissgif,parent,false);

        return new QuotesViewHolder(view);
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {
        TextView quoteText;

        public QuotesViewHolder(View itemView) {
            super(itemView);
            quoteText=itemView.findViewById(R.id.tvQuotes);
        }
    }
}
