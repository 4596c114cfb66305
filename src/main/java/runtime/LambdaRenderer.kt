package runtime

/**
 * Renders a lambda as the function type it implements, without the kotlin.jvm.functions prefix.
 */
object LambdaRenderer {
    fun renderLambdaToString(lambda: FunctionBase<*>): String {
        val type = lambda.javaClass.genericInterfaces[0].toString()
        return type.removePrefix("kotlin.jvm.functions.")
    }
}
