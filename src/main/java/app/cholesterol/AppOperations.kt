package app.cholesterol

/**
 * The change a history write stands for; the cholesterol adapters delete through DELETE.
 */
enum class AppOperations {
    DELETE,
}
