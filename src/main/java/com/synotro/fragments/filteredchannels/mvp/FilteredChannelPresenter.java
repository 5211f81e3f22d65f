/*
 * Shows the channels of the clicked group in a grid: a tap opens live streaming for that channel,
 * and a long press adds a favourite or, after a confirm dialog, removes one. State is shared
 * through the main model (clicked group, favourites, default channels, user) and through
 * FavoriteChannel rows stored per channel uuid and user uuid. Every grid position indexes
 * Channel.Companion.sort of the group's channels, which is sorted anew at each use, so the adapter
 * must be built in that same order. onCreate must run before any click, since it opens the
 * database the handlers use.
 */
package com.synotro.fragments.filteredchannels.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

public class FilteredChannelPresenter {

    private static final String TAG = "FilteredChPresenter";
    private Context context;
    private FilteredChannelView view;
    private FilteredChannelModel model;
    private FilteredChannelFragmentListener fragmentListener;
    private AppDatabase database;

    public FilteredChannelPresenter(Context context, FilteredChannelViewImpl view, FilteredChannelModel model, FilteredChannelFragmentListener fragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.fragmentListener = fragmentListener;
    }

    /**
     * Bumps the favourite's use count first, then stores the tapped channel's slot and the
     * streaming flag in the main model before switching fragments, so the live screen finds both
     * already set.
     */
    private void actionStream(int position, List<Channel> sortedList) {

        updateFavIndex(position, Channel.Companion.sort(sortedList));
        model.mainModel.setChannelSlot(Channel.Companion.sort(sortedList).get(position).getSlot());
        model.mainModel.setGoToStreaming(true);
        fragmentListener.showFragment(MainView.FragmentType.LIVE_STREAMING);

    }

    /**
     * An empty or null title leaves the action bar title unchanged.
     */
    public void onCreate() {
        fragmentListener.showActionBar();

        if (model.mainModel.getTitle() != null && !model.mainModel.getTitle().isEmpty()) {
            fragmentListener.setTitle(model.mainModel.getTitle());
        }

        database = AppDatabase.getDatabase(context.getApplicationContext());

        initData();
    }

