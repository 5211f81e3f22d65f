/*
 * Holds the MainModel, which carries the group list and user, and a GroupUuid where picked child
 * uuids collect, starting from an empty list.
 */
package com.synotro.fragments.firstFilter.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.GroupUuid;

import java.util.ArrayList;

public class FirstFilterModel {
   GroupUuid idGrp=new GroupUuid(new ArrayList<String>());
   MainModel mainModel;

    public FirstFilterModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
