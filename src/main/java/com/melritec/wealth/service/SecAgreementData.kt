package com.melritec.wealth.service

import com.alibaba.fastjson.annotation.JSONField

/**
 * An agreement the wealth page asks the user to read, from the popup list of an account channel.
 * Disabled, already shown or expired agreements are not prompted.
 */
class SecAgreementData {
    @JSONField(name = "title")
    var title: String? = null

    @JSONField(name = "content")
    var content: String? = null

    @JSONField(name = "confirm_text")
    var confirmText: String? = null

    @JSONField(name = "link")
    var link: String? = null

    /**
     * A mandatory agreement cannot be closed; its dialog stays open after confirming.
     */
    @JSONField(name = "is_mandatory")
    var isMandatory: Boolean = false

    @JSONField(name = "enabled")
    var enabled: Boolean = false

    /**
     * Expiry time in seconds; 0 means it never expires.
     */
    @JSONField(name = "expire_at")
    var expireAt: Long = 0

    /**
     * Set locally once the dialog has been shown, confirmed or closed.
     */
    @JSONField(serialize = false, deserialize = false)
    var shown: Boolean = false

    fun isEnabled(): Boolean = enabled

    fun isHandled(): Boolean = shown

    fun isExpired(): Boolean = expireAt > 0 && System.currentTimeMillis() > expireAt * 1000
}
