package app.appinfo

/**
 * 跳转url地址属性类
 */
object JumpUrls {
    /**
     * 跳转详情url
     */
    const val JUMP_DETAIL_URL = "https://m.gamebox.example/jump_detail/"
}
