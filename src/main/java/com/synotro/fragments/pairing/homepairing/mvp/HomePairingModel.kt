/*
 * Wraps the MainModel whose fields HomePairingPresenter reads and updates.
 */
package com.synotro.fragments.pairing.homepairing.mvp

import com.synotro.activity.main.mvp.MainModel

class HomePairingModel(var mainModel: MainModel)
