// Stand-in for Fabric (crash-report service, not served here): starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
