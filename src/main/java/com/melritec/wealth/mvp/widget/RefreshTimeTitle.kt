/*
 * A title bar that shows a title from an XML attribute and a refresh-time label; tapping the label
 * opens an explanatory dialog and records the click for analytics. The init block and the shared
 * tip function both cast the context to FBaseActivity, so the view only works inside such an
 * activity.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.melritec.common.base.FBaseActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.wealth.R
import com.melritec.wealth.databinding.RefreshTimeTitleBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RefreshTimeTitle @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mBinding: RefreshTimeTitleBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.refresh_time_title, this, true
        )
        val array = context?.obtainStyledAttributes(attrs, R.styleable.RefreshTimeTitle)
        val title = array?.getString(R.styleable.RefreshTimeTitle_title)
        array?.recycle()
        // The layout binding receives the hosting activity; a non-FBaseActivity context makes this
        // cast throw.
        mBinding.activity = context as FBaseActivity<*>
        mBinding.tvTitle.text = title
        mBinding.tvRefreshTime.setOnClickListener { showRefreshTimeTip(context,it) }
    }

    companion object {
        @JvmStatic
        fun showRefreshTimeTip(context: Context,view: View) {
            CommonDialog.createFromResources(
                R.string.wealth_ut_profit_refresh_time1,
                R.string.wealth_fund_profit_daily_tip
            ).apply {
                setDismissRightBtn(R.string.common_i_know)
                show((context as FBaseActivity<*>).supportFragmentManager)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setRefreshTime(time:String){
        mBinding.tvRefreshTime.text = time
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes up no space in the layout.
     */
    fun setTimeVisiable(visiable: Boolean){
        if(visiable) {
            mBinding.tvRefreshTime.visibility = View.VISIBLE
        }else{
            mBinding.tvRefreshTime.visibility = View.GONE
        }
    }
}
