/*
 * Lets the user edit four custom quantity values and returns them to the fragment that opened it.
 * start passes a string list under the "numsList" key, and initParams reads it back and pads it to
 * four slots. initViews fills the four inputs from that list and then attaches watchers that write
 * each edit back into the same list in place. Both the title-bar back button and the system back
 * key end in saveAndFinish, which returns the edited list with RESULT_OK.
 */
package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.TextInputUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.DealTradeIntradayCustomQtySettingBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class IntradayCustomQtySettingActivity : FBaseActivity<IPresenter<*>>() {
    private lateinit var mBinding: DealTradeIntradayCustomQtySettingBinding
    /**
     * Holds the shared quantity slots, with index 0 to 3 matching qtyInput1 to qtyInput4;
     * initViews and saveAndFinish both use this list.
     */
    private var numsList: ArrayList<String>? = null

    companion object {
        fun start(fragment: Fragment, numsList: ArrayList<String>?, requestCode: Int) {
            val intent = Intent(fragment.context, IntradayCustomQtySettingActivity::class.java)
            intent.putStringArrayListExtra("numsList", numsList)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams() {
        // A missing extra becomes an empty list, which is then padded to four empty strings.
        numsList = intent.getStringArrayListExtra("numsList") ?: ArrayList()
        // Pad the list so there are always four quantity slots
        val missing = 4 - numsList!!.size
        // With two saved entries, missing is 2 and two empty strings are appended. A list longer
        // than four is left as it is, so its extra entries pass through to the result unchanged.
        if (missing > 0) {
            for (i in 0 until missing) {
                numsList!!.add("")
            }
        }
    }

    override fun initViews() {

        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            onLeftClick(it)
        }

        // One filter array, built from RangeInputFilter with bounds 1 and 99999999, is shared by
        // all four inputs.
        val filters = arrayOf<InputFilter>(
            TextInputUtils.RangeInputFilter(1, 99999999)
        )
        mBinding.qtyInput1.filters = filters
        mBinding.qtyInput2.filters = filters
        mBinding.qtyInput3.filters = filters
        mBinding.qtyInput4.filters = filters

        // The text is set before any watcher is attached, so filling the fields here does not
        // write back into numsList.
        TextInputUtils.setTextAndMoveCursor(mBinding.qtyInput1, numsList.getOrDefault(0))
        TextInputUtils.setTextAndMoveCursor(mBinding.qtyInput2, numsList.getOrDefault(1))
        TextInputUtils.setTextAndMoveCursor(mBinding.qtyInput3, numsList.getOrDefault(2))
        TextInputUtils.setTextAndMoveCursor(mBinding.qtyInput4, numsList.getOrDefault(3))

        mBinding.qtyInput1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Each watcher stores the field's whole current text in its own slot, so a cleared
                // field stores an empty string.
                numsList.replaceAt(0, s.toString())
            }
        }
        )

        mBinding.qtyInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                numsList.replaceAt(1, s.toString())
            }
        }
        )

        mBinding.qtyInput3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                numsList.replaceAt(2, s.toString())
            }
        }
        )


        mBinding.qtyInput4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                numsList.replaceAt(3, s.toString())
            }
        }
        )
    }

    @SensorsDataInstrumented
    private fun onLeftClick(view: View) {
        saveAndFinish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onBackPressed() {
        // super is not called, because saveAndFinish finishes the activity itself, so back always
        // returns RESULT_OK with the list.
        saveAndFinish()
    }

    private fun saveAndFinish() {
        // The toast is only feedback; the result is set and the activity finishes whether or not
        // it shows, even when every slot is empty.
        if (!CollectionUtils.isEmpty(numsList)) {
            ToastUtils.showTopToastSimpleRes(R.string.common_save_success)
        }

        val intent = Intent()
        // Uses the same "numsList" key that start uses, so the caller reads the result the same
        // way it sent the input.
        intent.putStringArrayListExtra("numsList", numsList)
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    override fun initContentView() {
        // mBinding is lateinit, so this inflation has to happen before initViews touches any view.
        mBinding = DealTradeIntradayCustomQtySettingBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }
}
