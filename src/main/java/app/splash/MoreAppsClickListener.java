/*
 * Opens the tapped entry of the more-apps grid as a view intent on that app's URL.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityMoreApps;

/**
 * Opens the tapped app's link from the more-apps grid.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final AGC_ActivityMoreApps.AppGridAdapter.AppViewHolder holder;

    public MoreAppsClickListener(AGC_ActivityMoreApps.AppGridAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter and position are read at tap time, not bind time, so a recycled holder opens
        // the app it currently shows.
        AGC_ActivityMoreApps.AppGridAdapter adapter = (AGC_ActivityMoreApps.AppGridAdapter) holder.getBindingAdapter();
        String url = adapter.apps.get(holder.getBindingAdapterPosition()).getAppurl();
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
