/*
 * Argument holder with no fields: every instance equals every other, hashes by its class, and
 * always prints assetUid as null.
 */
package app.ui.callbacks

class AssetCheckDialogArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetCheckDialogArgs) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "AssetCheckDialogArgs(assetUid=${null})"
    }
}
