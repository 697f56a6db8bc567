package com.melritec.common.env

abstract class EnvConfig(
    var flag: EnvType,
    var cnEnv: EnvValues,
    var globalEnv: EnvValues
) {

    /**
     * Returns true only when both configs share a flag and some cnEnv or globalEnv key of this
     * config maps to a different value in the other; null input gives false.
     */
    fun differsFrom(otherData: EnvConfig?): Boolean {
        if (otherData == null) {
            return false
        }

        // Check if the flag is different; configs with different flags are not compared
        if (flag != otherData.flag) {
            return false
        }

        // Check cnEnv values
        for ((key, value) in cnEnv.envMap()) {
            // Only keys of this config are checked, so a key present only in otherData does not
            // count as a difference.
            if (value != otherData.cnEnv.envMap()[key]) {
                return true
            }
        }

        // Check globalEnv values
        for ((key, value) in globalEnv.envMap()) {
            if (value != otherData.globalEnv.envMap()[key]) {
                return true
            }
        }

        // If flag, cnEnv, and globalEnv are all the same
        return false
    }

    open fun getName(): String {
        return ""
    }

    abstract fun getAppKey(): String
    abstract fun getAppSecret(): String
}
