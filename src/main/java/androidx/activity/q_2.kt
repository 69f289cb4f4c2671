package androidx.activity

/**
 * The supertype is androidx.lifecycle.LifecycleOwner.
 */
interface q_2 : androidx.lifecycle.LifecycleOwner {

    fun f(): OnBackPressedDispatcher
}
