/*
 * Walks the user through the main model's group list one page at a time, showing each group's
 * children in a grid and collecting the uuids of tapped children in the model's GroupUuid.
 * onCreate shows the first page and wires the next button, and each showData call advances count,
 * the shared cursor into the group list. Once count passes the end, the collected uuids, or every
 * child uuid if none were picked, are sent through the api. The user and token are then stored and
 * the listener switches to the splash fragment. onDestroy resets the cursor.
 */
package com.synotro.fragments.firstFilter.mvp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.api.Api;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;
import com.synotro.models.Group;
import com.synotro.models.GroupUuid;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstFilterPresenter {
    /**
     * Index of the next group to show; showData raises it once per shown page and once per skipped
     * "all" group.
     */
    private int count=0;

    private static final String TAG ="FirstFilterPresenter";
    private final Context context;
    private final FirstFilterView myView;
    private final FirstFilterModel model;
    private final FirstFilterFragmentListener firstFilterFragmentListener;
    /**
     * Preference keys under which setPreferences stores the user JSON and the token.
     */
    private String LOGIN_USER="LOGIN_USER";
    private String API_TOKEN="API_TOKEN";
    private final Api api;


    public FirstFilterPresenter(Context context, FirstFilterViewImpl myView, FirstFilterModel model, FirstFilterFragmentListener firstFilterFragmentListener, Api api) {
        this.context = context;
        this.myView = myView;
        this.model=model;
        this.firstFilterFragmentListener=firstFilterFragmentListener;
        this.api=api;
    }
    public void onCreate() {

        // With groups ["all", "Country", "Language"], this call skips index 0, shows Country and
        // leaves count at 2; the next tap shows Language and the one after submits.
        showData(count);
        myView.setNextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showData(count);
            }
        });

    }
  
        /**
         * Shows group i, skipping any group named "all" by recursing with the next index, and past
         * the end submits the selection; count then points past the group shown.
         */
        private void showData(int i) {
                // Every caller passes count as i, so testing count here is the same as testing i.
                if(count<model.mainModel.getAllGroupList().size()){
                    if(model.mainModel.getAllGroupList().get(i).getName().equals(context.getString(R.string.all))){
                        count=count+1;
                        showData(count);
                        return;
                    }
                    else {
                        // The first shown page creates the adapter; later pages reuse it, so
                        // getAdapter is only non-null after a page was shown. If group 0 is
                        // "all", the next shown group creates the adapter instead.
                        if(i==0 || myView.getAdapter()==null) {

                            myView.setFilterTitle(model.mainModel.getAllGroupList().get(i).getName());
                            myView.setAdapter(new FirstFilterAdapter(context, model.mainModel.getAllGroupList().get(i).getChildren()));
                        }
                        else {
                            myView.setFilterTitle(model.mainModel.getAllGroupList().get(i).getName());
                            myView.getAdapter().replaceData(model.mainModel.getAllGroupList().get(i).getChildren());
                        }


                    }
                  }
                else {
                    // If nothing was tapped on any page, every child uuid of the groups not named
                    // "all" is added and sent, so the request is not empty.
                    if(model.idGrp.getGroupUuid()!=null&&model.idGrp.getGroupUuid().isEmpty()) {
                    for (int j = 0; j < model.mainModel.getAllGroupList().size(); j++) {
                        if (model.mainModel.getAllGroupList().get(j) != null && !model.mainModel.getAllGroupList().get(j).getName().equals(context.getString(R.string.all))) {
                            if (model.mainModel.getAllGroupList().get(j).getChildren() != null) {
                                for (Group group : model.mainModel.getAllGroupList().get(j).getChildren()) {
                                    model.idGrp.getGroupUuid().add(group.getUuid());
                                }
                            }
                        }
                    }
                    setGroups(model.mainModel.getUser().getUuid(), model.idGrp);
                }
                if(count>=model.mainModel.getAllGroupList().size()) {

                    // Sending the selection and storing the user and token happen only when at
                    // least one uuid is collected; the splash fragment is shown either way.
                    if (!model.idGrp.getGroupUuid().isEmpty()) {
                        setGroups(model.mainModel.getUser().getUuid(), model.idGrp);
                        setPreferences(); }
                    firstFilterFragmentListener.showFragment(MainView.FragmentType.SPLASH);
                }
                }

            // The item listener is set again for each page; GridView keeps a single item-click
            // listener, so the earlier one is replaced.
            setItemClick();

        // A skip returns before reaching here, and its recursive call does the increment, so each
        // shown page raises count exactly once.
        count=count+1;

    }
    /**
     * Runs only when both user and token exist; the user is stored as Gson JSON and the token as
     * it is.
     */
    private void setPreferences() {
        if (model.mainModel.getUser() != null && model.mainModel.getToken() != null) {
            Gson gson = new Gson();
            MySharedPref.getInstance(context).saveData(LOGIN_USER,gson.toJson(model.mainModel.getUser()));
            MySharedPref.getInstance(context).saveData(API_TOKEN,model.mainModel.getToken());
        }
    }
    /**
     * Resetting the cursor makes the next onCreate start again at group 0.
     */
    public void onDestroy() {
        count=0;
    }
    private void setItemClick(){

        myView.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedPositions holds the positions of tapped cells; indexOf gives where this
                // position sits in that list, or -1.
                int selectedIndex =myView.getAdapter().selectedPositions.indexOf(position);

                // Taps change nothing while the model has no uuid list.
                if(model.idGrp.getGroupUuid()!=null){
                // remove is called with the list index from indexOf, not with the position, so the
                // int overload drops the right entry.
                if(selectedIndex>-1) {
                    myView.getAdapter().selectedPositions.remove(selectedIndex); // if selectedPositions contains the value, then removing works
                    ((FirstFilterAdapter.GridItemView) view).display(false);
                    // A second tap on a cell unselects it: the cell is redrawn unselected and the
                    // first matching uuid is dropped from the model.
                    model.idGrp.getGroupUuid().remove(((Group)parent.getItemAtPosition(position)).getUuid());
                }
                else {
                    myView.getAdapter().selectedPositions.add(position); // if selectedPositions does not contain the value, then append works
                    ((FirstFilterAdapter.GridItemView) view).display(true);
                    model.idGrp.getGroupUuid().add(((Group)parent.getItemAtPosition(position)).getUuid());

                 }
             }

            }
        });
    }
    /**
     * Sends deviceUuid with the group list through api.setDefaultGroups without blocking; the
     * request is logged on any response, success adds nothing more, and failure shows a
     * no-internet toast and logs the message.
     */
    private void setGroups(String deviceUuid, GroupUuid group) {
        SmartCall<Void>voidSmartCall=api.setDefaultGroups(deviceUuid,group);
        voidSmartCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d(TAG, "onResponse: "+call.request().toString());
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Toast.makeText(context,context.getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onFailure: "+t.getMessage());
            }
        });

    }
}
