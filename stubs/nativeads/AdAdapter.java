package nativeads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ad service's native-ad list adapter (the service itself is not rebuilt): it
 * shows the wrapped adapter's rows unchanged and inserts no ads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter wrapped;

    AdAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    /** Builds an AdAdapter; the ad id, size and spacing settings are taken and ignored. */
    public static class Factory {
        private final RecyclerView.Adapter wrapped;

        Factory(RecyclerView.Adapter wrapped) {
            this.wrapped = wrapped;
        }

        public static Factory create(String adId, RecyclerView.Adapter adapter, String size) {
            return new Factory(adapter);
        }

        public static Factory with(String adId, RecyclerView.Adapter adapter, String size) {
            return new Factory(adapter);
        }

        public Factory withLimit(int limit) {
            return this;
        }

        public Factory setInterval(int interval) {
            return this;
        }

        public Factory setAdInterval(int interval) {
            return this;
        }

        public Factory setColumns(int columns) {
            return this;
        }

        public AdAdapter build() {
            return new AdAdapter(wrapped);
        }
    }

    /** The same builder under the other name that the screens use. */
    public static class AdAdapterFactory extends Factory {
        AdAdapterFactory(RecyclerView.Adapter wrapped) {
            super(wrapped);
        }
    }
}
