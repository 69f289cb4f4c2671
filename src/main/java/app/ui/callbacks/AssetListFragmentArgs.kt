package app.ui.callbacks

class AssetListFragmentArgs {
    /**
     * The class has no fields, so any two instances compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetListFragmentArgs) {
            return false
        }
        other as AssetListFragmentArgs
        return true
    }

    public override fun hashCode(): Int {
        throw NullPointerException()
    }

    public override fun toString(): String {
        // customerUid is always printed as null.
        return "AssetListFragmentArgs(" +
            "customerUid=" + null +
            ")"
    }
}
