/*
 * Carries an account change made of a channel, an aaid and nested account data, all nullable and
 * read back through plain getters.
 */
package account

import android.text.TextUtils

data class WSAccountChangeEvent(val account_channel: String?, val aaid: String?, val account: AccountData?) {
    fun getAaidValue(): String? {
        return aaid
    }

    fun getAccountValue(): AccountData? {
        return account
    }

    fun getAccountChannelValue(): String? {
        return account_channel
    }

    fun isValid(): Boolean {
        // Null and zero-length strings both fail, and a missing account fails too.
        return !TextUtils.isEmpty(account_channel) && !TextUtils.isEmpty(aaid) && account != null
    }
}
