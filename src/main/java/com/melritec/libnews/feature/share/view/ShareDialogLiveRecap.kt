/*
 * Builds a share-card dialog for a live-stream recap. newInstance packs the live detail,
 * transcripts, speakers, speaker colors and a finance flag into the arguments Bundle, and parses
 * the optional image JSON into the companion's shareImage, a single value shared by every
 * instance. initParams must run first: it unpacks the Bundle into fields that setupViews then
 * renders as cover, title, status tip, disclaimer, optional finance image, a horizontal speaker
 * list and a height-capped summary list. getShareData builds the link payload from the live id and
 * localized titles, and setupViews reuses it to record a share-click event.
 */
package com.melritec.libnews.feature.share.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsShareDialogLiveRecapBinding
import com.melritec.libnews.feature.live.model.LiveSpeakers
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import com.melritec.libnews.feature.live.view.component.NewsLiveRecapAdapter
import com.melritec.libnews.feature.live.view.component.NewsLiveSummaryAdapter
import com.melritec.libnews.feature.share.model.SankeyShareImage
import app.share.ShareData
import app.share.image.base64OrEmpty

class ShareDialogLiveRecap : CommonBaseShareDialog<NewsShareDialogLiveRecapBinding>() {
    companion object {
        const val TAG = "ShareDialogLiveRecap"
        private const val liveEntityKey = "KEY_LIVE_ENTITY"
        private const val transcriptsKey = "KEY_TRANSCRIPTS"
        private const val speakersKey = "KEY_SPEAKERS"
        private const val speakerColorKey = "KEY_SPEAKER_COLOR"
        private const val showFinanceKey = "KEY_SHOW_FINANCE"
        private const val shareArea = "纪要右上角分享"
        /**
         * This lives on the companion, so there is one value for the class; each newInstance call
         * overwrites it, and a dialog renders whatever the latest call stored.
         */
        private var shareImage: SankeyShareImage? = null

        @JvmStatic
        fun newInstance(
            liveEntity: LiveDetailEntity?,
            transcripts: List<LiveTranscriptsEntity>,
            speakers: List<LiveSpeakers>,
            colorsMap: HashMap<String, Int>,
            showFinance: Boolean,
            base64: String? = null
        ) = ShareDialogLiveRecap().apply {
            // The Bundle carries the data into the dialog. The lists are copied into ArrayList
            // because putParcelableArrayList only accepts that type.
            arguments = Bundle().also {
                it.putParcelable(liveEntityKey, liveEntity)
                it.putParcelableArrayList(transcriptsKey, ArrayList(transcripts))
                it.putParcelableArrayList(speakersKey, ArrayList(speakers))
                // The map goes in as Serializable, and initParams reads it back with a safe cast
                // that falls back to an empty map.
                it.putSerializable(speakerColorKey, colorsMap)
                it.putBoolean(showFinanceKey, showFinance)
            }
            // The string passed as base64 is parsed as JSON into SankeyShareImage, not decoded as
            // base64 here.
            shareImage = JsonUtils.jsonToObject(
                    base64, SankeyShareImage::class.java)
        }
    }

    private var liveDetail: LiveDetailEntity? = null
    private var showFinance = false
    private val logger: IVolcengineService = ServiceLocator.getVolcengineService()
    private var transcripts: List<LiveTranscriptsEntity> = emptyList()
    private var speakers: List<LiveSpeakers> = emptyList()
    private var colorsMap: HashMap<String, Int> = hashMapOf()
    /**
     * The lazy adapters capture the speakers, transcripts and colorsMap values present on first
     * access. They must not be touched before initParams assigns those fields, or they keep the
     * empty defaults.
     */
    private val speakerAdapter by lazy { SpeakerAdapter(speakers, colorsMap) }
    private val summaryAdapter by lazy { SummaryAdapter(transcripts, colorsMap) }

    override fun getCardShareKind() = 301

    fun shouldUseDefaultStyle(): Boolean = true

    override fun getLayoutResId() = R.layout.news_share_dialog_live_recap

