package functions

/**
 * Two-argument callback from P1 and P2 to R: the list adapters' selection callbacks
 * (LanguageAdapter, SelectableChipAdapter), which callers set to Kotlin lambdas and call with invoke.
 */
typealias BiCallback<P1, P2, R> = (P1, P2) -> R
