/*
 * Shares one nullable EmptyHolder slot, initially null, and a single empty Holder array.
 */
package app.common

import holder.Holder

open class EmptyHolder {
    companion object {
        @JvmField
        var instance: EmptyHolder? = null
        @JvmField
        val emptyArray= emptyArray<Holder>()
    }
}
