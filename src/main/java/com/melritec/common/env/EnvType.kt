package com.melritec.common.env

/**
 * The server environments a build can run against; [flag] is the number EnvConstants and the
 * saved settings use for it.
 */
enum class EnvType(val flag: Int) {
    ON_LINE(0),
    PRE_ONLINE(1),
    PRE_ONLINE2(2),
    CANARY(3),
    DEV(4),
    SIT(5),
    LTS_SIT(6),
    ALIYUN_DARK(7),
}
