/*
 * Provides a fixed literal app key and secret, and passes the flag and both EnvValues unchanged to
 * EnvConfig.
 */
package com.melritec.common.env

abstract class DefaultEnvConfig(flag: EnvType, cnEnv: EnvValues, globalEnv: EnvValues) :
    EnvConfig(flag, cnEnv, globalEnv) {
    override fun getAppKey(): String {
        return ""
    }

    override fun getAppSecret(): String {
        return ""
    }
}
