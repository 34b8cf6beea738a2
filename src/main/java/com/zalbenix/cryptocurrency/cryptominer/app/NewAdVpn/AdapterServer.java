/*
 * Binds the VPN country list to a RecyclerView. onCreateViewHolder inflates item_vpn_server, and
 * ServerHolder caches the row's flag and name views. onBindViewHolder fills them from the country
 * at that position and wires the row's tap to hand that country to the OnItemClickListener. The
 * list is held by reference, so changes to it show only after the owner notifies the adapter.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.List;

/**
 * The VPN screen's server list: one row (flag and name) per config country; a tap hands the
 * country to the listener.
 */
public class AdapterServer extends RecyclerView.Adapter<AdapterServer.ServerHolder> {
    public Context context;
    public List<ResponseData.VpnListCountry> countries;
    public OnItemClickListener listener;

    public AdapterServer(Context context, List<ResponseData.VpnListCountry> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerHolder(LayoutInflater.from(context).inflate(R.layout.item_vpn_server, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        ResponseData.VpnListCountry country = countries.get(position);
        holder.name.setText(country.getName());
        // Glide loads the flag asynchronously and drops a pending load on this ImageView when the
        // holder is bound again.
        Glide.with(context).load(country.getFlag()).into(holder.flag);
        // The lambda reads listener only when tapped, so setOnItemClickListener must have run
        // before any row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ResponseData.VpnListCountry vpnListCountry);
    }

    /**
     * Looks up both views once per inflated row, so binding does no findViewById.
     */
    public static class ServerHolder extends RecyclerView.ViewHolder {
        public ImageView flag;
        public TextView name;

        public ServerHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_country_flag);
            name = itemView.findViewById(R.id.tv_country);
        }
    }
}
