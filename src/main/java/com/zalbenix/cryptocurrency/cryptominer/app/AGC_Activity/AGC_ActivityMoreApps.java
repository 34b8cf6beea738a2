/*
 * Shows the custom-ad apps from the loaded config response as two three-column grids. onCreate
 * splits the list into the first six entries and the rest, and gives each part its own
 * AppGridAdapter. The second grid and its container appear only when there are more than six
 * entries. The back arrow and the system back key both go through onBackPressed, which finishes
 * the activity only from inside the AdManager interstitial callback.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.utils.ViewUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;
import com.zalbenix.cryptocurrency.cryptominer.app.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.splash.MoreAppsClickListener;
import app.splash.ThemedActivity;

public class AGC_ActivityMoreApps extends ThemedActivity {
   /**
    * Full list from the config response. firstPageApps and remainingApps hold its entries split at
    * index 6.
    */
   public List<ResponseData.CustomadsDatum> customAdsData;
   public List<ResponseData.CustomadsDatum> firstPageApps;
   public List<ResponseData.CustomadsDatum> remainingApps;
   public LinearLayout moreAppsLayout;
   public RecyclerView firstRecyclerView;
   public RecyclerView secondRecyclerView;

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.agc_activity_more_apps);
      AdManager.getInstance(this).callNative(this.findViewById(R.id.ad_native));
      this.findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            AGC_ActivityMoreApps.this.onBackPressed();
         }
      });
      // The config response must already be loaded when this screen opens: the size() check below
      // runs on this list with no null check.
      this.customAdsData = MyApplication.instance.getResponseData(this).getCustomadsData();
      this.firstPageApps = new ArrayList();
      this.remainingApps = new ArrayList();
      // Example: 10 entries put indices 0–5 in firstPageApps and 6–9 in remainingApps. Exactly 6
      // entries all go into firstPageApps and leave remainingApps empty.
      if (this.customAdsData.size() > 6) {
         int i;
         for(i = 0; i < 6; ++i) {
            this.firstPageApps.add(this.customAdsData.get(i));
         }

         for(i = 6; i < this.customAdsData.size(); ++i) {
            this.remainingApps.add(this.customAdsData.get(i));
         }
      } else {
         this.firstPageApps.addAll(this.customAdsData);
      }

      this.moreAppsLayout = this.findViewById(R.id.agc_llMore);
      AGC_ActivityMoreApps.AppGridAdapter appGridAdapter2;
      // Uses the same threshold as the split above, so the second grid is built only when
      // remainingApps has entries.
      if (this.customAdsData.size() > 6) {
         this.moreAppsLayout.setVisibility(View.VISIBLE);
         this.setupFirstRecyclerView();
         this.secondRecyclerView = this.findViewById(R.id.agc_rvMoreApps2);
         appGridAdapter2 = new AGC_ActivityMoreApps.AppGridAdapter(this, this.remainingApps);
         this.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
         this.secondRecyclerView.setAdapter(appGridAdapter2);
      } else {
         this.moreAppsLayout.setVisibility(View.GONE);
         this.setupFirstRecyclerView();
      }

   }

   /**
    * Binds firstPageApps to the first grid. Both branches of onCreate call it, so the first grid
    * is set up after every creation.
    */
   public void setupFirstRecyclerView() {
      this.firstRecyclerView = this.findViewById(R.id.agc_rvMoreApps1);
      AGC_ActivityMoreApps.AppGridAdapter appGridAdapter1 = new AGC_ActivityMoreApps.AppGridAdapter(this, this.firstPageApps);
      this.firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      this.firstRecyclerView.setAdapter(appGridAdapter1);
   }

   /**
    * Replaces the default back behaviour. finish() runs only when AdManager invokes the callback,
    * so the activity stays open until that happens.
    */
   public void onBackPressed() {
      AdManager.getInstance(this).callBackInterstitialAd(new AdManager.MyCallback() {
         public void callbackCall() {
            AGC_ActivityMoreApps.this.finish();
         }
      });
   }

   /**
    * Keeps the list reference it is given and binds each entry's name and icon into the
    * agc_item_more_app layout. Item clicks go to a MoreAppsClickListener built from the holder.
    */
   public class AppGridAdapter extends RecyclerView.Adapter {
      public Context context;
      public List<ResponseData.CustomadsDatum> apps;

      public AppGridAdapter(Context context, List<ResponseData.CustomadsDatum> apps) {
         this.context = context;
         this.apps = apps;
      }

      public int getItemCount() {
         return this.apps.size();
      }

      /**
       * The cast holds because onCreateViewHolder creates only AppViewHolder instances. An
       * exception while setting the text or starting the icon load is printed and skipped, which
       * can leave that cell partly filled.
       */
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         AGC_ActivityMoreApps.AppGridAdapter.AppViewHolder appViewHolder = (AGC_ActivityMoreApps.AppGridAdapter.AppViewHolder)holder;

         try {
            appViewHolder.appName.setText(this.apps.get(position).getAppname());
            // A TextView scrolls its text as a marquee only while it is selected, so this is
            // needed for any marquee set on the name view.
            appViewHolder.appName.setSelected(true);
            // Glide loads the icon asynchronously into the ImageView and ties the request to this
            // context.
            Glide.with(this.context).load(this.apps.get(position).getAppicon()).into(appViewHolder.appIcon);
         } catch (Exception e) {
            e.printStackTrace();
         }

      }

      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = ViewUtils.inflate(parent, R.layout.agc_item_more_app, parent, false);
         return new AGC_ActivityMoreApps.AppGridAdapter.AppViewHolder(view);
      }

      public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView appName;
         public ImageView appIcon;

         public AppViewHolder(View itemView) {
            super(itemView);
            this.appName = itemView.findViewById(R.id.agc_tvAppName);
            this.appIcon = itemView.findViewById(R.id.agc_ivAppIcon);

            try {
               // If attaching the listener throws, the exception is printed and the item has no
               // click handler.
               itemView.setOnClickListener(new MoreAppsClickListener(this));
            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      }
   }
}
