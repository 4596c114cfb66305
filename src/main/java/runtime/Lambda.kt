package runtime

import java.io.Serializable

/**
 * A base class for function objects that keeps the number of parameters they take.
 */
abstract class Lambda<R>(private val arity: Int) : FunctionBase<R>, Serializable {

    final override fun arity(): Int {
        return arity
    }

    /**
     * Final, so every subclass is rendered by LambdaRenderer, never its own.
     */
    final override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
