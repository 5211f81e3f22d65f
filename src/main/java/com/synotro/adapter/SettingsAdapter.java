/*
 * Lists settings entries as cards, each showing a name, a sub-line and an icon. A tap anywhere on
 * a card is reported to an optional SettingsAdapterListener with the card's position. The list
 * passed in is kept by reference, so replaceData clears and refills that same object.
 */
package com.synotro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synotro.R;
import com.synotro.models.Settings;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.MyViewHolder> {

    private static final String TAG = "SettingsAdapter";
    private List<Settings> settingsList;
    private SettingsAdapter.SettingsAdapterListener settingsAdapterListener;
    private Context context;

    public SettingsAdapter(List<Settings> settingsList, SettingsAdapterListener channelAdapterListener, Context context) {
        // No copy is made: the caller's list is the backing list, and replaceData empties it.
        this.settingsList = settingsList;
        this.settingsAdapterListener = channelAdapterListener;
        this.context = context;
    }

    @Override
    public SettingsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_card, parent, false);

        return new SettingsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SettingsAdapter.MyViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.settingsName.setText(getItem(position).getSettingsName());
        holder.subSettings.setText(getItem(position).getSubSettings());

        Glide.with(context)
                .load(Integer.valueOf(getItem(position).getIconPath()))
                .fitCenter()
                .error(R.drawable.ravotv)
                .into(holder.settingsIcon);
        // The whole card is the click target. The bound position is captured here, and the
        // listener is null-checked on each click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingsAdapterListener != null) {
                    settingsAdapterListener.onItemClicked(holder.itemView, position);
                }
            }
        });
        // Holders are kept out of reuse, so each card keeps the position captured above.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null, which the constructor allows.
        return settingsList != null ? settingsList.size() : 0;
    }

    public Settings getItem(int position) {
        return settingsList.get(position);
    }

    public void replaceData(List<Settings> list) {
        if (getItemCount() != 0) {
            settingsList.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            // The list is created here only when the adapter was built with null, so replaceData
            // can still fill it.
            if (settingsList == null) {
                settingsList = new ArrayList<>();
            }
            settingsList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView settingsName;
        TextView subSettings;
        ImageView settingsIcon;

        MyViewHolder(View itemView) {
            super(itemView);
            settingsName = (TextView) itemView.findViewById(R.id.item_settings_view);
            subSettings = (TextView) itemView.findViewById(R.id.item_subsettings_view);
            settingsIcon = (ImageView) itemView.findViewById(R.id.setting_icon);
        }
    }

    public interface SettingsAdapterListener {
        void onItemClicked(View view, int position);
    }
}
