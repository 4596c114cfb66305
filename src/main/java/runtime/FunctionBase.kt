package runtime

/**
 * A function object that reports how many parameters it takes.
 */
interface FunctionBase<R> {
    /**
     * Number of parameters invoke takes; the lambdas here pass 1 or 2.
     */
    fun arity(): Int
}
