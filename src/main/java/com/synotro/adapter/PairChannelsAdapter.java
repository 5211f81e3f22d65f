/*
 * Shows channels as cards in a RecyclerView from the adapter's own sorted copy of the channel
 * list, which replaceData swaps out. Each bound card shows the channel name and a Glide-loaded
 * logo. A tap on either the name or the logo reports the card view and its position to the
 * optional AdapterListener, which can pass that position to getItem.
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

public class PairChannelsAdapter extends RecyclerView.Adapter<PairChannelsAdapter.MyViewHolder> {

    private static final String TAG = "ChannelAdapter";
    private List<Channel> channelList;
    private AdapterListener channelAdapterListener;
    private HashMap<String, Integer> alphaIndexer;
    private String[] sections;
    private Context context;

    public PairChannelsAdapter(List<Channel> channelList, AdapterListener channelAdapterListener, Context context) {
        // The result of Channel.Companion.sort is wrapped in a new ArrayList. replaceData then
        // clears and fills this adapter-owned list rather than the object that sort returned.
        this.channelList = new ArrayList<>(Channel.Companion.sort(channelList));
        this.channelAdapterListener = channelAdapterListener;
        this.context = context;
    }

    @Override
    public PairChannelsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_card, parent, false);

        return new PairChannelsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PairChannelsAdapter.MyViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.name.setText(getItem(position).getName());
        // The television8 drawable shows while the logo loads and stays there if loading fails.
        Glide.with(context)
                .load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(holder.logo);
        // Name and logo get the same handler. The position is captured at bind time, and the
        // listener is checked on each click, so a click with a null listener is ignored.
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
        // The holder is kept out of RecyclerView's reuse pool, so this card is not rebound to
        // another row and the captured position and loaded logo stay with this channel.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return channelList != null ? channelList.size() : 0;
    }

    public Channel getItem(int position) {
        return channelList.get(position);
    }

    /**
     * Clears and notifies only when items exist, then appends the sorted new list. A null list
     * leaves the adapter empty. For example, replacing 3 channels with 5 ends with getItemCount
     * returning 5.
     */
    public void replaceData(List<Channel> list) {
        if (getItemCount() != 0) {
            channelList.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            channelList.addAll(Channel.Companion.sort(list));
            notifyDataSetChanged();
        }
    }

    public interface AdapterListener {
        void onItemClicked(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView logo;
        ImageView favIcon;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.channel_name);
            logo = itemView.findViewById(R.id.channel_logo);
            favIcon = itemView.findViewById(R.id.fav);
            // The fav view is hidden in every card this adapter creates.
            favIcon.setVisibility(View.GONE);
        }
    }
}
