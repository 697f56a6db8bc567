/*
 * Chooses the next captcha provider while counting attempts. Each nextCaptchaProvider call under
 * the limit raises retryCount and returns Tencent for mainland or Google otherwise. Once a limit
 * is hit, it reports the reason and returns Geetest.
 */
package retry

import android.text.TextUtils
import captcha.CaptchaProvider
import captcha.CaptchaResultCode
import com.melritec.account.geetest.autoip.report.AutoIpReporter
import com.melritec.common.manager.ConfigManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * 统计验证重试次数，超限后回退到极验
 */
class RetryLimiter(private val maxRetry: Int = 3, private val maxGoogleLowScore: Int = 3) {
    private val retryCount = AtomicInteger(0)
    private val googleLowScoreCount = AtomicInteger(0)
    /**
     * The low-score fallback applies only when this config value matches, and the value is read
     * once at construction.
     */
    private val googleLowScoreEnabled: Boolean =
        TextUtils.equals(
            ConfigManager.getInstance().getFullUrl("admin_google_recaptcha_low_score"),
            "google_captcha_low_score_true"
        )



    private fun limitReached() : Boolean{
        if(googleLowScoreEnabled){
            if(googleLowScoreCount.get() >= maxGoogleLowScore) {
                AutoIpReporter.reportEvent(CaptchaResultCode.GOOGLE_LIMIT_REACHED, "google limit")
                return true
            }
        }

        if(retryCount.get() >= maxRetry){
            AutoIpReporter.reportEvent(CaptchaResultCode.RETRY_LIMIT_REACHED, "retry max count")
            return true
        }

        return false
    }

    fun incrementGoogleCount() :Int{
        return googleLowScoreCount.incrementAndGet()
    }

    fun nextCaptchaProvider(mainland: Boolean): CaptchaProvider {
        if (limitReached()) {
            return CaptchaProvider.GEETEST
        }
        // With maxRetry 3, calls one to three return Tencent or Google; the fourth sees 3 >= 3 and
        // switches to Geetest.
        retryCount.incrementAndGet()
        return if (mainland) CaptchaProvider.TENCENT else CaptchaProvider.GOOGLE
    }

    /**
     * Clears only the retry count; the Google low-score count is kept.
     */
    fun resetRetryCount(){
        retryCount.set(0)
    }


}
