/*
 * Screen operations LanguagePresenter needs: fill the list, supply the host activity and deliver
 * row clicks.
 */
package com.synotro.fragments.language.mvp;

import android.app.Activity;
import android.widget.AdapterView;

import java.util.List;

public interface LanguageView {
  void setAdapter(List<String> languageList);

  Activity getActivity();

  void setListClick(AdapterView.OnItemClickListener onItemClickListener);
}
