package androidx.activity

/**
 * The supertype is androidx.lifecycle.o_2, not this package's o_2 class.
 */
interface q_2 : androidx.lifecycle.o_2 {

    fun f(): OnBackPressedDispatcher
}
