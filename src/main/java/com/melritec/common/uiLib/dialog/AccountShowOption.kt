/*
 * Holds a parcelable set of display flags and a button text for a dialog. The private constructor
 * means instances come only from the companion's chained setters and build(). Each setter writes
 * one companion field and returns the companion so calls can be chained, and build() copies the
 * current fields into a new instance. Any value a caller does not set is whatever the previous
 * caller left.
 */
package com.melritec.common.uiLib.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountShowOption private constructor(
        val showUnOpen: Boolean,
        val showUnTradeTip: Boolean,
        val switchAccount: Boolean = true,
        val canOpenMore: Boolean,
        val buttonText: String = "",
        val ignoreAccountStatus: Boolean = false,
        val isFromDca: Boolean = false
) : Parcelable {

    // The companion acts as a builder; its settings are shared and kept between builds.
    companion object {
        private var defaultShowUnOpen: Boolean = false
        private var defaultShowUnTradeTip: Boolean = false
        private var defaultSwitchAccount: Boolean = true
        private var defaultCanOpenMore: Boolean = false
        private var defaultButtonText: String = ""
        private var defaultIgnoreAccountStatus = false
        private var defaultIsFromDca: Boolean = false

        fun setShowUnOpen(showUnOpen: Boolean): Companion {
            defaultShowUnOpen = showUnOpen
            return this
        }
        fun setShowUnTradeTip(showUnTradeTip: Boolean): Companion {
            defaultShowUnTradeTip = showUnTradeTip
            return this
        }
        fun setSwitchAccount(switchAccount: Boolean): Companion {
            defaultSwitchAccount = switchAccount
            return this
        }
        fun setCanOpenMore(canOpenMore: Boolean): Companion {
            defaultCanOpenMore = canOpenMore
            return this
        }
        fun setButtonText(buttonText: String?): Companion {
            // A null argument keeps the previous text instead of clearing it: setButtonText("OK")
            // followed by setButtonText(null) still builds with "OK".
            buttonText?.let { defaultButtonText = buttonText }
            return this
        }
        fun setIgnoreAccountStatus(ignoreAccountStatus: Boolean): Companion {
            defaultIgnoreAccountStatus = ignoreAccountStatus
            return this
        }

        fun setIsFromDca(isFromDca: Boolean): Companion {
            defaultIsFromDca = isFromDca
            return this
        }

        /**
         * Passes all seven fields by position in the constructor's order, so the constructor's
         * defaults never apply here, and reordering those same-typed booleans would silently swap
         * their meanings.
         */
        fun build(): AccountShowOption = AccountShowOption(
                defaultShowUnOpen,
                defaultShowUnTradeTip,
                defaultSwitchAccount,
                defaultCanOpenMore,
                defaultButtonText,
                defaultIgnoreAccountStatus,
            defaultIsFromDca
        )
    }
}
