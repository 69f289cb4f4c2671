/*
 * Abstract snapshot: a string-keyed map of AssetPackState values plus a timestamp.
 */
package app.splitinstall;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

public abstract class AssetPackStates
{
    public abstract Map<String, AssetPackState> packStates();

    public abstract long timestamp();
}
