/*
 * Feeds a grid of selectable groups through BaseAdapter; each cell is a GridItemView showing the
 * name, a logo loaded through Glide and a border when selected. Groups are sorted by name.
 * Selection lives in the public selectedPositions list, which callers change and getView reads to
 * choose each cell's background. Cells are reused through convertView, and replaceData empties the
 * selection along with the old groups, because the stored positions refer to the old order.
 */
package com.synotro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synotro.R;
import com.synotro.models.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FirstFilterAdapter extends BaseAdapter {

    private static final String TAG = "FirstFilterAdapter";
    private Context context;
    private List<Group> groupList;
    /**
     * Holds positions rather than groups, so entries are only valid for the current order. To
     * remove a position, pass an Integer, since List.remove(int) removes by index.
     */
    public List<Integer> selectedPositions;

    /**
     * Inflates grid_item into itself, so this FrameLayout is the cell root that getView returns
     * and later receives back as convertView.
     */
    public class GridItemView extends FrameLayout {
        private TextView textView;
        private ImageView logo;
        private LinearLayout itemView;

        public GridItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.grid_item, this);
            // getRootView runs before the view is attached, so it returns this view itself and the
            // lookups search the freshly inflated children.
            textView = (TextView) getRootView().findViewById(R.id.item_text_view);
            logo = (ImageView) getRootView().findViewById(R.id.item_image_view);
            itemView = (LinearLayout) getRootView().findViewById(R.id.item_view);

        }

        public void display(String text, String url, boolean isSelected) {
            textView.setText(text);
            Glide.with(FirstFilterAdapter.this.context).load(url)
                    .placeholder(R.drawable.television8)
                    .error(R.drawable.television8)
                    .into(logo);
            display(isSelected);
        }

        /**
         * This overload updates only the background, without reloading the logo.
         */
        public void display(boolean isSelected) {
            itemView.setBackgroundResource(isSelected ? R.drawable.grid_item_border : R.color.cardview_light_background);
        }
    }

    public FirstFilterAdapter(Context context, List<Group> list) {
        this.context = context;
        sortList(list);
        this.groupList = new ArrayList<>(list);
        this.selectedPositions = new ArrayList<>();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemView itemView;
        // The cast relies on convertView being a GridItemView built by an earlier call of this
        // method.
        if (convertView == null) {
            itemView = new GridItemView(context);
        } else {
            itemView = (GridItemView) convertView;
        }
        itemView.display(groupList.get(position).getName(),
                getItem(position).getLogoUrl(),
                selectedPositions.contains(position));
        return itemView;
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
        return position;
    }

    /**
     * Sorts the caller's list in place with String.compareTo, which is case-sensitive: "Zeta"
     * sorts before "alpha" because uppercase letters come first.
     */
    private void sortList(List<Group> listChannel) {

        Collections.sort(listChannel, new Comparator<Group>() {
            public int compare(Group channel1, Group channel2) {
                return channel1.getName().compareTo(channel2.getName());
            }});
    }

    /**
     * With 4 groups and position 2 selected, the new list starts with nothing selected; a null
     * list leaves both the groups and the selection empty.
     */
    public void replaceData(List<Group> list) {
        if (getCount() > 0) {
            groupList.clear();
            selectedPositions.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            sortList(list);
            groupList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
