/*
 * Shows a hot concept board page for a given concept id, with HotAttentionViewModel supplying its
 * data. Once the id is passed to the model, observers on its cover URL, news list and id live data
 * update the cover image, the news header and the stock drawer with its share button. The scroll
 * view's offset drives the title bar fade and the subtitle slide over the first 40dp. The drawer's
 * open and close callbacks animate the subtitle to match that state, and the share button opens a
 * share dialog built from the model's title and id.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketHotBoardBinding
import com.melritec.market.mvp.ui.adapter.NewsItemAdapter
import com.melritec.market.mvvm.viewmodel.HotAttentionViewModel
import skin.support.content.res.SkinCompatResources

@Route(path = "/market/hotBoard")
class HotBoardActivity : MBaseActivity<AcMarketHotBoardBinding>() {
    companion object {
        /**
         * 打开热点板块详情页
         */
        fun launch(id: String, context: Context) {
            val intent = Intent(context, HotBoardActivity::class.java)
            // The "concept_id" key must match the one read in initViews, where it is passed to
            // loadConceptInfo.
            intent.putExtra("concept_id", id)
            context.startActivity(intent)
        }
    }

    private fun updateCover(s: String?) {
        // A null URL returns early, so whatever image is already shown stays in place.
        s ?: return
        mBinding.ivCover.loadImage(s)
    }

    /**
     * Each view maps the scroll offset linearly over the first 40dp. For example, with 40dp at 120
     * px and i = 60, the subtitle sits 60 px down, the subtitle and background are at alpha 0.5,
     * and the left title is at 0.5. From 120 px on, the subtitle rests at 0, and the left title is
     * fully hidden.
     */
    private fun updateTitleAnimation(i: Int) {
        //subtitle的平移和透明
        mBinding.subtitle.translationY = if (i < 40.dpToPx()) 40.dpToPx() - i.toFloat() else 0f
        mBinding.subtitle.alpha = if (i < 40.dpToPx()) i.toFloat() / 40.dpToPx() else 1f
        //左Title的透明
        mBinding.leftTitle.alpha = if (i < 40.dpToPx()) 1 - i.toFloat() / 40.dpToPx() else 0f
        //整体Title背景色的alpha
        mBinding.ivTitleBg.alpha = if (i < 40.dpToPx()) i.toFloat() / 40.dpToPx() else 1f
    }

    /**
     * The adapter is refreshed on every emission, before the header visibility is chosen, and a
     * null list counts as empty.
     */
    private fun onNewsListChanged(list: ArrayList<*>?) {
        (mBinding.rvNews.adapter)?.notifyDataSetChanged()
        if (list.isNullOrEmpty()) {
            mBinding.newsHeader.visibility = View.GONE
        } else {
            mBinding.newsHeader.visibility = View.VISIBLE
        }
    }

    /**
     * This runs on each idLive emission, so the drawer is re-bound and the listener is set again
     * every time.
     */
    private fun updateDrawer(s: String?) {
        mBinding.stockDrawer.bindHotData(supportFragmentManager, mBinding.drawerLayout, model.idLive?.value,
                model.idLive?.value, model.titleLive?.value)
        mBinding.titleBar.titleBarRightBtn.visibility = View.VISIBLE
        // The click listener is set on the right button only.
        mBinding.titleBar.titleBarRightBtn.setOnClickListener { view -> onShareClick(view) }

        // The button remains visible and clickable only when hasHiddenShareItems returns true;
        // otherwise both steps above are undone.
        if (!ShareUtils.hasHiddenShareItems()) {
            mBinding.titleBar.titleBarRightBtn.visibility = View.GONE
            mBinding.titleBar.titleBarRightBtn.setOnClickListener(null)
        }
    }

    /**
     * Resolved through the router when the activity is constructed; initViews uses it to pick the
     * day or night cover foreground.
     */
    var accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService


    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.ac_market_hot_board
    }

    /**
     * 各个视图的初始化
     */
    override fun initViews() {
        SystemUiUtils.fitStatusBar(mBinding.root, true)
        //隐藏分享Icon
        mBinding.titleBar.titleBarRightBtn.visibility = View.GONE
        //初始化Title背景
        val baseColor = SkinCompatResources.getColor(this, R.color.front_bg_color_2)
        mBinding.ivTitleBg.setImageDrawable(ColorDrawable(baseColor))
        //监听TagCover的变化
        model.coverUrl?.observe(this, Observer {
            updateCover(it)
        })
        //设置TagCover的前景色
        mBinding.ivCover.setForeground(SkinCompatResources.getDrawable(this, if (accountService.isDarkMode()) R.mipmap.market_hot_board_cover_bg_night else R.mipmap.market_hot_board_cover_bg))
        //设置整体的页面背景颜色
        mBinding.root.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_2))
        // A missing extra passes null to the model.
        model.loadConceptInfo(intent.getStringExtra("concept_id"))
        //初始化recyclerView的adapter
        mBinding.rvNews.adapter = NewsItemAdapter(2, model.newsListLive.value)

        //监听ScrollView的滑动，显示Title的相关动画效果
        mBinding.scrollView.setScrollCallback {
            updateTitleAnimation(it)
        }

        //监听Drawer的开关状态
        mBinding.drawerLayout.addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onOpened() {
                // Opening always shows the subtitle fully, whatever the scroll position.
                mBinding.subtitle.animate().translationY(0f).alpha(1f)
                LbTrackerManager.reportBehaviorWithDetail("20020", 20, "展开")
            }

            // When the drawer closes while the page is scrolled less than 40dp, the subtitle
            // animates back to the state that matches what updateTitleAnimation shows at
            // that offset.
            override fun onClose() {
                mBinding.scrollView.scrollTop.let {
                    // At 40dp or more, no animation is needed: the subtitle is already at 0 and
                    // alpha 1 after opening, which matches that scroll range.
                    if (it < 40.dpToPx()) {
                        mBinding.subtitle.animate().translationY(40.dpToPx() - it.toFloat()).alpha(it.toFloat() / 40.dpToPx())
                    }
                }
                LbTrackerManager.reportBehaviorWithDetail("20020", 20, "收起")
            }
        })

        // Draws 1-thickness divider lines between news items, inset 20dp on both sides.
        mBinding.rvNews.addItemDecoration(RecyclerViewItemDecoration.Builder(this)
                .color(SkinCompatResources.getColor(this, R.color.common_color_line_layer))
                .thickness(1)
                .paddingStart(20.dpToPx())
                .paddingEnd(20.dpToPx())
                .create())
        //监听新闻列的是否为空
        model.newsListLive.observe(this, Observer {
            onNewsListChanged(it)
        })
        //监听数据变化，初始化成分股Drawer
        model.idLive?.observe(this, Observer {
            updateDrawer(it)
        })

        // Gives the drawer the scroll view this page animates the title from.
        mBinding.stockDrawer.setScrollView(mBinding.scrollView)
    }

    /**
     * Assigned in initDataBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: HotAttentionViewModel


    /**
     * 初始化参数
     */
    override fun initParams() {

    }

    /**
     * viewModel数据绑定
     */
    override fun initDataBinding() {
        model = getActivityViewModel(HotAttentionViewModel::class.java)
        mBinding.let {
            it.vm = model
            it.lifecycleOwner = this
        }
        // Clears the news held by the shared model before this page's observers are attached.
        model.clearNews()
    }

    /**
     * 重写方法不调用 super#setFitsSystemWindows
     */
    override fun setFitsSystemWindows() {}

    fun share() {
        val shareData = ShareUtils.createDefaultShareContent()
        shareData.title = model.titleLive?.value
        shareData.text = getString(R.string.market_hot_share_desc)
        // The concept id fills the URL template; a null id is formatted as the text "null".
        val url = String.format(CommonConst.WebUrlConfig.hotChannelsUrl, model.idLive?.value)
        shareData.targetUrl = url
        val dialog = ThirdShareDialog.createWithShareInfo(shareData)
        dialog.setShareListener(HotBoardShareListener())
        dialog.show(supportFragmentManager)
    }

    private fun onShareClick(view: View) = share()

}
