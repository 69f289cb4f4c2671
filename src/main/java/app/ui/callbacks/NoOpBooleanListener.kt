package app.ui.callbacks

/** Boolean callback that does nothing. */
object NoOpBooleanListener : (Boolean?) -> Unit {
    /**
     * Ignores every value, null included. Calling it has no effect.
     */
    override fun invoke(success: Boolean?) = Unit
}
