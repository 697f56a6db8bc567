/*
 * Builds CaptchaParams from a JSON string of provider ids by reading its "tencent" and "geetest_4"
 * entries.
 */
package captcha

import com.geetest.captcha.GTCaptcha4Client
import com.melritec.core.uitls.JsonUtils

object CaptchaParamsFactory {
    @JvmStatic
    fun create(
        smsType: String?,
        captchaId: String?,
        idType: Int?,
        geeClient: GTCaptcha4Client
    ): CaptchaParams {
        val captchaIds = JsonUtils.jsonToMap(captchaId)
        // A null or empty map gives all-null params, so smsType, idType and geeClient are dropped
        // as well.
        if (captchaIds.isNullOrEmpty()) return CaptchaParams()
        val tencentId = captchaIds["tencent"]
        val geeId = captchaIds["geetest_4"]
        return CaptchaParams(smsType, tencentId, idType, geeId, geeClient)
    }
}
