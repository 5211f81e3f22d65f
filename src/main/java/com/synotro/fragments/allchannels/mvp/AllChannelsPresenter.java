/*
 * Drives the all-channels grid. It copies the user and channel lists from the main model into
 * AllChannelsModel and builds a ChannelGridAdapter whose listener sends taps back here. It also
 * keeps favorites in step between the in-memory lists and the favorite-channel table. A long press
 * adds a favorite, or asks for confirmation and removes one the table already holds; a short press
 * raises the favorite's use count and hands off to live streaming. onCreate must run before any
 * grid event, because the handlers read the user and the database it sets.
 */
package com.synotro.fragments.allchannels.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.allchannels.AllChannelsFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

public class AllChannelsPresenter {

    private static final String TAG = "AllChannelsPresenter";

    /**
     * Current context
     */
    private Context context;

    /**
     * View
     */
    private AllChannelsView view;

    /**
     * Model
     */
    private AllChannelsModel model;

    /**
     * Data access layer
     */

    private AppDatabase database;

    /**
     * Callback interface with the activity
     */

    private AllChannelsFragmentListener allChannelsFragmentListener;

    /**
     * The listener that handles user events
     */
    private ChannelGridAdapter.GridAdapterListener gridAdapterListener = new ChannelGridAdapter.GridAdapterListener() {
        @Override
        public void onItemLongClicked(View view, int position, ImageView favIcon) {
            // Refreshes model.allChannels before indexing it, so position is looked up in the
            // current channel list.
            setChannels();
            // Favorite status comes from the database row for this user and channel, not from the
            // channel's own favorite flag.
            if(isFavorite(position)){ // if channel is favorite
                showDialog(position);
            }else
                addFav(position);
        }

        @Override
        public void onItemClicked(View view, int position) {
            // The grid may have been refreshed by a keep-alive channel update since it was built.
            setChannels();
            streamChannel(position);

        }
    };

    /**
     * The database is not set here; it stays null until onCreate runs.
     */
    public AllChannelsPresenter(Context context,
                                AllChannelsViewImpl view,
                                AllChannelsModel model,
                                AllChannelsFragmentListener allChannelsFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.allChannelsFragmentListener = allChannelsFragmentListener;
    }

    /**
     * Executes needed operations on on create event
     */
    public void onCreate(){

        // obtaining current user
        model.user = model.mainModel.getUser();

        // The adapter is built from model.allChannels, so the list must be loaded before
        // setAdapter.
        setChannels();

        model.favChannels = model.mainModel.getFavChannels();

        // Passes the application context, which outlives the fragment.
        database = AppDatabase.getDatabase(context.getApplicationContext());

        setAdapter();
    }

    /**
     * obtaining model payload: the channels that the grid shows and its taps index
     */
    private void setChannels(){
        // Default channels take precedence: if the main model has any, a sorted copy of them is
        // used, for example three defaults give a grid of those three. With none, the full channel
        // list is used as returned.
        if(!model.mainModel.getDefaultChannels().isEmpty())
            model.allChannels = Channel.Companion.sort(
                    new ArrayList<>(model.mainModel.getDefaultChannels()));
        else
            model.allChannels = model.mainModel.getAllChannelList();
    }

    /**
     * create view's adapter with the default model
     */
    private void setAdapter(){
        // Hands the adapter gridAdapterListener, so grid taps come back to the handlers above.
        view.setAdapter(new ChannelGridAdapter(
                context,
                Channel.Companion.sort(model.allChannels),
                null,
                gridAdapterListener,
                true
        ));
        // tell the activity about the new adapter
        allChannelsFragmentListener.getAdapter(view.getAdapter());
    }

    /**
     * Acts only when the channel is flagged favorite in memory and also has a database row. It
     * adds one to the stored index, copies it into useFrequency and writes the row back; for
     * example, index 4 becomes 5 and useFrequency 5. Removing and re-adding the channel places it
     * at the end of the main model's favorite list.
     */
    private void updateFavIndex(int position){
        if(model.allChannels.get(position).isFavorite() && isFavorite(position)) {
            model.mainModel.getFavChannels().remove(model.allChannels.get(position));

            // Not null here, because isFavorite has just found this row.
            FavoriteChannel fav = database.favoriteChannelDao()
                    .getFavByUuiD(model.allChannels.get(position).getUuid(),
                            model.user.getUuid());
            fav.setIndex(fav.getIndex() + 1);
            model.allChannels.get(position).setUseFrequency(fav.getIndex());

            model.mainModel.getFavChannels().add(model.allChannels.get(position));

            database.favoriteChannelDao().updateFav(fav);
        }
    }

