package com.synotro.fragments.updateGroups.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Group;
import com.synotro.models.GroupUuid;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the update-groups state around the shared MainModel: the groups fetched for the saved
 * language and the uuids the user selects.
 */
public class UpdateGroupsModel {

    final String LANGUAGE = "LANGUAGE";
    final String DEFAULT_LANGUAGE = "en";

    /**
     * Starts empty and collects the uuids of the groups the user selects.
     */
    GroupUuid idGrp = new GroupUuid(new ArrayList<String>());
    MainModel mainModel;
    private List<Group> groupList;

    public UpdateGroupsModel(MainModel mainModel) {
        this.mainModel = mainModel;
        // The list starts empty rather than null, so getGroupList() returns a list until
        // setGroupList is given null.
        groupList = new ArrayList<>();
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        // The caller's list is kept as is, so later changes to it show here.
        this.groupList = groupList;
    }
}
