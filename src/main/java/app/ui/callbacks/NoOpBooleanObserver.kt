/*
 * Boolean callback that ignores every value, for places needing a listener.
 */
package app.ui.callbacks

object NoOpBooleanObserver : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
