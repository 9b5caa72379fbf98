package app.status

/**
 * 状态码
 */
object StatusCodes {
    /**
     * 状态码-100
     */
    const val CODE_100 = "100"
    /**
     * Also a string; compare with equals, not as a number.
     */
    const val CODE_101 = "101"
}
