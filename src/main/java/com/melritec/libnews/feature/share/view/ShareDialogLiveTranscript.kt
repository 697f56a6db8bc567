/*
 * Builds a share card for live transcripts. newInstance packs the live detail, transcript list,
 * speaker color map, optional transcript kind and optional selection into the fragment arguments.
 * initParams reads them back into fields, and setupViews fills the cover, title, status tip and
 * transcript list from those fields, then reports a share click built from getShareData.
 * getShareData tags the payload as a sentence share when a selection was passed and as a
 * multi-select share otherwise. The views and share data stay empty when the live detail or its
 * live object is missing.
 */
package com.melritec.libnews.feature.share.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.libui.textview.SelectionInfo
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsShareDialogLiveTranscriptBinding
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import com.melritec.libnews.feature.share.view.component.LiveTranscriptShareAdapter
import app.share.ShareData

/**
 * Live Transcript Share Dialog
 */
class ShareDialogLiveTranscript : CommonBaseShareDialog<NewsShareDialogLiveTranscriptBinding>() {
    companion object {
        const val TAG = "ShareDialogLiveTranscript"
        /**
         * Argument keys shared by newInstance, initParams, setupViews and getShareData, so a key
         * changed in one place must change in all of them.
         */
        private const val KEY_LIVE_ENTITY = "KEY_LIVE_ENTITY"
        private const val KEY_TRANSCRIPTS = "KEY_TRANSCRIPTS"
        private const val KEY_SPEAKER_COLOR = "KEY_SPEAKER_COLOR"
        private const val KEY_SELECTED_RANGE = "KEY_SELECTED_RANGE"
        private const val KEY_TRANSCRIPT_KIND = "KEY_TRANSCRIPT_KIND"

        /**
         * 分享分类
         * 字幕：字幕分享
         */
        const val SHARE_TYPE_TRANSCRIPT = "字幕分享"

        /**
         * 分享区域
         * 字幕划句：用户选中某句字幕进行分享
         * 字幕结尾分享，多选分享：未选中字幕时的分享
         */
        private const val SHARE_AREA_SENTENCE = "字幕划句"
        private const val SHARE_AREA_MULTI_SELECT = "字幕结尾分享，多选分享"

        /**
         * 便捷构造方法，支持外部直接传递需要分享的字幕列表与当前直播状态
         */
        @JvmStatic
        fun newInstance(
            liveEntity: LiveDetailEntity?,
            transcripts: List<LiveTranscriptsEntity>,
            colorsMap: HashMap<String, Int>,
            transcriptKind: Int?,
            selectionInfo: SelectionInfo? = null,
        ): ShareDialogLiveTranscript {
            return ShareDialogLiveTranscript().apply {
                val bundle = Bundle()
                bundle.putParcelable(KEY_LIVE_ENTITY, liveEntity)
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // that type.
                bundle.putParcelableArrayList(KEY_TRANSCRIPTS, ArrayList(transcripts))
                // The kind is stored only when non-null, which lets initParams tell an absent kind
                // from a real 0 by checking for the key.
                transcriptKind?.let {
                    bundle.putInt(KEY_TRANSCRIPT_KIND, it)
                }
                bundle.putSerializable(KEY_SPEAKER_COLOR, colorsMap)
                // A null selection is stored as null here, and the readers treat that as the
                // multi-select case.
                bundle.putParcelable(KEY_SELECTED_RANGE, selectionInfo)
                arguments = bundle
            }
        }

    }

    /**
     * 直播详情
     */
    private var liveDetail: LiveDetailEntity? = null

    /**
     * 字幕类型
     */
    private var transcriptKind: Int? = null

    /**
     * 日志收集
     */
    private var logger: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * 字幕列表数据
     */
    private var transcripts: List<LiveTranscriptsEntity> = emptyList()

    /**
     * 字幕颜色映射
     */
    private var speakerColors: HashMap<String, Int> = HashMap()

    /**
     * The adapter is created on first access and holds the speakerColors map current at that
     * moment, so initParams must have replaced the map before the first access or the adapter
     * keeps the empty default.
     */
    private val adapter by lazy { LiveTranscriptShareAdapter(emptyList(), speakerColors) }

    override fun getCardShareKind(): Int = 301

