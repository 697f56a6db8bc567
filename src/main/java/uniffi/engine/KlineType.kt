package uniffi.engine

// K 线周期
enum class KlineType(val value: UShort) {
    /** 1 分钟 */
    PER_MINUTE(1u),
    /** 2 分钟 */
    PER2_MINUTE(2u),
    /** 3 分钟 */
    PER3_MINUTE(3u),
    /** 5 分钟 */
    PER5_MINUTE(5u),
    /** 10 分钟 */
    PER10_MINUTE(10u),
    /** 15 分钟 */
    PER15_MINUTE(15u),
    /** 20 分钟 */
    PER20_MINUTE(20u),
    /** 30 分钟 */
    PER30_MINUTE(30u),
    /** 45 分钟 */
    PER45_MINUTE(45u),
    /** 60 分钟 */
    PER60_MINUTE(60u),
    /** 2 小时 */
    PER120_MINUTE(120u),
    /** 3 小时 */
    PER180_MINUTE(180u),
    /** 4 小时 */
    PER240_MINUTE(240u),
    /** 日 */
    PER_DAY(1000u),
    /** 周 */
    PER_WEEK(2000u),
    /** 月 */
    PER_MONTH(3000u),
    /** 季 */
    PER_QUARTER(3500u),
    /** 年 */
    PER_YEAR(4000u);

    /**
     * Values are minutes up to 240; daily and longer periods use separate codes from 1000 upward,
     * not minute counts.
     */
    companion object
}
