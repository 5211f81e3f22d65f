package com.synotro.fragments.homelive.mvp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FavoritesHomeAdapter;
import com.synotro.adapter.ParentGroupAdapter;
import com.synotro.fragments.homelive.HomeFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.persistence.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter
 * This class is where we handle the data from
 * the view and model, in order to send and receive
 * important information. It's also the middle man
 * between the view and model.
 * For most operations within this app we're going to need
 * a context, so create a constructor where we pass our
 * activity context as a param.
 */
public class HomePresenter {

    private static final String TAG = "HomePresenter";
    public static final String LIVE_APP = "LIVE_APP";

    private final int FROM_ALL_CHANNELS = 1;
    private final int FROM_FAVORITE_BAR = 0;

    private static final String ALL_UUID = "0";

    private Context context;
    private HomeView view;
    private HomeModel model;

    private AppDatabase database;

    private HomeFragmentListener homeFragmentListener;


    public HomePresenter(Context context, HomeView view, HomeModel model, HomeFragmentListener homeFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.homeFragmentListener = homeFragmentListener;
    }

    public void onCreate() {
        //App is live -> save status
        model.mainModel.setShowStatus(false);
        model.mainModel.setHome(true);
        MySharedPref.getInstance(context).saveBoolean(LIVE_APP, true);
        // Live mode too (a pairing left by back turned it off), which the drawer's home item reads.
        MySharedPref.getInstance(context).saveBoolean("LIVE", true);
        model.mainModel.setPairing(false);
        //Turn keep alive on
        homeFragmentListener.startKeepalive();
        homeFragmentListener.showActionBar();
        initData();
        initView();
        setClick();
        // Runs after initData so model.user and the database are set; the copy of the default
        // channels is what gets marked and appended back at the end.
        checkFavoritesChannels(model.mainModel.getUser().getUuid(), new ArrayList<>(model.mainModel.getDefaultChannels()), model.mainModel.getFavChannels());
        homeFragmentListener.getChannelAdapter(view.getAdapter());
        homeFragmentListener.getFavAdapter(view.getFavAdapter());
        lockDrawer(false);
    }

    /**
     * This will init all the variables and objects
     * that are going to be used in the presentation layer.
     */
    private void initData() {
        model.user = model.mainModel.getUser();
        database = AppDatabase.getDatabase(context.getApplicationContext());
        setChannels();
    }

    private void setChannels() {
        if (!model.mainModel.getDefaultChannels().isEmpty()) {
            // Sorts a copy so the order of the shared default list is left as is.
            model.allChannels = Channel.Companion.sort(new ArrayList<>(model.mainModel.getDefaultChannels()));
            view.showNoInternetTxt(false);
        } else {
            if (!model.mainModel.getAllChannelList().isEmpty()) {
                model.allChannels = model.mainModel.getAllChannelList();
                view.showNoInternetTxt(false);
            } else {
                view.showNoInternetTxt(true);
            }
        }
    }

    /**
     * Init all the views that are going to be used
     * within our fragment.
     */
    public void initView() {
        if (!model.mainModel.getParentGroups().isEmpty()) {
            //get parent groups, will be used as default filter
            view.setDefaultFilterAdapter(new ParentGroupAdapter(model.mainModel.getParentGroups(), defaultListener));
        }
        // The adapter gets its own sorted copy of the defaults, not model.allChannels, so clicks
        // index into model.allChannels while the rows come from a separate list; both sort the
        // same source.
        view.setChannelsAdapter(new ChannelAdapter(Channel.Companion.sort(new ArrayList<>(model.mainModel.getDefaultChannels())), channelAdapterListener, context));

    }


    /**
     * Set the click listeners for the "see all"
     * favorites and channels buttons
     */
    private void setClick() {
        view.setSeeAllFavClick(seeAllFavClick);
        view.setSeeAllChannelsClick(seeAllChannelsClick);
    }

    /**
     * Creates a listener for the adapter
     * used in the favorites recycler
     */
    private FavoritesHomeAdapter.FavoriteAdapterListener favoriteAdapterListener = new FavoritesHomeAdapter.FavoriteAdapterListener() {
        @Override
        public void onItemLongClicked(View favIcon, int position) {
            showDialog(position, FROM_FAVORITE_BAR, favIcon);
        }

        @Override
        public void onItemClicked(View view, int position) {
            updateFavIndex(position, model.mainModel.getFavChannels());
            model.mainModel.setChannelSlot(model.mainModel.getFavChannels().get(position).getSlot());
            model.mainModel.setGoToStreaming(true);
            homeFragmentListener.showFragment(MainView.FragmentType.LIVE_STREAMING);
        }

    };

