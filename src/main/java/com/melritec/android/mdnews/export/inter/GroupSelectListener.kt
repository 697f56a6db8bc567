/*
 * Callback that StockGroupView accepts through setGroupListener to report a picked group ID.
 */
package com.melritec.android.mdnews.export.inter

interface GroupSelectListener {
    /**
     * @param groupId 当前选中的分组ID
     */
    fun onGroupSelected(groupId: String)
}
