// Stand-in for Fabric's Kit (crash-report service, not served here).
package io.fabric.sdk.android;

public abstract class Kit {
}
