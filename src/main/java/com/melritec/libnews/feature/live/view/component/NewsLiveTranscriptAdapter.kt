/*
 * Shows live transcript entries as subtitle rows, with a timestamp, an optional speaker header,
 * selectable text and a highlight on the row being played. Data comes in through
 * setTranscriptsWithKind, which replaces the list, or through insertOrUpdateByLiveSubtitle, which
 * appends socket subtitles or merges them into the last row. updatePlayTime moves the highlight
 * with a binary search over safeStartTime, so the list must stay sorted ascending by that value.
 * convert reads the shared state multiSelect, selectedPositions, currentPlayTime and
 * transcriptKind on every bind, and sends row actions to an ActionListener.
 */
package com.melritec.libnews.feature.live.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.libui.textview.SelectableTextHelper
import com.melritec.android.libui.textview.SelectionCallback
import com.melritec.android.libui.textview.SelectionInfo
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewTextOperateWindowsBinding
import com.melritec.libnews.databinding.NewsLiveSubtitleItemBinding
import com.melritec.libnews.feature.live.model.LiveSpeakers
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import news.live.kind.LiveSummaryKind
import news.live.kind.applySubtitle
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListener

/**
 * avatarColorMap is keyed by speaker name and gives the tint for the letter avatar; a name that is
 * not in the map gets color 0.
 */
