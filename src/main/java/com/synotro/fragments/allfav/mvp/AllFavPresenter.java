/*
 * Runs the favorites grid. onCreate loads the default channels, the user and the database, and
 * binds a ChannelGridAdapter over the MainModel's own favorite list. A tap raises that favorite's
 * stored use count, then switches to live streaming. A long press asks for confirmation and then
 * removes the favorite from the database, the shared list and the default channels' flags.
 * onCreate must run before any click, because it sets the state the handlers use.
 */
package com.synotro.fragments.allfav.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.allfav.AllFavFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.User;
import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

public class AllFavPresenter {

    private static final String TAG = "AllFavPresenter";
    private AllFavView view;
    private AllFavModel model;
    /**
     * This is a copy of the default channel list, but it holds the same Channel objects, so
     * setFavorite calls made through it also change the channels the MainModel holds.
     */
    private ArrayList<Channel> allChannels;
    private User user;
    private Context context;
    private AppDatabase database;
    private AllFavFragmentListener AllFavFragmentListener;

    public AllFavPresenter(Context context, AllFavViewImpl view, AllFavModel model, AllFavFragmentListener allFavFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.AllFavFragmentListener = allFavFragmentListener;
    }

    public void onCreate() {
        allChannels = new ArrayList<>(model.mainModel.getDefaultChannels());
        user = model.mainModel.getUser();
        database = AppDatabase.getDatabase(context.getApplicationContext());
        // The adapter wraps the MainModel's own favorite list, so removeFav edits that list and
        // then refreshes the adapter through updateList.
        ChannelGridAdapter adapter = new ChannelGridAdapter(context, model.mainModel.getFavChannels(), null, gridAdapterListener, false);
        view.setAdapter(adapter);
    }

    /**
     * long click for removing
     */
    private ChannelGridAdapter.GridAdapterListener gridAdapterListener = new ChannelGridAdapter.GridAdapterListener() {

        @Override
        public void onItemLongClicked(View v, int position, ImageView icon) {
            // A long press only opens the confirmation dialog; the removal happens when the user
            // confirms.
            showDialog(position);
        }

        @Override
        public void onItemClicked(View v, int position) {
            // The tap is counted first; the slot and the streaming flag are stored in the shared
            // MainModel before the listener is asked to switch fragments.
            updateFavIndex(position);
            model.mainModel.setChannelSlot(model.mainModel.getFavChannels().get(position).getSlot());
            model.mainModel.setGoToStreaming(true);
            AllFavFragmentListener.showFragment(MainView.FragmentType.LIVE_STREAMING);
        }
    };

    /**
     * Adds one to the favorite's stored index and copies it into the channel's use frequency, then
     * writes the record back. For example, a stored index of 3 becomes 4 in both the record and
     * the channel.
     */
    private void updateFavIndex(int position) {
        FavoriteChannel fav = database.favoriteChannelDao().getFavByUuiD(model.mainModel.getFavChannels().get(position).getUuid(), user.getUuid());
        fav.setIndex(fav.getIndex() + 1);
        model.mainModel.getFavChannels().get(position).setUseFrequency(fav.getIndex());
        database.favoriteChannelDao().updateFav(fav);
    }

    private void removeFav(int position) {
        try {
            // With two or more favorites only the chosen one is removed; with one left, the whole
            // list is cleared through clearList.
            if (model.mainModel.getFavChannels().size() > 1) {
                // Finds the default channel with the same uuid so its favorite flag can be
                // dropped. The database record and the list entry are removed inside that match,
                // and the loop stops at the first hit.
                for (int i = 0; i < allChannels.size(); i++) {
                    if (allChannels.get(i).getUuid().equals(model.mainModel.getFavChannels().get(position).getUuid())) {
                        database.favoriteChannelDao().removeFavorite(favExist(position, model.mainModel.getFavChannels()));
                        model.mainModel.getFavChannels().remove(model.mainModel.getFavChannels().get(position));
                        allChannels.get(i).setFavorite(false);
                        break;
                    }
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                // Rebinds the adapter to the now shorter favorite list.
                updateList(model.mainModel.getFavChannels());
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }

        } catch (Exception e) {
            // Any exception during removal is only printed, and state already changed is not
            // rolled back.
            e.printStackTrace();
        }
    }

    /**
     * Looks up this user's record for the channel at position. When none exists, it returns a new
     * placeholder record instead of null, and removeFavorite then receives that placeholder.
     */
    private FavoriteChannel favExist(int position, List<Channel> list) {
        FavoriteChannel fav = new FavoriteChannel(0, "", "0", 0);
        if (database.favoriteChannelDao().getFavByUuiD(list.get(position).getUuid(), user.getUuid()) != null) {
            fav = database.favoriteChannelDao().getFavByUuiD(list.get(position).getUuid(), user.getUuid());
        }
        return fav;
    }

    /**
     * Clears this user's favorites in the database and resets use counts on all default channels.
     */
    private void clearList() {
        model.mainModel.getFavChannels().clear();
        // Deletes every favorite stored for this user one at a time, not only the ones shown in
        // the grid.
        for (FavoriteChannel f : database.favoriteChannelDao().getAllFavByUser(user.getUuid())) database.favoriteChannelDao().removeFavorite(f);
        for (int i = 0; i < allChannels.size(); i++) {
            allChannels.get(i).setFavorite(false);
            allChannels.get(i).setUseFrequency(0);
        }
        // Leaves the grid empty.
        updateList(new ArrayList<>());
    }

    private void updateList(List<Channel> myList) {
        // Uses the adapter installed in onCreate, read back from the grid view.
        view.getAdapter().replaceData(myList, false);
    }


    private void showDialog(final int position) {
        // The dialog is built on the activity rather than on the stored context. The final
        // position is captured so the confirm button removes the item that was long-pressed.
        final AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_channel_msg))


                .setPositiveButton(context.getString(R.string.confirm_delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                removeFav(position);
                            }
                        })
                .setNegativeButton(context.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

        builder.show();
    }

    public void onDestroy() {
        // Pairs with the AppDatabase.getDatabase call in onCreate.
        AppDatabase.destroyInstance();
    }
}
