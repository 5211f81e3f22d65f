/*
 * Drives the group-filter screen, keeping its state in MainModel, where group and favorite lists
 * are stored in maps keyed by the current parent UUID. onCreate opens the database and gives the
 * view adapters for the parent-group bar, the default-group grid and the favorites bar. Adapter
 * clicks come back through the listener fields. Picking a parent switches the grid and the
 * favorites bar. Tapping a group stores it in MainModel and asks the fragment listener to show the
 * channels fragment. A long press either adds a favorite to the in-memory list and the database,
 * or opens a confirm dialog whose action code picks one of two removal paths; onCreate must run
 * first because every database path needs the field it sets.
 */
package com.synotro.fragments.filterByGroup.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.FavoritesGroupAdapter;
import com.synotro.adapter.GroupsGridAdapter;
import com.synotro.adapter.ParentGroupAdapter;
import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.DefaultGroup;
import com.synotro.models.ParentGroup;
import com.synotro.models.persistence.FavoriteGroup;

import java.util.List;

public class FilteredGroupPresenter {
    public static final String TAG = "FilteredGroupPresenter";
    /**
     * Action codes for showDialog; with FROM_FAVORITE_BAR the position indexes the favorites list,
     * and with FROM_ALL_CHANNELS it indexes the default-group grid.
     */
    private static final int FROM_FAVORITE_BAR = 0;
    private static final int FROM_ALL_CHANNELS = 1;

    private Context context;
    private FilteredGroupView view;
    private FilteredGroupModel model;
    private AppDatabase database;
    private FilteredGroupFragmentListener fragmentListener;

