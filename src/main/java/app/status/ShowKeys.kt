package app.status

/**
 * 是否展示关键字
 */
object ShowKeys {
    /**
     * Each value is the key text itself; changing it changes the key.
     */
    const val IS_SHOW_FILTER = "is_show_filter"
    const val IS_SHOW_SEARCH = "is_show_search"
}
