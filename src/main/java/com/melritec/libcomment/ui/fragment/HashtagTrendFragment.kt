/*
 * Renders a container's modules as a vertical Epoxy list. It observes the container LiveData of
 * the shared ContainerViewModel, and each emission rebuilds the whole list. Each module is
 * dispatched on its kind string to a builder that decodes the module's JSON targets or payload, or
 * reads another LiveData of the same view model. A builder returns a content model plus a
 * separator line, or null to skip the module. Vote changes posted on LiveEventBus are passed to
 * the view model's updateVote, separately from the rebuild.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.alibaba.fastjson.TypeReference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ContainerModule
import com.melritec.android.mdcomment.export.entity.ContainerModuleKeyFinancial
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisWrapper
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentHashtagTrendFragmentBinding
import com.melritec.libcomment.ui.activity.ContainerHashTagNewsActivity
import com.melritec.libcomment.ui.view.ContainerCommunityViewModel
import com.melritec.libcomment.ui.view.ContainerDolphinResearchViewModel
import com.melritec.libcomment.ui.view.ContainerEventViewModel_
import com.melritec.libcomment.ui.view.ContainerExplanationViewModel
import com.melritec.libcomment.ui.view.ContainerFinancialViewModel
import com.melritec.libcomment.ui.view.ContainerGuessPriceTrendViewModel
import com.melritec.libcomment.ui.view.ContainerKeyFinancialViewModel
import com.melritec.libcomment.ui.view.ContainerLiveViewModel_
import com.melritec.libcomment.ui.view.ContainerMacroeconomicViewModel
import com.melritec.libcomment.ui.view.ContainerVoteViewModel
import com.melritec.libcomment.util.TopicSourceTailUtils
import com.melritec.libcomment.viewmodel.ContainerViewModel
import java.util.HashMap

class HashtagTrendFragment : MBaseFragment<CommentHashtagTrendFragmentBinding>() {
    /**
     * Resolved lazily on first access, so the observers and click handlers all reach the same
     * ContainerViewModel instance.
     */
    private val viewModel by lazy {
        getActivityViewModel(ContainerViewModel::class.java)
    }

    /**
     * Computed once per fragment through toPx and used for all four margins of every separator
     * line.
     */
    private val margin = 20.toPx()

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_HASHTAG = "hashtag"

        // Either value may be null; both are stored in the arguments Bundle, which the framework
        // keeps when it recreates the fragment.
        fun newInstance(id: String?, hashtag: String?): HashtagTrendFragment {
            val fragment = HashtagTrendFragment()
            val args = Bundle()
            args.putString(ARG_ID, id)
            args.putString(ARG_HASHTAG, hashtag)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.comment_hashtag_trend_fragment
    }

    override fun initViews() {
        // Epoxy models are pushed straight onto this RecyclerView in initObserver, so it needs its
        // layout manager before any container arrives.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
    }

    override fun initObserver() {
        // The fragment is the lifecycle owner here, so events stop being delivered to updateVote
        // once it is destroyed.
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this, Observer {
            viewModel.updateVote(it)
        })

        // The list is rebuilt from scratch on each container emission, and setModels replaces the
        // previous list.
        viewModel.getContainer().observe(this, {
            val models = mutableListOf<EpoxyModel<*>>()
            val modules = it.modules
            if (modules != null) {
                // Module order is kept, and each accepted module adds two models. For example,
                // modules [Vote, Unknown, Lives] give voteView, its line, liveView and its line;
                // dropping the final line leaves 3 models. If every builder returns null, the list
                // stays empty and removeLastOrNull does nothing.
                modules.forEach { module ->
                    val models1 = when (module.kind) {
                        "Research" -> dolphinResearchView(module)
                        "BigVTopics" -> communityView(module)
                        "Lives" -> liveView(module)
                        "Vote" -> voteView(module)
                        "Posts" -> trackingView(module)
                        "FinancialReport" -> buildFinancialModels(module)
                        "Image" -> explanationImageView(module)
                        "GuessTrend" -> buildGuessTrendModels(module)
                        "MacroeconomicData" -> macroeconomicView(module)
                        "KeyFinancials" -> keyFinancialView(module)
                        else -> null
                    }
                    // A null result means the kind is unknown or the module had nothing to show,
                    // and it adds nothing.
                    if (models1 != null) {
                        models.addAll(models1)
                    }
                }
            }
            // no separator after the last module
            models.removeLastOrNull()
            // The fixed id strings set by each builder let Epoxy match the models from one rebuild
            // to the next.
            mBinding.recyclerView.setModels(models)
        })
    }


    /**
     * Builds the 0.5dp divider that follows each module; each caller passes its own id, derived
     * from its module kind.
     */
    private fun createBottomLine(id: String): EpoxyModel<*> {
        return SplitLineViewModel()
                .id(id)
                .setLayoutMarginStart(margin)
                .setLayoutMarginEnd(margin)
                .setLayoutMarginTop(margin)
                .setLayoutMarginBottom(margin)
                .setLayoutHeight(DensityUtils.dpToPx(0.5f))
    }

    /**
     * Targets are decoded as a nullable list of Article and cast to a non-null element type. A
     * null or empty list skips the module.
     */
    private fun communityView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        val articles = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<Article?>?>() {}.type) as List<Article>?
        if (articles.isNullOrEmpty()) return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerCommunityViewModel().apply {
            id("communityView")
            setTitle(containerModule.title)
            setArticles(articles)
        })
        models.add(createBottomLine("communityView_bottom_line"))
        return models
    }


    /**
     * Decoded and checked like communityView, but rendered by the research model under its own id.
     */
    private fun dolphinResearchView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        val articles = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<Article?>?>() {}.type) as List<Article>?
        if (articles.isNullOrEmpty()) return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerDolphinResearchViewModel().apply {
            id("dolphinResearchView")
            setTitle(containerModule.title)
            setArticles(articles)
        })
        models.add(createBottomLine("dolphinResearchView_bottom_line"))
        return models
    }

    /**
     * Only the first decoded photo is shown. A null or empty list hits the elvis return and skips
     * the module.
     */
    private fun explanationImageView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        val images = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<CommonPhoto?>?>() {}.type) as List<CommonPhoto>?
        val photo = images?.firstOrNull() ?: return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerExplanationViewModel().apply {
            id("explanationImageView")
            text(containerModule.title)
            photo(photo)
        })
        models.add(createBottomLine("explanationImageView_bottom_line"))
        return models
    }

    private fun buildFinancialModels(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        // Reads the report's current value instead of observing it. The section appears only if
        // the report was set before this container emission.
        val financial = viewModel.getFinancialReport().value ?: return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerFinancialViewModel().apply {
            id("financialView")
            title(containerModule.title)
            financialReport(financial)
        })
        models.add(createBottomLine("financialView_bottom_line"))
        return models
    }

    private fun buildGuessTrendModels(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        // The guessing data is read as a snapshot, like the financial report, so a value that
        // arrives later shows only after the container emits again.
        val guessing = viewModel.getGuessing().value ?: return null
        // A missing guess, an empty id or the id "0" all skip the module. For example, a guess
        // with id "0" returns null here.
        if (guessing.guess?.id.isNullOrEmpty() || guessing.guess?.id == "0") {
            return null
        }
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerGuessPriceTrendViewModel().apply {
            id("guessPriceTrendView")
            setTitle(containerModule.title)
            setGuessing(guessing)
        })
        models.add(createBottomLine("guessPriceTrendView_bottom_line"))
        return models
    }

    private fun keyFinancialView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        // This builder decodes the module's payload, not its targets, into a single
        // ContainerModuleKeyFinancial object.
        val payload = JsonUtils.jsonToObjectByType(containerModule.payload,
                object : TypeReference<ContainerModuleKeyFinancial?>() {}.type) as ContainerModuleKeyFinancial?
        if (payload == null || payload.counter_id.isNullOrEmpty()) {
            // counter_id is the one required field. Without it there is no query to build, so the
            // module is skipped.
            return null
        }
        val params = HashMap<String, String>()
        // Optional fields fall back to empty strings. For example, counter_id "A" with no
        // report_type still sends report as "".
        params["counter_id"] = payload.counter_id ?: ""
        params["report"] = payload.report_type ?: ""
        params["year"] = payload.fiscal_year ?: ""
        params["period"] = payload.fiscal_quarter ?: ""
        // The four params are appended to the configured key-financial web URL, and the resulting
        // string is handed to the model as its key.
        val key = UrlUtils.appendParams(CommonConst.WebUrlConfig.KEY_FINANCIAL_URL, params)
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerKeyFinancialViewModel().apply {
            id("keyFinancialView")
            setLabel(containerModule.title)
            setKey(key)
        })
        models.add(createBottomLine("keyFinancialView_bottom_line"))
        return models
    }

    private fun liveView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        val lives = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<LiveEntity?>?>() {}.type) as List<LiveEntity>?
        if (lives == null) return null
        // Null and empty lists are both skipped. Otherwise only the first live entry is converted
        // and shown.
        if (lives.isEmpty()) return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerLiveViewModel_()
                .id("liveView")
                .setTitle(containerModule.title)
                .setLiveModel(TopicSourceTailUtils.liveEntityToLiveModel(lives.first())))
        models.add(createBottomLine("liveView_bottom_line"))
        return models
    }

    private fun macroeconomicView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        // Like the article builders, this casts the decoded list to non-null elements and skips a
        // null or empty result.
        val items = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<MarketEconomicEntity?>?>() {}.type) as List<MarketEconomicEntity>?
        if (items.isNullOrEmpty()) return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerMacroeconomicViewModel().apply {
            id("macroeconomicView")
            setTitle(containerModule.title)
            setEconomicEntities(items)
        })
        models.add(createBottomLine("macroeconomicView_bottom_line"))
        return models
    }


    private fun trackingView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        // The decoded articles feed an event card that has two click paths, one for a single
        // article and one for the whole card.
        val articles = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<Article?>?>() {}.type) as List<Article>?
        if (articles.isNullOrEmpty()) return null
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerEventViewModel_()
                .id("containerEventView")
                .setEventName(containerModule.title)
                .setArticles(articles)
                .setOnArticleSelected { article ->
                    RouterTable.openNewsDetail(article?.id, 0, "").navigate()
                }
                .setOnClick {
                    // Without a context, for example after the fragment is detached, the tap does
                    // nothing. The container is read at tap time, so the latest emission's id and
                    // hashtag fields are used.
                    context?.let {
                        val container = viewModel.getContainer().value
                        ContainerHashTagNewsActivity.start(it, container?.id, container?.hashtag_id
                                , container?.hashtag, container?.inDetailIsContainer)
                    }
                })


        models.add(createBottomLine("trackingView_bottom_line"))
        return models
    }


    /**
     * Each target decodes to a wrapper holding a vote and its options.
     */
    private fun voteView(containerModule: ContainerModule): MutableList<EpoxyModel<*>>? {
        val voteWraps = JsonUtils.jsonToObjectByType(containerModule.targets,
                object : TypeReference<List<TopicVoteDisWrapper?>?>() {}.type) as List<TopicVoteDisWrapper>?
        if (voteWraps == null) return null
        if (voteWraps.isEmpty()) return null
        // Only the first wrapper is used. Any further wrappers in targets are ignored.
        val vote = voteWraps.first().vote
        val options = voteWraps.first().options
        val models = mutableListOf<EpoxyModel<*>>()
        models.add(ContainerVoteViewModel().apply {
            id("voteView")
            title(containerModule.title)
            vote(vote)
            options(options)
        })


        models.add(createBottomLine("voteView_bottom_line"))
        return models
    }

}
