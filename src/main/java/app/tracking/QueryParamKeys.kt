package app.tracking

/**
 * 查询参数Key类
 */
object QueryParamKeys {
    /**
     * Values must stay distinct; two equal keys would name one parameter.
     */
    const val ACCOUNT_KEY = "ac"
    const val TYPE_KEY = "t"
    const val GAME_NAME_KEY = "gameName"
    const val EVENT_ID_KEY = "ei"
    const val PAGE_NAME_KEY = "pn"
    const val WEB_URL_KEY = "wu"
    const val HOST_ID_KEY = "hi"
    const val FROM_SANDBOX_KEY = "fromSandbox"

    const val INLINE_KEY = "inl"

    const val CHANNEL_ID_KEY = "ci"
    const val TITLE_ID_KEY = "ti"
}
