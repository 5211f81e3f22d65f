/*
 * Drives the channel search screen. onCreate copies the user and the suggestion, favorite and
 * channel lists from the shared MainModel into SearchModel, binds a grid adapter over the
 * suggestion list, and marks the main model as being on the search screen. performSearch and
 * performSuggestion refill the suggestion list from channel-name matches and push it into the
 * adapter, so each grid position the adapter listener reports indexes model.suggestionList. A
 * click stores the chosen slot in MainModel and opens a streaming fragment; a long click adds a
 * favorite or, after confirmation, removes it, keeping database rows, the favorite list and
 * channel flags in step. onCreate must run first, because it sets the database and lists these
 * use.
 */
package com.synotro.fragments.search.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.search.SearchFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter {
    public static final String TAG = "SearchPresenter";

    private Context context;
    /**
     * Shared-preference keys: LIVE_APP enables favorite editing, and PAIRING_APP selects the
     * pairing channel list and pairing streaming.
     */
    private final String LIVE_APP = "LIVE_APP";
    private final String PAIRING_APP = "PAIRING_APP";
    private SearchView view;
    private SearchModel model;
    /**
     * Stays null until initializeData runs, so every favorite operation depends on onCreate having
     * run first.
     */
    private AppDatabase database;
    private SearchFragmentListener fragmentListener;


    public SearchPresenter(Context context, SearchViewImpl view, SearchModel model, SearchFragmentListener searchResultFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.fragmentListener = searchResultFragmentListener;
    }


    public void onCreate() {
        fragmentListener.showActionBar();
        fragmentListener.setActBarTitle(context.getString(R.string.app_name));
        view.resultTxtVisibility(false);
        // Data is loaded before the search flag is set, and that flag is then reported to the host
        // through the listener.
        initializeData();
        setIsSearchFragment(true);
        fragmentListener.isSearchFragment(view.isSearchFragment());
    }

    private void showStreamingFrag(MainView.FragmentType fragmentType, String channelSlot) {
        // These flags are written before showFragment so the streaming fragment can already read
        // the slot and learn that it was opened from search.
        model.mainModel.setStreamFromSearch(true);
        model.mainModel.setChannelSlot(channelSlot);
        model.mainModel.setGoToStreaming(true);
        fragmentListener.showFragment(fragmentType);
    }

    private void initializeData() {
        database = AppDatabase.getDatabase(context.getApplicationContext());
        // The model's suggestion and favorite lists are replaced by what MainModel returns, so
        // later clears and adds act on those lists.
        model.suggestionList = model.mainModel.getSuggestList();
        model.favChannels = model.mainModel.getFavChannels();
        // The adapter is built over model.suggestionList, and grid positions it reports index that
        // list.
        view.setAdapter(new ChannelGridAdapter(context, model.suggestionList, null, gridAdapterListener,true));
        if (MySharedPref.getInstance(context).getBoolean("LIVE")) {
            // The sort runs on a new ArrayList copy, so MainModel's lists keep their order; if
            // neither mode flag is set, allChannels stays the empty list from the constructor and
            // searches show nothing.
            model.allChannels = Channel.Companion.sort(new ArrayList<>(model.mainModel.getDefaultChannels()));
        } else if (MySharedPref.getInstance(context).getBoolean(PAIRING_APP))
            model.allChannels = Channel.Companion.sort(new ArrayList<>(model.mainModel.getPairChannelList()));
        model.user = model.mainModel.getUser();

    }


    public void setIsSearchFragment(boolean b) {
        model.mainModel.setSearchFragment(b);
    }


    public void performSearch(String newText) {
        // The suggestions are cleared even when the query or the channel list is empty, but in
        // that case the adapter is not refreshed.
        model.suggestionList.clear();
        fragmentListener.setActBarTitle(newText);
        if (!model.allChannels.isEmpty() && !newText.isEmpty()) {
            for (Channel channel : model.allChannels) {
                // A trimmed, case-insensitive exact match comes first; otherwise the
                // space-stripped, lower-cased name must contain the trimmed query, whose inner
                // spaces are kept. For example, "fox news" matches "Fox News" exactly, but "fox
                // ne" fails because "foxnews" does not contain "fox ne".
                if ((channel.getName().trim().equalsIgnoreCase((newText.trim())))) {
                    model.suggestionList.add(channel);
                } else if (channel.getName().toLowerCase().replaceAll(" ", "").contains((newText.toLowerCase().trim()))) {
                    model.suggestionList.add(channel);
                }
            }

            view.getAdapter().replaceData(model.suggestionList, true);

            // This method only switches to the no-results text; it never switches the grid back
            // on.
            if (model.suggestionList.size() == 0) {
                Log.e(TAG, "performSearch: empty ");
                showHideText(false);
            }
        }
    }


    public void performSuggestion(String newText) {
        if (!model.suggestionList.isEmpty()) {
            model.suggestionList.clear();
        }
        if (!model.allChannels.isEmpty()) {
            for (Channel channel : model.allChannels)
                if (channel.getName().replaceAll(" ", "").toLowerCase().contains(newText.replaceAll(" ", "").toLowerCase())) {
                    model.suggestionList.add(channel);
                }

            view.getAdapter().replaceData(model.suggestionList, true);

            if (model.suggestionList.size() == 0) {
                Log.e(TAG, "performSuggestion: empty ");
                showHideText(false);
            } else showHideText(true);
        }
    }


    /**
     * The position in each callback indexes model.suggestionList, which must still be the list the
     * adapter is showing.
     */
    private ChannelGridAdapter.GridAdapterListener gridAdapterListener = new ChannelGridAdapter.GridAdapterListener() {

        @Override
        public void onItemLongClicked(View view, int position, ImageView favImage) {
            // Only the LIVE_APP flag enables favorites; a long click toggles them, adding when no
            // stored row exists and otherwise asking first before it removes.
            if (MySharedPref.getInstance(context).getBoolean(LIVE_APP)) {
                if (!favExist(position)) addFav(position);
                else showDialog(position);
            }
        }

        @Override
        public void onItemClicked(View view, int position) {
            if (MySharedPref.getInstance(context).getBoolean("LIVE")) {
                // In live mode a favorite's use count is raised before the streaming screen opens;
                // pairing mode skips this.
                updateFavIndex(position, model.suggestionList);
                showStreamingFrag(MainView.FragmentType.LIVE_STREAMING, model.suggestionList.get(position).getSlot());
            } else if (MySharedPref.getInstance(context).getBoolean(PAIRING_APP)) {
                showStreamingFrag(MainView.FragmentType.PAIRING_STREAMING, model.suggestionList.get(position).getSlot());
            }
        }
    };


    private void addFav(int position) {
        // Creates a stored favorite row linking this channel's uuid to the current user, then
        // mirrors the change in the in-memory lists.
        FavoriteChannel fav = new FavoriteChannel(0, model.suggestionList.get(position).getUuid(), model.mainModel.getUser().getUuid(), 0);
        database.favoriteChannelDao().addFav(fav);
        model.favChannels.add(model.suggestionList.get(position));
        for (int i = 0; i < model.allChannels.size(); i++) {
            // Only the first channel with a matching uuid is flagged, so its favorite star is
            // shown after the adapter refresh.
            if (model.allChannels.get(i).getUuid().equals(model.suggestionList.get(position).getUuid())) {
                model.allChannels.get(i).setFavorite(true);
                break;
            }
        }
        view.getAdapter().replaceData(model.suggestionList,true);
        Toast.makeText(context, context.getResources().getString(R.string.added_fav), Toast.LENGTH_SHORT).show();
    }


    private void removeFav(int position) {
        try {
            // When more than one favorite remains, only this channel is removed; otherwise the
            // user's stored favorites are wiped.
            if (model.favChannels.size() > 1) {
                // If no channel in allChannels has this uuid, nothing is deleted from the
                // database, yet the toast still shows.
                for (int i = 0; i < model.allChannels.size(); i++) {
                    if (model.allChannels.get(i).getUuid().equals(model.suggestionList.get(position).getUuid())) {
                        database.favoriteChannelDao().removeFavorite(database.favoriteChannelDao().getFavByUuiD(model.suggestionList.get(position).getUuid(), model.user.getUuid()));
                        // List.remove(Object) removes the first element that equals this channel,
                        // by the Channel class's equals.
                        model.favChannels.remove(model.suggestionList.get(position));
                        model.allChannels.get(i).setFavorite(false);
                        model.allChannels.get(i).setUseFrequency(0);
                        break;
                    }
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                view.getAdapter().replaceData(model.suggestionList,true);
            } else {
                // removing the last favorite clears the user's stored favorites
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }
        } catch (Exception onEx) {
            // Any failure during removal is only logged, so the dialog callback does not crash the
            // screen.
            onEx.printStackTrace();
        }
    }


    private void clearList() {
        model.favChannels.clear();
        // Deletes every stored favorite of the user, not just the one that was tapped.
        for (FavoriteChannel f : database.favoriteChannelDao().getAllFavByUser(model.user.getUuid())) database.favoriteChannelDao().removeFavorite(f);
        for (int i = 0; i < model.allChannels.size(); i++) {
            model.allChannels.get(i).setFavorite(false);
            model.allChannels.get(i).setUseFrequency(0);
        }
        view.getAdapter().replaceData(model.suggestionList,true);
    }

    private boolean favExist(int position) {
        // A non-null row for this channel and user means the channel is already a favorite.
        return database.favoriteChannelDao().getFavByUuiD(model.suggestionList.get(position).getUuid(), model.user.getUuid()) != null;
    }

    private void showDialog(int position) {
        // The dialog is built on the host activity from the view, not on the stored context.
        new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_channel_msg))
                .setPositiveButton(context.getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position is captured when the dialog is built, so it assumes the
                        // suggestion list has not changed before the user confirms.
                        removeFav(position);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    private void showHideText(boolean b) {
        view.showHideText(b);
    }

    private void updateFavIndex(int position, List<Channel> channels) {
        if (!channels.isEmpty() && channels.get(position).isFavorite()) {
            // Removing and re-adding moves the channel to the end of MainModel's favorite list.
            model.mainModel.getFavChannels().remove(channels.get(position));
            FavoriteChannel fav = database.favoriteChannelDao().getFavByUuiD(channels.get(position).getUuid(), model.user.getUuid());
            // The stored index counts uses: a row with index 3 becomes 4, and the channel's
            // useFrequency is set to 4 before the row is saved.
            fav.setIndex(fav.getIndex() + 1);
            channels.get(position).setUseFrequency(fav.getIndex());
            model.mainModel.getFavChannels().add(channels.get(position));
            database.favoriteChannelDao().updateFav(fav);
        }
    }

    public void onDestroy() {
        // This tears down the shared database instance; the next onCreate fetches a new one
        // through initializeData.
        AppDatabase.destroyInstance();
    }
}
