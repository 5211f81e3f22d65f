/*
 * Holds the main model and the list of groups the user has selected on the category filter screen.
 */
package com.synotro.fragments.categoryFilter.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Group;

import java.util.ArrayList;

public class CategoryFilterModel {

    MainModel mainModel;
    ArrayList<Group> selectedCategory =new ArrayList<>();

    public CategoryFilterModel(MainModel mainModel){
        this.mainModel = mainModel;

    }
}
