/*
 * Reads the test app key and secret from string resources through the context held by
 * AppContextHolder, and passes the flag and both EnvValues straight to EnvConfig.
 */
package com.melritec.common.env

import com.melritec.common.R
import appcontext.AppContextHolder

abstract class TestEnvConfig(flag: EnvType, cnEnv: EnvValues, globalEnv: EnvValues) :
    EnvConfig(flag, cnEnv, globalEnv) {
    override fun getAppKey(): String {
        return AppContextHolder.getAppContext().getString(R.string.test_app_key)
    }

    override fun getAppSecret(): String {
        return AppContextHolder.getAppContext().getString(R.string.test_app_secret)
    }
}
