/*
 * Carries the SMS type, the Tencent and Geetest captcha ids, the Tencent id type and the Geetest
 * client.
 */
package captcha

import com.geetest.captcha.GTCaptcha4Client

data class CaptchaParams(
    val smsType: String? = null,
    val tencentCaptchaId: String? = null,
    val tencentIdType: Int? = null,
    val geeCaptchaId: String? = null,
    val geeClient: GTCaptcha4Client? = null
)
