/*
 * Drives a paged group-picking screen. It loads groups in the saved or default language, then
 * loads channels with the user token, joins the two, drops child groups without channels, and
 * shows one top-level group's children per page. Each tap on the next button shows the page at the
 * shared count field, skipping any group named like the localized "all" string. Tapping grid items
 * marks or unmarks them and adds uuids to model.idGrp. Past the last page, a non-empty selection
 * is posted as the user's default groups and an empty one returns to live home, while network
 * failures and some error codes route to other fragments with a toast.
 */
package com.synotro.fragments.updateGroups.mvp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.api.Api;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.ChannelsResponse;
import com.synotro.models.Group;
import com.synotro.models.GroupUuid;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateGroupsPresenter {
    private Context context;
    private UpdateGroupsModel model;
    private UpdateGroupsView view;
    private final Api api;
    private static final String TAG = "UpdateGroupsPresenter";
    private UpdateGroupsFragmentListener updateGroupsFragmentListener;
    /**
     * Index of the next top-level group to show; showData moves it forward past each shown or
     * skipped group, and only onCreate resets it.
     */
    private int count = 0;
    public static final String LANGUAGE = "LANGUAGE";

    public UpdateGroupsPresenter(final Context context, final UpdateGroupsView view, final UpdateGroupsModel model,
                                 final UpdateGroupsFragmentListener updateGroupsFragmentListener, final Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.updateGroupsFragmentListener = updateGroupsFragmentListener;
        this.api = api;
    }

    /**
     * Paging restarts at the first group only when a user is present; everything after the groups
     * request runs from its callbacks.
     */
    public void onCreate() {
        updateGroupsFragmentListener.showActionBar();
        if (model.mainModel.getUser() != null) {
            count = 0;
        }
        getAllGroups();
    }


    /**
     * The parameter is the index read, while this.count is what advances. For groups [All, A, B]
     * starting at 0, All bumps this.count to 1 and recurses, A is shown and this.count becomes 2,
     * and the outer call returns before its own increment. The next click shows B and leaves 3,
     * and a third click reaches the finishing branch.
     */
    private void showData(int count) {
        if (count < model.mainModel.getAllGroupList().size()) {
            if (model.mainModel.getAllGroupList().get(count).getName().equals(context.getString(R.string.all))) {
                showData(++this.count);
                return;
            } else {
                // Only the first shown page builds the adapter; later pages reuse it via
                // replaceData, so getAdapter() is null until a page has been shown.
                if (view.getAdapter() == null) {
                    view.setFilterTitle(model.mainModel.getAllGroupList().get(count).getName());
                    view.setAdapter(new FirstFilterAdapter(context, model.mainModel.getAllGroupList().get(count).getChildren()));
                } else {
                    view.setFilterTitle(model.mainModel.getAllGroupList().get(count).getName());
                    view.getAdapter().replaceData(model.mainModel.getAllGroupList().get(count).getChildren());
                }
            }
        } else {
            // Past the end, an empty selection has nothing to save, so the screen goes to live
            // home; a non-empty one is posted for the user; a null list does neither.
            if (model.idGrp.getGroupUuid() != null && model.idGrp.getGroupUuid().isEmpty()) {
                updateGroupsFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
            }
            if (model.idGrp.getGroupUuid() != null && !model.idGrp.getGroupUuid().isEmpty()) {
                setGroups(model.mainModel.getUser().getUuid(), model.idGrp);
            }

        }
        // This runs after the finishing branch too, so the listener is rebound and count moves on
        // even when no page was shown.
        setItemClick();
        this.count = this.count + 1;
    }

    public void onDestroy() {
        clearGroups();
    }

    /**
     * A tap on an already selected position unmarks it and redraws the view as unselected;
     * otherwise the position is marked and the group's uuid is added to model.idGrp. Taps change
     * nothing while the selection list is null.
     */
    private void setItemClick() {
        view.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view1, final int position, final long id1) {
                // indexOf looks up the boxed position, and the later remove(selectedIndex) removes by
                // index.
                int selectedIndex = view.getAdapter().selectedPositions.indexOf(position);
                if (model.idGrp.getGroupUuid() != null) {
                    if (selectedIndex > -1) {
                        view.getAdapter().selectedPositions.remove(selectedIndex);
                        ((FirstFilterAdapter.GridItemView) view1).display(false);
                        model.idGrp.getGroupUuid().remove(parent.getItemAtPosition(position));
                    } else {
                        view.getAdapter().selectedPositions.add(position);
                        ((FirstFilterAdapter.GridItemView) view1).display(true);
                        model.idGrp.getGroupUuid().add(((Group) parent.getItemAtPosition(position)).getUuid());
                    }
                }
            }
        });
    }

    /**
     * On success the splash screen opens. A transport failure falls back to live home with a
     * no-internet toast, and an unsuccessful HTTP response does nothing here.
     */
    private void setGroups(String uuid_user, GroupUuid body) {
        SmartCall<Void> defaultGrp = api.setDefaultGroups(uuid_user, body);
        defaultGrp.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    updateGroupsFragmentListener.showFragment(MainView.FragmentType.SPLASH);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                updateGroupsFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Runs once groups and channels have both arrived: channels are joined into their groups, the
     * result goes through groupJoin, and child groups with a null channel list are dropped. The
     * loader is then hidden, the list is stored in mainModel, the current page is shown and the
     * next button is wired.
     */
    private void processGroups(List<Group> listOfGroups, List<Channel> channels) {
        List<Group> groups = Group.Companion.channelToGroupJoin(listOfGroups, channels);
        List<Group> data = Group.Companion.groupJoin(groups);
        //delete empty groups
        for (int i = 0; i < (data != null ? data.size() : 0); i++) {
            if (data.get(i).getChildren() != null) {
                Iterator<Group> iter = data.get(i).getChildren().iterator();
                while (iter.hasNext()) {
                    Group child = iter.next();
                    if (child.getChannels() == null) {
                        iter.remove();
                    }

                }
            }
        }

        view.show_hide_progress(false);
        model.mainModel.setAllGroupList(data);
        showData(count);
        nextButton();

    }

    /**
     * This second request starts only after the groups are stored, because processGroups needs
     * both lists.
     */
    private void getAllChannels(String token_user) {
        SmartCall<ChannelsResponse> allChannel = api.getChannels(token_user, true);
        allChannel.enqueue(new Callback<ChannelsResponse>() {
            @Override
            public void onResponse(final Call<ChannelsResponse> call,
                                   final Response<ChannelsResponse> response) {
                if (response.isSuccessful()) {
                    // The old channel list is emptied before the response data replaces it.
                    model.mainModel.getAllChannelList().clear();
                    model.mainModel.setAllChannelList(response.body().getData());
                    processGroups(model.getGroupList(), model.mainModel.getAllChannelList());
                } else {

                    // 401 and 403 send the user to login with a reconnect or subscription message,
                    // and 500 shows a server error and stays here. Any other code changes nothing.
                    switch (response.code()) {
                        case 401:
                            view.show_hide_progress(false);
                            Toast.makeText(context, (context.getResources().getString(R.string.reconnect)),
                                    Toast.LENGTH_SHORT).show();
                            model.mainModel.setShowProgress(false);
                            updateGroupsFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                            break;
                        case 403:
                            view.show_hide_progress(false);
                            Toast.makeText(context,
                                    (context.getResources().getString(R.string.subscription_expired)), Toast.LENGTH_SHORT).show();
                            model.mainModel.setShowProgress(false);
                            updateGroupsFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                            break;
                        case 500:
                            view.show_hide_progress(false);
                            Toast.makeText(context, (context.getResources().getString(R.string.internal_server_Error)),
                                    Toast.LENGTH_SHORT)
                                    .show();

                            break;
                    }
                }
            }

            @Override
            public void onFailure(final Call<ChannelsResponse> call, final Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                view.show_hide_progress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                updateGroupsFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
            }
        });
    }

    /**
     * Shows the loader, then requests groups in the language saved in shared preferences. When
     * none is stored, the default is saved first so later calls find it.
     */
    private void getAllGroups() {
        view.show_hide_progress(true);
        SmartCall<List<Group>> groups_call;
        if (!MySharedPref.getInstance(context).getData(model.LANGUAGE).isEmpty()) {
            groups_call = api.getGroups(MySharedPref.getInstance(context).getData(model.LANGUAGE));
        } else {
            MySharedPref.getInstance(context).saveData(model.LANGUAGE, model.DEFAULT_LANGUAGE);
            groups_call = api.getGroups(model.DEFAULT_LANGUAGE);
        }
        groups_call.enqueue(new Callback<List<Group>>() {
            @Override
            public void onResponse(final Call<List<Group>> call,
                                   final Response<List<Group>> response) {

                if (response.isSuccessful()) {
                    // A successful response with a null body ends the chain here, with the loader
                    // still visible.
                    if (response.body() != null) {
                        model.setGroupList(response.body());
                        getAllChannels(model.mainModel.getToken());
                    }
                } else {
                    view.show_hide_progress(false);
                    // Only 404 navigates away, to live home with a try-again toast.
                    switch (response.code()) {
                        case 404:
                            updateGroupsFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
                            Toast.makeText(context,
                                    (context.getResources().getString(R.string.try_again)), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(final Call<List<Group>> call, final Throwable t) {
                view.show_hide_progress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                updateGroupsFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
                t.printStackTrace();
            }
        });

    }

    /**
     * Each click shows the page at the current count; processGroups replaces this listener each
     * time it runs.
     */
    private void nextButton() {
        view.setNextClick(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showData(count);
            }
        });
    }

    /**
     * Called from onDestroy, so the selection list in model.idGrp is left empty once the screen is
     * destroyed.
     */
    private void clearGroups() {
        if (model.idGrp.getGroupUuid() != null) {
            model.idGrp.getGroupUuid().clear();
        }
    }
}
