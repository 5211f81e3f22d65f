/*
 * Feeds a grid of channels through BaseAdapter: each cell shows the channel's logo via Glide, its
 * name and a favorite icon, and sends clicks and long presses with the position to a
 * GridAdapterListener. Order is set as data arrives: the constructor sorts the caller's list in
 * place and keeps an ArrayList copy, replaceData sorts only when its flag is false, and replace
 * uses Channel.Companion.sort. When a favorites list is given, it decides which cells show the
 * icon and marks those channels as favorite; without one, each channel's own flag is used.
 */
package com.synotro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synotro.R;
import com.synotro.models.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChannelGridAdapter extends BaseAdapter {

    private static final String TAG = "ChannelGridAdapter";
    private Context context;
    private List<Channel> channelList;
    /**
     * Null when the constructor got no favorites; replace cannot create it later, because it
     * refills favList only if favList already exists.
     */
    private List<Channel> favList;
    private GridAdapterListener gridAdapterListener;
    private HashMap<String, Integer> alphaIndexer;
    private String[] sections;

    public interface GridAdapterListener {
        void onItemClicked(View v, int position);

        void onItemLongClicked(View v, int position, ImageView favIcon);
    }

    public ChannelGridAdapter(Context context, List<Channel> list, List<Channel> fav, GridAdapterListener gridAdapterListener, boolean sort) {
        this.context = context;
        // The caller's list is sorted in place: by name when sort is true, otherwise by use
        // frequency (Channel's natural order).
        if (sort) {
            List<Channel> byName = Channel.Companion.sort(list);
            // Only rows out of place are set, so an already sorted read-only list is taken as is.
            for (int i = 0; i < list.size(); i++) if (list.get(i) != byName.get(i)) list.set(i, byName.get(i));
        } else Collections.sort(list);
        // Copies the now-sorted list, so the later clear and addAll calls work on the adapter's
        // own list.
        this.channelList = new ArrayList<>(list);
        if (fav != null) this.favList = new ArrayList<>(fav);
        this.gridAdapterListener = gridAdapterListener;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Channel getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call and convertView is ignored, so no state from an
        // earlier cell, such as a visible favorite icon, carries over; that is why the code below
        // only ever shows the icon and never hides it.
        final View view = LayoutInflater.from(context).inflate(
                R.layout.grid_item, parent, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_image_view);
        TextView textView = (TextView) view.findViewById(R.id.item_text_view);
        final ImageView favIcon = (ImageView) view.findViewById(R.id.fav_icon);
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(imageView);
        textView.setText(getItem(position).getName());

        // With a favorites list, membership is tested with contains, which uses equals; a match
        // also calls setFavorite(true), so drawing a cell changes the shared Channel object.
        if (favList != null) {
            if (favList.contains(getItem(position))) {
                getItem(position).setFavorite(true);
                favIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (getItem(position).isFavorite()) {
                favIcon.setVisibility(View.VISIBLE);
            }
        }

        // Each call builds fresh listeners that capture this position. The listener itself is
        // called without a null check, so the adapter needs a non-null GridAdapterListener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelList != null) {
                    gridAdapterListener.onItemClicked(v, position);
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (channelList != null) {
                    gridAdapterListener.onItemLongClicked(v, position, favIcon);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        return view;
    }

    /**
     * When sort is false, the caller's list is sorted in place in Channel's natural order before
     * it is added; when sort is true, it is added in the order given. A null list leaves the grid
     * empty.
     */
    public void replaceData(List<Channel> list, boolean sort) {
        if (getCount() > 0) {
            channelList.clear();
            notifyDataSetChanged();
        }

        if (list != null) {
            if (!sort) Collections.sort(list);
            channelList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike replaceData, this always puts the list in Channel.Companion.sort order. Favorites are
     * swapped in only when both the new favorites and the existing favList are non-null; otherwise
     * the old favorites stay.
     */
    public void replace(List<Channel> list, List<Channel> fav) {
        if (getCount() > 0) {
            channelList.clear();
            notifyDataSetChanged();
        }

        if (fav != null && favList != null) {
            favList.clear();
            favList.addAll(fav);
        }

        if (list != null) {
            channelList.addAll((Channel.Companion).sort(list));
            notifyDataSetChanged();
        }
    }

}
