/*
 * Shows the user's rights summary from an AccountRightInfo: a count of rights not yet available,
 * the commission saved, and a horizontal strip of right icons. The view starts hidden, and
 * showRights makes it visible only when the info holds at least one right. Each result is
 * serialized to JSON and compared with the previous one, so an identical result leaves the bound
 * data untouched. Taps on the whole view or on any icon open the rights web page, subject to
 * ClickThrottle.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.databinding.AccountMineRightsItemBinding
import com.melritec.account.databinding.LayoutAccountUserRightsBinding
import com.melritec.account.mvp.model.entity.AccountRightBean
import com.melritec.account.mvp.model.entity.AccountRightInfo
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.ConfigUtils
import com.melritec.core.uitls.JsonUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import telbenor.MineTabTracker

class AccountMineRightsView constructor(context: Context?, attrs: AttributeSet?) :
        BaseAccountView(context, attrs) {
    private val binding: LayoutAccountUserRightsBinding = LayoutAccountUserRightsBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: BaseBindingAdapter<AccountMineRightsItemBinding, AccountRightBean>? = null
    private var rightShowListener: RightShowListener? = null

    init {
        addView(binding.root)
        // Stays hidden until showRights receives a non-empty rights list.
        visibility = View.GONE
        initView()
        setOnClickListener {
            openRightsPage()
        }
    }

    private fun initView() {
        val rightsList = binding.rightsList
        rightsList.layoutManager = LinearLayoutManager(rightsList.context, LinearLayoutManager.HORIZONTAL, false)
        // Color 0 makes the 3dp divider transparent, so it only adds spacing between icons.
        rightsList.addItemDecoration(RecyclerViewItemDecoration.Builder(rightsList.context).color(0).thickness(3.intDpToPx()).build())
    }

    //判断新的result是否与上一个result相同，相同不做任何处理
    private var lastResultKey: String? = null

    /**
     * Compares the JSON form of the result with the last one seen. The first call always counts as
     * changed because lastResultKey starts null. The key is replaced only on a change, and hiding
     * the view does not reset it.
     */
    private fun isResultChanged(result: AccountRightInfo): Boolean {
        val resultKey = JsonUtils.objectToJson(result)
        if (!TextUtils.isEmpty(lastResultKey) && lastResultKey.equals(resultKey)) {
            return false
        }
        //重新给resultKey赋值
        lastResultKey = resultKey
        return true
    }

    private fun openRightsPage() {
        // Returns without opening the page when ClickThrottle reports a fast click.
        if (ClickThrottle.isFastClick()) {
            return
        }
        RouterTable.openWebview(CommonConst.WebUrlConfig.myInterestsUrl).start()
        MineTabTracker.trackClick("权益区", "权益")
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * 显示Rights数据，如果传递的为空则不显示该View
     *
     * @param result
     */
    interface RightShowListener {
        fun onVisibilityChanged(isShow: Boolean)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showRights(result: AccountRightInfo?, onRightShowListener: RightShowListener?) {
        // A null listener leaves the previously stored one in place. The callbacks below go only
        // to the listener passed in this call.
        onRightShowListener?.let {
            rightShowListener = it
        }
        if (null == result || result.rights.isNullOrEmpty()) {
            visibility = View.GONE
            onRightShowListener?.onVisibilityChanged(false)
            return
        }
        visibility = View.VISIBLE
        // For a result equal to the last one, the view becomes visible again, but the listener is
        // not told and the texts and list are not rebound.
        if (!isResultChanged(result)) {
            return //数据相同不需要处理
        }
        onRightShowListener?.onVisibilityChanged(true)

        // Counts rights whose isVisible is false. For example, five rights with two not visible
        // show "2" plus the remaining-rights label, while zero shows the see-detail text.
        val remainRightsCount = result.rights?.count { !it.isVisible } ?: 0

        binding.remainRightsText.text = if (remainRightsCount <= 0) {
            ConfigUtils.getStringRes(context, R.string.account_see_detail)
        } else {
            "$remainRightsCount ${ConfigUtils.getStringRes(context, R.string.account_remain_rights)}"
        }
        // Without a currency only the amount is shown; with one, the currency and amount are
        // joined by a space. A missing amount shows as 0.00.
        binding.savedMoney.text = if (result.commission_saved_currency.isNullOrEmpty()) {
            result.commission_saved_amount ?: "0.00"
        } else {
            "%s %s".format(result.commission_saved_currency, result.commission_saved_amount ?: "0.00")
        }
        // 可用的权益排在前面
        val list = result.rights?.sortedByDescending { it.isVisible } ?: emptyList()
        // The descending sort puts true before false and is stable, so available rights keep their
        // original order ahead of the rest. The adapter is created on the first changed result and
        // only refreshed after that.
        if (adapter != null) {
            adapter!!.setNewData(list)
        } else {
            adapter = object : BaseBindingAdapter<AccountMineRightsItemBinding, AccountRightBean>(list) {
                override fun getLayoutResId(viewType: Int): Int = R.layout.account_mine_rights_item
                override fun onBindItem(binding: AccountMineRightsItemBinding?, item: AccountRightBean?, position: Int, holder: BaseViewHolder?) {
                    item?.let {
                        it.mini_icon?.let { url ->
                            if (url.isNotEmpty() && binding != null) {
                                ImageLoader2.loadImage(binding.rightsItemIcon, url)
                            }
                        }
                    }
                    // Rights not yet available are drawn at 30% opacity.
                    binding?.root?.alpha = if (item?.isVisible == true) 1f else 0.3f
                    // Item taps go to the same throttled rights page as taps on the whole view.
                    binding?.root?.setOnClickListener { openRightsPage() }
                }
            }
            binding.rightsList.adapter = adapter
        }

    }

    override fun onRetry() {

    }

}