class NewsLiveTranscriptAdapter(data: MutableList<LiveTranscriptsEntity>?, private val avatarColorMap: HashMap<String, Int>) :
    BaseQuickAdapter<LiveTranscriptsEntity, BaseDataBindingHolder<NewsLiveSubtitleItemBinding>>(
        R.layout.news_live_subtitle_item,
        data
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<NewsLiveSubtitleItemBinding> {
        // convert reads holder.binding on every bind, so the binding is attached once here when
        // the row view is created.
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = NewsLiveSubtitleItemBinding.bind(holder.itemView)
        holder.binding = binding
        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseDataBindingHolder<NewsLiveSubtitleItemBinding>) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * In the shown code this service is only used to log warnings when a live subtitle is
     * rejected.
     */
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * The selection is stored as adapter positions, not entities. setMultiSelectMode clears it,
     * and selectedTranscripts maps it back to entities by index.
     */
    private var multiSelect = false
    val isMultiSelect get() = multiSelect
    private val selectedPositions = hashSetOf<Int>()
    /**
     * Play time in seconds, starting at 0.0. Each bind turns it into a row index to decide which
     * row is highlighted.
     */
    private var currentPlayTime = 0.0
    /** 实时转写用：同 start_time 多普追加时复用 entity */
    private var lastSubtitleStartTime: String? = null
    /**
     * RECAP tints the timestamp with the brand color and allows the play highlight whatever the
     * live status is.
     */
    var transcriptKind: LiveSummaryKind? = null
        private set

    fun setTranscriptsWithKind(transcripts: List<LiveTranscriptsEntity>?, kind: Int?) {
        // The kind is set before setNewData so that the rows rebound by the new data already see
        // it.
        transcriptKind = LiveSummaryKind.fromKind(kind)
        setNewData(transcripts)
    }

    val selectedTranscripts: List<LiveTranscriptsEntity>
        get() {
            LogUtils2.d(TAG, "getAllSelectTranscripts = selectedTranscript: $selectedPositions")

            // Positions outside the current list are ignored, and the result follows list order,
            // not the order in which rows were picked.
            return this.data.filterIndexed { index, _ -> selectedPositions.contains(index) }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setMultiSelectMode(multiSelect: Boolean, position: Int = -1) {
        this.multiSelect = multiSelect
        selectedPositions.clear()
        if (position >= 0) {
            selectedPositions.add(position)
        }
        notifyDataSetChanged()
    }

    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // RecyclerView's observable throws IllegalStateException when the same observer is
        // registered twice; runCatching swallows any such exception here.
        runCatching { super.registerAdapterDataObserver(observer) }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Unregistering an observer that is not registered also throws, and that is swallowed the
        // same way.
        runCatching { super.unregisterAdapterDataObserver(observer) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<NewsLiveSubtitleItemBinding>, script: LiveTranscriptsEntity) {

        val context = holder.binding.root.context
        holder.binding.time.text = script.startTimeStr
        if (transcriptKind != LiveSummaryKind.RECAP) {
            holder.binding.time.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        } else {
            holder.binding.time.setTextColor(SkinCompatResources.getColor(context, R.color.brand_100))
        }
        // This value is read once per bind and captured by the click lambdas below; it is -1 when
        // the holder has no adapter position.
        val position = holder.bindingAdapterPosition
        holder.binding.checkedBox.isVisible = multiSelect
        holder.binding.checkedBox.setCheckedSilent(selectedPositions.contains(position))
        holder.binding.checkedBox.background?.setColorFilter(
            PorterDuffColorFilter(
                SkinCompatResources.getColor(context, R.color.text_color_1),
                PorterDuff.Mode.SRC_IN
            )
        )
        val currentPlayPosition = findPositionForTime(currentPlayTime)
        val liveStatus = listener?.getLiveStatus()
        // The highlight shows only outside multi-select, on the row that findPositionForTime
        // returns, and only when the listener reports status 2 or the kind is RECAP. Example: with
        // starts [0, 5, 10] and a play time of 7, row 1 is highlighted.
        if (!multiSelect && position == currentPlayPosition && (liveStatus == 2 || transcriptKind == LiveSummaryKind.RECAP)) {
            holder.binding.playIndicator.background =
                SkinCompatResources.getDrawable(
                    holder.binding.playIndicator.context,
                    R.drawable.common_tag_bg_color_brand_stroke_r2
                )
        } else {
            holder.binding.playIndicator.background =
                SkinCompatResources.getDrawable(holder.binding.playIndicator.context, R.drawable.common_tag_bg_color_r2)
        }
        // In multi-select a tap toggles the checkbox and the selection set; otherwise it asks the
        // listener to seek to this entry's start.
        holder.itemView.setTimeThrottledClickListener {
            if (multiSelect) {
                holder.binding.checkedBox.setCheckedSilent(!holder.binding.checkedBox.isChecked)
                if (holder.binding.checkedBox.isChecked.not()) {
                    LogUtils2.d(TAG, "convert = unSelect transcript :  $script")
                    selectedPositions.remove(position)
                } else {
                    LogUtils2.d(TAG, "convert = select transcript : $script")
                    if (position != -1) {
                        selectedPositions.add(position)
                    }
                }
            } else {
                listener?.onSeekTo(script.safeStartTime)
            }
        }


        val speakers: List<LiveSpeakers> = script.speakers.orEmpty()

        // Only the first speaker is shown, and the whole header is hidden when there are no
        // speakers or the first one has no name.
        if (speakers.isEmpty()) {
            holder.binding.speakerGroup.visibility = View.GONE
        } else if (speakers.first().name.isNullOrEmpty()) {
            holder.binding.speakerGroup.visibility = View.GONE
        } else {
            holder.binding.speakerGroup.visibility = View.VISIBLE
            val speaker = speakers.first()
            val name = speaker.name.orEmpty()
            holder.binding.speakerName.text = name
            holder.binding.speakerDesc.text = speaker.title.orEmpty()
            val avatar = speaker.avatar.orEmpty()
            // Kind 1 uses the built-in host avatar. Any other kind loads the avatar URL and shows
            // the name's first letter only when that URL is empty.
            if (speaker.kind != 1) {
                ImageLoader2.loadImage(holder.binding.speakerIcon, avatar)
                holder.binding.avatarText.visibility = if (avatar.isEmpty()) View.VISIBLE else View.GONE
                // An empty name leaves the letter empty.
                holder.binding.avatarText.text = name.firstOrNull()?.toString() ?: ""
                val textColor = avatarColorMap.getOrDefault(name, 0)
                holder.binding.avatarText.background?.setColorFilter(
                    PorterDuffColorFilter(
                        textColor,
                        PorterDuff.Mode.SRC_IN
                    )
                )
            } else {
                holder.binding.avatarText.visibility = View.GONE
                holder.binding.speakerIcon.setImageResource(R.mipmap.news_host_speaker_avatar)
            }
            // Every kind other than 2 gets an empty listener, which replaces a kind-2 listener
            // left on a recycled row.
            when (speaker.kind) {
                2 -> {
                    holder.binding.speakerAvatar.setTimeThrottledClickListener {
                        // A null or non-positive internalId makes the click do nothing; otherwise
                        // the id is appended to the speaker URL.
                        val tag = speaker.internalId?.takeIf { it > 0L } ?: return@setTimeThrottledClickListener
                        RouterTable.openWebviewApi(
                            CommonConst.WebUrlConfig.SPEAKER_URL + "/" + tag,
                            LBJsApi::class.java
                        ).navigation()
                    }
                }
                else -> {
                    holder.binding.speakerAvatar.setTimeThrottledClickListener {

                    }
                }
            }
        }


        holder.binding.more.setTimeThrottledClickListener {
            listener?.onMoreClick(position, script)
        }

        holder.binding.content.text = script.content

        // Turning off long press in multi-select keeps text selection from starting while rows are
        // being checked.
        if (multiSelect) {
            holder.binding.content.isLongClickable = false
        } else {
            holder.binding.content.isLongClickable = true

            val selectedColor = SkinCompatResources.getColor(
                holder.binding.root.context,
                R.color.news_color_text_operator
            )
            // A new popup view is inflated on every bind, with no parent, and handed to the
            // selection helper as its operate view.
            val popupBinding =
                NewTextOperateWindowsBinding.inflate(
                    LayoutInflater.from(holder.binding.content.context),
                    null,
                    false
                )
            popupBinding.cardView.setCardBackgroundColor(
                SkinCompatResources.getColor(holder.binding.root.context, R.color.news_color_share_pop)
            )
            popupBinding.actionMultiSelect.setTimeThrottledClickListener {
                listener?.onActionMultiSelect(position, true, script)
            }
            val selectTextHelper =
                SelectableTextHelper.Builder(holder.binding.content)
                    .setCursorHandleSize(20f)
                    .setCursorHandleColor(
                        SkinCompatResources.getColor(
                            holder.binding.content.context,
                            R.color.link_text_color
                        )
                    )
                    .setSelectedColor(selectedColor)
                    .setOperateView(popupBinding.root)
                    .build()

            // SelectableTextHelper reports selection changes and plain taps on the text through
            // this callback.
            selectTextHelper.setSelectListener(object : SelectionCallback {
                override fun onSelectionChanged(content: CharSequence?, length: Int, selectionStart: Int, selectionEnd: Int) {
                    // The multi-select action shows only when the selection reaches the end of the
                    // text. Example: for length 20, a selection of 5..20 shows it and 5..12 hides
                    // it.
                    popupBinding.actionMultiSelect.isVisible = selectionEnd >= length
                    listener?.onSelectionChanged()
                }

                override fun onViewClicked(view: View?) {
                    // Taps on the text are forwarded to the row click, so seeking and toggling
                    // still work over the text.
                    holder.itemView.performClick()
                }
            })


            popupBinding.actionCopy.setTimeThrottledClickListener {
                // The selection is read before the view is hidden and reset, because the reset
                // clears the selection info; its third component is passed on as the copied text.
                val info = selectTextHelper.getSelectionInfo()
                val selectedText = info.component3()
                selectTextHelper.hideSelectView()
                selectTextHelper.resetSelectionInfo()
                val it = it.context
                listener?.onActionCopy(it, selectedText)
            }
            popupBinding.actionShare.setTimeThrottledClickListener {
                // Share passes the whole selection info and leaves the selection in place.
                listener?.onActionShare(script, selectTextHelper.getSelectionInfo())
            }
        }

    }

    fun binarySearchPosition(playTimeSeconds: Double): Int {
        val list = data
        if (list.isEmpty()) return -1
        // binarySearch returns the index on an exact match, otherwise -(insertion point) - 1, so
        // -index - 2 is the last entry that starts before the time. Example: starts [0, 5, 10] and
        // time 7 give -3 and then row 1; time 12 gives -4 and then row 2.
        val index = list.binarySearch { it.safeStartTime.compareTo(playTimeSeconds) }

        // 播放时间 < 最小 start → 高亮第一条
        return (if (index < 0) -index - 2 else index).coerceIn(0, list.size - 1)
    }

    private fun findPositionForTime(playTime: Double): Int {
        return binarySearchPosition(playTime)
    }

    fun updatePlayTime(playTimeSeconds: Double) {
        val prev = currentPlayTime
        // The method returns early when the time has not changed. Otherwise it rebinds only the
        // old and new rows, and only when they differ. Example: with starts [0, 5, 10], moving
        // from 7 to 8 stays on row 1 with no rebind, while moving from 8 to 11 rebinds rows 1 and
        // 2.
        if (prev == playTimeSeconds) return
        currentPlayTime = playTimeSeconds

        val prevPos = findPositionForTime(prev)
        val newPos = findPositionForTime(playTimeSeconds)
        if (prevPos != newPos) {
            // The old position is worked out against the current list, and -1 only comes back when
            // that list is empty.
            if (prevPos != -1) notifyItemChanged(prevPos)
            if (newPos != -1) notifyItemChanged(newPos)
        }
    }

    /**
     * 高亮最后一条
     */
    fun updateToLatestPlayTime() {
        data.lastOrNull()?.let {
            // Using the last entry's own start time makes the binary search land exactly on the
            // last row.
            updatePlayTime(it.safeStartTime)
        }
    }


    /**
     * 插入或更新字幕
     */
    fun insertOrUpdateByLiveSubtitle(subtitle: LiveSocketEntity.LiveSubtitle, language: String) {
        LogUtils2.i(TAG, "insertOrUpdateByLiveSubtitle subtitle: ${subtitle.getLanguageText(language)}")

        val subtitleStartTime = subtitle.start_time ?: ""
        // Start times are compared as strings. An empty one is dropped, and so is one that sorts
        // before the last row's start time.
        if (subtitleStartTime.isEmpty()) {
            volcengineService.w(TAG, "subtitleStartTime isEmpty")
            return
        }
        val lastEntity = data.lastOrNull()
        val entityStartTime = lastEntity?.startTime.orEmpty()
        if (subtitleStartTime < entityStartTime) {
            volcengineService.w(TAG, "insertOrUpdateByLiveSubtitle subtitleStartTime < entityStartTime")
            return
        }

        // If this subtitle has the same start time as the one tracked, it is merged into the last
        // row in place and only that row is rebound. Otherwise a new row is appended and its start
        // time becomes the tracked one.
        if (!lastSubtitleStartTime.isNullOrEmpty() && lastSubtitleStartTime == subtitleStartTime && lastEntity != null) {
            lastEntity.applySubtitle(subtitle, language)
            notifyItemChanged(itemCount - 1)
        } else {
            lastSubtitleStartTime = subtitleStartTime
            addData(LiveTranscriptsEntity.fromSubtitle(subtitle, language))
        }
        // A new-paragraph flag clears the tracker, so the next subtitle starts a new row even if
        // its start time is the same.
        if (subtitle.isIsNewParagraph) {
            lastSubtitleStartTime = null
        }
    }

    /**
     * Receives the row actions from convert. getLiveStatus is also queried on every bind to decide
     * the play highlight.
     */
    interface ActionListener {
        fun onActionCopy(context: Context, selectedText: String?)
        fun onMoreClick(position: Int, script: LiveTranscriptsEntity)
        fun onActionMultiSelect(position: Int = -1, multiSelect: Boolean, script: LiveTranscriptsEntity? = null)
        fun onActionShare(script: LiveTranscriptsEntity?, content: SelectionInfo? = null)
        fun onSeekTo(pos: Double)
        fun getLiveStatus(): Int?
        fun onSelectionChanged()
    }

    companion object {
        private const val TAG = "NewsLiveTranscriptAdapter"
    }
}
