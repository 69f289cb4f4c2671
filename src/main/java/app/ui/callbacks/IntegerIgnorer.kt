package app.ui.callbacks

/**
 * Ignores every number, null included; observing with it only keeps the value loaded.
 */
object IntegerIgnorer : (Int?) -> Unit {
    override fun invoke(value: Int?) {}

    /** The single instance, under the name its callers use. */
    val instance get() = this
}
