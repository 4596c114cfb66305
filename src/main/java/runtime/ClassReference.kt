package runtime

/**
 * Wraps a Java class where Kotlin reflection is not available.
 */
class ClassReference(override val jClass: Class<*>) : ClassContainer {

    /**
     * Equality and hashCode depend only on jClass, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
