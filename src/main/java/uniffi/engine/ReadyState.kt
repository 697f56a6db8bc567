package uniffi.engine

// 连接就绪状态
enum class ReadyState(val value: UByte) {
    /** 连接中 */
    OPENING(0u),
    /** 已打开，可读写 */
    OPEN(1u),
    /** 重连中 */
    RECONNECTING(2u),
    /** 已关闭 */
    CLOSED(3u);

    /**
     * Value is a one-byte wire code; it matches declaration order here.
     */
    companion object
}
