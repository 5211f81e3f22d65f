/*
 * Wraps the MainModel whose fields GroupsPresenter reads and updates.
 */
package com.synotro.fragments.pairing.groups.mvp

import com.synotro.activity.main.mvp.MainModel

class GroupsModel(var mainModel:MainModel)
