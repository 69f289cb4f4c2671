/*
 * A location callback that accepts every location and does nothing with it.
 */
package app.ui.callbacks

import android.location.Location
import kotlin.jvm.internal.Lambda

object LocationNoOpHandler : Lambda<Unit>(1), Function1<Location, Unit> {

    override fun invoke(location: Location) {
        //no-op
    }
}