    /**
     * Creates a listener for the adapter
     * that will handle the clicks
     * for the channels and favorite icon
     */
    private ChannelAdapter.ChannelAdapterListener channelAdapterListener = new ChannelAdapter.ChannelAdapterListener() {
        @Override
        public void onItemClicked(View itemView, int position) {
            // The rows may have been refreshed by a keep-alive channel update since the view was
            // built, so the list that taps index is taken again from the current channels.
            setChannels();
            updateFavIndex(position, model.allChannels);
            model.mainModel.setChannelSlot(model.allChannels.get(position).getSlot());
            model.mainModel.setGoToStreaming(true);
            homeFragmentListener.showFragment(MainView.FragmentType.LIVE_STREAMING);
        }

        @Override
        public void onStarClicked(View favIcon, int position) {
            setChannels();
            if (isFavorite(position)) {
                showDialog(position, FROM_ALL_CHANNELS, favIcon);
            } else {
                addFav(position);
                favIcon.setBackgroundResource(R.drawable.star6);
            }

        }

        @Override
        public void onItemLongClicked(View itemView, int position, View favIcon) {
            //Display a warning before deleting the channel as favorite
            setChannels();
            if (isFavorite(position)) {
                showDialog(position, FROM_ALL_CHANNELS, favIcon);
            } else {
                addFav(position);
                favIcon.setBackgroundResource(R.drawable.star6);
            }
        }
    };

    /**
     * Listener for the default parent group
     * filter.
     */
    private ParentGroupAdapter.DefaultFilterListener defaultListener = new ParentGroupAdapter.DefaultFilterListener() {
        @Override
        public void onItemClicked(View itemView, int position) {
            if (!model.mainModel.getParentGroups().get(position).getUuid().equals(ALL_UUID)) {
                model.mainModel.setParentUUID(model.mainModel.getParentGroups().get(position).getUuid());
                homeFragmentListener.showFragment(MainView.FragmentType.LIVE_GROUPS);
            }
        }
    };

