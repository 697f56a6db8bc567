/*
 * Shows a bottom sheet where the user picks one of four currency codes and writes the choice into
 * a view model shared with the host activity. The view model comes from the activity's
 * ViewModelProvider, so other components in the same activity observe the new indicatorLiveData
 * value. Each option button stores its code and then closes the dialog, while cancel closes it
 * without changing anything. initView styles the content layout with a thin divider and a rounded
 * background.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogIndustryCurrencyBinding
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel

class IndustryCurrencyDialog(context: Context) : BaseBindingDialog<DialogIndustryCurrencyBinding>(context) {
    /**
     * The context must be a FragmentActivity or this cast throws ClassCastException; scoping to
     * the activity returns the same instance that other screens of that activity use.
     */
    private val viewModel: StockIndustryRankViewModel =
            ViewModelProvider(context as FragmentActivity).get(StockIndustryRankViewModel::class.java)

    init {
        setRate(1f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_industry_currency
    }

    override fun initListener() {
        mBinding.cancelButton.setOnClickListener {
            hideDialog()
        }
        mBinding.cnyOption.setOnClickListener {
            // Assigning value delivers synchronously and must happen on the main thread, which
            // holds here because click listeners run there; it is set before hideDialog so
            // observers get the code even as the sheet closes.
            viewModel.indicatorLiveData.value = "CNY"
            hideDialog()
        }
        mBinding.hkdOption.setOnClickListener {
            viewModel.indicatorLiveData.value = "HKD"
            hideDialog()
        }
        mBinding.sgdOption.setOnClickListener {
            viewModel.indicatorLiveData.value = "SGD"
            hideDialog()
        }
        mBinding.usdOption.setOnClickListener {
            viewModel.indicatorLiveData.value = "USD"
            hideDialog()
        }

    }

    override fun initView() {
        val drawable = ShapeDrawables.createSolidDrawable(
                R.color.line_color,
                1f
        )
        mBinding.contentLayout.dividerDrawable = drawable
        // Radii are given in dp and converted to pixels, so the corner curve keeps the same
        // physical size across screen densities.
        val radiuShapDrawable: Drawable =
                ShapeDrawables.createCornerRadiiDrawable(
                        R.color.front_bg_color_1,
                        floatArrayOf(
                                18.intDpToPx().toFloat(), 18.intDpToPx().toFloat(), 18.intDpToPx().toFloat(),
                                18.intDpToPx().toFloat(),
                                0f, 0f, 0f, 0f
                        )
                )

        mBinding.contentLayout.background = radiuShapDrawable

    }
}
