/*
 * Shows favorite groups as cards in a RecyclerView, each with the group name and a logo loaded
 * through Glide. The adapter holds its own ArrayList copy of the DefaultGroup list in the order
 * given, and replaceData swaps that copy's contents. Clicks and long presses on a card go to the
 * FavoriteAdapterListener with the card view and the position captured at bind time.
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
import com.synotro.models.DefaultGroup;

import java.util.ArrayList;
import java.util.List;

public class FavoritesGroupAdapter extends RecyclerView.Adapter<FavoritesGroupAdapter.MyViewHolder> {
    private static final String TAG = "FavoritesAdapter";

    public interface FavoriteAdapterListener {
        void onItemClicked(View v, int position);
        void onItemLongClicked(View v, int position);
    }

    /**
     * Filled in place by replaceData; it keeps the order it was given, since nothing in this
     * adapter sorts it.
     */
    private List<DefaultGroup> groupList;
    private FavoriteAdapterListener favoriteAdapterListener;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        public TextView name;
        public ImageView logo;

        MyViewHolder(View view) {
            super(view);
            groupName =(TextView) view.findViewById(R.id.item_text_view);
            logo = (ImageView) view.findViewById(R.id.item_image_view);
        }
    }

    public FavoritesGroupAdapter(List<DefaultGroup> groupList,
                            FavoriteAdapterListener favoriteAdapterListener,
                                 Context context) {
        // The list must be non-null, because copying a null list into a new ArrayList throws
        // NullPointerException.
        this.groupList = new ArrayList<>(groupList);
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
        holder.groupName.setText(getItem(position).getGroupName());
        // Glide shows television8 while the logo loads and keeps it if the load fails.
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(holder.logo);

        // The listener is called directly on every press, so the adapter needs a non-null
        // FavoriteAdapterListener.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (groupList != null) {
                    favoriteAdapterListener.onItemLongClicked(holder.itemView, position);
                }
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards also delivers a click, and onItemClicked runs after
                // onItemLongClicked.
                return false;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupList != null) {
                    favoriteAdapterListener.onItemClicked(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList != null ? groupList.size() : 0;
    }

    /**
     * Clears, then refills in place; a null list leaves it empty, so replaceData(null) on 3 groups
     * shows none.
     */
    public void replaceData(List<DefaultGroup> list) {
        if (getItemCount() != 0) {
            groupList.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            groupList.addAll(list);
            notifyDataSetChanged();
        }
    }

    private DefaultGroup getItem(int position) {
        return groupList.get(position);
    }
}
