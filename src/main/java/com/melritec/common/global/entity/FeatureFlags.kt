package com.melritec.common.global.entity

/**
 * The server's answer to a feature-flag query: each asked key with whether it is on (third-party
 * login platforms, for one).
 */
class FeatureFlags {
    var flags: Map<String, Boolean>? = null
}
