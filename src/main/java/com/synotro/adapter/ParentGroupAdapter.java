/*
 * Shows each ParentGroup as a Button labelled with its name, reusing the filter_button_item
 * layout, and reports taps to a DefaultFilterListener by list position; holders are kept out of
 * the recycle pool.
 */
package com.synotro.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.synotro.R;
import com.synotro.models.ParentGroup;

import java.util.List;

/**
 * RecyclerView adapter with one button per parent group, showing its name. The list keeps the
 * caller's order, since a click reports the position in that list.
 */
public class ParentGroupAdapter extends RecyclerView.Adapter<ParentGroupAdapter.MyViewHolder> {

    private static final String TAG = "ParentGroupAdapter";
    private List<ParentGroup> groupList;
    private DefaultFilterListener defaultFilterListener;

    public interface DefaultFilterListener {
        void onItemClicked(View v, int position);
    }

    public ParentGroupAdapter(List<ParentGroup> groupList, DefaultFilterListener defaultFilterListener) {
        this.groupList = groupList;
        this.defaultFilterListener = defaultFilterListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the row itself; viewType is ignored, so all rows share one layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_button_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The listener closes over the bind-time position; with groups [X, Y] a tap on Y's button
     * calls onItemClicked(v, 1). Each bind sets a new listener in place of the old one.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.button.setText(getItem(position).getName());
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves taps without effect.
                if (defaultFilterListener != null) {
                    defaultFilterListener.onItemClicked(v, position);
                }
            }
        });
        // Non-recyclable holders are not handed to another position, so the captured index keeps
        // matching its button.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and getItem is not called by
        // it.
        return groupList != null ? groupList.size() : 0;
    }

    public ParentGroup getItem(int position) {
        return groupList.get(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button button;

        MyViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView.findViewById(R.id.filter_button);
        }
    }
}
