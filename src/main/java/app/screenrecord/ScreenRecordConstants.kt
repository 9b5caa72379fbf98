package app.screenrecord

/**
 * 录屏相关常量类
 */
object ScreenRecordConstants {
    /**
     * 录屏元素状态==展示
     */
    const val SHOW_STATE = 1

    /**
     * 录屏元素状态==开始
     */
    const val START_STATE = 2

    /**
     * 录屏元素状态关键字
     */
    const val START_TAG_KEY = "start_tag"

    /**
     * 展示录屏关键字
     */
    const val SCREEN_RECORD_SHOW_KEY = "screen_record_show"

    /**
     * 开始录屏关键字
     */
    const val SCREEN_RECORD_START_KEY = "screen_record_start"
}
