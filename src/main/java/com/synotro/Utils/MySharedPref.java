package com.synotro.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the app's saved session and settings. Strings read back as "" and
 * booleans as false when the key is absent.
 */
public class MySharedPref {

    private static final String PREF_NAME = "RavoLivePref";
    /**
     * One instance per process. The context passed on later calls is ignored.
     */
    private static MySharedPref instance;
    private final SharedPreferences preferences;

    private MySharedPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first call keeps the application context, so an activity passed in is never held.
     */
    public static synchronized MySharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new MySharedPref(context.getApplicationContext());
        }
        return instance;
    }

    public String getData(String key) {
        // An absent key and a stored empty string read back the same.
        return preferences.getString(key, "");
    }

    public void saveData(String key, String value) {
        // apply writes to disk in the background. Reads right after see the new value, but the
        // write may be lost if the process dies first.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // An absent key and a stored false read back the same.
        return preferences.getBoolean(key, false);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes the key whatever type its value has.
     */
    public void clearData(String key) {
        preferences.edit().remove(key).apply();
    }
}
