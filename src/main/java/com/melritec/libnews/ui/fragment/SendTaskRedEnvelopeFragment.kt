/*
 * Builds the form for sending a red envelope in a live session. The user types a total amount and
 * a count on an in-app numeric keyboard, picks a split mode, an optional task and an optional
 * scheduled send time, then presses pay. Text watchers on both fields clean up the input and call
 * sendMsg. sendMsg checks the amount, the count and the per-envelope average, pushes an error code
 * into the activity-scoped RedEnvelopeViewModel, recolors the fields and turns the pay button on
 * or off. Arguments arrive through the Factory bundle and are read in initParams before initViews
 * uses them. Pay builds a JSON body with the amount in cents, posts it through NewsApi and, on
 * success, opens PayDialogFragment.
 */
package com.melritec.libnews.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.TradePickerUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.FragSendRedEnvelopeTaskBinding
import com.melritec.libnews.entity.RedEnvelopeModel
import com.melritec.libnews.ui.pay.PayDialogFragment
import com.melritec.libnews.utils.RedEnvelopeTimeUtil
import com.melritec.libnews.viewmodel.RedEnvelopeViewModel
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import java.math.BigDecimal
import java.util.Calendar
import kotlin.jvm.internal.Ref
import skin.support.content.res.SkinCompatResources
import app.news.api.NewsApi
import callback.RequestCallback2

/**
 * Keeps the form state in mutable fields (split index, task index, chosen time, expiry flag). The
 * dialogs and listeners write these fields, and the pay handler reads them when it builds the
 * request.
 */
