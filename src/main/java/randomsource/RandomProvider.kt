package randomsource

import java.util.Random

/**
 * Each subclass decides where the Random it returns comes from.
 */
abstract class RandomProvider : RandomSource() {
    /** Returns an instance of [Random]. */
    abstract fun getRandom(): Random
}
