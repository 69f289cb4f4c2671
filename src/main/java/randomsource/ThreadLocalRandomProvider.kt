/*
 * Supplies Random instances by delegating each getRandom call to implStorage.get().
 */
package randomsource

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {
    @JvmField
    val implStorage = ImplStorage()

    override fun getRandom(): Random = implStorage.get()
}
