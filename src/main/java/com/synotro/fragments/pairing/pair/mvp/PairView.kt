package com.synotro.fragments.pairing.pair.mvp

import android.app.Activity
import android.view.View

/**
 * To interact with View
 */
interface PairView {
    /*
    * @param show Show or hide progress
     */
    fun showProgress(show: Boolean)

    /**
     * Reset changes done to error
     */
    fun resetError()

    /**
     * Shows error on empty text box
     */
    fun showEmptyResults()

    /**
     *  This is logout click listenr
     */
    fun setLogoutClick(listener: View.OnClickListener)

    /**
     * This is on confirm click listener
     */
    fun setConfirmClick(listener: View.OnClickListener)

    /**
     * must clear edit text box
     */
    fun clearText()

    /*
    * @param show Show or hide logout
     */
    fun showLogout(show: Boolean)

    /**
     *  returns code text
     */
    fun getCodeTxt():String

    /**
     * @param view Focused edittext to hide keyboard
     */
    fun hideKeyboard(view: View)

    /*
    * @returns activity if available otherwise null
     */
    fun getActivity() : Activity?
}
