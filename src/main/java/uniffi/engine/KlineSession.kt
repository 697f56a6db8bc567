package uniffi.engine

// K 线交易时段
enum class KlineSession(val value: Int) {
    /** 只返回交易时段 */
    TRADING(0),
    /** 返回全部时段 */
    ALL(100),
    /** 正常加盘前盘后 */
    NORMAL_AND_PRE_POST(101),
    /** 正常加通宵盘 */
    NORMAL_AND_OVER_NIGHT(102);

    /**
     * Value is the wire code, not the ordinal: ALL jumps from 0 to 100.
     */
    companion object
}
