/*
 * Drives a channel search screen. On create it copies and sorts the shared pairing channel list,
 * binds a grid adapter to the shared suggestion list, and reports search mode to both the shared
 * model and the listener. Two filters then refill that suggestion list and push it to the adapter:
 * performSearch scans the unsorted pairing list, performSuggestion scans the sorted copy. Each one
 * shows or hides the view's text depending on whether anything matched.
 */
package com.synotro.fragments.pairing.search.mvp

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.synotro.adapter.ChannelGridAdapter
import com.synotro.fragments.pairing.search.SearchPairingListener
import com.synotro.models.Channel

class SearchPresenter(var context: Context, var view: SearchViewImpl, var model: SearchModel, var listener: SearchPairingListener) {

    val TAG = "SearchPresenter"

    fun onCreate() {
        init()
    }

    private fun init() {
        // performSuggestion filters this sorted copy, so onCreate has to run before any
        // suggestion.
        model.allChannels = Channel.sort(ArrayList(model.mainModel.pairChannelList))

        view.setAdapter(ChannelGridAdapter(context, model.mainModel.suggestList, null, gridAdapterListener, true))

        setIsSearchFragment(true)
    }

    fun setIsSearchFragment(frag: Boolean) {
        model.mainModel.isSearchFragment = frag
        listener.isSearchFragment(frag)
    }

    fun performSearch(search: String) {
        // The list is cleared before the guards. An empty query or empty channel list therefore
        // leaves it empty without calling replaceData or showText.
        model.mainModel.suggestList.clear()

        if(model.mainModel.pairChannelList.isNotEmpty()) {
            if (search.isNotEmpty()) {
                model.mainModel.pairChannelList.forEach { c ->
                    if (c.name.trim { it <= ' ' }.equals(search.trim { it <= ' ' }, true)) {
                        model.mainModel.suggestList.add(c)
                    } else if (c.name.toLowerCase().replace(Regex(" "), "").contains(search.toLowerCase().trim { it <= ' ' })) {
                        model.mainModel.suggestList.add(c)
                    }
                }
                view.getAdapter().replaceData(model.mainModel.suggestList, true)

                // This hides the text on no results and shows it again otherwise.
                if (model.mainModel.suggestList.size == 0) {
                    showText(false)
                } else {
                    showText(true)
                }
            }
        }
    }

    fun performSuggestion(query: String) {
        if (model.mainModel.suggestList.isNotEmpty()) {
            model.mainModel.suggestList.clear()
        }

        if (model.allChannels.isNotEmpty()) {
            // Spaces are stripped on both sides, so "bbc one" matches "BBCOne". A query of only
            // spaces becomes "", which every name contains.
            model.allChannels.filter { s ->
                s.name.replace(Regex(" "), "").toLowerCase().contains(query.replace(Regex(" "), "").toLowerCase())
            }.mapTo(model.mainModel.suggestList) { it }

            view.getAdapter().replaceData(model.mainModel.suggestList, true)

            if (model.mainModel.suggestList.size == 0) {
                showText(false)
            } else {
                showText(true)
            }
        }
    }

    fun showText(show: Boolean) {
        view.showHideText(show)
    }

    /**
     * Both callbacks are empty, so grid clicks and long clicks do nothing here.
     */
    private val gridAdapterListener = object : ChannelGridAdapter.GridAdapterListener {
        override fun onItemClicked(v: View?, position: Int) {

        }

        override fun onItemLongClicked(v: View?, position: Int, icon: ImageView?) {

        }
    }
}
