package app.status

/**
 * 类型标识
 */
object TypeFlags {
    /**
     * first
     */
    const val FIRST = "1"

    /**
     * second
     */
    const val SECOND = "2"
}
