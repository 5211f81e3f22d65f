/*
 * Holds the shared MainModel so the pairing presenter can update it.
 */
package com.synotro.fragments.pairing.pair.mvp

import com.synotro.activity.main.mvp.MainModel

class PairModel(var mainModel: MainModel)
