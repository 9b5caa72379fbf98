package app.layout

/**
 * 布局模式类
 */
object LayoutModes {
    /**
     * Int values; the same numbers appear in ModeFlags and TabTypes.
     */
    const val ONE = 1
    const val TWO = 2
}
