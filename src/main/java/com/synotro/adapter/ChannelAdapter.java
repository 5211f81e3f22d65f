/*
 * Shows a list of channels in a RecyclerView, one card per channel with its name, a logo loaded
 * through Glide and a star whose drawable follows the channel's favorite flag. The adapter keeps
 * its own ArrayList copy of the channels, put in Channel.Companion.sort order both on construction
 * and on every replaceData call. Taps on the name or logo, taps on the star and long presses on
 * the name go to the ChannelAdapterListener along with the bound position; with a null listener
 * they are ignored.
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
import com.synotro.models.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.MyViewHolder> {

    private static final String TAG = "ChannelAdapter";
    private Context context;
    private ChannelAdapterListener channelAdapterListener;
    private HashMap<String, Integer> alphaIndexer;
    private String[] sections;

    /**
     * Row callbacks: item clicks pass the whole row view, the star callback passes the star icon,
     * and the long-click callback passes both the row view and the star icon.
     */
    public interface ChannelAdapterListener {
        void onItemClicked(View v, int position);

        void onItemLongClicked(View v, int position, View favIcon);

        void onStarClicked(View v, int position);
    }

    /**
     * The adapter owns this copy, so the clear and addAll calls in replaceData act on it rather
     * than on the caller's list.
     */
    private List<Channel> channelList;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView favIcon;
        ImageView logo;

        MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.channel_name);
            logo = (ImageView) view.findViewById(R.id.channel_logo);
            favIcon = (ImageView) view.findViewById(R.id.fav);
        }
    }

    public ChannelAdapter(List<Channel> channelList, ChannelAdapterListener channelAdapterListener,
                          Context context) {
        // Copying the sorted result into a new ArrayList gives the adapter a list that supports
        // clear and addAll, whatever list type sort returns.
        this.channelList = new ArrayList<>(Channel.Companion.sort(channelList));
        this.channelAdapterListener = channelAdapterListener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(getItem(position).getName());

        // Glide shows television8 while the logo loads, and keeps showing it if the load fails.
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(holder.logo);
        // Both branches set a background, so the star always matches the current isFavorite value.
        if (getItem(position).isFavorite()) {
            holder.favIcon.setBackgroundResource(R.drawable.star6);
        } else {
            holder.favIcon.setBackgroundResource(R.drawable.starblack);
        }

        // Returning true consumes the long press, so releasing the finger does not also fire the
        // name's click listener.
        holder.name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (channelAdapterListener != null) {
                    channelAdapterListener.onItemLongClicked(holder.itemView, position, holder.favIcon);
                }
                return true;
            }
        });

        holder.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelAdapterListener != null) {
                    channelAdapterListener.onStarClicked(holder.favIcon, position);
                }
            }
        });

        // Name and logo report the same plain click with the row view, so the listener gets the
        // same call whichever of the two was tapped.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelAdapterListener != null) {
                    channelAdapterListener.onItemClicked(holder.itemView, position);
                }
            }
        });

        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelAdapterListener != null) {
                    channelAdapterListener.onItemClicked(holder.itemView, position);
                }
            }
        });

        // Marks the holder as not recyclable, so RecyclerView does not hand this view to another
        // position while the listeners above still hold the position fixed at bind time.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return channelList != null && !channelList.isEmpty() ? channelList.size() : 0;
    }

    private Channel getItem(int position) {
        return channelList.get(position);
    }

    /**
     * Clears first and notifies, so a null list leaves the view empty; for example,
     * replaceData(null) on 5 channels removes all 5 and adds nothing. A non-null list is added in
     * Channel.Companion.sort order, as in the constructor.
     */
    public void replaceData(List<Channel> list) {
        if (getItemCount() != 0) {
            channelList.clear();
            notifyDataSetChanged();
        }

        if (list != null) {
            channelList.addAll((Channel.Companion).sort(list));
            notifyDataSetChanged();
        }

    }
}
