/*
 * Drives the paired-device status screen. onCreate wires the view's two buttons to click listeners
 * and shows the MAC and serial stored in MySharedPref. The live button calls listener.goLive at
 * once when a LOGIN_USER value is stored; otherwise it first asks for confirmation and sets
 * mainModel.fromPair. The delete button asks for confirmation, then sends a delete request for the
 * PAIR_DEVICE stored as JSON. On a matching response it clears the stored pairing keys, sets
 * pairing on the main model and returns to the splash fragment. All dialogs are built on
 * view.getActivity(), so they need the view's fragment to still be attached.
 */
package com.synotro.fragments.pairing.status.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.status.StatusFragmentListener;
import com.synotro.models.PairDevice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusPresenter {

    Context context;

    StatusViewImpl view;

    StatusModel model;

    StatusFragmentListener listener;

    /**
     * Preference keys for the paired device's MAC and serial, read in onCreate and cleared after a
     * successful delete.
     */
    public final static String RAVO_MAC = "RAVO_MAC";
    public final static String RAVO_SERIAL = "RAVO_SERIAL";

    Api api;

    private static final String TAG = "StatusPresenter";

    public StatusPresenter(Context context, StatusViewImpl view, StatusModel model,StatusFragmentListener listener,
                           Api api){

        this.context = context;
        this.view = view;
        this.model = model;
        this.listener = listener;
        this.api = api;
    }


    /**
     * A null or empty LOGIN_USER value leads to the confirmation dialog. Any other stored value
     * goes live at once without setting fromPair.
     */
    private View.OnClickListener liveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(MySharedPref.getInstance(context).getData("LOGIN_USER") == null ||
                    MySharedPref.getInstance(context).getData("LOGIN_USER").equals("")){
                showDialog();
            }
            else {
                listener.goLive();
            }
        }
    };

    /**
     * Only opens the confirmation dialog; the request itself is sent only from that dialog's
     * confirm button.
     */
    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            showDeleteDialog();
        }
    };

    /**
     * Does nothing when PAIR_DEVICE is empty. Otherwise it parses the stored JSON into a
     * PairDevice, whose uuid and parent device build the request, sent with an empty JSON body.
     */
    private void deletePairDevice() {
        if(!MySharedPref.getInstance(context).getData("PAIR_DEVICE").isEmpty()) {
            Gson gson = new Gson();
            final PairDevice device = gson.fromJson(MySharedPref.getInstance(context).getData("PAIR_DEVICE"),
                    PairDevice.class);

            SmartCall<PairDevice> smartCall = api.deletePairDevice(device.getUuid(), device.getParentDevice(),
                    new JsonObject());
            // The result is handled in this callback and not inline, so nothing after this call
            // waits for the server.
            smartCall.enqueueAndCache(new Callback<PairDevice>() {
                @Override
                public void onResponse(Call<PairDevice> call, Response<PairDevice> response) {
                    // State is cleared only on a successful response with a body whose MAC matches
                    // this device's MAC ignoring case. For example, "AA:BB" from the server
                    // matches a local "aa:bb". Any other response, including an error status, is
                    // dropped with no message to the user.
                    if (response.isSuccessful() && response.body()!=null && response.body().getMacAddress()
                            .toLowerCase().equals(Utils.getMacAddress(context).toLowerCase())) {
                        showDeletedDialog();
                        MySharedPref.getInstance(context).clearData(RAVO_MAC);
                        MySharedPref.getInstance(context).clearData(RAVO_SERIAL);
                        MySharedPref.getInstance(context).clearData("PAIR_DEVICE");

                        // The pairing flag is set before SPLASH is requested, so it is already in
                        // place when showFragment is called.
                        model.mainModel.setPairing(true);
                        listener.showFragment(MainView.FragmentType.SPLASH);

                    }
                }

                @Override
                public void onFailure(Call<PairDevice> call, Throwable t) {
                    // Every transport failure shows the no-internet toast, whatever its real
                    // cause.
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Runs after the view's constructor has inflated the layout, so the setters below find their
     * buttons and text views. Null or empty MAC and serial values are passed through as they are,
     * and the view skips them.
     */
    public void onCreate() {

        listener.stopKeepalive();
        listener.showActionBar();
        view.setLiveListener(liveListener);
        view.setDeleteListener(deleteListener);
        view.setRavoInfo(MySharedPref.getInstance(context).getData(RAVO_MAC),
                MySharedPref.getInstance(context).getData(RAVO_SERIAL));


    }

    /**
     * Only this confirm path sets fromPair before goLive. This lets the main model tell it apart
     * from the direct call in liveListener.
     */
    private void showDialog(){
        new AlertDialog.Builder(view.getActivity())
                .setTitle(context.getResources().getString(R.string.action_live))
                .setIcon(R.drawable.ic_swap_horiz_black_24dp)
                .setMessage(context.getResources().getString(R.string.switch_to_live))
                .setPositiveButton(context.getResources().getString(R.string.confirm_txt_btn), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        model.mainModel.fromPair = true;
                        listener.goLive();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Cancel only dismisses the dialog; confirm starts deletePairDevice and its network request.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(view.getActivity())
                .setIcon(android.R.drawable.ic_delete)
                .setTitle(context.getResources().getString(R.string.delete_pair))
                .setMessage(context.getResources().getString(R.string.delete_pair_desc))
                .setPositiveButton(context.getResources().getString(R.string.confirm_txt_btn), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        deletePairDevice();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shown from the network callback before the pairing keys are cleared and the splash fragment
     * is requested.
     */
    private void showDeletedDialog() {
        new AlertDialog.Builder(view.getActivity())
                .setMessage(context.getResources().getString(R.string.pair_deleted))
                .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();
    }
}
