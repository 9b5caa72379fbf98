package app.status

/**
 * 模式
 */
object ModeFlags {
    /**
     * These are Ints, not strings, and TWO is declared before ONE.
     */
    const val TWO = 2
    const val ONE = 1
}
