package app.random

import java.util.Random

class ThreadRandomSource : RandomSource() {

    // Each thread gets its own Random instance.
    @JvmField
    val storage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * Each caller draws from its own thread's Random, so threads don't contend for one instance.
     */
    override fun random(): Random = storage.get()
}
