/*
 * View contract for the groups screen: it accepts a group grid adapter and a filter button
 * adapter, returns them, maps groups to their children and reaches the hosting activity.
 */
package com.synotro.fragments.pairing.groups.mvp;

import android.app.Activity;

import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.GroupPairAdapter;
import com.synotro.models.Group;

import java.util.List;

interface GroupsView {

    void setGroupAdapter(GroupPairAdapter groupsAdapter);

    void setFilterAdapter(FilterButtonAdapter filterAdapter);

    FilterButtonAdapter getFilterAdapter();

    GroupPairAdapter getGroupAdapter();

    List<Group> getChildren(List<Group> filterGroups);

    Activity getActivity();


}
