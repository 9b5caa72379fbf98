package app.request

/**
 * 请求码常量类
 */
object RequestCodes {
    /**
     * 请求码
     */
    const val REQUEST_CODE = 11000          // 请求码
}
