/*
 * Android view for the wizard: inflates fragment_wizard into itself and looks up the next button
 * once, so setNextClick only forwards the listener.
 */
package com.synotro.fragments.pairing.wizard.mvp;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.synotro.R;
import com.synotro.fragments.pairing.wizard.WizardFragment;

public class WizardViewImpl extends FrameLayout implements WizardView {
	WizardFragment context;

	//views
	Button next;

	/**
	 * The fragment must already be attached, because both the superclass context and the inflation
	 * take getActivity().
	 */
	public WizardViewImpl(@NonNull WizardFragment context) {
		super(context.getActivity());
		this.context = context;

		//get and cache views
		inflate(context.getActivity(), R.layout.fragment_wizard, this);
		next = (Button)findViewById(R.id.btn_next);
	}

	@Override
	public void setNextClick(View.OnClickListener listener) {
		next.setOnClickListener(listener);
	}
}
