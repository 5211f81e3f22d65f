/*
 * Inflates the language layout into this FrameLayout, using the fragment's activity as the
 * context. It looks up the ListView that LanguagePresenter fills and listens to, and answers
 * getActivity from the owning fragment, so the fragment must be attached when this is built.
 */
package com.synotro.fragments.language.mvp;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.synotro.R;
import com.synotro.fragments.language.LanguageFragment;

import java.util.List;

public class LanguageViewImpl extends FrameLayout implements LanguageView {
  LanguageFragment context;
  ListView languageList;

  public LanguageViewImpl(LanguageFragment context) {
    super(context.getActivity());
    this.context = context;

    // Passing this as the root attaches the layout's views to this FrameLayout, so initLayout has
    // to run afterwards or findViewById finds nothing.
    inflate(context.getActivity(), R.layout.fragment_language, this);
    initLayout();
  }

  public void initLayout(){
    languageList = (ListView) findViewById(R.id.lang_list);
  }

  @Override
  public void setAdapter(List<String> languageList) {
    // Each string becomes one simple_list_item_1 row, so an adapter position equals the index in
    // the presenter's list, which the click listener relies on.
    this.languageList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, languageList));
  }

  @Override
  public Activity getActivity() {
    return context.getActivity();
  }

  @Override
  public void setListClick(AdapterView.OnItemClickListener onItemClickListener) {
    languageList.setOnItemClickListener(onItemClickListener);
  }
}
