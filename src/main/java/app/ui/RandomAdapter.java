/*
 * RecyclerView adapter that shows a ranked list of items with native ad slots mixed in, using null
 * entries in its own list as ad markers. The constructor copies the given list and inserts a null
 * before every item whose index is a nonzero multiple of the configured spacing. It also appends a
 * null when the spacing is at least the padded list size. Binding shows a rank number, an image, a
 * name and a random coin count whose range depends on the position.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.utils.ViewUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RankItem;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Random;

public class RandomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<RankItem> items;
    public Activity activity;

    public RandomAdapter(Activity activity, ArrayList<RankItem> list) {
        this.activity = activity;

        this.items = new ArrayList<>();
        // Must be positive: with 0, i % 0 throws ArithmeticException once a second item is
        // reached.
        int listNativeAfterCount = MyApplication.instance.getResponseData(activity).getListNativeAfterCount();

        for (int i = 0; i < list.size(); i++) {
            // Add an ad
            if (i != 0 && i % listNativeAfterCount == 0) {
                items.add(null);
            }

            items.add(list.get(i));
        }

        // With spacing 3 and two items the size is 2, so one ad is appended at the end; with five
        // items (size 6) none is. An empty input gives a list holding only one ad slot.
        if (listNativeAfterCount >= items.size())
            items.add(null);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are ad slots; every other entry is a ranked item row.
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdHolder(ViewUtils.inflate(parent, R.layout.ad_native_banner_list, parent, false));
        } else {
            return new RandomItemHolder(ViewUtils.inflate(parent, R.layout.agc_item_random, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            RandomItemHolder itemHolder = (RandomItemHolder) holder;
            try {
                int coin;
                Random random = new Random();
                // Positions count ad slots too, so ranks and ranges shift after each ad. Positions
                // 0 to 5 draw from 800–849 down to 550–599 in steps of 50, and later positions
                // draw from 850–899. A new number is drawn on every bind, so scrolling back shows
                // a different value.
                switch (position) {
                    case 0:
                        coin = random.nextInt(50) + 800;
                        break;
                    case 1:
                        coin = random.nextInt(50) + 750;
                        break;
                    case 2:
                        coin = random.nextInt(50) + 700;
                        break;
                    case 3:
                        coin = random.nextInt(50) + 650;
                        break;
                    case 4:
                        coin = random.nextInt(50) + 600;
                        break;
                    case 5:
                        coin = random.nextInt(50) + 550;
                        break;
                    default:
                        coin = random.nextInt(50) + 850;
                }
                itemHolder.coinsView.setText(coin + "");
                // The shown rank is position + 1; for example, position 4 shows "5.".
                itemHolder.numberView.setText((position + 1) + ".");
                itemHolder.imageView.setImageResource(items.get(position).imageRes);
                itemHolder.nameView.setText(items.get(position).name);
            } catch (Exception exception) {
                // Any exception while filling the row is printed, and the row keeps whichever
                // fields were already set.
                exception.printStackTrace();
            }
        } else {
            AdHolder adHolder = (AdHolder) holder;
            // Each bind of an ad slot requests a native ad into its container.
            AdManager.getInstance(activity).callListNative(adHolder.adContainer);
        }
    }

    /**
     * Caches the name, coin, rank and circular image views of the ranked row layout.
     */
    public class RandomItemHolder extends RecyclerView.ViewHolder {

        public TextView nameView, coinsView, numberView;
        public CircleImageView imageView;

        public RandomItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.agc_itemName);
            coinsView = itemView.findViewById(R.id.agc_itemCoins);
            numberView = itemView.findViewById(R.id.agc_itemNumber);
            imageView = itemView.findViewById(R.id.agc_itemImage);
        }
    }

    /**
     * Caches the container that the native ad is loaded into.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public AdHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_native_banner);
        }
    }
}
