/* Stand-in for Play Asset Delivery's AssetPackStates (com.google.android.play:asset-delivery, not served by Maven Central). */
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
