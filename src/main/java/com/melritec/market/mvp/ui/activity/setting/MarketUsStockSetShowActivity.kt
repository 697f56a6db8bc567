/*
 * Lets the user choose how US stock K-lines are shown, as one of three string codes stored through
 * AccountService. initParams loads the stored code, and initViews applies it through one of three
 * select methods. Each select method ticks one checkbox, swaps the preview image and sets
 * showMode. Back and onDestroy both go through saveShowMode, which stores the code, posts
 * UsStockTypeChangeEvent and finishes; modeSaved keeps onDestroy from saving a second time. Codes
 * and preview types differ: "0" (page) uses image type 1, "1" (merge) uses 0 and "2" (hide) uses
 * 2.
 */
package com.melritec.market.mvp.ui.activity.setting

import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketUsStockSetShowActivityBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import event2.UsStockTypeChangeEvent
import global.longbridge.libpierui.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

/**
 * 美股K线显示方式设置
 */
@Route(path = "/market/us_stock_show")
class MarketUsStockSetShowActivity : MBaseActivity<MarketUsStockSetShowActivityBinding>(),
    View.OnClickListener {

    lateinit var mBinding: MarketUsStockSetShowActivityBinding

    // "0" 分页, "1" 合并, "2" 隐藏
    private var showMode = "0"

    /**
     * This is set to true by saveShowMode so a later onDestroy skips saving again.
     */
    private var modeSaved = false

    /**
     * The service is resolved when the activity object is constructed, and the cast throws if the
     * route returns anything other than an AccountService.
     */
    private val accountService =
        RouterTable.openAccountService().route().get() as AccountService

    override fun getLayoutId(): Int {
        return R.layout.market_us_stock_set_show_activity
    }

    override fun initContentView() {
        mBinding = MarketUsStockSetShowActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initDataBinding() {
    }

    override fun initParams() {
        // A stored code other than "0", "1" or "2" matches no branch in applyShowMode, so no
        // checkbox starts ticked.
        showMode = accountService.getUsStockShowModel()
    }

    /**
     * Type 1 picks the page images, type 2 the hide images, and any other value keeps the merge
     * images. The language then picks among the three: "zh-CN" the first, "en" the second, "zh-HK"
     * the third, and any other language falls back to the first. For example, type 1 with "en"
     * gives img_kline_us_show_page_en. The chosen id goes through
     * SkinCompatResources.getTargetResId for the active skin.
     */
    private fun getShowImageRes(type: Int): Int {
        var showPageResId = R.mipmap.img_kline_us_show_merge
        var showMergeResId = R.mipmap.img_kline_us_show_merge_en
        var showMergeResIdHk = R.mipmap.img_kline_us_show_merge_hk
        when (type) {
            1 -> {
                showPageResId = R.mipmap.img_kline_us_show_page
                showMergeResId = R.mipmap.img_kline_us_show_page_en
                showMergeResIdHk = R.mipmap.img_kline_us_show_page_hk
            }
            2 -> {
                showPageResId = R.mipmap.img_kline_us_show_hide
                showMergeResId = R.mipmap.img_kline_us_show_hide_en
                showMergeResIdHk = R.mipmap.img_kline_us_show_hide_hk
            }
        }
        when (LanguageUtils.getLanguage()) {
            "zh-CN" -> return SkinCompatResources.getTargetResId(
                context, showPageResId
            )
            "en" -> return SkinCompatResources.getTargetResId(
                context, showMergeResId
            )
            "zh-HK" -> return SkinCompatResources.getTargetResId(
                context, showMergeResIdHk
            )
        }
        return SkinCompatResources.getTargetResId(
            context, showPageResId
        )

    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.itemShowMerge.setOnClickListener(this)
        mBinding.itemShowPage.setOnClickListener(this)
        mBinding.itemHide.setOnClickListener(this)
        adjustImageSize()
        applyShowMode()
    }

    private fun adjustImageSize(){
        // The width is the screen width minus 64dp, and the height is 0.813 of that width. For
        // example, 1080px with 64dp = 192px gives 888 by 721.
        val imageSize = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(64f)
        mBinding.imgKlineShow.run {
            this.layoutParams.run {
                this.width = imageSize
                this.height = (imageSize * 0.813).toInt()
            }
        }
    }

    private fun applyShowMode(){
        when(showMode){
            "0"->selectPageMode()
            "1"->selectMergeMode()
            "2"->selectHideMode()
        }
    }

    /**
     * super is not called here; saveShowMode calls finish itself.
     */
    override fun onBackPressed() {
        saveShowMode(showMode)
    }

    /**
     * This covers destruction without a back press, such as the system closing the screen, by
     * saving the current showMode then.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!modeSaved) {
            saveShowMode(showMode)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val vId = v?.id
        when (vId) {
            R.id.item_show_merge -> {
                selectMergeMode()
            }

            R.id.item_show_page -> {
                selectPageMode()
            }

            R.id.item_hide -> {
                selectHideMode()
            }

        }
        // Every click is reported to tracking, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun saveShowMode(type: String) {
        // The flag is set first, so the onDestroy that follows finish does not save and post a
        // second time.
        modeSaved = true
        accountService.setUsStockShowModel(type)
        // The event carries showMode, not type. Both callers pass showMode, so the two are the
        // same.
        EventBus.getDefault().post(UsStockTypeChangeEvent(showMode))
        finish()
    }

    private fun selectHideMode() {
        mBinding.itemShowMerge.checkBox.isChecked = false
        mBinding.itemShowPage.checkBox.isChecked = false
        mBinding.itemHide.checkBox.isChecked = true
        mBinding.imgKlineShow.setImageResource(getShowImageRes(2))
        showMode = "2"
    }

    private fun selectMergeMode() {
        mBinding.itemShowMerge.checkBox.isChecked = true
        mBinding.itemShowPage.checkBox.isChecked = false
        mBinding.itemHide.checkBox.isChecked = false
        // Merge stores code "1" but asks getShowImageRes for type 0.
        mBinding.imgKlineShow.setImageResource(getShowImageRes(0))
        showMode = "1"
    }

    private fun selectPageMode() {
        mBinding.itemShowMerge.checkBox.isChecked = false
        mBinding.itemShowPage.checkBox.isChecked = true
        mBinding.itemHide.checkBox.isChecked = false
        // Page stores code "0" but asks getShowImageRes for type 1.
        mBinding.imgKlineShow.setImageResource(getShowImageRes(1))
        showMode = "0"
    }
}
