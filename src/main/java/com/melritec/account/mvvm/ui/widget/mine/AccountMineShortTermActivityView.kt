/*
 * Renders the mine tab's short-term activity card from a list of MineAppend entries inside a
 * GridLayout. setAppends is the entry point: it hides the view when the list is empty. Otherwise
 * it calls initRecyclerView, but only when the list's JSON differs from lastKey or when applySkin
 * forces a rebuild. With three or more entries, all but the last two feed a BannerViewPager in a
 * tall left cell, bound by BannerViewHolder, and the last two fill a right column; with one or two
 * entries each gets a plain cell in a single row. Clicks and first banner exposures are reported
 * through TrackDataManager and MineTabTracker, and clicks then open the entry's link with
 * LinkRouter.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melritec.account.R
import com.melritec.account.databinding.LayoutAccountUserShortTermActivityBinding
import com.melritec.account.mvp.model.entity.MineAppend
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.zhpan.bannerview.BannerViewPager
import telbenor.MineTabTracker
import app.adapter.ItemViewBinder
import appcontext.AppContextHolder
import kotlin.math.min

/**
 * 短期活动
 */
class AccountMineShortTermActivityView(context: Context?, attrs: AttributeSet?) : BaseAccountView(context, attrs) {
    /**
     * Last list passed to setAppends, kept so applySkin can rebuild the cells and pick covers for
     * the current dark-mode state.
     */
    private var mineAppendList: List<MineAppend>? = null
    /**
     * JSON of the last rendered list; an empty value means the next non-empty list is always
     * rendered.
     */
    private var lastKey: String? = null
    /**
     * Assigned only when a magazine layout builds a banner cell; startBannerLoop and
     * stopBannerLoop do nothing while it is null.
     */
    private var bannerPager: BannerViewPager<MineAppend, BannerViewHolder?>? = null
    /**
     * Resolved once at construction; supplies the dark-mode flag for cover choice and the account
     * channel for tracking.
     */
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService

    /**
     * Binds one banner page null-safely; the cover uses the large dark or light URL according to
     * accountService.isDarkMode at bind time.
     */
    inner class BannerViewHolder : ItemViewBinder<MineAppend?> {
        override fun getLayoutId(): Int {
            return R.layout.item_mine_short_term_feature_special
        }

        override fun bindView(itemView: View?, data: MineAppend?, position: Int, size: Int) {
            val tvTitle: TextView? = itemView?.findViewById(R.id.tv_title)
            val tvContent: TextView? = itemView?.findViewById(R.id.tv_sub_title)
            val tvAction: TextView? = itemView?.findViewById(R.id.tv_skip)
            val icon: ImageView? = itemView?.findViewById(R.id.iv_short_term_icon)

            tvTitle?.text = data?.title
            tvContent?.text = data?.subtitle
            tvAction?.text = data?.action_text
            loadCover(icon, if (accountService.isDarkMode) data?.cover_lg_url_dark else data?.cover_lg_url_light)
        }

    }

    private val binding: LayoutAccountUserShortTermActivityBinding
    init {
        // Inflated without attaching so the root can be added explicitly; the card starts GONE
        // with 12dp bottom padding until setAppends supplies entries.
        binding = LayoutAccountUserShortTermActivityBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        setPadding(0, 0, 0, DensityUtils.dpToPx(12F))
        visibility = View.GONE
        initView()
    }

    private fun initView() {
    }

    /**
     * A null URL is passed as an empty string; the image is requested at screen width by toPx(214)
     * in height.
     */
    private fun loadCover(imageView: ImageView?, url: String?) {
        if (imageView == null) { return }
        ImageLoader2.loadResized(imageView, url ?: "", DensityUtils.screenWidth(imageView.context), toPx(214))
    }

    /**
     * Builds the banner analytics map sent under method; banner_rank is 1-based, so i = 0 is
     * reported as 1, and data.link_url must be non-null here.
     */
    private fun trackBanner(data: MineAppend?, i: Int, method: String) {
        if (data == null) return
        val trackData: MutableMap<String, Any> = HashMap()
        trackData["banner_url"] = data.link_url!!
        trackData["banner_id"] = data.id
        trackData["banner_title"] = data.title
        trackData["banner_rank"] = i + 1
        trackData["banner_type"] = "mine-tab"
        trackData["account_type"] = accountService.accountChannel
        TrackDataManager.trackMap(method, trackData)
    }

