/*
 * Feeds a grid of DefaultGroup entries through BaseAdapter; each cell shows the group name and a
 * logo loaded through Glide. Incoming lists are sorted in place by group name, both in the
 * constructor and in replaceData, before the adapter copies or adds them. Taps and long presses on
 * a cell go to the GridAdapterGroupListener with the position the cell was built for.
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
import com.synotro.models.DefaultGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupsGridAdapter extends BaseAdapter {

    private static final String TAG = "GroupGridAdapter";
    private Context context;
    /**
     * Initialized here, so a null constructor list still leaves a working adapter with count 0.
     */
    private List<DefaultGroup> groupList = new ArrayList<>();
    private GridAdapterGroupListener listener;

    public interface GridAdapterGroupListener {
        void onItemClicked(View v, int position);

        void onItemLongClicked(View v, int position);
    }

    public GroupsGridAdapter(Context context, List<DefaultGroup> list, GridAdapterGroupListener listener) {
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
    public DefaultGroup getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a new cell is inflated on each call, so each cell gets
        // listeners bound to its own position.
        final View view = LayoutInflater.from(context).inflate(
                R.layout.grid_item, parent, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_image_view);
        TextView textView = (TextView) view.findViewById(R.id.item_text_view);
        textView.setText(getItem(position).getGroupName());
        Glide.with(context).load(getItem(position).getLogoUrl())
                .placeholder(R.drawable.television8)
                .error(R.drawable.television8)
                .into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupList != null) {
                    listener.onItemClicked(v, position);
                }
            }
        });

        // Returns true to consume the long press, so no click follows it. Both handlers call the
        // listener directly, so it must be non-null.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (groupList != null) {
                    listener.onItemLongClicked(v, position);
                }
                return true;
            }
        });

        return view;
    }

    private void sortList(List<DefaultGroup> listChannel) {
        Collections.sort(listChannel, new Comparator<DefaultGroup>() {
            public int compare(DefaultGroup channel1, DefaultGroup channel2) {
                // Compares group names case-sensitively: for example, "Movies" comes before
                // "News", which comes before "kids".
                return channel1.getGroupName().compareTo(channel2.getGroupName());
            }});
    }

    /**
     * Clears, then adds the list after sorting it in place by name; a null list leaves the grid
     * empty.
     */
    public void replaceData(List<DefaultGroup> list) {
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
