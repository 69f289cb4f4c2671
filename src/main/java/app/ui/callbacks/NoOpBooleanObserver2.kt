/*
 * Observer for nullable Boolean values that discards every value it receives.
 */
package app.ui.callbacks

object NoOpBooleanObserver2 : (Boolean?) -> Unit {

    public override fun invoke(aBoolean: Boolean?) {}
}
