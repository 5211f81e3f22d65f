package com.synotro.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Device facts sent to the server, and the connectivity check done before calls.
 */
public class Utils {

    /**
     * Manufacturer and model, for example "Google Pixel"; the model alone when it already starts
     * with the manufacturer. Never null.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        // The comparison ignores case, so "HTC" with "HTC One" gives "HTC One". An empty
        // manufacturer matches every model, and the model alone is returned.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        // trim drops the space when the model is empty, e.g. "Google" with "" gives "Google".
        return (capitalize(manufacturer) + " " + model).trim();
    }

    private static String capitalize(String s) {
        if (s.isEmpty()) {
            return s;
        }
        // Only the first character is changed; the rest keeps its case.
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * The Wi-Fi MAC address as the system reports it, or "" when there is none. Never null.
     */
    public static String getMacAddress(Context context) {
        // The Wi-Fi service is taken from the application context, so no activity is held by it.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String mac = info != null ? info.getMacAddress() : null;
        return mac != null ? mac : "";
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as offline.
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
