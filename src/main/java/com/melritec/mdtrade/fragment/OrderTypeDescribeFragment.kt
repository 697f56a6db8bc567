/*
 * Shows a description of one order type: its title, text, validity period, usage scenes, tip, an
 * animation or image, and a pre/after-trading table. newInstance stores the type, direction and
 * counter id as arguments, and initParams reads them back into the lateinit fields. initViews then
 * calls buildOrderDescribe, which asks OrderTypeRegistry for the description and adjusts it. After
 * that, each optional section is shown only when its value is non-empty. initParams must receive a
 * non-null bundle before initViews runs, otherwise reading the lateinit fields throws.
 */
package com.melritec.mdtrade.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.base.FBaseFragment
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.FragmentOrderTypeDescribeBinding
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone
import app.ordertype.OrderTypeRegistry

class OrderTypeDescribeFragment : FBaseFragment<IPresenter<*>>() {
    private lateinit var mBinding: FragmentOrderTypeDescribeBinding

    private lateinit var mType: String
    private lateinit var mDirection: String
    private lateinit var mCounterId: String

    /**
     * Changes the registry result in place. A non-empty animation name gets a language suffix plus
     * ".json", so "foo" becomes "foo_CN.json" in Simplified Chinese, or just "foo.json" for an
     * unmatched language.
     */
    private fun buildOrderDescribe(): OrderDescribe {
        val describe = OrderTypeRegistry.describeOrder(mType, mCounterId, mDirection)

        // 有动画文件
        if (!TextUtils.isEmpty(describe.anim)) {
            when {
                LanguageUtils.isChineseSimplified() -> describe.anim += "_CN"            // 简中版动画
                LanguageUtils.isChineseTraditional() -> describe.anim += "_HK"           // 繁中版动画
                LanguageUtils.isEnglish() -> describe.anim += "_EN"                      // 英文版动画
            }
            describe.anim += ".json"
        }

        // An empty counter id blanks the validity period, and initViews then hides both validity
        // views.
        if (TextUtils.isEmpty(mCounterId)) {
            describe.duringTime = ""                     // 有效期不显示
        }
        return describe
    }

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_DIRECTION = "direction"
        const val ARG_COUNTER_ID = "counter_id"

        /**
         * Any argument may be null. initParams later reads a null or missing value as "".
         */
        fun newInstance(type: String?, direction: String?, counterId: String?): OrderTypeDescribeFragment {
            val bundle = Bundle().also {
                it.putString(ARG_TYPE, type)
                it.putString(ARG_DIRECTION, direction)
                it.putString(ARG_COUNTER_ID, counterId)
            }
            return OrderTypeDescribeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        // The view comes from the binding in initContentView, not from a layout id.
        return 0
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Passing true adds the inflated root to container right away, and that same root is
        // returned.
        mBinding = FragmentOrderTypeDescribeBinding.inflate(inflater, container, true)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            // getString with a default returns "" both for a missing key and for a stored null.
            // This keeps the lateinit fields non-null.
            mType = it.getString(ARG_TYPE, "")
            mDirection = it.getString(ARG_DIRECTION, "")
            mCounterId = it.getString(ARG_COUNTER_ID, "")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        val describe = buildOrderDescribe()
        mBinding.tvTitle.text = describe.title
        // The styled span takes priority over the plain text. The movement method on the next line
        // lets links inside that span respond to taps.
        mBinding.tvDescribe.text = describe.typeDescribeSpan ?: describe.typeDescribe
        mBinding.tvDescribe.movementMethod = LinkMovementMethod.getInstance()
        // Example: a 1080 px screen at density 3 gives 1080 − 96 = 984, and 984 × 0.5295775 ≈
        // 521.1, so the height becomes 521 px.
        val lottieH = ((DensityUtils.getScreenWidth(context) - 2 * 16f.dpToPx()).toInt() * 0.5295775f).toInt()  // 动画高度按宽度 * 0.5295775f 计算
        mBinding.lottieView.layoutParams.height = lottieH


        //-------------------------------------------------------------------------------------//
        //                               显示 有效期                                             //
        //-------------------------------------------------------------------------------------//
        if (describe.duringTime.isNullOrEmpty()) {
            setAllGone(mBinding.tvDuringTitle, mBinding.tvDuring)
        } else {
            setAllVisible(mBinding.tvDuringTitle, mBinding.tvDuring)
            mBinding.tvDuring.text = describe.duringTime
        }

        //-------------------------------------------------------------------------------------//
        //                               显示 适用场景说明                                        //
        //-------------------------------------------------------------------------------------//
        if (describe.used.isNullOrEmpty()) {
            setAllGone(mBinding.tvSceneTitle, mBinding.tvScene)
        } else {
            setAllVisible(mBinding.tvSceneTitle, mBinding.tvScene)
            mBinding.tvScene.text = describe.used
        }

        //-------------------------------------------------------------------------------------//
        //                               显示 提示                                              //
        //-------------------------------------------------------------------------------------//
        if (describe.tip.isNullOrEmpty()) {
            setAllGone(mBinding.tvTip)
        } else {
            setAllVisible(mBinding.tvTip)
            mBinding.tvTip.text = describe.tip
        }

        //-------------------------------------------------------------------------------------//
        //                               显示 判断 动画 是否存在                                  //
        //-------------------------------------------------------------------------------------//
        if (describe.anim.isNullOrEmpty() && describe.animDrawable == null) {
            // The animation area is hidden only when there is neither a file name nor a drawable.
            setAllGone(mBinding.llLottie)
        } else {
            setAllVisible(mBinding.llLottie)
            // When both a drawable and an animation file exist, the drawable wins and the file is
            // not loaded.
            if (describe.animDrawable != null) {
                mBinding.lottieView.setImageDrawable(describe.animDrawable)
            } else {
                // This name already carries the language suffix and ".json" added in
                // buildOrderDescribe.
                mBinding.lottieView.setAnimation(describe.anim)
            }
        }


        //-------------------------------------------------------------------------------------//
        //                               显示 盘前盘后 表格                                       //
        //-------------------------------------------------------------------------------------//
        mBinding.tableLayoutPreAfterTrading.setVisibleOrGone(describe.showPreAfterTable)
        // Dividers are looked up through SkinCompatResources, not plain resources, so they come
        // from the active skin. The table itself uses the vertical divider.
        mBinding.tableLayoutPreAfterTrading.dividerDrawable = SkinCompatResources.getDrawable(
            context,
            R.drawable.trade_table_v_divider
        )
        // Each of the three rows gets the horizontal divider. A row added to the layout would need
        // the same assignment.
        mBinding.tableRow1.dividerDrawable = SkinCompatResources.getDrawable(
            context,
            R.drawable.trade_table_h_divider
        )
        mBinding.tableRow2.dividerDrawable = SkinCompatResources.getDrawable(
            context,
            R.drawable.trade_table_h_divider
        )
        mBinding.tableRow3.dividerDrawable = SkinCompatResources.getDrawable(
            context,
            R.drawable.trade_table_h_divider
        )
    }
}
