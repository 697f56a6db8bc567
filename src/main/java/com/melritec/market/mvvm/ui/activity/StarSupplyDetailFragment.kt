/*
 * Renders the supply-chain and detail views for one counter id and can export them as a single
 * image. The id comes from the arguments written by Factory.newInstance and is passed on to
 * SupplyDetailViewModel. initViews loads both views and builds a notice sentence with its
 * change-period label coloured. It also hides the tip and the supply-chain container when the
 * fundamentals config flag is off. shareScreenshot is called from the hosting activity's share
 * button; it captures the top and bottom areas, stacks them and hands the result to the comment
 * service.
 */
package com.melritec.market.mvvm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.common.manager.ConfigManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.BitmapUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentSupplyDetailBinding
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class StarSupplyDetailFragment : MBaseFragment<FragmentSupplyDetailBinding>() {

    var counterId = ""
    private var viewModel: SupplyDetailViewModel? = null
    private val commentService = MdCommentApi.instance.getCommentService().get() as CommentService
    /**
     * Read once when the fragment is constructed, so a later change to the config flag does not
     * affect this instance.
     */
    private val supplyChainEnabled = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled

    override fun getLayoutId(): Int = R.layout.fragment_supply_detail

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        // A missing arguments bundle or a missing key gives an empty id rather than null.
        counterId = arguments?.getString("counter_id") ?: ""
        viewModel = getActivityViewModel(SupplyDetailViewModel::class.java)
        viewModel?.currentCounterId = counterId
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun initViews() {
        initData()
        val quoteChangeWeek = getString(R.string.market_ytd_increase)
        // English text is built inline; other languages pass the label as a format argument to a
        // string resource.
        val statement = if (LanguageUtils.isEnglish()) {
            "Change% on the current page means $quoteChangeWeek"
        } else {
            getString(R.string.market_current_show_quote_change, quoteChangeWeek)
        }
        // The coloured span runs from the first occurrence of the label to its end. In the English
        // sentence the label starts at index 34, so a three-character label spans 34 to 37.
        mBinding.tvShowQuoteChangeTitle.setColoredText(
            statement,
            SkinCompatResources.getColor(context, R.color.text_color_2),
            statement.indexOf(quoteChangeWeek),
            statement.indexOf(quoteChangeWeek) + quoteChangeWeek.length
        )
        // Tapping this view acts on supplyChainContainer, the container also hidden below when the
        // flag is off, and not on tipView.
        mBinding.hideTipView.setOnClickListener(this::onHideTipClick)
        mBinding.tipView.setTips(getString(R.string.market_stock_detail_except_duty_supply_chain))

        if (supplyChainEnabled.not()) {
            mBinding.tipView.visibility = View.GONE
            mBinding.supplyChainContainer.visibility = View.GONE
        }
    }

    private fun onHideTipClick(v: View) {
        mBinding.supplyChainContainer.setVisibleOrGone(false)
    }

    private fun initData() {
        mBinding.chainView.refresh()
        mBinding.detailView.reload()
    }

    fun shareScreenshot() {
        // The detail view is told it is shown, and both backgrounds get an explicit colour before
        // capture, so the bitmaps carry that colour behind the content. The later onHide reverses
        // only the detail view's call; the colours stay.
        mBinding.detailView.onShow()
        mBinding.topBackground.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        mBinding.bottomBackground.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        val bitmap1 = BitmapUtils.captureView(mBinding.topBackground)
        val bitmap2 = BitmapUtils.captureView(mBinding.bottomBackground)
        // In the combined bitmap, the top capture sits above the bottom one.
        val bitmap = BitmapUtils.concatVertically(bitmap1, bitmap2)
        // The listener ignores share and dismiss callbacks, so nothing here reacts to the outcome
        // of saving.
        commentService.saveImageWithQuality(bitmap, false, 9, NoOpShareListener())
        mBinding.detailView.onHide()
    }

    companion object Factory {
        /**
         * Stores the id under the same "counter_id" key that initParams reads back.
         */
        fun newInstance(counterId: String): StarSupplyDetailFragment {
            val args = Bundle()
            args.putString("counter_id", counterId)
            val fragment = StarSupplyDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    class NoOpShareListener : com.melritec.common.uiLib.listener.ShareListener {
        override fun share(platform: String) {
        }

        override fun dismiss() {
        }

    }
}
