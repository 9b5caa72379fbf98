package app.tab

/**
 * TAB类型
 */
object TabTypes {
    /**
     * Int values 1 to 3, distinct only within this object.
     */
    const val ONE = 1
    const val TWO = 2
    const val THREE = 3
}
