/*
 * Drives the groups screen: a row of filter buttons built from pairGroupList and a list of the
 * child groups of the selected filter. Tapping a filter stores its index in parentPosition and
 * fills or refreshes the group list; the entry with uuid "0" returns home instead. Tapping a group
 * puts its channels in filteredChannels and opens the channels-by-group screen, so parentPosition
 * must point at the filter whose children are shown.
 */
package com.synotro.fragments.pairing.groups.mvp

import android.content.Context
import android.view.View

import com.synotro.activity.main.mvp.MainView
import com.synotro.adapter.FilterButtonAdapter
import com.synotro.adapter.GroupPairAdapter
import com.synotro.fragments.pairing.groups.GroupsFragmentListener

class GroupsPresenter(var context: Context, var view: GroupsViewImp, var model: GroupsModel,
                      var listener: GroupsFragmentListener) {

    fun onCreate() {
        initFilters()
        initGroups()
    }

    fun onDestroy() {

    }

    private fun initGroups() {
        // A parentPosition of 0 leaves the group list unset until a filter is tapped.
        if (model.mainModel.parentPosition != 0 && model.mainModel.parentGroups != null)
            view.groupAdapter = GroupPairAdapter(context, model.mainModel.pairGroupList[model.mainModel.parentPosition].children, groupAdapterListener)
    }

    private fun initFilters() {
        if (model.mainModel.pairGroupList != null)
            view.filterAdapter = FilterButtonAdapter(model.mainModel.pairGroupList, filterAdapterListener)
    }

    // Uuid of the filter entry that leads back to the pairing home screen
    private val ALL_UUID = "0"

    private val filterAdapterListener = object : FilterButtonAdapter.FilterListener {
        override fun onItemClicked(v: View, position: Int) {
            // Picking the all entry returns home; any other filter fills or swaps the group list
            // and records the new parent position.
            if (model.mainModel.pairGroupList[position].uuid != ALL_UUID) {
                model.mainModel.parentPosition = position
                // The first filter tap creates the adapter; later taps reuse it and only swap in
                // the new children.
                if (view.groupAdapter == null)
                    view.groupAdapter = GroupPairAdapter(context, model.mainModel.pairGroupList[position].children, groupAdapterListener)
                else
                    view.groupAdapter.replaceData(model.mainModel.pairGroupList[position].children)
            } else {
                listener.showFragment(MainView.FragmentType.PAIRING_HOME)
            }
        }
    }

    private val groupAdapterListener = object : GroupPairAdapter.AdapterListener {
        override fun onItemClicked(v: View, position: Int) {
            // With null children the ?. chain stores null in filteredChannels instead of throwing
            // here.
            model.mainModel.filteredChannels = model.mainModel.pairGroupList[model.mainModel.parentPosition].children
                    ?.get(position)?.channels
            listener.showFragment(MainView.FragmentType.PAIRING_CHANNELS_BY_GROUP)
        }
    }
}
