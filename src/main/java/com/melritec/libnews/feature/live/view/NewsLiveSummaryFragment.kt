/*
 * Shows the summary tab of a live session: a horizontal speaker recap list, a vertical transcript
 * summary list and a finance Sankey chart loaded into a WebView. Both view models come from the
 * host context in onAttach, so they exist before initDataBinding registers LiveData observers and
 * calls refreshAll. Transcripts are requested on first bind, on each non-null entity update, on
 * language change and whenever the tab becomes visible; Sankey data is requested only for category
 * 1. A share event runs a script in the WebView and hands its result, with both adapters' data, to
 * the share dialog.
 */
package com.melritec.libnews.feature.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdmarket.export.entity.QuarterSanKeyModel
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.router.ServiceLocator
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSummaryContentBinding
import com.melritec.libnews.databinding.NewsLiveSummaryFragmentBinding
import com.melritec.libnews.feature.live.model.LiveTranscriptsListEntity
import com.melritec.libnews.feature.live.view.component.NewsLiveRecapAdapter
import com.melritec.libnews.feature.live.view.component.NewsLiveSummaryAdapter
import com.melritec.libnews.feature.live.viewmodel.LiveTranscriptViewModel
import com.melritec.libnews.feature.share.view.ShareDialogLiveRecap
import com.melritec.libnews.ui.newslive.LanguageChangeListener
import com.melritec.libnews.viewmodel.LiveEntityModel
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class NewsLiveSummaryFragment : BaseBindingFragment<NewsLiveSummaryFragmentBinding>() {

    /**
     * Assigned in onAttach; reading either model earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transcriptViewModel: LiveTranscriptViewModel
    private lateinit var liveEntityModel: LiveEntityModel

    private val content: NewsLiveSummaryContentBinding
        get() = binding.content

    /**
     * The lazy adapters read speakerIndexMap on first access, so the first use must come after
     * onAttach; both adapters get that same map object.
     */
    private val recapAdapter by lazy {
        NewsLiveRecapAdapter(emptyList(), transcriptViewModel.speakerIndexMap)
    }

    private val summaryAdapter by lazy {
        NewsLiveSummaryAdapter(emptyList(), transcriptViewModel.speakerIndexMap)
    }

    /**
     * Registered once in onAttach; any language change reloads the transcripts for the current
     * live.
     */
    private val languageObserver by lazy {
        object : LanguageChangeListener {
            override fun onLanguageChanged(language: String) {
                requestTranscripts()
            }
        }
    }

    /**
     * AdapterDataObserver only routes whole-set change notifications to onChanged, so range insert
     * or remove events do not update the title or empty state here.
     */
    private val adapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                content.liveRecapTitle.visibility = if (summaryAdapter.itemCount == 0) View.GONE else View.VISIBLE
                updateEmptyState()
            }
        }
    }

    /**
     * Null payloads are skipped; any non-null value, true or false, opens the share dialog.
     */
    private val shareObserver by lazy {
        object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t == null) {
                    return
                }
                shareRecap()
            }
        }
    }

    /**
     * An empty liveId means no live is loaded yet, so nothing is requested.
     */
    private fun requestTranscripts() {
        val liveId = liveEntityModel.liveId
        if (liveId.isEmpty()) {
            return
        }
        transcriptViewModel.loadLiveSummaries(liveId, liveEntityModel.serviceId)
    }

    private fun refreshAll() {
        requestTranscripts()
        requestSankeyData()
    }

    /**
     * Only category 1 lives have a Sankey chart; the result arrives through quarterSankeyLiveData
     * and is handled by updateSankey.
     */
    private fun requestSankeyData() {
        if (liveEntityModel.categoryId == 1L) {
            val counterId = liveEntityModel.firstCounterId
            transcriptViewModel.loadStockQuarterSankey(counterId, liveEntityModel.startTimeText)
        }
    }

    private fun shareRecap() {
        // The callback receives the script's return value as a string and passes it as the
        // dialog's last argument, so the dialog opens only after the WebView answers.
        content.financeWebview.evaluateJavascript(SANKEY_SCRIPT) {
            ServiceLocator.getVolcengineService().w(TAG, "evaluateJavascript result: $it")
            ShareDialogLiveRecap
                .newInstance(
                    liveEntityModel.detailLiveData.value,
                    summaryAdapter.data,
                    recapAdapter.data,
                    summaryAdapter.avatarColorMap,
                    content.liveFinanceGroup.visibility == View.VISIBLE,
                    it
                )
                .show(childFragmentManager, "ShareDialogLiveRecap")
        }
    }


    private fun setupRecapList() {
        content.liveRecapList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        content.liveRecapList.adapter = recapAdapter
        // Colour 0 is transparent, so the decoration only adds a 12 dp gap between recap cards.
        val itemDecoration = RecyclerViewItemDecoration.Builder(requireContext())
            .color(0)
            .thickness(intDpToPx(12))
            .build()
        content.liveRecapList.addItemDecoration(itemDecoration)
    }

    private fun setupSummaryList() {
        content.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Set once per view creation; a later category change does not update it until the view is
        // rebuilt.
        summaryAdapter.setHighlightsEnabled(liveEntityModel.categoryId == 1L)
        content.list.setAdapter(summaryAdapter)
        // The lazy adapter outlives the view, so this registration is paired with the unregister
        // in onDestroyView to avoid stacking observers.
        summaryAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Empty data hides the finance group; non-empty data shows it even when counter or time is
     * missing. For example, non-empty data with a null startTimeText leaves the group visible,
     * loads no URL and returns before updateEmptyState runs.
     */
    private fun updateSankey(data: List<QuarterSanKeyModel>) {
        if (data.isEmpty()) {
            content.liveFinanceGroup.visibility = View.GONE
        } else {
            content.liveFinanceGroup.visibility = View.VISIBLE
            val originCounter = liveEntityModel.firstCounterId
            val liveTime = liveEntityModel.startTimeText
            if (originCounter.isNullOrEmpty() || liveTime.isNullOrEmpty()) {
                LogUtils2.i(TAG, "updateLiveBySankey counterId: $originCounter, liveTime: $liveTime")
                return
            }
            val webView = content.financeWebview
            // The format arguments fill the URL template in order: counter id, live start time,
            // then current language.
            val target = String.format(CommonConst.WebUrlConfig.liveSnakeUrl, originCounter, liveTime, LanguageUtils.getLanguage())
            JSHookAop.loadUrl(webView, target)
            webView.loadUrl(target)
        }
        updateEmptyState()
    }

    private fun bindTranscripts(data: LiveTranscriptsListEntity) {
        // The adapter gets the speakers list as is, even when it is null or empty; only the list's
        // visibility depends on it.
        recapAdapter.setNewData(data.speakers)
        if (data.speakers.isNullOrEmpty()) {
            content.liveRecapList.visibility = View.GONE
        } else {
            content.liveRecapList.visibility = View.VISIBLE
        }
        summaryAdapter.setNewData(data.transcripts)
    }

    /**
     * The empty text can show together with a visible finance group, but the icon is hidden then.
     * loadingLiveData ends up true when either the recap title or the finance group is visible.
     */
    private fun updateEmptyState() {
        content.emptyView.emptyIcon.visibility =
            if (content.liveFinanceGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        content.emptyView.root.visibility =
            if (summaryAdapter.itemCount == 0) View.VISIBLE else View.GONE
        transcriptViewModel.loadingLiveData.value =
            content.liveRecapTitle.visibility == View.VISIBLE || content.liveFinanceGroup.visibility == View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.news_live_summary_fragment
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initDataBinding() {
        val textView = content.tips
        textView.visibility = View.VISIBLE
        // Deselecting stops the marquee from scrolling; turning off single-line and using
        // wrap-content height below let the disclaimer wrap over several lines.
        textView.getMarqueeView()?.isSelected = false
        textView.getCloseView().visibility = View.GONE
        textView.getMarqueeView()?.apply {
            text = getString(R.string.news_live_recap_ai_disclaimer)
            isClickable = false
            isSingleLine = false
            setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        content.liveRecapTitle.text = getString(R.string.news_live_recap_title)

        setupRecapList()
        setupSummaryList()

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        transcriptViewModel.summaryTranscriptsLiveData.observe(viewLifecycleOwner) {
            bindTranscripts(it)
        }

        transcriptViewModel.quarterSankeyLiveData.observe(viewLifecycleOwner) {
            updateSankey(it)
        }

        liveEntityModel.entityLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            refreshAll()
        }
        // This is bound to the fragment's lifecycle, not the view's, which is why onDestroyView
        // removes it explicitly.
        LiveEventBus.get("news_live_recap_share", Boolean::class.javaObjectType)
            .observe(this@NewsLiveSummaryFragment, shareObserver)

        content.emptyView.emptyText.setText(R.string.news_summary_empty)
        content.financeWebview.setFixInViewpagerTouchConflict(true, content.root)
        UrlTracker.configureWebViewDefault(content.financeWebview)
        UrlTracker.addJavascriptObject(content.financeWebview, LBJsApi(content.financeWebview, activity))

        // Runs after the observers are registered so the results reach bindTranscripts and
        // updateSankey; if entityLiveData already holds a value its observer may trigger a second
        // request.
        refreshAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is a ViewModelStoreOwner; the models
        // are then shared with other fragments using the same owner.
        val owner = context as ViewModelStoreOwner
        transcriptViewModel = ViewModelProvider(owner)[LiveTranscriptViewModel::class.java]
        liveEntityModel = ViewModelProvider(owner)[LiveEntityModel::class.java]
        liveEntityModel.service.observeLanguage(context, languageObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveEventBusUtils.removeEventObserver("news_live_recap_share", shareObserver)
        summaryAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Each time the tab becomes visible the transcripts are reloaded and the shared model is told
     * this tab, index 1, is selected.
     */
    override fun onVisible() {
        super.onVisible()
        requestTranscripts()
        liveEntityModel.selectedId = SUMMARY_LABEL
        liveEntityModel.indexLiveData.value = 1
    }

    companion object {
        private const val SUMMARY_LABEL = "纪要"
        private const val SANKEY_SCRIPT = "getSankeyBase64()"

        @JvmStatic
        fun newInstance(): NewsLiveSummaryFragment {
            return NewsLiveSummaryFragment()
        }
        private const val TAG = "NewsLiveSummaryFragment"
    }
}
