/*
 * Holds the shared MainModel, which the wizard presenter reaches directly through this
 * package-visible field.
 */
package com.synotro.fragments.pairing.wizard.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class WizardModel {
	MainModel mainModel;

	public WizardModel(MainModel mainModel) {
		this.mainModel = mainModel;
	}
}
