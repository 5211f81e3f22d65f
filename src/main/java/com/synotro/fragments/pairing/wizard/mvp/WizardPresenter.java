/*
 * Drives the wizard screen. onCreate asks the listener to stop the keepalive, clears the home and
 * show-status flags on the shared MainModel, and hands the next-button handler to the view. A
 * click then asks the listener to show the pairing-device fragment, so onCreate must run before
 * the button does anything.
 */
package com.synotro.fragments.pairing.wizard.mvp;

import android.content.Context;
import android.view.View;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.fragments.pairing.wizard.WizardFragmentListener;

public class WizardPresenter {
	private static final String TAG = WizardPresenter.class.getSimpleName();

	private Context context;
	private WizardView view;
	private WizardModel model;
	private WizardFragmentListener listener;

	public WizardPresenter(Context context, WizardViewImpl view, WizardModel model, WizardFragmentListener listener) {
		this.context = context;
		this.view = view;
		this.model = model;
		this.listener = listener;
	}

	public void onCreate() {
		listener.stopKeepalive();

		model.mainModel.setHome(false);
		model.mainModel.setShowStatus(false);

		//setup button
		view.setNextClick(nextListener);
	}

	/**
	 * Initialised together with the fields before the constructor body runs, so it already exists
	 * when onCreate passes it to the view.
	 */
	private View.OnClickListener nextListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			listener.showFragment(MainView.FragmentType.PAIRING_PAIR_DEVICE);
		}
	};

}
