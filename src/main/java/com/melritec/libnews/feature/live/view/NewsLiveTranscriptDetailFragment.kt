/*
 * Hosts a two-tab screen that switches between a transcript list and a summary, both kept as child
 * fragments of this one. onAttach fetches two view models scoped to the host context, and
 * initViews reads the entity model to pick the starting tab. The transcript model's boolean is
 * observed so the share button can follow it. Tab changes, whether from the indicator, from
 * selectTab or from onStatusChanged, all end in showTab, which hides every child except the chosen
 * one and then recomputes share visibility.
 */
package com.melritec.libnews.feature.live.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveTranscriptFragmentBinding
import com.melritec.libnews.feature.live.viewmodel.LiveTranscriptViewModel
import com.melritec.libnews.mvp.presenter.LivePresenter
import com.melritec.libnews.viewmodel.LiveEntityModel

class NewsLiveTranscriptDetailFragment : LazyBaseFragment<LivePresenter>() {

    // ViewModel
    private lateinit var liveEntityModel: LiveEntityModel
    /**
     * Scoped to the host context in onAttach, so other fragments using the same host see the same
     * instance.
     */
    private lateinit var transcriptViewModel: LiveTranscriptViewModel
    private val observer = Observer<Boolean> { onTranscriptChanged(it) }

    // View binding
    private var binding: NewsLiveTranscriptFragmentBinding? = null

    // Live status
    private var liveStatus = 1

    override fun initParams(bundle: Bundle?) {}

    override fun getLayoutId(): Int = R.layout.news_live_transcript_fragment

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.initContentView(inflater, container).also {
            // Kept until onDestroyView; methods that need it return early while it is null.
            binding = NewsLiveTranscriptFragmentBinding.bind(it)
        }
    }

    override fun initViews() {
        val binding = this.binding ?: return

        addTabFragments()

        // liveEntityModel is set in onAttach, which runs before this, so it is initialised here.
        val entity = liveEntityModel.entityLiveData.value
        liveStatus = entity?.status ?: 1

        binding.indicator.addTab(0, getString(R.string.news_live_detail_transcript))
        binding.indicator.addTab(1, getString(R.string.news_live_detail_summary))
        binding.indicator.setOnTabChangeListener { index -> showTab(index) }

        binding.translate.setOnClickListener { onExpandClick() }
        binding.share.setOnClickListener { onShareClick() }

        // The argument is one-based text: "2" gives 1 (summary), "5" is coerced to 1, and "abc" or
        // a missing value gives null, which falls back to the default.
        val tabIndex = arguments?.getString(TAB_INDEX_KEY)?.toIntOrNull()?.minus(1)?.coerceIn(TAB_TRANSCRIPT, TAB_SUMMARY)
        // Statuses up to 2 open on the transcript; anything higher, or a missing entity (treated
        // as 1 → transcript), follows this rule.
        val defaultIndex = if (liveStatus <= 2) TAB_TRANSCRIPT else TAB_SUMMARY
        selectTab(tabIndex ?: defaultIndex)
    }

    private fun addTabFragments() {
        // After the view is recreated, the child manager already holds the restored fragments, so
        // adding them again would duplicate them.
        if (childFragmentManager.findFragmentByTag(TRANSCRIPT_TAG) != null) return
        val fragmentList = NewsLiveTranscriptListFragment.newInstance()
        val fragmentSummary = NewsLiveSummaryFragment.newInstance()
        childFragmentManager.beginTransaction()
            .add(R.id.container, fragmentList, TRANSCRIPT_TAG)
            .add(R.id.container, fragmentSummary, SUMMARY_TAG)
            .commitNowAllowingStateLoss()
    }

    private fun onExpandClick() {
        // Only raises the flag on the shared entity model; whatever observes that model reacts to
        // it.
        liveEntityModel.loadingLiveData.value = true
    }

    private fun onShareClick() {
        // Broadcast on the event bus under this key; listeners elsewhere handle the actual share.
        LiveEventBusUtils.postEvent("news_live_recap_share", true)
    }

    private fun selectTab(currentIndex: Int) {
        val binding = this.binding ?: return
        binding.indicator.setCurrentItem(currentIndex)
        showTab(currentIndex)
    }

    private fun showTab(index: Int) {
        // Unknown indices fall back to the transcript tab.
        val tag = when (index) {
            TAB_TRANSCRIPT -> TRANSCRIPT_TAG
            TAB_SUMMARY -> SUMMARY_TAG
            else -> TRANSCRIPT_TAG
        }
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.forEach {
                if (tag == it.tag) show(it) else hide(it)
            }
        }.commitNowAllowingStateLoss()
        updateShareVisibility()
    }

    private fun onTranscriptChanged(t: Boolean?) {
        updateShareVisibility()
    }

    private fun updateShareVisibility() {
        val binding = this.binding ?: return
        // The share button shows only when this flag is true and the summary tab is selected.
        val isEnded = transcriptViewModel.loadingLiveData.value == true
        val isSummary = binding.indicator.selectedTabIndex == TAB_SUMMARY
        binding.share.isVisible = isEnded && isSummary
    }

    fun hideContent() {
        val rootView = rootView ?: return
        rootView.isVisible = false
    }

    fun onStatusChanged(status: Int, liveEntity: LiveEntity?) {
        if (liveEntity == null) return
        rootView?.isVisible = true

        // Switches to the summary just once, on the first move up from status 1; since liveStatus
        // is then raised, later calls skip this branch.
        if (liveStatus == 1 && status > liveStatus) {
            liveStatus = status
            selectTab(TAB_SUMMARY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be a ViewModelStoreOwner for these casts to succeed.
        liveEntityModel = ViewModelProvider(context as ViewModelStoreOwner).get(LiveEntityModel::class.java)
        transcriptViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(LiveTranscriptViewModel::class.java)
        // Observed with the fragment as lifecycle owner and removed in onDetach, so the observer
        // does not outlive the attachment.
        transcriptViewModel.loadingLiveData.observe(this, observer)
    }

    override fun onDetach() {
        super.onDetach()
        transcriptViewModel.loadingLiveData.removeObserver(observer)
    }

    companion object Factory {
        const val TAB_SUMMARY = 1
        const val TAB_TRANSCRIPT = 0
        private const val TRANSCRIPT_TAG = "transcript"
        private const val SUMMARY_TAG = "summary"
        private const val TAB_INDEX_KEY = "KEY_TAB_INDEX"

        @JvmStatic
        fun newInstance(tabIndex: String?) = NewsLiveTranscriptDetailFragment().apply {
            Bundle().also {
                it.putString(TAB_INDEX_KEY, tabIndex)
                arguments = it
            }
        }

    }

}