    /**
     * With null channels the grid gets a null adapter, so later view.getAdapter() calls return
     * null; otherwise the listener gets the very adapter the grid holds, along with the sorted
     * list.
     */
    private void initData() {
        if (model.mainModel.getGroupClicked().getChannels() != null) {
            view.setAdapter(new ChannelGridAdapter(context,
                    Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()),
                    model.mainModel.getFavChannels(),
                    gridAdapterListener, true));

            fragmentListener.getFilteredAdapter(view.getAdapter(),
                    Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()));
        } else {
            view.setAdapter(null);
        }
    }

    /**
     * A long press on a channel with no stored row adds it at once; a channel that has a row asks
     * for confirmation before removal.
     */
    private ChannelGridAdapter.GridAdapterListener gridAdapterListener = new ChannelGridAdapter.GridAdapterListener() {
        @Override
        public void onItemLongClicked(View v, int position, ImageView icon) {
            if (!favExist(position)) {
                addFav(position);
            } else {
                showDialog(position);
            }
        }

        @Override
        public void onItemClicked(View v, int position) {
            if (model.mainModel.getGroupClicked() != null && model.mainModel.getGroupClicked().getChannels() != null) {
                actionStream(position, model.mainModel.getGroupClicked().getChannels());
            }
        }
    };

    /**
     * Acts only on channels flagged favourite: the channel leaves and re-enters the favourites,
     * its stored index rises by one and is copied to its use frequency, then the row is saved. For
     * example, a stored index of 4 becomes 5 in both the row and the channel. Expects a row for
     * this channel and user to exist.
     */
    private void updateFavIndex(int position, List<Channel> sortedList) {
        if (sortedList.get(position) != null) {
            if (sortedList.get(position).isFavorite()) {
                model.mainModel.getFavChannels().remove(sortedList.get(position));

                FavoriteChannel fav = database.favoriteChannelDao().getFavByUuiD(sortedList.get(position).getUuid(),
                        model.mainModel.getUser().getUuid());
                fav.setIndex(fav.getIndex() + 1);
                sortedList.get(position).setUseFrequency(fav.getIndex());
                model.mainModel.getFavChannels().add(sortedList.get(position));
                database.favoriteChannelDao().updateFav(fav);
            }
        }
    }

    /**
     * Saves a new row for the tapped channel with both numeric fields 0, adds the channel to the
     * favourites, and refreshes the grid with the sorted channels and a copy of the favourites.
     * Does nothing when the group has no channels.
     */
    private void addFav(int position) {
        if (model.mainModel.getGroupClicked().getChannels() != null) {
            // A new list but the same Channel objects, so setFavorite below changes the shared
            // default channels.
            ArrayList<Channel> channelList = new ArrayList<>(model.mainModel.getDefaultChannels());

            FavoriteChannel favObj = new FavoriteChannel(0,
                    Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position).getUuid(),
                    model.mainModel.getUser().getUuid(), 0);

            database.favoriteChannelDao().addFav(favObj);
            model.mainModel.getFavChannels().add(Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position));

            // The default channel is flagged only when this add leaves more than one favourite, so
            // the first favourite added is never flagged here; only the first uuid match is
            // flagged.
            if (model.mainModel.getFavChannels().size() > 1) {
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i).getUuid().equals(Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position).getUuid())) {
                        channelList.get(i).setFavorite(true);
                        break;
                    }
                }
            }

            view.getAdapter().replace(
                    Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()),
                    new ArrayList<>(model.mainModel.getFavChannels()));

            Toast.makeText(context, context.getResources().getString(R.string.added_fav), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With more than one favourite, deletes just the tapped channel's row, and only when its uuid
     * is among the default channels. With one or none, deletes every row of this user and clears
     * the favourites, whichever channel was tapped. Any exception is printed and swallowed, so a
     * failure midway skips the later steps without crashing.
     */
    private void removeFav(int position) {

        try {

            if (model.mainModel.getGroupClicked().getChannels() != null) {
                if (model.mainModel.getFavChannels().size() > 1) {

                    for (int i = 0; i < model.mainModel.getDefaultChannels().size(); i++) {
                        // Each check makes a fresh copy of the default channels; the copy shares
                        // the Channel objects, so the flag cleared below reaches the real channel.
                        if (new ArrayList<>(model.mainModel.getDefaultChannels()).get(i).getUuid().equals(Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position).getUuid())) {
                            database.favoriteChannelDao().removeFavorite(
                                    database.favoriteChannelDao().getFavByUuiD(
                                            Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position).getUuid(), model.mainModel.getUser().getUuid()));

                            model.mainModel.getFavChannels().remove(Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position));
                            new ArrayList<>(model.mainModel.getDefaultChannels()).get(i).setFavorite(false);
                            break;
                        }
                    }

                    // The toast and the refresh run even if no default channel matched and no row
                    // was deleted.
                    Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();

                    view.getAdapter().replace(
                            Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()),
                            new ArrayList<>(model.mainModel.getFavChannels()));

                } else {
                    model.mainModel.getFavChannels().clear();
                    // This branch runs when at most one favourite is left, so this user's rows are
                    // dropped and every default channel is unflagged.
                    for (FavoriteChannel f : database.favoriteChannelDao().getAllFavByUser(model.mainModel.getUser().getUuid())) database.favoriteChannelDao().removeFavorite(f);

                    for (int i = 0; i < model.mainModel.getDefaultChannels().size(); i++) {
                        new ArrayList<>(model.mainModel.getDefaultChannels()).get(i).setFavorite(false);
                    }

                    Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();

                    view.getAdapter().replace(
                            Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()),
                            new ArrayList<>(model.mainModel.getFavChannels()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False when the group has no channels, so a long press then goes to addFav, which also does
     * nothing in that case.
     */
    private boolean favExist(int position) {
        return model.mainModel.getGroupClicked().getChannels() != null &&
                database.favoriteChannelDao().getFavByUuiD(
                        Channel.Companion.sort(model.mainModel.getGroupClicked().getChannels()).get(position).getUuid(), model.mainModel.getUser().getUuid()) != null;
    }

    private void showDialog(int position) {
        new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_channel_msg))
                .setPositiveButton(context.getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeFav(position);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Releases the database through AppDatabase.destroyInstance; the field keeps its reference,
     * and only another onCreate fetches a fresh one.
     */
    public void onDestroy() {
        AppDatabase.destroyInstance();
    }
}
