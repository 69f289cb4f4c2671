package app.ui.callbacks

public class NewAssetDialogArgs {
  /**
   * No state is held, so every instance equals every other.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewAssetDialogArgs) return false
    return true
  }

  // Always fails: no argument value is held to hash.
  public override fun hashCode(): Int = throw NullPointerException()

  public override fun toString(): String = "NewAssetDialogArgs(customerUid=null)"
}
