/*
 * Drives the pairing screen: onCreate clears the stored RAVO values and wires the confirm and
 * logout buttons. Confirm fills one reused CreateRequest with MAC address, device model and the
 * typed code, then sends it asynchronously through Api.createPairDevice. The Retrofit callback
 * maps the response error field to a stored pairing with MainModel updates, or to a toast or
 * alert. Logout instead clears pairing data and marks the app live, and both routes end on the
 * splash fragment via PairFragmentListener.
 */
package com.synotro.fragments.pairing.pair.mvp

import android.content.Context
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.synotro.R
import com.synotro.Utils.MySharedPref
import com.synotro.Utils.Utils
import com.synotro.activity.main.mvp.MainView
import com.synotro.api.Api
import com.synotro.fragments.pairing.pair.PairFragmentListener
import com.synotro.models.CreateRequest
import com.synotro.models.request.CreateResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pairs this device with the code entered by the user
 */
class PairPresenter(
    private val context: Context,
    private val view: PairView,
    private val model: PairModel,
    private val fragmentListener: PairFragmentListener,
    private val api: Api
){
    private var TAG = "PairPresenter"
    /**
     * Keys for values kept through MySharedPref, which onCreate, actionLive and the pairing
     * callback read, write or clear.
     */
    private val PAIR_DEVICE = "PAIR_DEVICE"
    private val PAIRING_APP = "PAIRING_APP"
    private val LIVE_APP = "LIVE_APP"
    private val RAVO_SERIAL = "RAVO_SERIAL"
    private val RAVO_MAC = "RAVO_MAC"
    /**
     * Created once in init and reused by every attempt, with setRequest overwriting its fields
     * each time.
     */
    private var request : CreateRequest? = null
    private val LOGIN_USER = "LOGIN_USER"

    init {
        request = CreateRequest()
    }

    /**
     * Trimming only decides emptiness: input "  1234 " passes and is sent with its spaces, while "
     * " shows the empty-field error.
     */
    private val sendCodeListener = View.OnClickListener {
        view.resetError()
        // Nothing has focus when the field was never touched (no initial focus in touch mode).
        view.getActivity()?.currentFocus?.let { view.hideKeyboard(it) }
        if (codeTxt.trim().isNotEmpty())
            createPair(codeTxt)
        else
            view.showEmptyResults()
    }

    private val goLive = View.OnClickListener {
        if (MySharedPref.getInstance(context).getData(LOGIN_USER) != null && MySharedPref.getInstance(context).getData(LOGIN_USER) != "")
            actionLive()
        else
            actionLive()

    }

    /**
     * Drops any stored pairing, persists LIVE_APP as true, sets fromPair on the shared MainModel,
     * then shows the splash fragment.
     */
    private fun actionLive() {
        view.getActivity()?.currentFocus?.let { view.hideKeyboard(it) }

        MySharedPref.getInstance(context).clearData(PAIRING_APP)
        MySharedPref.getInstance(context).clearData(PAIR_DEVICE)
        setLiveAPP(true)
        model.mainModel.fromPair = true
        fragmentListener.showFragment(MainView.FragmentType.SPLASH)
    }

    /**
     * Clearing the RAVO values here means they hold data only after a later successful response
     * supplies them.
     */
    fun onCreate() {
        MySharedPref.getInstance(context).clearData(RAVO_MAC)
        MySharedPref.getInstance(context).clearData(RAVO_SERIAL)
        view.setLogoutClick(goLive)
        view.setConfirmClick(sendCodeListener)
    }

    fun clearText() {
        view.clearText()
    }

    /**
     * Read from the view on each access, so it reflects the field at click time.
     */
    val codeTxt: String
        get() = view.getCodeTxt()


    /**
     * The device model joins manufacturer and model with one space, e.g. "Maker" and "M1" give
     * "Maker M1".
     */
    private fun setRequest(code: String) {
        if (request != null) {
            request!!.macAddress = Utils.getMacAddress(context)
        }

        if (request != null) {
            request!!.deviceModel = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
        }

        if (request != null) {
            request!!.pinCode = code
        }
    }

    /**
     * @param show Show or hide progress
     */
    private fun showProgress(show: Boolean) {
        view.showProgress(show)
    }

    /**
     * Keeps the LIVE_APP preference and MainModel.isLive equal after each call.
     */
    private fun setLiveAPP(live: Boolean) {
        if (live) {
            saveBoolPref(LIVE_APP, true)
            model.mainModel.isLive = true
        } else {
            saveBoolPref(LIVE_APP, false)
            model.mainModel.isLive = false
        }
    }

    /**
     * @param key Key to maintain
     * @param value Value status
     */
    private fun saveBoolPref(key: String, value: Boolean) {
        MySharedPref.getInstance(context).saveBoolean(key, value)
    }

    /**
     * Clear already paired device info
     */
    private fun clearPairDevice() {
        // Runs at the start of every createPair, so even a rejected or failed attempt leaves no
        // earlier pairing stored.
        if (MySharedPref.getInstance(context).getData(PAIR_DEVICE) != "")
            MySharedPref.getInstance(context).clearData(PAIR_DEVICE)
    }

    /**
     * @param code Enter code to be paired
     */
    private fun createPair(code: String) {
        clearPairDevice()
        showProgress(true)
        setRequest(code)
        // A blank MAC address skips the request entirely, and the progress shown above is hidden
        // again on that path.
        if (request?.macAddress != "") {

            // If Api returns a null call, the else branch below only hides the progress.
            val smartCall = api.createPairDevice(request)

            if (smartCall != null) {
                smartCall.enqueue(object : Callback<CreateResponse> {
                    override fun onResponse(call: Call<CreateResponse>?, response: Response<CreateResponse>?) {
                        showProgress(false)
                        // For a 2xx body, error 0 with a non-null device stores it and navigates;
                        // -1 toasts code_invalid; 1 alerts max_pair_devices; 5 alerts
                        // same_network; any other value, or 0 without a device, shows nothing.
                        if (response!!.isSuccessful) {
                            if (response.body()!!.error == 0) {
                                if(response.body()!!.device!=null){
                                val gson = Gson()
                                // The device is persisted as JSON under PAIR_DEVICE and also set
                                // on MainModel together with isPairing.
                                MySharedPref.getInstance(context).saveData(PAIR_DEVICE, gson.toJson(response.body()!!.device))
                                model.mainModel.isPairing = true
                                model.mainModel.pairDevice = response.body()!!.device
                                showAlert(context.resources.getString(R.string.paired_successfully))
                                fragmentListener.showFragment(MainView.FragmentType.SPLASH)

                                // The RAVO values are written only when present, otherwise they
                                // stay as onCreate left them.
                                if (response.body()!!.ravoMac != null) {
                                    MySharedPref.getInstance(context).saveData(RAVO_MAC, response.body()!!.ravoMac)
                                }

                                if (response.body()!!.ravoSerial != null) {
                                    MySharedPref.getInstance(context).saveData(RAVO_SERIAL, response.body()!!.ravoSerial)
                                }
                            }
                        }else if (response.body()!!.error == -1) {
                            Toast.makeText(context, context.resources.getString(R.string.code_invalid), Toast.LENGTH_LONG).show()
                        }else if (response.body()!!.error == 1) {
                            showAlert(context.resources.getString(R.string.max_pair_devices))
                        }
                                else if (response.body()!!.error == 5) {
                                showAlert(context.resources.getString(R.string.same_network))}

                            } else {

                                // For non-2xx responses only 403 produces a message, reusing the
                                // no_internet text.
                                showProgress(false)

                                if (response.code() == 403) {
                                    showAlert(context.resources.getString(R.string.no_internet))
                                }
                            }
                        }

                    // Any failure reported here gets the same no_internet alert.
                    override fun onFailure(call: Call<CreateResponse>?, t: Throwable?) {
                        showProgress(false)
                            showAlert(context.resources.getString(R.string.no_internet))

                    }

                })

            } else {
                showProgress(false)
            }

        } else {
            showProgress(false)
            Log.d(TAG, "else")
        }
    }

    /**
     * The dialog can't be cancelled by back or outside taps, so only the OK button dismisses it.
     */
    private fun showAlert(message: String) {
        Log.e(TAG, "showAlert: ")
        // Needs a live activity; a response arriving after the fragment detaches shows nothing.
        val activity = view.getActivity() ?: return
        val builder = AlertDialog.Builder(
            activity
        )
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.ok)) { dialog, id -> dialog.dismiss() }
        builder.show()
    }

}
