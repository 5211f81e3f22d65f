/*
 * Shows the app's languages in a list and, once the user confirms a change, saves the chosen code,
 * switches the locale and restarts the main screen. The constructor fills languageList from string
 * resources, English first and French second. onCreate hands that list to the view and attaches
 * the click listener. A click either opens the confirmation dialog or shows a toast. Confirming
 * writes to shared preferences and the shared MainModel, then starts a fresh MainActivity.
 * onDestroy calls AppDatabase.destroyInstance.
 */
package com.synotro.fragments.language.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.language.LanguageFragmentListener;
import com.synotro.models.DB.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguagePresenter {
  private static final String TAG = LanguagePresenter.class.getSimpleName();
  /**
   * Preference key under which the selected language code is saved, and from which the click
   * listener reads it back.
   */
  private static final String LANGUAGE = "LANGUAGE";
  /**
   * Preference key for a boolean that is set to true each time a language change is confirmed.
   */
  public static final String CHANGE_LANGUAGE = "CHANGE_LANGUAGE";
  private Context context;
  private LanguageView view;
  private LanguageModel model;
  private LanguageFragmentListener languageFragmentListener;
  /**
   * Row positions in the view match indexes here because this same list is given to the adapter:
   * index 0 is the English label and 1 is the French label.
   */
  private List<String> languageList = new ArrayList<>();

  public LanguagePresenter(Context context,
                           LanguageView view,
                           LanguageModel model,
                           LanguageFragmentListener languageFragmentListener){
    this.context = context;
    this.view = view;
    this.model = model;
    this.languageFragmentListener = languageFragmentListener;

    languageList.add(context.getString(R.string.english));
    languageList.add(context.getString(R.string.french));
  }

  public void onCreate(){
    view.setAdapter(languageList);
    view.setListClick(onItemClickListener);
  }

  public void onDestroy(){
    AppDatabase.destroyInstance();
  }

  private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
      // Compares the saved code (the model's appLang starts as "en" in each new MainActivity) with
      // the lowercased display name; a dialog appears only when they differ.
      if (!MySharedPref.getInstance(context).getData(LANGUAGE).equals(languageList.get(i).toLowerCase())) {
        showDialog(i);
      } else {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
      }
    }
  };

  /**
   * position is the clicked row, used again inside the confirm callback to pick the code.
   */
  private void showDialog(final int position) {
    new AlertDialog.Builder(view.getActivity())
      .setTitle(context.getString(R.string.change_language_title))
      .setIcon(R.drawable.ic_swap_horiz_black_24dp)
      .setMessage(context.getString(R.string.change_language_msg))
      .setPositiveButton(context.getString(R.string.confirm_change), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface arg0, int arg1) {
          // Compares lowercased labels taken from the same resources, so the English row gives
          // "en" and the French row gives "fr". A label matching neither leaves appLang as it was,
          // and that unchanged value is still saved below.
          if (languageList.get(position).toLowerCase().equals(context.getString(R.string.english).toLowerCase())) {
            model.mainModel.setAppLang("en");
          } else if(languageList.get(position).toLowerCase().equals(context.getString(R.string.french).toLowerCase())) {
            model.mainModel.setAppLang("fr");
          }
          // Saved after the branch, so the stored code is whatever the model now holds; for
          // example, choosing the French row stores "fr".
          MySharedPref.getInstance(context).saveData(LANGUAGE, model.mainModel.getAppLang());
          MySharedPref.getInstance(context).saveBoolean(CHANGE_LANGUAGE, true);
          model.mainModel.setLive(true);
          // The locale is applied before the restart so the new activity loads its resources in
          // the chosen language.
          setLocalLang(model.mainModel.getAppLang());
          startMainActivity();
        }
      })
      .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface arg0, int arg1) {
          arg0.dismiss();
        }
      })
      .show();
  }

  /**
   * Builds a Locale from the two-letter code and makes it the JVM default. It then copies the
   * current Configuration with only the locale replaced and pushes it through updateConfiguration,
   * so strings loaded afterwards through this context's Resources use that language.
   */
  private void setLocalLang(String lang){
    Locale locale = new Locale(lang);
    Locale.setDefault(locale);
    Resources res = context.getResources();
    Configuration config = new Configuration(res.getConfiguration());
    config.locale = locale;
    res.updateConfiguration(config, res.getDisplayMetrics());
  }

  private void startMainActivity() {
    Intent i = new Intent(context, MainActivity.class);
    // CLEAR_TASK only takes effect together with NEW_TASK; the pair replaces the existing task
    // with a single fresh MainActivity.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(i);
  }
}
