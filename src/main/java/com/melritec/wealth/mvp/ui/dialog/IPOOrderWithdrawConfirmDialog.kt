/*
 * A fragment-based dialog that asks the user to confirm withdrawing an IPO subscription. It shows
 * the order name, subscription quantity and amount in bold. The three values travel through the
 * arguments Bundle rather than fields, so a recreated dialog can restore them. onCreate reads them
 * back, onCreateView inflates the binding, and onStart fills the views. This class handles no
 * confirm or cancel action itself.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogIpoOrderWithdrawConfirmBinding

class IPOOrderWithdrawConfirmDialog : BaseDialog {

    private var mName: String? = null
    private var mSubQty: String? = null
    private var mSubAmount: String? = null

    /**
     * This no-argument constructor is the one used when the fragment is recreated; the values then
     * come from the saved arguments.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(name: String?, subQty: String?, subAmount: String?) : this() {
        val args = Bundle()
        // Null inputs are stored as empty strings, so the views show blank text rather than
        // nothing being stored.
        args.putString("name", name ?: "")
        args.putString("subQty", subQty ?: "")
        args.putString("subAmount", subAmount ?: "")
        arguments = args
    }

    lateinit var mBinding: WealthDialogIpoOrderWithdrawConfirmBinding
    private lateinit var mTvName: TextView
    private lateinit var mTvSubQty: TextView
    private lateinit var mTvSubAmount: TextView
    override fun getContentLayoutResId(): Int {
        return 0  // 此处为0，ContentView 在 onCreateView 中手动生成
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in the constructor. If arguments are absent, the
        // fields stay null and initView shows empty text.
        mName = arguments?.getString("name")
        mSubQty = arguments?.getString("subQty")
        mSubAmount = arguments?.getString("subAmount")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = WealthDialogIpoOrderWithdrawConfirmBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The views are filled here rather than in onCreateView, so they are set again every time
        // the dialog starts.
        initView()
    }

    private fun initView() {
        setTitle(R.string.wealth_ipo_record_detail_withdraw_confirm_title)
        mTvName = mBinding.tvName
        mTvSubQty = mBinding.tvSubQty
        mTvSubAmount = mBinding.tvSubAmount
        // Fake bold thickens the drawn text without needing a bold typeface.
        mTvName.paint.isFakeBoldText = true
        mTvSubQty.paint.isFakeBoldText = true
        mTvSubAmount.paint.isFakeBoldText = true
        mTvName.text = mName ?: ""
        mTvSubQty.text = mSubQty ?: ""
        mTvSubAmount.text = mSubAmount ?: ""
    }

    override fun preInit() {

    }
}
