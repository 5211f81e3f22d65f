/*
 * The wizard presenter uses this to attach the next-button handler without knowing the layout.
 */
package com.synotro.fragments.pairing.wizard.mvp;

import android.view.View;

public interface WizardView {
	void setNextClick(View.OnClickListener listener);
}