    override fun initParams() {
        liveDetail = arguments?.getParcelable<LiveDetailEntity>(liveEntityKey)
        // This requires both the entity and its live object. Reading continues after dismiss(), so
        // the fields below still get their values or defaults.
        if (liveDetail == null || liveDetail?.live == null) {
            logger.e(TAG, "initParams: liveDetailEntity:${liveDetail} or liveEntity is null")
            dismiss()
        }
        // A missing key or missing arguments yields an empty list rather than null.
        transcripts = arguments?.getParcelableArrayList<LiveTranscriptsEntity>(transcriptsKey) ?: emptyList()
        speakers = arguments?.getParcelableArrayList<LiveSpeakers>(speakersKey) ?: emptyList()
        colorsMap = arguments?.getSerializable(speakerColorKey) as? HashMap<String, Int> ?: hashMapOf()
        // The elvis only covers null arguments; a Bundle without the key already returns false
        // from getBoolean.
        showFinance = arguments?.getBoolean(showFinanceKey) ?: false
    }

    override fun getShareData(): ShareData? {
        val id = liveDetail?.live?.id
        // Without a live id there is no share payload. setupViews then skips the click tracking.
        id ?: return null
        val names = liveDetail?.live?.title_locales
        // Titles are looked up per locale key. Any missing entry is passed on as null.
        val nameCN = names?.get("zh-CN")
        val nameEn = names?.get("en")
        val nameHk = names?.get("zh-HK")
        val url = "lb://page/news_live/detail?id=${id}&tab=2"
        val shareInfo = ShareUtils.addShareParams(ShareUtils.createDefaultShareContent(), null, "1", 6)
        val counterId = liveDetail?.related_counter_id
        shareInfo.counter_id = counterId
        val stockName = liveDetail?.related_stock_name
        shareInfo.stockName = stockName
        shareInfo.shareType = "字幕分享"
        shareInfo.shareArea = shareArea
        // The log records the values exactly as assigned to shareInfo above.
        logger.i(TAG, "initShareInfo = counterId: $counterId, stockName: $stockName, url: $url")
        return ShareUtils.setShareLinkInfo(shareInfo, nameCN, nameEn, nameHk, url)
    }

    fun getShareSource(): String = ""


