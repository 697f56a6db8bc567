/*
 * Shows a centered confirmation dialog for turning off the money market fund mode and sends that
 * request to the server. newInstance copies the given suppliers into the fragment, then
 * onCreateView inflates the binding and styles the window, and onViewCreated calls initView to
 * wire the buttons and fill the texts. The stop button reports a tracker event and calls
 * switchMmfMode with the account level. On success it schedules a wealth data refresh, opens the
 * result screen and dismisses; on failure it toasts the server message and dismisses. show adds
 * the dialog under the fixed tag "mmfDialog", and only when no fragment with that tag is present.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.RequestCallback2
import com.melritec.common.ValueStore
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.CloseMmfDialogBinding
import com.melritec.wealth.mvp.model.entity.MMFStatus
import com.melritec.wealth.mvp.model.entity.MMFSupplier
import com.melritec.wealth.mvp.ui.activity.MMFCloseResultActivity
import com.melritec.wealth.service.wealthdata.WealthDataManager
import skin.support.widget.SkinCompatSupportable
import unnamed.setTimeThrottledClickListener
import wendu.dsbridge.DWebView
import wealth.api.WealthApi

/**
 * 关闭货币基金提示框
 */
class WealthMMFCloseDialog : DialogFragment(), SkinCompatSupportable {

    /**
     * Filled by newInstance directly on the instance, not through the arguments Bundle, so the
     * list exists only in this object.
     */
    private val suppliers: MutableList<MMFSupplier> = ArrayList()

    lateinit var mBinding: CloseMmfDialogBinding

    companion object {
        fun newInstance(list: List<MMFSupplier>?): WealthMMFCloseDialog? {
            val fragment = WealthMMFCloseDialog()
            val args = Bundle()
            fragment.arguments = args

            fragment.suppliers.clear()
            if (!list.isNullOrEmpty()) {
                // Suppliers whose name is null or blank are dropped; for example names "A", " ",
                // null and "B" leave only "A" and "B".
                fragment.suppliers.addAll(list.filter { !it.name.isNullOrBlank() })
            }
            return fragment
        }
    }

    private fun initView(view: View?) {
        mBinding.ivClose.setOnClickListener { v: View? ->
            dismissAllowingStateLoss()
        }
        mBinding.tvStop.setTimeThrottledClickListener {
            LbTrackerManager.reportBehaviorDefault("30023", 4)
            val level = (RouterTable.openAccountService().provider().get() as AccountService).getLevel()
            // Sends the account level with mode 0. Both callbacks dismiss with allowing state
            // loss, so a response that arrives after the host saved its state does not throw.
            WealthApi.instance.switchMmfMode(level, 0).enqueue(object : RequestCallback2<String?> {

                override fun onReqSuccess(result: String?) {
                    WealthDataManager.getInstance().scheduleRefresh()
                    // context is null once the fragment is detached, and in that case the result
                    // screen is skipped but the dialog is still dismissed.
                    val activity = context
                    if (activity != null) {
                        MMFCloseResultActivity.startActivity(activity)
                    }
                    dismissAllowingStateLoss()
                }

                override fun onReqFailed(code: Int, message: String) {
                    ToastUtils.showToast(message)
                    dismissAllowingStateLoss()
                }
            })
        }
        mBinding.tvCancel.setOnClickListener { v: View? ->
            dismiss()
        }


        // The prompt is hidden when the cached status, its mmf_about or its close_prompt is null
        // or empty.
        val status = ValueStore.get("mmf_status_cache", MMFStatus::class.java)
        val closePrompt = status?.mmf_about?.close_prompt
        mBinding.tvClosePrompt.visibility = if (closePrompt.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvClosePrompt.text = closePrompt
        if (suppliers.isNotEmpty()) {
            mBinding.tvSupplier.visibility = View.VISIBLE
            // Duplicate names are shown once; suppliers A, B and A give "A、B" in Chinese and "A,
            // B" otherwise, placed after the title string.
            val pList = suppliers.map { it.name }.distinct()
            val textP = pList.joinToString(if (LanguageUtils.isChinese()) "、" else ", ")
            val text = getString(R.string.wealth_mmf_supplier_title) + textP
            mBinding.tvSupplier.text = text
        } else {
            mBinding.tvSupplier.visibility = View.GONE
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CloseMmfDialogBinding.inflate(inflater, container, false)
        // The title feature is requested here, before the DialogFragment puts the returned view
        // into the dialog as its content.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window?.run {
            this.setBackgroundDrawableResource(R.color.transparent)
            this.setWindowAnimations(R.style.dialog_fragment_in_out)
            val lp = this.attributes
            // Wrap-content size, centered, on a transparent background, so only the layout's own
            // shape is visible.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            this.attributes = lp
        }
        return mBinding.root
    }

    override fun applySkin() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }


    fun show(manager: FragmentManager, webView: DWebView?) {
        try {
            // Both checks guard against adding a second copy. executePendingTransactions runs the
            // add at once, so an immediate second call already finds the tag. Any exception is
            // printed and swallowed.
            if (!isAdded && manager.findFragmentByTag("mmfDialog") == null) {
                val transaction = manager.beginTransaction()
                transaction.add(this, "mmfDialog")
                transaction.commitAllowingStateLoss()
                manager.executePendingTransactions()
                transaction.show(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
