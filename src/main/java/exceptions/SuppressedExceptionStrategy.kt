package exceptions

open class SuppressedExceptionStrategy : ka.a_2() {

    object SdkIntHolder {
        /**
         * Evaluated once, on first access. A missing class, an unreadable field or a non-positive
         * value all become null.
         */
        val sdkInt: Int? =
            try {
                // Looked up by name so that non-Android platforms work as well
                val klass = Class.forName("android.os.Build\$VERSION")
                klass.getField("SDK_INT").get(null) as? Int
            } catch (t: Throwable) {
                // Ignored
                null
            }.takeIf { it != null && it > 0 }
    }

    override fun a(source: Throwable, suppressed: Throwable) {
        // addSuppressed is used unless the SDK version is known to be below 19.
        if (!(SdkIntHolder.sdkInt != null && SdkIntHolder.sdkInt!! < 19)) {
            source.addSuppressed(suppressed)
        } else {
            // Let parent version handle the missing suppression
            super.a(source, suppressed)
        }
    }

}
