package app.status

/**
 * 开关状态
 */
object SwitchValues {
    /**
     * String codes, so "1" never equals the Int 1 when compared.
     */
    const val ONE = "1"
    const val TWO = "2"
}
