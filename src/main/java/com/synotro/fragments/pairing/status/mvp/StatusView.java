/*
 * Contract for the status screen: show the MAC and serial, attach the button handlers, and expose
 * the hosting activity.
 */
package com.synotro.fragments.pairing.status.mvp;

import android.app.Activity;
import android.view.View;

public interface StatusView {

    void setRavoInfo(String macAddress, String ravoSerial);

    void setLiveListener(View.OnClickListener liveListener);

    void setDeleteListener(View.OnClickListener deleteListener);

    Activity getActivity();
}
