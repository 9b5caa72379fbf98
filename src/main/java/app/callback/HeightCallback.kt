package app.callback

/**
 * 高度回调
 */
interface HeightCallback {
    /**
     * 高度变化
     */
    fun onHeightChanged(height: Int)
}
