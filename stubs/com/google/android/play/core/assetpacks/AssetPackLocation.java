/* Stand-in for Play Asset Delivery's AssetPackLocation (com.google.android.play:asset-delivery, not served by Maven Central). */
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    /** The folder that holds the pack's assets. */
    public String assetsPath() {
        return assetsPath;
    }
}