    /**
     * Opens the list with all the favorites.
     */
    private View.OnClickListener seeAllFavClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            homeFragmentListener.showFragment(MainView.FragmentType.LIVE_ALL_FAV);
        }
    };

    private View.OnClickListener seeAllChannelsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            homeFragmentListener.showFragment(MainView.FragmentType.LIVE_ALL_CHANNELS);
        }
    };

    /**
     * Check if favorites were previously added to the
     * database, if so add the channels to the list and
     * restore its use frequency index.
     */
    private void checkFavoritesChannels(String userUUID, List<Channel> channels, List<Channel> favorites) {
        for (Channel ch : channels) {
            // channelUUID lives on the shared MainModel and is only ever added to, so calling
            // onCreate again appends the same ids again.
            model.mainModel.channelUUID.add(ch.getUuid());
        }
        List<String> commonFav = new ArrayList<>(model.mainModel.channelUUID);

        if (hasFav(userUUID)) {
            // Keeps only the ids that are both on screen and stored as favorites for this user.
            commonFav.retainAll(database.favoriteChannelDao().getFavChannelUUID(userUUID));
            for (Channel ch : channels) {
                if (commonFav.contains(ch.getUuid())) {
                    ch.setFavorite(true);
                    // Uses the stored index as the use frequency, so more often launched favorites
                    // can be ordered first.
                    ch.setUseFrequency(database.favoriteChannelDao().getFavByUuiD(ch.getUuid(), model.mainModel.getUser().getUuid()).getIndex());
                    // The contains check stops a channel from being listed twice when the
                    // favorites list already holds it.
                    if (!favorites.contains(ch)) {
                        favorites.add(ch);
                    }
                }

            }

        }
        if (!favorites.isEmpty()) {
            view.setFavoriteAdapter(new FavoritesHomeAdapter(favorites, favoriteAdapterListener, context));
            view.showHideFavorite(true);
        } else {
            view.showHideFavorite(false);
        }

        // Appends the marked copies to the default list, so after this call it holds each channel
        // twice.
        model.mainModel.getDefaultChannels().addAll(channels);

    }


    /**
     * Query the favorites database in order to check is there is any
     * cached favorites
     */
    private boolean hasFav(String userUUID) {
        return database.favoriteChannelDao().getFavChannelUUID(userUUID).size() > 0;
    }

    /**
     * Add favorites with the room library in order
     * to persist favorite channels.
     */
    private void addFav(int position) {
        // A zero index is the starting use count; updateFavIndex raises it by one per launch.
        FavoriteChannel fav = new FavoriteChannel(0, model.allChannels.get(position).getUuid(), model.user.getUuid(), 0);
        model.allChannels.get(position).setFavorite(true);
        database.favoriteChannelDao().addFav(fav);
        model.mainModel.getFavChannels().add(model.allChannels.get(position));
        Toast.makeText(context, context.getResources().getString(R.string.added_fav), Toast.LENGTH_SHORT).show();
        // Size 1 means this is the first favorite, so no favorites adapter is attached yet and
        // getFavAdapter would return null.
        if (model.mainModel.getFavChannels().size() == 1) {
            //first favorite: the favorites recycler needs its adapter and has to be shown
            view.setFavoriteAdapter(new FavoritesHomeAdapter(model.mainModel.getFavChannels(), favoriteAdapterListener, context));
            view.showHideFavorite(true);
            homeFragmentListener.getFavAdapter(view.getFavAdapter());
        } else {
            view.getFavAdapter().replaceData(model.mainModel.getFavChannels());
        }

        view.getAdapter().replaceData(model.allChannels);
    }

    /**
     * Handle delete favorites click from the
     * "all channels" recycler
     */
    private void removeFavFromAllChannels(int position) {
        try {
            // Removing the last favorite goes through clearList instead, which empties this
            // user's rows.
            if (model.mainModel.getFavChannels().size() > 1) {
                database.favoriteChannelDao().removeFavorite(favExist(position, model.allChannels));
                // remove(Object) depends on Channel equality; if it fails to match, the entry
                // stays in the bar while the database row is gone.
                model.mainModel.getFavChannels().remove(model.allChannels.get(position));
                model.allChannels.get(position).setFavorite(false);
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                view.getFavAdapter().replaceData(model.mainModel.getFavChannels());
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handle delete favorites click from the favorites bar.
     */
    private void removeFavFromFavoritesBar(int position) {
        try {
            if (model.mainModel.getFavChannels().size() > 1) {
                //Find the channel with the same uuid in order to mark it as false in its favorite
                for (int i = 0; i < model.allChannels.size(); i++) {
                    if (model.allChannels.get(i).getUuid().equals(model.mainModel.getFavChannels().get(position).getUuid())) {
                        // The row is read before remove(position), because favExist reads the same
                        // index.
                        database.favoriteChannelDao().removeFavorite(favExist(position, model.mainModel.getFavChannels()));
                        model.mainModel.getFavChannels().remove(position);
                        model.allChannels.get(i).setFavorite(false);
                        break;
                    }
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                view.getFavAdapter().replaceData(model.mainModel.getFavChannels());
                view.getAdapter().replaceData(model.allChannels);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearList() {
        // Rebuilds allChannels from the defaults and resets every flag and use count to zero.
        model.allChannels = Channel.Companion.sort(new ArrayList<>(model.mainModel.getDefaultChannels()));
        model.mainModel.getFavChannels().clear();
        for (FavoriteChannel f : database.favoriteChannelDao().getAllFavByUser(model.user.getUuid())) database.favoriteChannelDao().removeFavorite(f);
        for (int i = 0; i < model.allChannels.size(); i++) {
            model.allChannels.get(i).setFavorite(false);
            model.allChannels.get(i).setUseFrequency(0);
        }
        view.getAdapter().replaceData(model.allChannels);
        view.showHideFavorite(false);
    }


    private FavoriteChannel favExist(int position, List<Channel> list) {
        // When no row is found, a dummy with an empty uuid is returned and handed to
        // removeFavorite instead of null.
        FavoriteChannel fav = new FavoriteChannel(0, "", "0", 0);
        if (database.favoriteChannelDao().getFavByUuiD(list.get(position).getUuid(), model.user.getUuid()) != null) {
            fav = database.favoriteChannelDao().getFavByUuiD(list.get(position).getUuid(), model.user.getUuid());
        }
        return fav;
    }

    /**
     * Check in the database whether the channel at the
     * given position is a favorite of the current user.
     */
    private boolean isFavorite(int position) {
        boolean exist = false;
        if (database.favoriteChannelDao().getFavByUuiD(model.allChannels.get(position).getUuid(), model.user.getUuid()) != null) {
            exist = true;
        }
        return exist;
    }

    /**
     * When launching a channel update its favorite index
     * this way when displaying favorites the most used
     * may be displayed first
     */
    private void updateFavIndex(int position, List<Channel> list) {
        // Only channels flagged favorite have a row; getFavByUuiD is assumed non-null here, as fav
        // is used without a check.
        if (list.get(position).isFavorite()) {
            FavoriteChannel fav = database.favoriteChannelDao().getFavByUuiD(list.get(position).getUuid(), model.user.getUuid());
            // For example, an index of 4 becomes 5 and is written back to both the channel and the
            // database.
            fav.setIndex(fav.getIndex() + 1);
            list.get(position).setUseFrequency(fav.getIndex());
            database.favoriteChannelDao().updateFav(fav);
        }
    }

    /**
     * Show dialog to confirm the deletion of the
     * channel, favorite.
     */
    private void showDialog(final int position, final int actionCode, final View v) {

        // Builds on the activity rather than the stored context, since a dialog needs an activity
        // window.
        new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_channel_msg))
                .setPositiveButton(context.getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (actionCode) {
                            case FROM_FAVORITE_BAR:
                                removeFavFromFavoritesBar(position);
                                break;
                            case FROM_ALL_CHANNELS:
                                removeFavFromAllChannels(position);
                                // Only the all-channels path resets the star icon; the favorites
                                // bar refreshes through replaceData.
                                v.setBackgroundResource(R.drawable.starblack);
                                break;
                        }

                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    public void onDestroy() {
        // Closes the shared database instance, so it has to be fetched again after this screen is
        // destroyed.
        AppDatabase.destroyInstance();
    }

    public void lockDrawer(boolean lock) {
        homeFragmentListener.lockDrawer(lock);
    }

    public void setActionBarTitle(String title) {
        homeFragmentListener.checkActionBarTitle(title);
    }

}
