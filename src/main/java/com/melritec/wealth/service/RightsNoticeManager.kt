/*
 * Shows at most one rights-issue notice dialog at a time for holdings whose counters have not
 * already been noticed today or suppressed permanently. Records live in a JSON object read once
 * from AppPreferences, shaped per account id as {"never": "A,B", "noticed": {"<date>": "C,D"}}.
 * The shared state goes from IDLE to PENDING when a dialog is claimed, and the dialog's checkbox
 * toggles it between PENDING and SUPPRESSED. Confirm or cancel then persists according to that
 * state and resets to IDLE, and dismissal also resets to IDLE.
 */
package com.melritec.wealth.service

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.mergeCounterIds
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import org.json.JSONObject
import app.account.AppPreferences

/**
 * 权益变动提示管理器
 * Manages the display of rights change notices to users
 */
class RightsNoticeManager {

    companion object {

        /**
         * Any value above STATE_IDLE means a notice is in progress and new requests are dropped.
         */
        private const val STATE_IDLE = 0
        private const val STATE_PENDING = 1
        private const val STATE_SUPPRESSED = 2

        /**
         * Guards the check-and-claim of state in showRightsNotice.
         */
        private val lock = Any()
        private var state = STATE_IDLE

        private val NEVER_KEY = "never"
        private val NOTICED_KEY = "noticed"

        // Cache stores both "never show again" and "no longer show today" sets
        private val noticeRecords: JSONObject = AppPreferences.getRightsCounterIds()

        /**
         * Requires a non-null context and at least one holding; the account id is taken from the
         * first holding only, and every rights counter is recorded under it.
         */
        fun showRightsNotice(context: Context?, holds: List<StockHold>, fragmentManager: FragmentManager) {
            if (context == null) return

            // Check if already showing or not in idle state
            if (state > STATE_IDLE) return

            // Validate holdings
            if (CollectionUtils.sizeOf(holds) < 1) return

            val accountAAID = holds[0].owner_aaid
            if (accountAAID.isNullOrEmpty()) return

            val rightsIssueCounters = mutableListOf<String>()

            // Collect rights issue stocks
            synchronized(lock) {
                // Proceed only if idle
                if (state > STATE_IDLE) return

                // Find counters with rights issues
                val allRightsCounters = holds
                    .filter { it.isRightsIssue() }
                    .map { it.counter_id }
                    .toList()

                if (allRightsCounters.isEmpty()) return

                // Filter out already notified counters
                val newRightsCounters = filterUnnotifiedCounters(allRightsCounters, accountAAID)
                if (newRightsCounters.isEmpty()) return

                rightsIssueCounters.addAll(newRightsCounters)
                // Setting PENDING while still holding the lock makes a concurrent caller return at
                // the state check.
                state = STATE_PENDING
            }

            // Check if corporate action module is available
            val wealthService = (RouterTable.openWealthService().route().provide() as WealthService)
            // When "corporate_action" is not supported, confirmText is passed as an empty string.
            val isCorporateActionAvailable = wealthService.isSupportCurrency("corporate_action")

            val title = context.getString(R.string.common_rights_notice)
            val content = context.getString(R.string.wealth_rights_notice_content)
            val cancelText = context.getString(R.string.common_i_know)
            val confirmText = if (isCorporateActionAvailable) context.getString(R.string.common_button_do) else ""
            val noMoreText = context.getString(R.string.common_donot_show_again)

            // Show notice dialog
            BaseSettingWarningView.newInstance(title, content, cancelText, confirmText,
                noMoreText, false, fragmentManager, RightsNoticeCallback(context, rightsIssueCounters, accountAAID))
                .setDismissListener {
                    // Dismissal resets to IDLE whether or not a callback already persisted.
                    state = STATE_IDLE
                }
        }

        /**
         * Filters out already notified counters
         */
        private fun filterUnnotifiedCounters(counters: List<String>, accountAAID: String): List<String> {
            val result = mutableListOf<String>()
            // An account with no record yet has every counter treated as new.
            val accountRecords = noticeRecords.optJSONObject(accountAAID) ?: run {
                result.addAll(counters)
                return result
            }

            val neverShowList = accountRecords.optString(NEVER_KEY, "")
            val todayRecords = accountRecords.optJSONObject(NOTICED_KEY) ?: JSONObject()
            // The daily list is looked up under today's formatted date, so counters stored under
            // earlier dates no longer match and reappear the next day.
            val todayList = todayRecords.optString(DateUtils.formatDate(System.currentTimeMillis()), "")

            // Example: never "A,B", today "C", counters [A,C,D] give [D]. An empty stored string
            // splits to [""], which matches no non-empty counter.
            counters.forEach { counter ->
                if (neverShowList.split(",").contains(counter)) return@forEach
                if (todayList.split(",").contains(counter)) return@forEach
                result.add(counter)
            }

            return result
        }

        /**
         * Saves notification state for counters
         */
        private fun persistCounters(counters: List<String>, accountAAID: String) {
            // Empty input only resets state; nothing is written.
            if (CollectionUtils.isEmpty(counters) || TextUtils.isEmpty(accountAAID)) {
                state = STATE_IDLE
                return
            }

            val accountRecords = noticeRecords.optJSONObject(accountAAID) ?: JSONObject()

            // The branch depends on state as last set by onCheckStateChanged; in any other state
            // (e.g. already IDLE) nothing is saved and state is left unchanged.
            when (state) {
                // User checked "don't show again" - add to never show list
                STATE_SUPPRESSED -> {
                    val neverShowList = accountRecords.optString(NEVER_KEY, "")
                    // An empty existing list is replaced by the counters as they are, without
                    // merging.
                    val updatedList = if (neverShowList.isEmpty()) counters else mergeCounterIds(counters, neverShowList)
                    accountRecords.put(NEVER_KEY, updatedList.joinToString(","))
                }

                // Normal flow - add to today's noticed list
                STATE_PENDING -> {
                    val todayRecords = accountRecords.optJSONObject(NOTICED_KEY) ?: JSONObject()
                    val todayKey = DateUtils.formatDate(System.currentTimeMillis())
                    val todayList = todayRecords.optString(todayKey, "")
                    val updatedList = if (todayList.isEmpty()) counters else mergeCounterIds(counters, todayList)
                    todayRecords.put(todayKey, updatedList.joinToString(","))
                    // Putting the object back is needed because todayRecords may have been newly
                    // created above.
                    accountRecords.put(NOTICED_KEY, todayRecords)
                }

                else -> return
            }

            // The whole in-memory object, including other accounts' records, is written back to
            // preferences.
            noticeRecords.put(accountAAID, accountRecords)
            AppPreferences.setRightsCounterIds(noticeRecords)
            state = STATE_IDLE
        }

        /**
         * Callback handler for rights notice dialog interactions
         */
        private class RightsNoticeCallback(
            private val context: Context?,
            private val createdCounters: List<String>,
            private val accountAAID: String
        ) : BaseSettingWarningView.SettingWarningCallback {

            /**
             * Opens the corporate action menu when a context exists, then records the counters
             * exactly as onCancel does.
             */
            override fun onConfirm(isChecked: Boolean) {
                // Open corporate action module if available
                context?.let { EntryMenuManager.openMenu("corporate_action") }
                persistCounters(createdCounters, accountAAID)
            }

            override fun onCheckStateChanged(isChecked: Boolean) {
                // Only this callback decides whether persistCounters writes to the permanent list
                // or today's list.
                state = if (isChecked) STATE_SUPPRESSED else STATE_PENDING
            }

            override fun onCancel() {
                persistCounters(createdCounters, accountAAID)
            }
        }
    }
}