    fun isFullScreen(): Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.news_share_dialog_live_transcript
    }

    override fun setupViews() {
        // Without live data the whole card is left unbound and no share click is tracked.
        val liveEntity = liveDetail ?: return
        val live = liveEntity.live ?: return
        getBinding()?.run {
            // 设置封面
            ImageLoader2.loadImage(rivImage, live.cover ?: "")

            // 设置背景
            val bgColor = R.color.news_live_list_bg
            rivImageBg.background = ShapeDrawables.createSolidDrawable(
                bgColor,
                resources.getDimensionPixelSize(R.dimen.card_radius_2).toFloat(),
                bgColor,
                1f
            )

            // 设置标题
            tvTitle.text = live.title

            // 设置直播状态
            liveStatusTipView.setData(live)

            // 设置状态标识显示
            liveStatusTipView.visibility = if (live.status > 2) View.GONE else View.VISIBLE

            // A failure while reading the selection counts as no selection, so the adapter gets
            // null instead of the dialog crashing.
            adapter.setSelection(runCatching {
                arguments?.getParcelable<SelectionInfo>(KEY_SELECTED_RANGE)
            }.getOrNull())
            // The qualifier is needed because inside the binding block the name transcripts refers
            // to the list view, not to this field.
            adapter.updateTranscripts(this@ShareDialogLiveTranscript.transcripts, transcriptKind)

            transcripts.layoutManager = LinearLayoutManager(context)
            transcripts.adapter = adapter

            getCardShareBinding()?.run {
                // 设置品牌视图内边距
                shareBrandView?.let {
                    val padding = 20.dpToPx().toInt()
                    it.setPadding(padding, padding, padding, padding)
                }
            }
            // Build share info for tracking
            getShareData()?.let {
                TrackEvents.trackShareClick(
                    it.title,
                    it.shareId,
                    it.targetUrl,
                    it.shareType,
                    it.shareArea
                )
            }
        }
    }

    override fun initParams() {
        // 读取直播数据
        liveDetail = arguments?.getParcelable(KEY_LIVE_ENTITY)
        // dismiss does not stop the method, so the remaining arguments are still read after a
        // missing live detail.
        if (liveDetail == null || liveDetail?.live == null) {
            logger.e("ShareDialogLiveRecap", "initParams: liveDetailEntity:$liveDetail or liveEntity is null")
            dismiss()
        }
        // 读取字幕列表
        transcripts = arguments?.getParcelableArrayList<LiveTranscriptsEntity>(KEY_TRANSCRIPTS) ?: emptyList()
        // getInt returns 0 when the key is absent, so the key is checked first and a null kind
        // from newInstance reads back as null.
        transcriptKind =   arguments?.takeIf { it.containsKey(KEY_TRANSCRIPT_KIND) }?.getInt(KEY_TRANSCRIPT_KIND)
        // 获取字幕颜色
        speakerColors = arguments?.getSerializable(KEY_SPEAKER_COLOR) as? HashMap<String, Int>
            ?: HashMap()
    }

    override fun getShareData(): ShareData? {
        // Returns null when either the live object or its id is missing, and callers then skip
        // sharing and tracking.
        val live = liveDetail?.live ?: return null
        val liveId = live.id ?: return null
        // Any locale missing from title_locales is passed on as null.
        val titleCn = live.title_locales?.get("zh-CN")
        val titleEn = live.title_locales?.get("en")
        val titleHk = live.title_locales?.get("zh-HK")
        val url = "lb://page/news_live/detail?id=$liveId&tab=1"
        return ShareUtils.addShareParams(
            ShareUtils.createDefaultShareContent(),
            null,
            "1",
            6
        ).apply {
            counter_id = liveDetail?.related_counter_id
            stockName = liveDetail?.related_stock_name
            shareType = SHARE_TYPE_TRANSCRIPT
            // The area is chosen by re-reading the selection argument the same way setupViews
            // does, so the tracked area and the adapter's selection always agree.
            shareArea = if (runCatching {
                    arguments?.getParcelable<SelectionInfo>(KEY_SELECTED_RANGE)
                }.getOrNull() != null
            ) SHARE_AREA_SENTENCE else SHARE_AREA_MULTI_SELECT
            logger.i(
                "ShareDialogLiveRecap",
                "initShareInfo = counterId: $counter_id, stockName: $stockName, url: $url"
            )
        }.let {
            // The link info is applied last, after the counter, stock and area fields are set, and
            // its result is what the method returns.
            ShareUtils.setShareLinkInfo(it, titleCn, titleEn, titleHk, url)
        }
    }

    fun getPageTitle(): String {
        return ""
    }
}
