/*
 * Declares a function from P1 to R through a single apply2 call.
 */
package functions

interface Function1<P1, R> {
    fun apply2(p1: P1): R
}
