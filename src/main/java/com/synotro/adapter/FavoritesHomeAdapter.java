/*
 * Shows favorite channels as cards in a RecyclerView, each with its name and a logo loaded through
 * Glide, ordered so that channels with a higher use frequency come first. The constructor and
 * replaceData both sort the incoming list in place with sortList before copying or adding it, so
 * the caller's list is reordered too. Clicks and long presses on a card go to the
 * FavoriteAdapterListener with the card view and the bound position, and the public getItem lets
 * callers map a reported position back to its Channel.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoritesHomeAdapter extends RecyclerView.Adapter<FavoritesHomeAdapter.MyViewHolder> {
    private static final String TAG = "FavoritesAdapter";

    public interface FavoriteAdapterListener {
        void onItemClicked(View v, int position);
        void onItemLongClicked(View v, int position);
    }

    /**
     * The adapter's own copy, kept in descending use-frequency order.
     */
    private List<Channel> channelList;
    private FavoriteAdapterListener favoriteAdapterListener;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        ImageView logo;

        MyViewHolder(View view) {
            super(view);
            name =(TextView) view.findViewById(R.id.item_text_view);
            logo = (ImageView) view.findViewById(R.id.item_image_view);
        }
    }

    public FavoritesHomeAdapter(List<Channel> channelList,
                                FavoriteAdapterListener favoriteAdapterListener,
                                Context context) {
        // Sorting happens before the copy, so the caller's list is reordered as well; a null list
        // throws NullPointerException here.
        sortList(channelList);
        this.channelList = new ArrayList<>(channelList);
        this.favoriteAdapterListener = favoriteAdapterListener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favorite_card_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(getItem(position).getName());
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(holder.logo);

        // The listener is called without a null check, so the adapter needs a non-null
        // FavoriteAdapterListener.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (channelList != null) {
                    favoriteAdapterListener.onItemLongClicked(holder.itemView, position);
                }
                // Returning false leaves the long press unconsumed, so a click also follows when
                // the finger is lifted.
                return false;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelList != null) {
                    favoriteAdapterListener.onItemClicked(holder.itemView, position);
                }
            }
        });
    }

    public Channel getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public int getItemCount() {
        return channelList != null ? channelList.size() : 0;
    }

    /**
     * A null list only clears the adapter. Otherwise the new list is first sorted in place, so the
     * order shown matches the constructor's.
     */
    public void replaceData(List<Channel> list) {
        if (getItemCount() != 0) {
            channelList.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            sortList(list);
            channelList.addAll(list);
            notifyDataSetChanged();
        }
    }

    // Most used channels first
    private void sortList(List<Channel> listChannel) {
        // Negating the difference gives descending frequency: for frequencies 7 and 2, (7 - 2) *
        // -1 = -5, so the channel with 7 comes first. Collections.sort is stable, so channels with
        // equal frequency keep their incoming order.
        Collections.sort(listChannel, new Comparator<Channel>() {
            @Override
            public int compare(Channel channel1, Channel channel2) {
                return (channel1.getUseFrequency() - channel2.getUseFrequency()) * -1;
            }});
    }
}
