/*
 * Shows a bottom sheet with two choices, every Monday or after one week, which behave like a radio
 * pair. Each row tap selects that row and its check box and clears the other. Confirm stores
 * "week" or "monday" through the account service's setGroup, based on which row is selected, and
 * then dismisses. The starting selection comes from refreshSelection, which compares getAccountId
 * with the same two strings.
 */
package com.melritec.watchlist.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.router.RouterTable
import com.melritec.watchlist.R

class OptionClearBottomDialog : BottomSheetDialogFragment() {
    /**
     * The selection is held in the rows' isSelected state. The check boxes only mirror it, and
     * confirm reads only the rows.
     */
    var everyMondayCheckBox: CheckBox? = null
    var afterOneWeekCheckBox: CheckBox? = null
    var everyMondayRow: View? = null
    var afterOneWeekRow: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.layout_option_clear_dialog, container)
        initView(rootView!!)
        return rootView
    }

    private fun initView(rootView: View) {
        rootView.apply {
            findViewById<View>(R.id.iv_close).apply {
                setOnClickListener {
                    dismiss()
                }
            }
            everyMondayCheckBox = findViewById<CheckBox>(R.id.cb_every_monday)
            afterOneWeekCheckBox = findViewById<CheckBox>(R.id.cb_after_one_week)

            // The rows are looked up below this listener, which works because it reads them only
            // when tapped. Week is tested first. If neither row is selected, nothing is stored and
            // the sheet still closes.
            findViewById<View>(R.id.tv_confirm)?.apply {
                setOnClickListener {
                    if(afterOneWeekRow?.isSelected == true){
                        RouterTable.openAccountService().provider().get()!!.setGroup("week")
                    }else if(everyMondayRow?.isSelected ==true){
                        RouterTable.openAccountService().provider().get()!!.setGroup("monday")
                    }
                    dismiss()
                }
            }
            everyMondayRow = findViewById<View>(R.id.rl_every_monday)
            afterOneWeekRow = findViewById<View>(R.id.rl_after_one_week)

            // Each tap selects this row and its box and clears the other pair, so at most one row
            // is selected after any tap.
            afterOneWeekRow?.apply {
                setOnClickListener {
                    everyMondayRow?.isSelected = false
                    everyMondayCheckBox?.isChecked = false
                    afterOneWeekRow?.isSelected = true
                    afterOneWeekCheckBox?.isChecked = true
                }
            }

            everyMondayRow?.apply {
                setOnClickListener {
                    everyMondayRow?.isSelected = true
                    everyMondayCheckBox?.isChecked = true
                    afterOneWeekRow?.isSelected = false
                    afterOneWeekCheckBox?.isChecked = false
                }
            }
            // This must run after the rows and boxes are found, or its null-safe calls would
            // update nothing.
            refreshSelection()
        }
    }

    /**
     * Example: if getAccountId returns "week", the week row is selected and checked and Monday is
     * cleared. Any value other than the two strings clears both rows, so confirm stores nothing
     * until a row is tapped. The !! throws if the provider yields null.
     */
    private fun refreshSelection() {

        everyMondayRow?.isSelected = TextUtils.equals(RouterTable.openAccountService().provider().get()!!
            .getAccountId(), "monday")
        everyMondayCheckBox?.isChecked = TextUtils.equals(RouterTable.openAccountService().provider().get()!!
            .getAccountId(), "monday")

        afterOneWeekRow?.isSelected = TextUtils.equals(RouterTable.openAccountService().provider().get()!!
            .getAccountId(), "week")
        afterOneWeekCheckBox?.isChecked = TextUtils.equals(RouterTable.openAccountService().provider().get()!!
            .getAccountId(), "week")
    }
}