class SendTaskRedEnvelopeFragment : MBaseFragment<FragSendRedEnvelopeTaskBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frag_send_red_envelope_task
    }

    /**
     * The view model comes from the activity scope, so other screens that use the same activity
     * share inputError. When the code turns back to NO_ERROR, position 3 falls into the else
     * branch of updateInputColor and resets all six amount and count views to the normal color.
     */
    override fun initDataBinding() {
        viewModel = getActivityViewModel(RedEnvelopeViewModel::class.java)
        viewModel?.inputError?.observe(this, Observer<Int> {
            if (it == RedEnvelopeViewModel.NO_ERROR) {
                updateInputColor(3, false)
            }
        })

    }

    /**
     * The keys must match those written by Factory.create. startedAt and publishedAt use !!, so a
     * missing bundle throws here.
     */
    override fun initParams(arguments: Bundle?) {
        liveId = arguments?.getString("liveId", "").toString()
        payerType = arguments?.getInt("payerType")
        redEnvelopeType = arguments?.getInt("redEnvelopeType")
        startedAt = arguments?.getLong("startedAt")!!
        // The bundled value is scaled by 1000, so 1,500 becomes 1,500,000. It is stored in the
        // millisecond form that showTimePicker passes to RedEnvelopeTimeUtil.
        publishedAt = arguments?.getLong("publishedAt")!!.times(1000)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        mBinding.viewKeyboard.setBgColor(R.color.bg_color)
        // The task row shows for any type other than 0, but the pay handler adds a tasks array
        // only when the type is exactly 1.
        if (redEnvelopeType == 0) {
            mBinding.llTask.visibility = View.GONE
        } else {
            mBinding.llTask.visibility = View.VISIBLE
        }
        // The keyboard helper is created here and stays null before initViews, so every use goes
        // through a safe call. It starts hidden and limited to numeric input.
        keyboard = KeyboardUtil(activity, mBinding.viewKeyboard)
        keyboard?.hideKeyboard()
        keyboard?.setInputType("num")
        keyboard?.setListener(object : KeyboardActionListener {
            override fun onDone(text: String) {
                hideKeyboard()
            }

            override fun onHide(text: String) {
                hideKeyboard()
            }

            override fun onClean() {

            }

        })
        // In English the count unit label is blank, while other languages show the unit string.
        if (LanguageUtils.isEnglish()) {
            mBinding.tvTotalNumberUnit.text = ""
        } else {
            mBinding.tvTotalNumberUnit.text = resources.getString(R.string.news_red_envelopes_unit_number)
        }

        // The system soft keyboard is turned off for both fields, so text reaches them only
        // through the custom keyboard view.
        disableSoftInput(mBinding.etTotalAmount)
        disableSoftInput(mBinding.etTotalNumber)
        // Both the amount watcher and TotalNumberWatcher write this shared holder before their
        // checks, so it holds the parsed value of whichever field changed last.
        val d = Ref.DoubleRef()
        // Returning false lets the EditText still handle the touch itself (focus, cursor) after
        // the custom keyboard is shown.
        mBinding.etTotalAmount.setOnTouchListener { _, _ ->
            showKeyboard(mBinding.etTotalAmount)
            false
        }
        mBinding.etTotalNumber.setOnTouchListener { _, _ ->
            showKeyboard(mBinding.etTotalNumber)
            false
        }
        mBinding.etTotalAmount.addTextChangedListener(object : TextWatcher {
            var lastText: String? = ""
            // Set in onTextChanged and read first in afterTextChanged, so one text change can skip
            // all cleanup and validation.
            var ignoreChange = false
            override fun afterTextChanged(s: Editable?) {

                if (ignoreChange) {
                    return
                }

                val amount = s.toString()
                // The raw text is parsed before any cleanup, so the checks below compare the
                // numeric value of what was typed; for example, "05" gives 5.0.
                d.element = if (StringHelper2.isEmpty(amount)) 0.0 else NumberUtils.parseDouble(amount)

                // Calling setText fires this watcher again with "", and that nested pass runs
                // sendMsg. Returning here avoids a second validation.
                if (amount.startsWith(".")) {
                    mBinding.etTotalAmount.setText("")
                    return
                }

                // A doubled trailing dot is cut back to one: "12.." becomes "12." with the cursor
                // at the end.
                if (amount.endsWith("..")) {
                    val substring1 = amount.substring(0, amount.length - 1)
                    mBinding.etTotalAmount.setText(substring1)
                    mBinding.etTotalAmount.setSelection(substring1.length)
                    return
                }

                // At most two decimal places
                if (amount.contains(".")) {
                    // contains(".") guarantees at least two parts, so split[1] exists. "1.2.3"
                    // gives three parts and clears the field, while "12.345" is cut to "12.34".
                    val split = amount.split(".")
                    if (split.size > 2) {
                        mBinding.etTotalAmount.setText("")
                        return
                    }
                    if (split[1].length > 2) {
                        val substring = split[1].subSequence(0, 2)
                        val text = "${split[0]}.$substring"
                        mBinding.etTotalAmount.setText(text)
                        mBinding.etTotalAmount.setSelection(text.length)
                        return
                    }
                }
                // A leading zero on a value of at least 1 is dropped: "05" becomes "5". There is
                // no return, so both the nested pass and this one reach sendMsg.
                if (d.element >= 1 && amount.startsWith("0")) {
                    val substring = amount.substring(1)
                    mBinding.etTotalAmount.setText(substring)
                    mBinding.etTotalAmount.setSelection(mBinding.etTotalAmount.length())
                }
                // Extra zeros with a zero value collapse: "00" becomes "0". "0.5" and "0.0" are
                // kept because they contain a dot.
                if (d.element == 0.0 && amount.startsWith("0") && amount.length > 1 && !amount.contains(".")) {
                    val substring = amount.substring(1)
                    mBinding.etTotalAmount.setText(substring)
                    mBinding.etTotalAmount.setSelection(mBinding.etTotalAmount.length())
                }
                // Position 0 tells sendMsg to recolor only the amount row, though both fields are
                // still checked.
                sendMsg(0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both reads see the same text, so the flag is true only when the whole field is
                // exactly ".". In that case afterTextChanged returns before the leading-dot check
                // and before sendMsg.
                ignoreChange = mBinding.etTotalAmount.text.toString().contains(".") && s.toString() == "."
            }

        })
        // Shares d with the amount watcher and passes the fragment so the watcher can reach
        // mBinding and sendMsg.
        mBinding.etTotalNumber.addTextChangedListener(TotalNumberWatcher(d, this))
        mBinding.llTotalAllocation.setOnClickListener {
            hideKeyboard()
            showAllocationDialog()
        }
        // Turning scheduling off clears activatedAt and the expiry flag, restores the placeholder
        // label and checks the form again. Turning it on only shows the row, and pay then forces a
        // time pick while activatedAt is still 0.
        mBinding.itemSendOntime.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            hideKeyboard()
            updateSendTimeColor(false)
            mBinding.llSendOntime.visibility = if (isChecked) View.VISIBLE else View.GONE
            mBinding.vSendOntime.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) {
                activatedAt = 0L
                sendTimeExpired = false
                sendMsg(0)
                mBinding.tvTime.text = resources.getString(R.string.news_red_envelopes_send_time_setting)
            }
        }
        // The countdown switch only toggles the tip row here. At submit its state becomes
        // display_type 2 when on and 1 when off.
        mBinding.itemCountdown.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            hideKeyboard()
            mBinding.llCountdownTip.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        mBinding.itemCountdown.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            hideKeyboard()
            mBinding.llCountdownTip.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        mBinding.tvTask.setOnClickListener {
            hideKeyboard()
            showTaskTypeDialog()
        }
        mBinding.llSendOntime.setOnClickListener {
            hideKeyboard()
            showTimePicker()
        }
        // Taps are throttled. The checks run in order: scheduled with no time opens the picker, an
        // empty amount opens the keyboard on the amount, an empty count opens it on the count, and
        // otherwise the request is built.
        mBinding.rbPay.setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                when {
                    mBinding.itemSendOntime.switch.isChecked && activatedAt == 0L -> {
                        hideKeyboard()
                        showTimePicker()
                        return@setOnClickListener
                    }
                    mBinding.etTotalAmount.text.isEmpty() -> {
                        showKeyboard(mBinding.etTotalAmount)
                        return@setOnClickListener
                    }
                    mBinding.etTotalNumber.text.isEmpty() -> {
                        showKeyboard(mBinding.etTotalNumber)
                        return@setOnClickListener
                    }
                    else -> {
                        // balance holds the etTotalAmount text, and totalAmount holds the
                        // etTotalNumber text, which is sent as count.
                        val balance = mBinding.etTotalAmount.text.toString().trim()
                        val totalAmount = mBinding.etTotalNumber.text.toString().trim()
                        val obj1 = JSONObject()
                        obj1["payer_type"] = payerType
                        obj1["live_id"] = liveId
                        obj1["count"] = NumberUtils.parseInt(totalAmount)
                        // Dialog positions start at 0, so the server value starts at 1: average
                        // (0) is sent as 1 and luck (1) as 2.
                        obj1["split_type"] = splitType+1
                        obj1["display_type"] = if (mBinding.itemCountdown.switch.isChecked) {
                            2
                        } else {
                            1
                        }
                        obj1["activate_type"] = if (!mBinding.itemSendOntime.switch.isChecked) {
                            1
                        } else {
                            2
                        }
                        // activatedAt is kept in milliseconds and sent in seconds; it is left out
                        // when no time was picked.
                        if (activatedAt != 0L) obj1["activated_at"] = activatedAt / 1000
                        // The amount is sent in cents, so "12.34" is sent as 1234.
                        obj1["balance"] = (balance.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(100)).toLong()

                        // Adds a one-item tasks array whose kind comes from taskKinds by the
                        // dialog index; for example, taskType 2 sends "book_live".
                        if (redEnvelopeType != null && redEnvelopeType == 1) {
                            val obj2 = JSONArray()
                            val taskObj3 = JSONObject()
                            taskObj3["kind"] = taskKinds[taskType]
                            obj2.add(taskObj3)
                            obj1["tasks"] = obj2
                        }

                        // The JSON object is turned into text and back into a Map, because that is
                        // the form createRedEnvelope takes.
                        sendRedEnvelope(JsonUtils.toMap(JsonUtils.toJson(obj1)))
                    }
                }
            }
        }
        // Scheduling is hidden when more than 30 days separate startedAt and the current time.
        if (DateUtils.daysBetween(startedAt, System.currentTimeMillis()) > 30) {
            mBinding.itemSendOntime.visibility=View.GONE
        }

    }

    /**
     * The order matches the five items added in showTaskTypeDialog, so the picked position indexes
     * this array directly.
     */
    private val taskKinds = arrayOf("message", "question", "book_live", "follow_teacher", "share_live")

    /**
     * Set when the picked time is already past and cleared when scheduling is turned off. While
     * true, sendMsg keeps the pay button disabled.
     */
    private var sendTimeExpired: Boolean = false

    /**
     * Hides both the keyboard host view and the helper's own state.
     */
    private fun hideKeyboard() {
        mBinding.viewKeyboard.visibility = View.GONE
        keyboard?.hideKeyboard()
    }

    private fun disableSoftInput(mEditText: EditText) {
        mEditText.setShowSoftInputOnFocus(false)
    }

    private var keyboard: KeyboardUtil? = null
    /**
     * Holds the allocation dialog position: 0 for average, 1 for luck.
     */
    private var splitType = 0
    private var taskType = 0
    private var redEnvelopeType: Int? = 0

    /**
     * Binds the helper to the given field before showing it, so key presses go to that field.
     */
    private fun showKeyboard(editText: EditText) {
        mBinding.viewKeyboard.visibility = View.VISIBLE
        keyboard?.bindEditText(editText)
        keyboard?.show()
    }

    /**
     * A null result is not checked, so its fields reach PayDialogFragment as null. The pay dialog
     * is shown on the parent fragment manager.
     */
    private fun sendRedEnvelope(json: Map<String, Any>) {
        NewsApi.api.createRedEnvelope(json).bindLifecycle(this).enqueue(object : RequestCallback2<RedEnvelopeModel> {
            override fun onReqSuccess(result: RedEnvelopeModel?) {
                PayDialogFragment.newInstance(result?.balance_berry, result?.red_envelope_id, "red_envelope")
                        .show(parentFragmentManager)
            }

            override fun onReqFailed(code: Int, message: String?) {
                // The chosen send time has already passed
                if (code == 1901506) {
                    // For this code, an error toast shows for three seconds and the send-time row
                    // is recolored; all other failures show the server message instead.
                    ToastUtils.showIconToastDrawable(getString(R.string.news_red_envelopes_error_tip), R.mipmap.error_tip, 3000)
                    updateSendTimeColor(true)
                    return
                }
                ToastUtils.showToast(message)
            }
        })
    }

    /**
     * Sets clickability together with the look: brand colors when on, line and tertiary text
     * colors when off.
     */
    private fun setSendButtonClickable(isClickable: Boolean) {
        mBinding.rbPay.isClickable = isClickable
        if (isClickable) {
            mBinding.rbPay.setBgColorRes(R.color.brand_100)
            mBinding.rbPay.setTextColor(SkinCompatResources.getColor(context, R.color.white))
            return
        }
        mBinding.rbPay.setBgColorRes(R.color.line_color)
        mBinding.rbPay.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
    }

    /**
     * Position 0 colors the amount row and position 1 the count row. Any other position resets all
     * six views to normal no matter what hasError is.
     */
    private fun updateInputColor(position: Int, hasError: Boolean) {
        val color = SkinCompatResources.getColor(context,
                if (hasError) R.color.color_orange_100 else R.color.text_color_1
        )
        when (position) {
            0 -> {
                mBinding.etTotalAmount.setTextColor(color)
                mBinding.tvTotalAmount.setTextColor(color)
                mBinding.tvTotalAmountUnit.setTextColor(color)
            }
            1 -> {
                mBinding.tvTotalNumber.setTextColor(color)
                mBinding.etTotalNumber.setTextColor(color)
                mBinding.tvTotalNumberUnit.setTextColor(color)
            }
            else -> {
                mBinding.tvTotalNumber.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.etTotalNumber.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.tvTotalNumberUnit.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.etTotalAmount.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.tvTotalAmount.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.tvTotalAmountUnit.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            }
        }
    }

    /**
     * The error color is used only while the scheduled-time row is visible; in every other case
     * both labels go back to normal.
     */
    private fun updateSendTimeColor(isError: Boolean) {
        if (isError && mBinding.llSendOntime.visibility == View.VISIBLE) {
            mBinding.tvSendDesc.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_50))
            mBinding.tvTime.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_50))
            return
        }
        mBinding.tvSendDesc.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        mBinding.tvTime.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
    }

    /**
     * Cancel leaves splitType unchanged. A pick stores the position and updates the label, and the
     * value is sent at submit as splitType+1.
     */
    private fun showAllocationDialog() {
        context?.let { AlertBottomSheetDialog.Builder(it) }?.apply {
            setCancelText(getString(R.string.comm_cancel))
            setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            addColoredItem(getString(R.string.news_red_envelopes_allocation_avg), SkinCompatResources.getColor(context, R.color.link_text_color))
            addColoredItem(getString(R.string.news_red_envelopes_allocation_luck), SkinCompatResources.getColor(context, R.color.link_text_color))
        }?.createWithItemClickListener { _, _, position ->
            splitType = position
            if (position == 0) mBinding.tvAllocation.text = getString(R.string.news_red_envelopes_allocation_avg)
            else mBinding.tvAllocation.text = getString(R.string.news_red_envelopes_allocation_luck)
        }?.show(childFragmentManager)
    }

    /**
     * Adds the five items in the same order as taskKinds, so position maps directly to the task
     * kind and to the label set below.
     */
    private fun showTaskTypeDialog() {
        context?.let { AlertBottomSheetDialog.Builder(it) }?.apply {
            setCancelText(getString(R.string.comm_cancel))
            setTitleColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            setTitle(getString(R.string.news_red_envelopes_task_title))
            setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            addColoredItem(getString(R.string.news_red_envelopes_task_people_say), SkinCompatResources.getColor(context, R.color.link_text_color))
            addColoredItem(getString(R.string.news_red_envelopes_task_people_ask), SkinCompatResources.getColor(context, R.color.link_text_color))
            addColoredItem(getString(R.string.news_red_envelopes_task_book_live), SkinCompatResources.getColor(context, R.color.link_text_color))
            addColoredItem(getString(R.string.news_red_envelopes_task_alert_live), SkinCompatResources.getColor(context, R.color.link_text_color))
            addColoredItem(getString(R.string.news_red_envelopes_task_share_live), SkinCompatResources.getColor(context, R.color.link_text_color))
        }?.createWithItemClickListener { _, _, position ->
            taskType = position
            when (position) {
                0 -> mBinding.tvTask.text = getString(R.string.news_red_envelopes_task_people_say)
                1 -> mBinding.tvTask.text = getString(R.string.news_red_envelopes_task_people_ask)
                2 -> mBinding.tvTask.text = getString(R.string.news_red_envelopes_task_book_live)
                3 -> mBinding.tvTask.text = getString(R.string.news_red_envelopes_task_alert_live)
                else -> mBinding.tvTask.text = getString(R.string.news_red_envelopes_task_share_live)
            }
        }?.show(childFragmentManager)
    }

    /**
     * These hold the last picked values. They are empty until the first pick and then become the
     * picker's starting selection.
     */
    var date: String = ""
    var hour = ""
    var minute = ""

    /**
     * minMax.first holds the date labels and minMax.second holds their years by the same index.
     * With no earlier pick, the picker starts on the first date (or "" when the list is empty) and
     * the current time padded to two digits, so 9:05 becomes "09" and "05".
     */
    private fun showTimePicker() {
        val minMax = RedEnvelopeTimeUtil.buildRedEnvelopeDates(publishedAt, startedAt)
        val hourS = RedEnvelopeTimeUtil.getHourOptions()
        val minuteS = RedEnvelopeTimeUtil.getMinuteOptions()
        val dateSelect = if (!CollectionUtils.isEmpty(minMax.first)) minMax.first.get(0)else ""
        Calendar.getInstance().apply {
            year = get(Calendar.YEAR)
            val hr = get(Calendar.HOUR_OF_DAY).toString()
            val hourSelect = if (hr.length < 2) "0$hr" else hr
            var mn = get(Calendar.MINUTE).toString()
            val minuteSelect = if (mn.length < 2) "0$mn" else mn

            TradePickerUtils.showLinkedPicker(context,
                    getString(R.string.news_red_envelopes_setting_time),
                    getString(R.string.comm_done),
                    minMax.first,
                    if (TextUtils.isEmpty(date)) dateSelect else date,
                    hourS,
                    if (TextUtils.isEmpty(hour)) hourSelect else hour,
                    minuteS,
                    if (TextUtils.isEmpty(minute)) minuteSelect else minute
            ) { options1, options2, options3, _ ->
                date = minMax.first[options1]
                // The year comes from the parallel list, so a date label can be turned into a full
                // timestamp.
                year = minMax.second[options1]
                hour = hourS[options2]
                minute = minuteS[options3]

                // The result is compared with currentTimeMillis below and divided by 1000 at
                // submit, so it is handled as milliseconds.
                activatedAt = RedEnvelopeTimeUtil.parseRedEnvelopeTime(year, date, hour, minute)
                mBinding.tvTime.text = RedEnvelopeTimeUtil.formatTime(date, hour, minute)
                val curTime = System.currentTimeMillis()
                // A past time shows a toast, colors the row as an error and checks both fields
                // again, so the pay button turns off.
                sendTimeExpired = activatedAt < curTime
                if (sendTimeExpired) {
                    ToastUtils.showIconToastDrawable(getString(R.string.news_red_envelopes_error_tip), R.mipmap.error_tip, 3000)
                }
                updateSendTimeColor(sendTimeExpired)
                sendMsg(0)
                sendMsg(1)
            }
        }
    }

    var year = 0
    private var liveId = ""
    private var payerType: Int? = 1

    /**
     * Both fields are checked on every call, and position only picks which row is recolored. Error
     * codes are set one after another, so when both fields fail, the count code is the one written
     * last.
     */
    private fun sendMsg(position: Int) {
        val amount = mBinding.etTotalAmount.text.toString().trim()
        val totalAmount = mBinding.etTotalNumber.text.toString().trim()
        // The preview shows "0.00" when the amount is empty and the formatted amount otherwise,
        // followed by a space.
        mBinding.tvShowAmount.text = "${if (TextUtils.isEmpty(amount)) "0.00" else AmountFormatUtils.format(amount)} "
        val am = NumberUtils.parseFloat(amount)
        var hasCountError = false
        var hasError: Boolean
        if (!TextUtils.isEmpty(amount)) {
            val amountValue = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // The amount must be from 0.01 to 2000. Text that does not parse becomes zero and so
            // counts as too small.
            if (amountValue > BigDecimal("2000")) {
                viewModel?.inputError?.setValue(RedEnvelopeViewModel.AMOUNT_TOO_LARGE)
                hasError = true
            } else {
                hasError = amountValue < BigDecimal("0.01")
                if (hasError) {
                    viewModel?.inputError?.setValue(RedEnvelopeViewModel.AMOUNT_TOO_SMALL)
                }
            }
        } else {
            hasError = false
        }
        if (position == 0) updateInputColor(0, hasError)

        if (!TextUtils.isEmpty(totalAmount)) {
            val tt = NumberUtils.parseFloat(totalAmount)
            // The count must be above 0 and at most 500, so "0" and "501" are both out of range.
            hasCountError = BigDecimal(totalAmount) > BigDecimal("500") || BigDecimal(totalAmount) <= BigDecimal("0")
            if (hasCountError) {
                viewModel?.inputError?.setValue(RedEnvelopeViewModel.COUNT_OUT_OF_RANGE)
            } else {
                // The zero check guards the division. For example, 1.00 over 200 envelopes gives
                // 0.005, which sets AVERAGE_TOO_SMALL, while 10 over 500 gives 0.02 and passes.
                if (!TextUtils.isEmpty(amount) && tt != 0f) {
                    if (am / tt < 0.01f) {
                        hasCountError = true
                        viewModel?.inputError?.setValue(RedEnvelopeViewModel.AVERAGE_TOO_SMALL)
                    }
                }
            }
        }
        if (position == 1) updateInputColor(1, hasCountError)

        // NO_ERROR is written only when both checks pass, and the observer in initDataBinding then
        // resets every color.
        if (!(hasCountError || hasError)) {
            viewModel?.inputError?.setValue(RedEnvelopeViewModel.NO_ERROR)
        }

        // Pay also stays off when either field is empty or the chosen time has passed, even if no
        // error code is set.
        val disable = hasCountError || hasError || TextUtils.isEmpty(amount) ||
                TextUtils.isEmpty(totalAmount) || sendTimeExpired
        setSendButtonClickable(!disable)
    }

    private var activatedAt: Long = 0
    private var publishedAt: Long = 0
    private var startedAt: Long = 0
    private var viewModel: RedEnvelopeViewModel? = null

    /**
     * On becoming visible, both fields are checked again 50 ms later through a post on the root
     * view. On hiding, only the keyboard helper is hidden and viewKeyboard visibility stays as it
     * was.
     */
    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        if (isVisibleToUser){
            mBinding.root.postDelayed({sendMsg(0)
                sendMsg(1)},50)
        }else{
            keyboard?.hideKeyboard()
        }
    }

    /**
     * Cleans up the count field much like the amount watcher does, but a trailing dot is dropped,
     * so "12." becomes "12". After the first check it never returns early, so sendMsg(1) runs even
     * after a setText has already fired a nested pass.
     */
    class TotalNumberWatcher(private val ref: Ref.DoubleRef, private val fragment: SendTaskRedEnvelopeFragment) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (StringHelper2.isEmpty(s.toString())) {
                ref.element = 0.0
            } else {
                ref.element = NumberUtils.parseDouble(s.toString())
            }
            // Clearing fires this watcher again with empty text, and that pass does the
            // validation.
            if (s.toString().startsWith(".")) {
                fragment.mBinding.etTotalNumber.setText("")
                return
            }
            if (s.toString().endsWith(".")) {
                fragment.mBinding.etTotalNumber.setText(s.toString().substring(0, s.toString().length - 1))
                fragment.mBinding.etTotalNumber.setSelection(fragment.mBinding.etTotalNumber.length())
            }
            if (ref.element >= 1 && s.toString().startsWith("0")) {
                fragment.mBinding.etTotalNumber.setText(s.toString().substring(1))
                fragment.mBinding.etTotalNumber.setSelection(fragment.mBinding.etTotalNumber.length())
            }
            if (ref.element == 0.0 && s.toString().startsWith("0") && s.toString().length > 1 && !s.toString().contains(".")) {
                fragment.mBinding.etTotalNumber.setText(s.toString().substring(1))
                fragment.mBinding.etTotalNumber.setSelection(fragment.mBinding.etTotalNumber.length())
            }
            // A count with more than two decimal places is not cut; only the cursor moves to the
            // end.
            if (s.toString().contains(".") && s.toString().length - s.toString().indexOf(".") - 1 > 2) {
                fragment.mBinding.etTotalNumber.setSelection(fragment.mBinding.etTotalNumber.length())
            }
            fragment.sendMsg(1)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

    }

    /**
     * Writes the bundle keys that initParams reads. publishedAt is stored as given and multiplied
     * by 1000 when read.
     */
    companion object Factory {
        fun create(liveId: String,
                   payerType: Int,
                   startedAt: Long,
                   redEnvelopeType: Int,
                   publishedAt: Long): SendTaskRedEnvelopeFragment {
            val fragment = SendTaskRedEnvelopeFragment()
            val bundle = Bundle()
            bundle.putString("liveId", liveId)
            bundle.putInt("payerType", payerType)
            bundle.putInt("redEnvelopeType", redEnvelopeType)
            bundle.putLong("startedAt", startedAt)
            bundle.putLong("publishedAt", publishedAt)
            fragment.arguments = bundle
            return fragment
        }
    }
}
