/*
 * Feeds a grid of groups through BaseAdapter; each cell shows the group name and a logo loaded
 * through Glide, and taps go to an AdapterListener with the position. The constructor and
 * replaceData both sort the incoming list in place by name before taking it, so the caller's list
 * is reordered as well.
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
import com.synotro.models.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupPairAdapter extends BaseAdapter {

    private static final String TAG = "GroupPairAdapter";
    private Context context;
    /**
     * Initialized here, so getCount and replaceData work even when the constructor skips the copy.
     */
    private List<Group> groupList = new ArrayList<>();
    private AdapterListener listener;

    public interface AdapterListener {
        void onItemClicked(View v, int position);
    }

    public GroupPairAdapter(Context context, List<Group> list, AdapterListener listener) {
        this.context = context;
        // With a null list, groupList stays empty.
        if (list != null) {
            sortList(list);
            this.groupList = new ArrayList<>(list);
        }

        this.listener = listener;
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Group getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart and callers have to go by
        // position.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a fresh grid_item is inflated on each call, so each cell gets
        // its own listener tied to its position.
        final View view = LayoutInflater.from(context).inflate(
                R.layout.grid_item, parent, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_image_view);
        TextView textView = (TextView) view.findViewById(R.id.item_text_view);
        textView.setText(getItem(position).getName());
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupList != null) {
                    // The listener is called without a null check, so a non-null AdapterListener
                    // is needed before any tap.
                    listener.onItemClicked(v, position);
                }
            }
        });

        return view;
    }

    private void sortList(List<Group> listChannel) {
        Collections.sort(listChannel, new Comparator<Group>() {
            // Case-sensitive name order from String.compareTo; Collections.sort keeps equal names
            // in their incoming order.
            public int compare(Group group1, Group group2) {
                return group1.getName().compareTo(group2.getName());
            }});
    }

    /**
     * Clears, then refills in sorted order; a null list leaves the grid empty.
     */
    public void replaceData(List<Group> list) {
        if (getCount() > 0) {
            groupList.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            sortList(list);
            groupList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