    /**
     * Handles taps on the parent-group bar; the parent UUID is stored first so that
     * checkFavByFilter and the grid refresh read the new parent's lists.
     */
    private ParentGroupAdapter.DefaultFilterListener defaultListener = new ParentGroupAdapter.DefaultFilterListener() {
        @Override
        public void onItemClicked(View v, int position) {
            model.mainModel.setParentUUID(model.mainModel.getParentGroups().get(position).getUuid());

            // A parent whose name equals the localized "all" string leaves this screen for
            // LIVE_HOME instead of refiltering.
            if (model.mainModel.getParentGroups().get(position).getName().equals(context.getString(R.string.all))) {
                fragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);


            } else {
                checkFavByFilter();

                view.getDefaultAdapter().replaceData(model.mainModel.getDefaultGroups().get(model.mainModel.getParentGroups().get(position).getUuid()));
            }
        }
    };
    private View.OnClickListener allFavListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    private GroupsGridAdapter.GridAdapterGroupListener gridListener = new GroupsGridAdapter.GridAdapterGroupListener() {

        @Override
        public void onItemClicked(View v, int position) {
            // Channels, group and title are stored in MainModel before navigation so the
            // LIVE_CHANNELS_BY_GROUP fragment can read them.
            model.mainModel.setFilteredChannels(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position).getChannels());
            model.mainModel.setGroupClicked(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position));
            model.mainModel.setTitle(model.mainModel.getGroupClicked().getGroupName());

            fragmentListener.showFragment(MainView.FragmentType.LIVE_CHANNELS_BY_GROUP);

        }

        @Override
        public void onItemLongClicked(View v, int position) {
            // The database is checked by group UUID and user UUID; an unstored group is added at
            // once, while a stored one needs a confirmed removal.
            if (!isFavorite(position)) {
                addFav(position);
            } else {
                showDialog(position, FROM_ALL_CHANNELS);
            }
        }
    };
    /**
     * This listener is called when the user clicks on an item in their respective
     * favorite group bar, that is, <code>favoriteRecyclerView</code>
     */
    private FavoritesGroupAdapter.FavoriteAdapterListener favGroupListener = new FavoritesGroupAdapter.FavoriteAdapterListener() {

        // FROM_FAVORITE_BAR makes the removal treat the position as an index into the favorites
        // list, not the grid.
        @Override
        public void onItemLongClicked(View v, int position) {
            showDialog(position, FROM_FAVORITE_BAR);
        }


        @Override
        public void onItemClicked(View v, int position) {
            // Taps are ignored while the current parent has no favorites; unlike the grid, only
            // the clicked group and title are set here, not the filtered channels.
            if (model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).size() > 0) {
                model.mainModel.setGroupClicked(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).get(position));
                model.mainModel.setTitle(model.mainModel.getGroupClicked().getGroupName());

                fragmentListener.showFragment(MainView.FragmentType.LIVE_CHANNELS_BY_GROUP);
            }
        }
    };


    public FilteredGroupPresenter(Context context, FilteredGroupView view, FilteredGroupModel model, FilteredGroupFragmentListener fragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.fragmentListener = fragmentListener;
    }


    /**
     * Adapters are built only for non-empty lists, and the grid adapter is also handed to the
     * fragment listener; any NullPointerException during setup sends the app to the SPLASH
     * fragment.
     */
    public void onCreate() {
        try {
            database = AppDatabase.getDatabase(context.getApplicationContext());

            fragmentListener.showActionBar();

            if (!model.mainModel.getParentGroups().isEmpty()) {
                view.setDefaultFilterAdapter(new ParentGroupAdapter(model.mainModel.getParentGroups(), defaultListener));
            }


            if (!model.mainModel.getDefaultGroups().isEmpty()) {
                view.setDefaultAdapter(new GroupsGridAdapter(context, model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()), gridListener));
                fragmentListener.getAdapter(view.getDefaultAdapter());
            }

            view.setSeeAllFavClick(allFavListener);
            checkFavByFilter();
        } catch (NullPointerException e) {
            e.printStackTrace();
            fragmentListener.showFragment(MainView.FragmentType.SPLASH);

        }
    }


    /**
     * Saves the grid group at the given position as a favorite of the current user under the
     * current parent, both in the in-memory list and as a database row.
     */
    private void addFav(int position) {

        FavoriteGroup fav = new FavoriteGroup(0, model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position).getUuid(), model.mainModel.getUser().getUuid(), 0, model.mainModel.getParentUUID());
        model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).add(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position));
        database.favoriteGroupDAO().addFavGroup(fav);

        model.mainModel.getFavGroups().put(model.mainModel.getParentUUID(), model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()));
        Toast.makeText(context, context.getResources().getString(R.string.added_fav), Toast.LENGTH_SHORT).show();

        // A size of 1 means the list was empty before this add, so the bar gets a new adapter and
        // is shown; for example, a second favorite makes the size 2 and only replaces the existing
        // adapter's data.
        if (model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).size() == 1) {
            view.setFavAdapter(new FavoritesGroupAdapter(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()), favGroupListener, context));
            view.showHideFav(true);
        } else {
            view.getFavAdapter().replaceData(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()));
        }
    }

    /**
     * Rebuilds the favorites bar for the current parent, showing it when that parent's list has
     * entries and hiding it otherwise; a null map leaves the bar unchanged.
     */
    private void checkFavByFilter() {

        if (model.mainModel.getFavGroups() != null) {
            if (!model.mainModel.getFavGroups().isEmpty() && !model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).isEmpty()) {

                view.setFavAdapter(new FavoritesGroupAdapter(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()), favGroupListener, context));
                view.showHideFav(true);
            } else {
                view.showHideFav(false);
            }
        }


    }


    /**
     * Here the position indexes the default grid; the group is removed from the in-memory list by
     * object equality, and its stored row is looked up through favExist.
     */
    private void removeFavFromAllGroups(int position) {

        try {
            if (model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).size() > 1) {
                database.favoriteGroupDAO().removeFavGroup(favExist(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position)));

                model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).remove(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position));
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                view.getFavAdapter().replaceData(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()));
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here the position indexes the favorites list; the row is deleted and the entry removed by
     * index only if a default group of the current parent has the same UUID.
     */
    private void removeFavFromFavoritesBar(int position) {

        try {
            if (model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).size() > 1) {
                // For example, with favorites [A, B] and position 1, B is removed once a default
                // group with B's UUID is found; if none matches, nothing is removed, but the toast
                // and refresh still happen.
                for (int i = 0; i < model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).size(); i++) {
                    if (model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(i).getUuid().equals(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).get(position).getUuid())) {

                        database.favoriteGroupDAO().removeFavGroup(favExist(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).get(position)));
                        model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).remove(position);

                        break;
                    }
                }
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                view.getFavAdapter().replaceData(model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()));
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
                clearList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the database holds a favorite row for this grid group's UUID and the current
     * user's UUID.
     */
    private boolean isFavorite(int position) {
        boolean exist = false;

        if (database.favoriteGroupDAO().getFavByUuiD(model.mainModel.getDefaultGroups().get(model.mainModel.getParentUUID()).get(position).getUuid(), model.mainModel.getUser().getUuid()) != null) {
            exist = true;
        }

        return exist;
    }

    /**
     * Returns the stored row for this group and user, or a placeholder built with the current
     * parent UUID when none is stored; the database is queried a second time to fetch a found row.
     */
    private FavoriteGroup favExist(DefaultGroup group) {
        FavoriteGroup fav = new FavoriteGroup(0, "", "0", 0, model.mainModel.getParentUUID());
        if (database.favoriteGroupDAO().getFavByUuiD(group.getUuid(), model.mainModel.getUser().getUuid()) != null) {
            fav = database.favoriteGroupDAO().getFavByUuiD(group.getUuid(), model.mainModel.getUser().getUuid());
        }

        return fav;
    }


    /**
     * Empties the current parent's in-memory favorites, deletes all of this user's rows for that
     * parent, and hides the bar.
     */
    private void clearList() {

        model.mainModel.getFavGroups().get(model.mainModel.getParentUUID()).clear();
        database.favoriteGroupDAO().removeFavGroupByFilter(model.mainModel.getParentUUID(), model.mainModel.getUser().getUuid());

        view.showHideFav(false);
    }

    /**
     * The dialog is shown on the view's Activity; position and actionCode are final so the
     * anonymous button listener can capture them.
     */
    private void showDialog(final int position, final int actionCode) {


        AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity());

        builder.setTitle(context.getString(R.string.delete_favorite_title))
                .setIcon(android.R.drawable.ic_delete)
                .setMessage(context.getString(R.string.delete_group_msg))
                .setPositiveButton(context.getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An unknown action code closes the dialog without removing anything.
                        switch (actionCode) {
                            case FROM_FAVORITE_BAR:
                                removeFavFromFavoritesBar(position);
                                break;

                            case FROM_ALL_CHANNELS:
                                removeFavFromAllGroups(position);
                                break;
                        }

                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }


}
