/*
 * Contract for a channels-by-group screen: it holds the grid adapter and exposes its Activity.
 */
package com.synotro.fragments.pairing.channelsbygroup.mvp

import android.app.Activity

import com.synotro.adapter.ChannelGridAdapter

interface ChannelsGroupView {
    fun setAdapter(adapter:ChannelGridAdapter)

    fun getAdapter():ChannelGridAdapter

    fun getActivity():Activity
}
