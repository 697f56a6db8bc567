/*
 * Serves as an open, parcelable base for intraday settings. Its companion helpers remove values
 * from integer lists, and filterMOList drops IntradayDirectionSetting.MO only when the account
 * service reports options as enabled.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import kotlinx.parcelize.Parcelize

@Parcelize
open class IntradayBaseSetting : Parcelable {

    companion object {
        fun filterList(list: ArrayList<Int>, filerInt: Int?): ArrayList<Int> {
            if (filerInt == null) return list
            // The caller's list is mutated in place and returned, with every occurrence removed,
            // e.g. [1,2,1] with 1 gives [2]; a null filter returns it untouched.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == filerInt) iterator.remove()
            }
            return list
        }

        fun filterMOList(list: ArrayList<Int>): ArrayList<Int> {
            return if ((RouterTable.openAccountService().get() as AccountService).isOptionEnabled()) {
                filterList(list, IntradayDirectionSetting.MO)
            } else list
        }
    }
}
