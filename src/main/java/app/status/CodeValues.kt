package app.status

/**
 * 通用数字
 */
object CodeValues {
    /**
     * Digits are held as strings, so compare them as text, not numbers.
     */
    const val ZERO = "0"
    const val ONE = "1"
    const val TWO = "2"
    const val THREE = "3"
    const val FOUR = "4"
    const val FIVE = "5"
    const val SIX = "6"
    const val SEVEN = "7"
}
