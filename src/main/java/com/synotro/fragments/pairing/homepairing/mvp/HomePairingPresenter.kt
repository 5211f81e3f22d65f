/*
 * Sets up the pairing home screen: a list of all pairing channels, a row of group filters and a
 * see-all button. onCreate unlocks the drawer, sets showStatus, builds both adapters, wires the
 * button and sets the title to the app name. Tapping a channel stores its slot and opens
 * streaming; tapping a group filter stores its uuid and index in MainModel before opening the
 * groups screen.
 */
package com.synotro.fragments.pairing.homepairing.mvp

import android.content.Context
import android.view.View

import com.synotro.R
import com.synotro.activity.main.mvp.MainView
import com.synotro.adapter.FilterButtonAdapter
import com.synotro.adapter.PairChannelsAdapter
import com.synotro.fragments.pairing.homepairing.HomePairingListener
import com.synotro.models.Channel

class HomePairingPresenter(private val context: Context, private val view: HomePairingView,
                           private val model: HomePairingModel,
                           private val homePairingListener: HomePairingListener) {

    fun onCreate() {
        homePairingListener.lockDrawer(false)
        model.mainModel.showStatus = true
        initChannels()
        initFilters()
        view.setAllChannelsClick(seeAllChannelsClick)
        setActionBarTitle(context.resources.getString(R.string.app_name))
    }

    fun onDestroy() {

    }

    /**
     * Sorted copy kept so that a tapped position maps to the same channel the adapter shows; it
     * stays empty when there are no channels.
     */
    var channelList: List<Channel> = emptyList()

    private fun initChannels() {
        // A null or empty pairChannelList shows the internet text and builds no adapter. Each sort
        // gets its own ArrayList copy, so pairChannelList itself is not reordered.
        if (model.mainModel.pairChannelList != null && !model.mainModel.pairChannelList.isEmpty()) {
            channelList = Channel.sort(ArrayList(model.mainModel.pairChannelList))
            view.setChannelsAdapter(PairChannelsAdapter(Channel.sort(ArrayList(model.mainModel.pairChannelList)),
                    channelAdapterListener, context))
            view.showInternetTxt(false)
        } else {
            view.showInternetTxt(true)
        }
    }

    private fun initFilters() {
        if (model.mainModel.pairGroupList != null && !model.mainModel.pairGroupList.isEmpty())
            view.setFilterAdapter(FilterButtonAdapter(model.mainModel.pairGroupList, filterAdapterListener))
    }

    private val seeAllChannelsClick = View.OnClickListener {
        homePairingListener.showFragment(MainView.FragmentType.LIVE_ALL_CHANNELS)
    }

    private val channelAdapterListener = object : PairChannelsAdapter.AdapterListener {
        override fun onItemClicked(v: View, position: Int) {
            model.mainModel.channelSlot = "" + channelList[position].slot
            model.mainModel.isGoToStreaming = true
            homePairingListener.showFragment(MainView.FragmentType.PAIRING_STREAMING)
        }
    }

    // Uuid of the filter entry that stands for all groups
    private val ALL_UUID = "0"

    private val filterAdapterListener = object : FilterButtonAdapter.FilterListener {
        override fun onItemClicked(v: View, position: Int) {
            // Unlike GroupsPresenter, the "0" entry does nothing here. For example, tapping
            // position 2 whose uuid is "7" sets parentUUID to "7" and parentPosition to 2, so
            // GroupsPresenter.initGroups can build its list from pairGroupList[2].children.
            if (model.mainModel.pairGroupList[position].uuid != ALL_UUID) {
                model.mainModel.parentUUID = model.mainModel.pairGroupList[position].uuid
                model.mainModel.parentPosition = position
                homePairingListener.showFragment(MainView.FragmentType.PAIRING_GROUPS)
            }
        }
    }

    private fun setActionBarTitle(title: String){
        homePairingListener.setActionbarTitle(title)
    }
}
