/*
 * Maps smsType to a GeetestAction: null, empty or Google's name give Google, Geetest's name gives
 * Geetest, and any other value gives Custom.
 */
package captcha

import com.melritec.account.geetest.GoogleRecaptchaManager.GeetestAction

fun CaptchaParams.googleAction(): GeetestAction = when {
    smsType.isNullOrEmpty() -> GeetestAction.Google
    smsType == GeetestAction.Google.name -> GeetestAction.Google
    smsType == GeetestAction.Geetest.name -> GeetestAction.Geetest
    else -> GeetestAction.Custom(smsType)
}
