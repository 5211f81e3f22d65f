/*
 * Shows the channels of one chosen group in a grid and starts streaming when one is tapped.
 * onCreate sorts MainModel.filteredChannels into a ChannelGridAdapter; a tap records the channel's
 * slot, flags streaming, then asks the listener for the streaming fragment.
 */
package com.synotro.fragments.pairing.channelsbygroup.mvp

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.synotro.activity.main.mvp.MainView
import com.synotro.adapter.ChannelGridAdapter
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener
import com.synotro.models.Channel

class ChannelsGroupPresenter(var context: Context, var view: ChannelsGroupViewImp,
                             var model: ChannelsGroupModel, var listener: ChannelsGroupListener) {

    fun onCreate() {
        initChannels()
    }

    fun onDestroy() {

    }

    private fun initChannels() {
        // filteredChannels must be set before onCreate, and a null here throws. GroupsPresenter's
        // group click assigns it before opening this screen.
        if (model.mainModel.filteredChannels != null) {
            val list = Channel.sort(model.mainModel.filteredChannels)
            view.setAdapter(ChannelGridAdapter(context, list, null, adapterListener, true))
        } else throw NullPointerException()
    }

    private val adapterListener = object :ChannelGridAdapter.GridAdapterListener{
        override fun onItemClicked(v: View?, position: Int) {
            // Sorting again gives the same order the grid was built from, so position picks the
            // tapped channel; the slot becomes a string through the concatenation.
            model.mainModel.channelSlot = "" + Channel.sort(model.mainModel.filteredChannels)[position].slot
            model.mainModel.isGoToStreaming = true
            listener.showFragment(MainView.FragmentType.PAIRING_STREAMING)
        }
        override fun onItemLongClicked(v: View?, position: Int, icon: ImageView?) {
        }
    }
}
