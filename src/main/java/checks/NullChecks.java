/*
 * Forwards to Kotlin's Intrinsics helpers so Java listeners can run the same null checks as Kotlin
 * code. The class holds no state and cannot be instantiated.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin puts into lambdas and parameters, for the Java listeners that were
 * written from them.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Identical to checkParameter.
     */
    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areSame(Object first, Object second) {
        // Null-safe equality: two nulls are equal; otherwise the first value's equals decides.
        return Intrinsics.areEqual(first, second);
    }
}
