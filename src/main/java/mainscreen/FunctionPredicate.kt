/*
 * Adapts a FalseSupplier function to a splash-screen KeepOnScreenCondition and returns that
 * function's result from shouldKeepOnScreen.
 */
package mainscreen

import androidx.core.splashscreen.SplashScreen
import com.valleno.tradex.ui.main.FalseSupplier
import kotlin.jvm.internal.FunctionAdapter

class FunctionPredicate(private val function: FalseSupplier) : SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun shouldKeepOnScreen() = function()

    /**
     * Equals any KeepOnScreenCondition that is also a FunctionAdapter wrapping an equal function,
     * which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SplashScreen.KeepOnScreenCondition || other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
