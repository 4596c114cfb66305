package app.random

import java.io.Serializable

import platform.Platforms

abstract class IntSource {

    companion object {
        @JvmField
        val zero: SerializedIntSource = SerializedIntSource(0)

        // Source supplied by the platform; zero forwards every call to it.
        @JvmField
        val delegate: IntSource = Platforms.current.defaultRandom()
    }

    abstract fun nextInt(): Int

    class SerializedIntSource(value: Int) : IntSource(), Serializable {

        /**
         * delegate is read at call time, so zero works even though it is initialized before
         * delegate.
         */
        override fun nextInt(): Int = delegate.nextInt()
    }
}
