package app.html

/**
 * 跳转html关键字key
 */
object HtmlKeys {
    /**
     * 跳转html关键字key
     */
    const val HTML_DATA = "html_data"
}