    override fun setupViews() {
        val liveEntity = liveDetail?.live
        // If the live object is null, no view is filled at all.
        if (liveEntity != null) {
            getBinding()?.let { binding ->
                val context = binding.root.context
                binding.liveSummaryContent.apply {
                    // 直播封面
                    val cover = liveEntity.cover
                    ImageLoader2.loadImage(binding.imageOne, cover ?: "")
                    val bgColor = R.color.news_live_list_bg
                    binding.imageTwo.background = ShapeDrawables.createSolidDrawable(bgColor,
                            resources.getDimensionPixelSize(R.dimen.card_radius_2).toFloat(), bgColor, 1f)
                    binding.recapTitle.text = liveEntity.title //直播标题
                    binding.liveStatusTip.setData(liveEntity) //直播状态
                    // Status values above 2 hide the tip. For example, 3 gives GONE, while 2 or
                    // lower gives VISIBLE.
                    binding.liveStatusTip.visibility = if (liveEntity.status > 2) View.GONE else View.VISIBLE
                    tips.visibility = View.VISIBLE
                    tips.hideLeftIcon()
                    tips.closeView.visibility = View.GONE // 隐藏关闭按钮
                    // The disclaimer is made multi-line and non-clickable, and its height is set
                    // to wrap content so the full text shows.
                    tips.marqueeView?.run {
                        text = getString(R.string.news_live_recap_ai_disclaimer)
                        isClickable = false
                        setSingleLine(false)
                        setTextColor(ContextCompat.getColor(this.context, R.color.text_color_2))
                        val params = layoutParams
                        params?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                    // SRC_IN keeps the background's shape but replaces its color with
                    // tag_bg_color.
                    tips.background.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.tag_bg_color), PorterDuff.Mode.SRC_IN)
                    //直播财经总结图
                    val img = shareImage.base64OrEmpty()
                    // The finance section needs both the flag from the caller and a non-empty
                    // image string. Otherwise the whole group is hidden.
                    if (showFinance && !img.isEmpty()) {
                        liveFinanceGroup.visibility = View.VISIBLE
                        // The aspect ratio is only set when both target sizes are positive. For
                        // example, width 750 and height 1000 give the ratio "750:1000", so the
                        // view's height follows its width.
                        if ((shareImage?.targetWidth ?: 0) > 0 && (shareImage?.targetHeight ?: 0) > 0) {
                            val layoutParams = binding.liveSummaryContent.financeContent.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.dimensionRatio = "${shareImage?.targetWidth ?: 0}:${shareImage?.targetHeight ?: 0}"
                            binding.liveSummaryContent.financeContent.layoutParams = layoutParams
                        }
                        // Glide loads the image at its original size with no transformation,
                        // leaving scaling to the ratio-constrained view.
                        val reqOptions = RequestOptions()
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        ImageLoader2.loadWithOptions(financeContent.context, financeContent, img, reqOptions.dontTransform())
                    } else {
                        liveFinanceGroup.visibility = View.GONE
                    }
                    //参会人
                    liveRecapTitle.text = getString(R.string.news_live_recap_title)
                    liveRecapList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    liveRecapList.adapter = speakerAdapter
                    // Color 0 draws nothing, so the decoration only adds 12dp of spacing between
                    // speaker items.
                    liveRecapList.addItemDecoration(
                            RecyclerViewItemDecoration.Builder(context)
                                    .color(0).thickness(intDpToPx(12)).build())
                    // The speaker section is hidden when the adapter has no items.
                    if (speakerAdapter.itemCount == 0) {
                        liveRecapGroup.visibility = View.GONE
                    } else {
                        liveRecapGroup.visibility = View.VISIBLE
                    }
                    //纪要
                    val liveSummaryAdapter = LinearLayoutManager(context)
                    liveSummaryAdapter.orientation = RecyclerView.VERTICAL
                    list.layoutManager = liveSummaryAdapter
                    list.adapter = summaryAdapter
                    list.isNestedScrollingEnabled = false
                    // The summary list is capped at 600dp. When it overflows, the list calls
                    // onHeightOverflow with its content height and the cap.
                    list.setMaxHeight(intDpToPx(600).toInt())
                    list.onHeightOverflow = ::onHeightOverflow
                    // The brand strip at the bottom of the card gets 20dp of padding on every
                    // side.
                    getCardShareBinding()?.shareBrandView?.run {
                        val p = intDpToPx(20).toInt()
                        setPadding(p, p, p, p)
                    }
                    // This is a second call to getShareData, made only to feed the tracking event.
                    val shareInfo = getShareData()
                    if (shareInfo != null) {
                        TrackEvents.trackShareClick(shareInfo.title, shareInfo.shareId, shareInfo.targetUrl,
                                shareInfo.shareType, shareInfo.shareArea)
                    }
                }
            }
        }
    }

    /**
     * bottomLock is shown once the content reaches the cap. For example, content 700 with max 600
     * shows it, and 500 with max 600 hides it.
     */
    private fun onHeightOverflow(contentHeight: Int, maxHeight: Int) {
        val binding = getBinding() ?: return
        binding.liveSummaryContent.apply {
            bottomLock.visibility =
                    if (contentHeight >= maxHeight) View.VISIBLE else View.GONE
        }
    }

    /**
     * Nothing in this file changes headerEnabled or footerEnabled, so both overrides below return
     * false for this card.
     */
    private class SpeakerAdapter(
        speakers: List<LiveSpeakers>,
        colorsMap: HashMap<String, Int>
    ) : NewsLiveRecapAdapter(speakers, colorsMap) {
        private var headerEnabled = false
        private var footerEnabled = false

        override fun isSkinEnabled(): Boolean = headerEnabled

        override fun isClickEnabled(): Boolean = footerEnabled
    }

    /**
     * expandable is never set in this file, so isSkinEnabled returns false here.
     */
    private class SummaryAdapter(
        transcripts: List<LiveTranscriptsEntity>,
        colorsMap: HashMap<String, Int>
    ) : NewsLiveSummaryAdapter(transcripts, colorsMap) {
        private var expandable = false

        override fun isSkinEnabled(): Boolean = expandable
    }
}
