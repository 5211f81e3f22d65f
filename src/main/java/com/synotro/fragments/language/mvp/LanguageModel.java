/*
 * Holds the shared MainModel, which LanguagePresenter reads and updates through the mainModel
 * field.
 */
package com.synotro.fragments.language.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class LanguageModel{
  MainModel mainModel;

  public LanguageModel(MainModel mainModel){
    this.mainModel = mainModel;
  }
}
