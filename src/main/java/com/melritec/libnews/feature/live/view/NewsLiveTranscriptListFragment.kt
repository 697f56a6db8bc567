/*
 * Shows a live stream's transcript list, keeps the highlighted entry in step with playback time,
 * and lets the user select, share or copy entries. Both view models come from the host in
 * onAttach, so they exist before initDataBinding runs and before the lazy adapter is built. Loaded
 * lists replace the adapter contents, while pushed subtitles are merged in only while status is 2.
 * Elapsed-time updates drive a throttled refresh that highlights the current entry and
 * auto-scrolls to it. The manualScrolling flag, shared by the scroll listener, seek and refresh
 * paths, pauses auto-scroll while the user drags or selects.
 */
package com.melritec.libnews.feature.live.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.android.libui.textview.SelectionInfo
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.StringHelper2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveTranscriptListFragmentBinding
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import com.melritec.libnews.feature.live.view.component.NewsLiveTranscriptAdapter
import com.melritec.libnews.feature.live.viewmodel.LiveTranscriptViewModel
import com.melritec.libnews.feature.share.view.ShareDialogLiveTranscript
import com.melritec.libnews.feature.share.view.TranscriptShareCompact
import com.melritec.libnews.uiLib.LiveRefreshHeader
import com.melritec.libnews.ui.newslive.LanguageChangeListener
import com.melritec.libnews.viewmodel.LiveEntityModel
import kotlin.jvm.JvmStatic
import news.live.kind.LiveSummaryKind
import unnamed.setThrottledClickListenerWithDefaults

class NewsLiveTranscriptListFragment : BaseBindingFragment<NewsLiveTranscriptListFragmentBinding>(), NewsLiveTranscriptAdapter.ActionListener {
    companion object {
        /**
         * Joined with liveId in noticeKeyValue, so closing the disclaimer is remembered separately
         * for each live stream.
         */
        private const val NOTICE_KEY = "LIVE_TRANSCRIPT_NOTICE"
        /**
         * Written to liveEntityModel.selectedId whenever this fragment becomes visible.
         */
        private const val TAB_KEY = "字幕"

        @JvmStatic
        fun newInstance(): NewsLiveTranscriptListFragment = NewsLiveTranscriptListFragment()
    }

    private lateinit var transcriptViewModel: LiveTranscriptViewModel
    private lateinit var liveEntityModel: LiveEntityModel

    /**
     * Lazy because transcriptViewModel is only assigned in onAttach. The same speakerIndexMap is
     * passed to the share dialog, so speaker numbering matches there.
     */
    private val adapter: NewsLiveTranscriptAdapter by lazy {
        NewsLiveTranscriptAdapter(mutableListOf(), transcriptViewModel.speakerIndexMap)
            .also {
                it.setListener(this)
            }
    }
    /**
     * True after a drag or text selection, which stops refreshTranscriptThrottled from
     * auto-scrolling. scrollToCurrentPosition clears it, and so does an idle scroll that leaves
     * the current item on screen.
     */
    private var manualScrolling = false
    /**
     * Starts at -1, so the first valid position always passes the position-changed test in
     * scrollToCurrentPosition.
     */
    private var lastScrolledPosition = -1

    // 节流时间（毫秒）
    private val throttleIntervalMs = 100L

    // 上次刷新时间戳
    private var lastRefreshTime = 0L

    private val languageListener: LanguageChangeListener by lazy {
        object : LanguageChangeListener {
            override fun onLanguageChanged(language: String) {
                loadTranscripts()
            }
        }
    }