    /**
     * True when a favorite row exists for this channel's uuid and the current user's uuid; needs
     * the database and model.user set by onCreate.
     */
    private boolean isFavorite(int position) {

        boolean exist = false ;
        Channel channel = model.allChannels.get(position);

        if(database.favoriteChannelDao().getFavByUuiD(channel.getUuid(), model.user.getUuid()) != null)
            exist = true;

        return exist;
    }

    /**
     * Returns the stored favorite row for the channel at position in list, or a placeholder row
     * built from fixed values when none exists.
     */
    private FavoriteChannel favExist(int position, List<Channel> list) {

        FavoriteChannel fav = new FavoriteChannel(
                0,
                "",
                "0",
                0);

        if(database.favoriteChannelDao().getFavByUuiD(
                list.get(position).getUuid(),model.user.getUuid()) != null)
            fav = database.favoriteChannelDao().getFavByUuiD(
                    list.get(position).getUuid(), model.user.getUuid());

        return fav;
    }

    /**
     * New favorites start at index 0; the channel is flagged, stored, added to model.favChannels,
     * and the grid is refreshed.
     */
    private void addFav(int position) {
        FavoriteChannel fav = new FavoriteChannel(
                0,
                model.allChannels.get(position).getUuid(),
                model.user.getUuid(),
                0);
        model.allChannels.get(position).setFavorite(true);
        database.favoriteChannelDao().addFav(fav);

        model.favChannels.add(model.allChannels.get(position));

        Toast.makeText(context,
                context.getResources().getString(R.string.added_fav),
                Toast.LENGTH_SHORT).show();

        updateList(model.allChannels);
    }


    /**
     * With more than one favorite in the main model's list, only the selected one is deleted; for
     * example, 3 favorites lead to deleteSelected and 1 leads to clearAllFav. An exception is
     * printed, and the toast and grid refresh are then skipped.
     */
    private void removeFavFromAllChannels(int position) {
        try{
            if(model.mainModel.getFavChannels().size() > 1)
                deleteSelected(position);
            else
                clearAllFav(position);

            Toast.makeText(context,
                    context.getResources().getString(R.string.deleted_fav),
                    Toast.LENGTH_SHORT).show();

            updateList(model.allChannels);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes the row first, then drops the channel from model.favChannels and resets its flag and
     * use frequency to 0.
     */
    private void deleteSelected(int position) {

        database.favoriteChannelDao().removeFavorite( favExist(position, model.allChannels) );

        model.favChannels.remove(model.allChannels.get(position));

        model.allChannels.get(position).setFavorite(false);
        model.allChannels.get(position).setUseFrequency(0);

    }

    /**
     * Clears all this user's favorite rows and resets every channel, not just the one at this position.
     */
    private void clearAllFav(int position) {

        model.favChannels.clear();

        for (FavoriteChannel f : database.favoriteChannelDao().getAllFavByUser(model.user.getUuid())) database.favoriteChannelDao().removeFavorite(f);

        for(int i=0; i < model.allChannels.size(); i++) {
            model.allChannels.get(i).setFavorite(false);
            model.allChannels.get(i).setUseFrequency(0);
        }
    }

    /**
     * Both callers pass model.allChannels, so the grid always shows the presenter's current list.
     */
    private void updateList(List<Channel> myList){
        view.getAdapter().replaceData(myList, true);
    }

    /**
     * Built on the view's activity; only the confirm button removes the favorite, and cancel just
     * dismisses.
     */
    private void showDialog(int position) {

        new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_favorite_title))
                .setPositiveButton(
                        context.getString(R.string.confirm_delete),
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        removeFavFromAllChannels(position);
                    }
                }).setNegativeButton(
                        context.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Reads the channel before updating its use count, and stores its slot and the streaming flag
     * on the main model before asking the host to switch to live streaming.
     */
    private void streamChannel(int position) {

        Channel channel = model.allChannels.get(position);
        updateFavIndex(position);
        model.mainModel.setChannelSlot(channel.getSlot());
        model.mainModel.setGoToStreaming(true);

        allChannelsFragmentListener.showFragment(MainView.FragmentType.LIVE_STREAMING);
    }

    /**
     * Releases the database instance obtained in onCreate.
     */
    public void onDestroy(){
        AppDatabase.destroyInstance();
    }
}
