/*
 * Declares a factory whose create call returns a value of R.
 */
package functions

interface Provider<R> {
    fun create(): R
}
