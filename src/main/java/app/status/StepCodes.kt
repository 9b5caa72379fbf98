package app.status

/**
 * 步骤码
 */
object StepCodes {
    /**
     * 类型标识=0
     */
    const val ZERO = "0"

    /**
     * 类型标识=first
     */
    const val ONE = "1"

    /**
     * 类型标识=second
     */
    const val TWO = "2"

    /**
     * 类型标识=third
     */
    const val THREE = "3"
}