    /**
     * Reports at most once per MineAppend object, because the isShowed flag lives on the entry; a
     * rebuild with the same objects stays silent, while objects from a fresh list report again.
     */
    private fun trackBannerOnce(i: Int, data: MineAppend?, method: String) {
        if (data != null && !data.isShowed) {
            trackBanner(data, i, method)
            data.isShowed = true
        }
    }

    /**
     * Rebuilds the grid from scratch; a null or empty list returns early and leaves the current
     * children and visibility unchanged.
     */
    private fun initRecyclerView(mineAppendList: List<MineAppend>?) {
        if (CollectionUtils.isEmpty(mineAppendList)) {
            return
        }
        if (binding.grid.childCount > 0) {
            binding.grid.removeAllViews()
        }
        visibility = View.VISIBLE

        // Example with five entries: magazine mode, count 3, and the banner gets entries 0–2 via
        // subList(0, 3); offset is 2, so cells i = 1 and i = 2 show entries 3 and 4. With two
        // entries there is no banner, offset is 0, and the cells show entries 0 and 1.
        val booleanMagazineMode: Boolean = mineAppendList!!.size >= 3
        val isSingleItem = mineAppendList.size == 1
        val count = min(mineAppendList.size, 3)

        var mineShortTermFeatures: List<MineAppend>? = null
        val params = binding.grid.layoutParams
        if (booleanMagazineMode) {
            binding.grid.rowCount = 2
            binding.grid.columnCount = 2
            binding.grid.orientation = GridLayout.VERTICAL
            params.height = DensityUtils.dpToPx(214F)
            mineShortTermFeatures = mineAppendList.subList(0, mineAppendList.size - 2) // set banner
        } else {
            binding.grid.rowCount = 1
            binding.grid.columnCount = 2
            binding.grid.orientation = GridLayout.HORIZONTAL
            params.height = DensityUtils.dpToPx(104F)
        }
        // Skips past the banner entries so the two right-column cells reach the last two entries
        // of the list.
        val offset = if (booleanMagazineMode) (mineAppendList.size-3) else 0

        for (i in 0 until count) {
            var child: View
            // In magazine mode, cell 0 is the banner and never reads mineAppendList[i + offset].
            if (booleanMagazineMode && i == 0) { // banner
                // If inflating with the view's context throws either caught exception, inflation
                // is retried with the application context.
                try {
                    child = LayoutInflater.from(context).inflate(R.layout.item_mine_short_term_feature_special_layout, null)
                } catch (exception: UnsupportedOperationException) {
                    child = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.item_mine_short_term_feature_special_layout, null)
                }catch (exception: InflateException) {
                    child = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.item_mine_short_term_feature_special_layout, null)
                }

                bannerPager = child.findViewById(R.id.short_activity_banner_view)
                bannerPager?.setHolderCreator { BannerViewHolder() }
                bannerPager?.create(mineShortTermFeatures)
                // it is the page index into mineShortTermFeatures; tracking uses i, which is 0
                // here, so banner clicks report rank 1 whichever page is shown.
                bannerPager?.setOnPageClickListener({
                    val item = mineShortTermFeatures?.get(it)
                    trackBanner(item, i, "click_banner")
                    MineTabTracker.trackElementClick("短期活动区", item?.link_url, i + 1, item?.id)
                    LinkRouter.openLink(context, item?.link_url)
                })
                bannerPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The bounds check keeps get(position) within the feature list; the
                        // exposure rank sent is position + 1.
                        if (!CollectionUtils.isEmpty(mineShortTermFeatures) && position < (mineShortTermFeatures?.size)!!) {
                            trackBannerOnce(position, mineShortTermFeatures?.get(position), "banner_exposure")
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            } else {
                val item = mineAppendList[i + offset]
                child = LayoutInflater.from(context).inflate(R.layout.item_mine_short_term_feature, null)
                val tvTitle: TextView = child.findViewById(R.id.tv_title)
                val tvContent: TextView = child.findViewById(R.id.tv_sub_title)
                val tvAction: TextView = child.findViewById(R.id.tv_skip)
                val icon: ImageView = child.findViewById(R.id.iv_short_term_icon)
                // For every cell that reaches this branch the condition holds, so titles are 12 in
                // long-text languages and 14 otherwise.
                tvTitle.textSize = if (booleanMagazineMode && i != 0 || !booleanMagazineMode) {
                    if (LanguageUtils.isLongTextLanguage()) 12f else 14f
                } else 14f
                tvTitle.text = item.title
                tvContent.text = item.subtitle
                tvAction.text = item.action_text
                // Cells reaching this branch load the cover_url_dark or cover_url_light variant,
                // chosen by dark mode.
                loadCover(icon, if (booleanMagazineMode && i == 0)
                    if (accountService.isDarkMode) item.cover_lg_url_dark else item.cover_lg_url_light else
                    if (accountService.isDarkMode) item.cover_url_dark else item.cover_url_light)
                child.setOnClickListener {
                    // The rank is the entry's 1-based position in the whole list; for example, the
                    // cell showing entry 4 of 5 reports 5 after adding offset 2 and 1 to i = 2.
                    MineTabTracker.trackElementClick("短期活动区", item.link_url, i + offset + 1, item.id)
                    LinkRouter.openLink(context, item.link_url)
                }
            }
            // Zero width and height let the spec weights divide the grid; in magazine mode the
            // banner spans both rows with weight 2 and each right cell has weight 1.
            val layoutParams: GridLayout.LayoutParams = GridLayout.LayoutParams()
            layoutParams.apply {
                width = 0
                height = 0
            }
            if (booleanMagazineMode) {
                // Margins are left, top, right, bottom: the banner gets 5dp on its right, the top
                // cell 5dp left and bottom, and the lower cell 5dp left and top, leaving 10dp gaps
                // between cells.
                layoutParams.setMargins(
                        if (i == 0) 0 else DensityUtils.dpToPx(5F),
                        if (i == 2) DensityUtils.dpToPx(5F) else 0,
                        if (i == 0) DensityUtils.dpToPx(5F) else 0,
                        if (i == 1) DensityUtils.dpToPx(5F) else 0
                )

                val row: Int = if (i == 2) 1 else 0
                val rowSpan: Int = if (i == 0) 2 else 1
                val weight: Float = if (i == 0) 2f else 1f
                val col: Int = if (i == 0) 0 else 1
                val colSpan: Int = 1
                layoutParams.columnSpec = GridLayout.spec(col, colSpan, 1f)
                layoutParams.rowSpec = GridLayout.spec(row, rowSpan, weight)
            } else {
                // A single item gets no margins; with two items, 5dp right of cell 0 plus 5dp left
                // of cell 1 make a 10dp gap.
                layoutParams.setMargins(
                        if (i == 0) 0 else DensityUtils.dpToPx(5F),
                        0,
                        if (i == 0 && !isSingleItem) DensityUtils.dpToPx(5F) else 0,
                        0
                )

                val col: Int = i + 0
                val colSpan: Int = 1
                layoutParams.columnSpec = GridLayout.spec(col, colSpan, 1f)

                val row: Int = 0
                val rowSpan: Int = 1
                val weight: Float = 1f
                layoutParams.rowSpec = GridLayout.spec(row, rowSpan, weight)
            }
            binding.grid.addView(child, layoutParams)
        }
    }

    /**
     * Loop control for the host; these calls act on the last pager built and do nothing before one
     * exists.
     */
    fun startBannerLoop() {
        bannerPager?.startLoop()
    }

    fun stopBannerLoop() {
        bannerPager?.stopLoop()
    }

    /**
     * Re-renders the stored list through the skin path, skipping the JSON comparison so covers
     * switch to the new dark or light variant.
     */
    override fun applySkin() {
        super.applySkin()
        setAppends(mineAppendList, true)
    }

    fun getMBinding(): LayoutAccountUserShortTermActivityBinding {
        return binding
    }
    fun setAppends(list: List<MineAppend>?, isApplySkin: Boolean = false) {
        this.mineAppendList = list
        // A null or empty list hides the card, sets lastKey to an empty value and returns, so the
        // next non-empty list is always rendered.
        visibility = if (CollectionUtils.isEmpty(list)) View.GONE else View.VISIBLE
        if (CollectionUtils.isEmpty(list)) {
            lastKey = ""
            return
        }

        this.mineAppendList = list
        // The skin path rebuilds without touching lastKey, so a later identical list is still
        // treated as unchanged.
        if (isApplySkin) {
            initRecyclerView(this.mineAppendList)
        } else {
            val key: String? = JsonUtils.objectToJson(list)
            // First render after construction or after an empty list: store the key and build
            // without comparing.
            if (TextUtils.isEmpty(lastKey)) {
                lastKey = key
                initRecyclerView(this.mineAppendList)
                return
            }

            // 不相同时更新
            if (!lastKey.equals(key, ignoreCase = false)) {
                initRecyclerView(this.mineAppendList)
            }
            lastKey = key
        }
    }

}
