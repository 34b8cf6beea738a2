/*
 * RecyclerView adapter over guide items: any item titled "ad" becomes a native ad slot, and every
 * other item becomes a clickable title row. getItemViewType drives both view creation and binding,
 * so the type chosen for a position decides which holder class the bind step casts to. Tapping a
 * row puts that item into an intent for the guide details screen and asks the ad manager for an
 * interstitial. The CallbackAdapter passed along starts that activity when its callbackCall runs.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.utils.ViewUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.GuideItem;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityGuideDetails;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so changes to it appear only after the adapter is notified.
     */
    public ArrayList<GuideItem> items;
    public Activity activity;

    public AppListAdapter(Activity activity, ArrayList<GuideItem> list) {
        this.activity = activity;
        this.items = list;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Exact, case-sensitive match; a null title throws a NullPointerException.
        if (items.get(position).title.equals("ad")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(ViewUtils.inflate(parent, R.layout.ad_native_banner_list, parent, false));
        } else {
            return new ItemViewHolder(ViewUtils.inflate(parent, R.layout.agc_item_guide, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == 0) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.nameView.setText(items.get(position).title);

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AGC_ActivityGuideDetails.class);
                    intent.putExtra("model", items.get(position));
                    // Kind 0 makes the callback start the intent from this adapter's activity.
                    AdManager.getInstance(activity).callInterstitialAd(new CallbackAdapter(AppListAdapter.this, intent, 0));

                }
            });

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Requests a native ad into this slot's container on every bind, including rebinds of
            // a recycled holder.
            AdManager.getInstance(activity).callListNative(adViewHolder.adView);
        }
    }

    /**
     * Caches the title TextView of the guide row layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.agc_itemName);
        }
    }

    /**
     * Caches the container that the list native ad is placed into.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_native_banner);
        }
    }
}
