/*
 * Builds the status screen as a FrameLayout that inflates fragment_status_pairing into itself in
 * its constructor. It then looks up the buttons and text views once, so the presenter's setters
 * can use them. The presenter hands in the MAC, the serial and the click handlers; this view only
 * formats text and forwards the listeners.
 */
package com.synotro.fragments.pairing.status.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.fragments.pairing.status.StatusFragment;

public class StatusViewImpl extends FrameLayout implements StatusView {

    Button switchLive, deletePair;

    TextView pairedDesc;

    TextView ravoMac;

    TextView ravoSerial;

    /**
     * The fragment is kept instead of a Context, so the activity and resources are always read
     * through it.
     */
    StatusFragment context;
    private static final String TAG = "StatusViewImpl";


    public StatusViewImpl(StatusFragment context) {

        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_status_pairing, this);
        // Must follow inflate; before it the lookups would find nothing and leave the fields null.
        initLayout();
    }

    public void initLayout() {

        switchLive = (Button) findViewById(R.id.btn_go_live);
        pairedDesc = (TextView) findViewById(R.id.paired_desc);
        ravoMac = (TextView) findViewById(R.id.rav_mac);
        ravoSerial = (TextView) findViewById(R.id.rav_serial);
        deletePair = (Button) findViewById(R.id.btn_delete_pair);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setRavoInfo(String macAddress, String ravoSerial) {

        // Sets pairedDesc to its own current text, so its content stays as the layout defined it.
        pairedDesc.setText(pairedDesc.getText());
        // A null or empty value leaves the label unchanged. For example, "" is skipped, while "aa"
        // shows the ravo_mac string, a space, then "aa".
        if (macAddress != null && !macAddress.equals("")) {
        ravoMac.setText(context.getResources().getString(R.string.ravo_mac) + " " + macAddress);
        }
        if (ravoSerial != null && !ravoSerial.equals("")) {
            this.ravoSerial.setText(context.getResources().getString(R.string.ravo_serial) + " " + ravoSerial);
        }
    }

    @Override
    public void setLiveListener(OnClickListener liveListener) {

        switchLive.setOnClickListener(liveListener);
    }

    @Override
    public void setDeleteListener(OnClickListener deleteListener) {

        deletePair.setOnClickListener(deleteListener);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }
}
