/*
 * Describes the navigation action from the asset list to the asset check dialog, passing one asset
 * UID under the key "assetUid". Equality, hash and string form use only assetUid, so two instances
 * with the same UID compare equal.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valleno.tradex.R

class AssetListFragmentToAssetCheckDialogArgs(val assetUid: String) : NavDirections {
    public override val actionId: Int get() {
        return R.id.asset_list_fragment_to_asset_check_dialog
    }

    /**
     * A new Bundle is created on every access, so changes made to one returned bundle do not show
     * up in later reads.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("assetUid", this.assetUid)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetListFragmentToAssetCheckDialogArgs) {
            return false
        }
        if (assetUid != other.assetUid) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return assetUid.hashCode()
    }

    public override fun toString(): String {
        return "AssetListFragmentToAssetCheckDialog(assetUid=" + assetUid + ")"
    }
}
