/*
 * Produces a time-based one-time code from a shared secret, with HMAC-SHA1, a chosen code length
 * and a chosen period in seconds.
 */
package com.melritec.account.utils

import com.bastiaanjansen.otp.HMACAlgorithm
import com.bastiaanjansen.otp.HOTPGenerator
import com.bastiaanjansen.otp.TOTPGenerator
import java.time.Duration

object TotpGenerator {
    var secret: String = ""
    fun generateCode(secret: String, codeLen: Int = 6, seconds: Long): String {
        // The string's bytes are used directly as the HMAC key, with no Base32 decoding.
        val secretByteArray = secret.toByteArray()

        val totpBuilder =
            TOTPGenerator.Builder(secretByteArray)
        totpBuilder.withHOTPGenerator {
            configureBuilder(codeLen, it)
        }
        val totpDuration = Duration.ofSeconds(seconds)
        val totp = totpBuilder.withPeriod(totpDuration).build()

        // Any failure while computing the code yields an empty string rather than an exception.
        return try {
            totp.now()
        } catch (e: Throwable) {
            ""
        }
    }

    private fun configureBuilder(codeLen: Int, builder: HOTPGenerator.Builder) {
        builder.withPasswordLength(codeLen)
        builder.withAlgorithm(HMACAlgorithm.SHA1)
    }
}