    /**
     * Only onChanged is overridden, so the disclaimer and empty placeholder refresh on whole-data
     * changes and not on range notifications.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateDisclaimer()
                // 无数据时显示空白占位
                binding.emptyContainerBinding.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Subtitles are merged only while the entity status is 2 and are dropped otherwise. The
     * observer is tied to the fragment's lifecycle, not the view's, and the adapter outlives
     * views.
     */
    private val subtitleObserver = Observer<LiveSocketEntity.LiveSubtitle> { data ->
        data?.let {
            if (liveEntityModel.entityLiveData.value?.status != 2) return@let
            LogUtils2.log("liveDataObserver= data: ${JsonUtils.objectToJson(data)}")
            adapter.insertOrUpdateByLiveSubtitle(it, liveEntityModel.serviceId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_live_transcript_list_fragment
    }

    override fun initDataBinding() {
        binding.tips.hideLeftIcon()
        binding.tips.marqueeView?.isClickable = false
        // Stores false under the per-live key, so isNoticeShown keeps the tip hidden on later
        // updateDisclaimer calls.
        binding.tips.closeView?.setThrottledClickListenerWithDefaults {
            binding.tips.visibility = View.GONE
            GuidePreferences.getInstance()
                .putBoolean(noticeKeyValue, false)
        }

        binding.refreshLayout.setRefreshHeader(LiveRefreshHeader(context))
        // The 10000 ms delayed task stops the spinner if no list arrives. The transcripts observer
        // usually finishes the refresh first, which is why it checks isRefreshing.
        binding.refreshLayout.setOnRefreshListener {
            loadTranscripts()
            TaskExecutor.instance.postDelayed(
                {
                    if (it.isRefreshing) {
                        it.finishRefresh()
                    }
                },
                10000
            )
        }

        // Paired with the unregister in onDestroyView, because the lazy adapter survives view
        // re-creation and would otherwise be registered twice.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        binding.emptyContainerBinding.emptyText.setText(R.string.news_transcript_empty)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A drag sets manualScrolling. On idle after a manual scroll, auto-follow resumes only if
        // the current item is on screen, and the indicator is updated either way.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (manualScrolling) {
                            if (isItemVisible(computeCurrentPosition())) {
                                seekTranscript(false, null)
                            }

                            updateScrollIndicator()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        seekTranscript(true, null)
                    }
                }
            }
        })
        binding.scrollIndicator.setThrottledClickListenerWithDefaults {
            scrollToCurrentPosition(true)
        }
        // Each emission replaces the list and its kind, then ends any pull-to-refresh in progress.
        transcriptViewModel.transcriptsListLiveData.observe(viewLifecycleOwner) {
            adapter.setTranscriptsWithKind(it.transcripts, it.kind)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // 播放中通知当前进度
        transcriptViewModel.elapsedLiveData.observe(viewLifecycleOwner) {
            refreshTranscriptThrottled()
        }

        // Every non-null entity emission reloads the transcripts.
        liveEntityModel.entityLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            loadTranscripts()
        }

        binding.cancelButton.setThrottledClickListenerWithDefaults { onActionMultiSelect(multiSelect = false) }
        binding.confirmButton.setThrottledClickListenerWithDefaults {
            shareTranscripts(adapter.selectedTranscripts, null)
        }
    }

    /**
     * The arrow points up when the current entry is above the first visible row. For example,
     * current 3 with first visible 10 gives an up arrow, and current 40 with rows 10 to 20 visible
     * gives a down arrow.
     */
    private fun updateScrollIndicator() {
        if (!isTranscriptEnabled()) {
            binding.scrollIndicator.visibility = View.GONE
            return
        }

        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        val currentPosition = computeCurrentPosition()
        if (currentPosition == RecyclerView.NO_POSITION || isItemVisible(currentPosition)) {
            binding.scrollIndicator.visibility = View.GONE
            return
        }
        binding.scrollIndicator.visibility = View.VISIBLE
        if (currentPosition < layoutManager.findFirstVisibleItemPosition()) {
            binding.scrollIndicator.setImageResource(R.drawable.common_arrow_up)
        } else {
            binding.scrollIndicator.setImageResource(R.drawable.common_arrow_down)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be a ViewModelStoreOwner or this cast throws, and the view models
        // are shared with the host's other fragments.
        val owner = context as ViewModelStoreOwner
        transcriptViewModel = ViewModelProvider(owner).get(LiveTranscriptViewModel::class.java)
        liveEntityModel = ViewModelProvider(owner).get(LiveEntityModel::class.java)
        transcriptViewModel.subtitleLiveData.observe(this, subtitleObserver)
        liveEntityModel.service.observeLanguage(context, languageListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onDetach() {
        super.onDetach()
        transcriptViewModel.subtitleLiveData.removeObserver(subtitleObserver)
    }

    /**
     * Status 3 or 5 shows a fixed notice with no close button. Any other status shows the closable
     * disclaimer only when there are items and the stored flag allows it.
     */
    private fun updateDisclaimer() {
        when (liveEntityModel.status) {
            3,
            5 -> {
                binding.tips.visibility = View.VISIBLE
                binding.tips.closeView?.visibility = View.GONE
                binding.tips.marqueeView.text = getString(R.string.news_live_transcript_ai_notice)
            }
            else -> {
                binding.tips.visibility = if (adapter.itemCount > 0 && isNoticeShown) View.VISIBLE else View.GONE
                binding.tips.closeView?.visibility = View.VISIBLE
                binding.tips.marqueeView?.text = getString(R.string.news_live_transcript_ai_disclaimer)
            }
        }
    }

    /**
     * Jumps straight to the current entry, bypassing the completely-visible check, and records
     * this tab in the shared model.
     */
    override fun onVisible() {
        super.onVisible()
        scrollToCurrentPosition(true)
        liveEntityModel.selectedId = TAB_KEY
        liveEntityModel.indexLiveData.value = 0
    }

    /**
     * Seeking from an item works only for RECAP transcripts. It marks scrolling as manual and
     * publishes the time.
     */
    override fun onSeekTo(startTime: Double) {
        if (adapter.transcriptKind != LiveSummaryKind.RECAP) return
        seekTranscript(true, startTime)
    }

    private fun isItemCompletelyVisible(position: Int): Boolean {
        val layoutManager = binding.recyclerView.layoutManager
        // Any other layout manager counts as fully visible, so callers skip scrolling.
        if (layoutManager !is LinearLayoutManager) return true

        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        return (first <= position) && (position <= last)
    }

    private fun isItemVisible(position: Int): Boolean {
        val layoutManager = binding.recyclerView.layoutManager
        // Any other layout manager counts as visible, so the indicator stays hidden.
        if (layoutManager !is LinearLayoutManager) return true

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        return (first <= position) && (position <= last)
    }

    private fun isTranscriptEnabled(): Boolean {
        if (adapter.isMultiSelect) return false

        // Tracking is off in multi-select mode, and otherwise on only for status 2 or RECAP
        // transcripts.
        return getLiveStatus() == 2 || adapter.transcriptKind == LiveSummaryKind.RECAP
    }

    private fun getCurrentTimeSeconds(): Double {
        // Converts milliseconds to seconds, for example 65500 to 65.5. A missing value gives 0.
        return (transcriptViewModel.elapsedLiveData.value ?: 0L) / 1000.0
    }

    private fun computeCurrentPosition(): Int {
        // 直播中直接取最后一条
        return if (liveEntityModel.status == 2) {
            // Returns -1 for an empty list, which callers treat as no position.
            adapter.itemCount - 1
        } else {
            adapter.binarySearchPosition(getCurrentTimeSeconds())
        }
    }

    // 加载字幕列表
    private fun loadTranscripts() {
        // An empty liveId skips loading, but the disclaimer is still updated.
        val liveId = liveEntityModel.liveId
        if (liveId.isNotEmpty()) {
            transcriptViewModel.loadLiveSubtitles(liveId, liveEntityModel.serviceId)
        }
        updateDisclaimer()
    }

    private val isNoticeShown: Boolean
        get() = GuidePreferences.getInstance()
            .getFlag(noticeKeyValue)

    private val noticeKeyValue: String
        get() = liveEntityModel.liveId + "_" + NOTICE_KEY

    override fun onActionMultiSelect(position: Int, multiSelect: Boolean, script: LiveTranscriptsEntity?) {
        binding.bottomContainer.visibility = if (multiSelect) View.VISIBLE else View.GONE
        adapter.setMultiSelectMode(multiSelect, position)
        // Multi-select makes isTranscriptEnabled false, so this call hides the indicator.
        updateScrollIndicator()
    }

    override fun onActionShare(script: LiveTranscriptsEntity?, selectionInfo: SelectionInfo?) {
        if (script == null) return
        shareTranscripts(listOf(script), selectionInfo)
    }

    private fun shareTranscripts(list: List<LiveTranscriptsEntity>, selectionInfo: SelectionInfo?) {
        // Nothing happens without loaded detail data, and an empty selection shows a prompt toast
        // instead.
        val liveEntity = liveEntityModel.detailLiveData.value ?: return
        if (list.isEmpty()) {
            ToastUtils.showDToastRes(R.string.news_share_transcript_message_select)
            return
        }

        ShareDialogLiveTranscript.newInstance(liveEntity, list, transcriptViewModel.speakerIndexMap, adapter.transcriptKind?.kind, selectionInfo)
            .show(childFragmentManager, "ShareDialogLiveTranscript")
    }

    override fun onActionCopy(context: Context, content: String?) {
        copyToClipboard(context, content)
    }

    private fun copyToClipboard(context: Context, content: String?) {
        // The content is passed as both the clip label and the text.
        StringHelper2.copyTextWithLabel(context, content, content)
        ToastUtils.showDToastRes(R.string.share_copy_success)
    }

    override fun onMoreClick(position: Int, script: LiveTranscriptsEntity) {
        // Does nothing once the fragment is detached and context is null.
        context?.let {
            TranscriptShareCompact.show(it, childFragmentManager, position, script, this)
        }
    }

    override fun onSelectionChanged() {
        // Marks scrolling as manual, so auto-scroll does not move text the user is selecting.
        seekTranscript(true, null)
    }

    override fun getLiveStatus(): Int? {
        return liveEntityModel.status
    }

    /**
     * 节流刷新过程
     */
    private fun refreshTranscriptThrottled() {
        val currentTime = System.currentTimeMillis()
        // Drops updates closer than 100 ms to the last one. With the last refresh at 1000, an
        // update at 1050 is skipped and one at 1100 runs.
        if (currentTime - lastRefreshTime >= throttleIntervalMs) {
            lastRefreshTime = currentTime
            if (liveEntityModel.status == 2) {
                adapter.updateToLatestPlayTime()
            } else {
                adapter.updatePlayTime(getCurrentTimeSeconds())
            }
            updateScrollIndicator()
            if (!manualScrolling) {
                // 自动滚动
                scrollToCurrentPosition(false)
            }
        }
    }

    /**
     * @param isManualScrolling 是否主动滚动
     * @param startTime 指定需要滚动到的时间点
     */
    private fun seekTranscript(isManualScrolling: Boolean, startTime: Double?) {
        manualScrolling = isManualScrolling

        // Converts seconds to whole milliseconds by truncation, for example 12.3456 to 12345. A
        // null startTime leaves integerLiveData unchanged.
        startTime?.times(1000)?.let {
            transcriptViewModel.integerLiveData.value = it.toInt()
        }
    }

    /**
     * @param isManuallySeekTo 是否主动滚动
     */
    private fun scrollToCurrentPosition(isManuallySeekTo: Boolean) {
        if (!isTranscriptEnabled()) return
        // Clears manualScrolling first, so automatic following resumes after any explicit jump.
        seekTranscript(false, null)

        val position = computeCurrentPosition()
        // Rejects -1 from an empty live list and any stale search result.
        if (position < 0 || position >= adapter.itemCount) return

        // Manual jumps always scroll. Automatic ones scroll only when the position changed or the
        // item is not fully on screen, which avoids repeated scrolls on every tick.
        if (isManuallySeekTo || (position != lastScrolledPosition || !isItemCompletelyVisible(position))) {
            lastScrolledPosition = position

            binding.recyclerView.scrollToPosition(position)
        }
    }
}
