/*
 * Turns any java.util.Random supplied by subclasses into an IntSource, drawing each int from it.
 */
package app.random

import java.util.Random

abstract class RandomSource : IntSource() {

    final override fun nextInt(): Int = random().nextInt()

    abstract fun random(): Random
}
