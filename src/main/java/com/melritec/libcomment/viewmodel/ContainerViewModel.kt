/*
 * Holds the LiveData behind a community container page: the container itself, a guessing card, a
 * recent financial report, star and follow flags, a solicit article and a content-visibility flag.
 * Every load goes through ApiCache.loadWithStrategy with a RequestCallback3 and publishes into one
 * of these LiveData fields. loadContainer also reads the container's modules, starts parallel IO
 * requests for the GuessTrend and FinancialReport modules, and waits for both before it publishes
 * the container. Star and follow actions update the flags and broadcast changes through EventBus
 * or LiveEventBusUtils. updateVote rewrites the Vote module's JSON targets in place and then
 * re-emits the container.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.ContainerSolicitArticleWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisWrapper
import api.FundApi
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.android.mdmarket.export.entity.StockFinancialReport
import com.melritec.common.global.entity.NotifyDialogConfig
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.refresh
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.Guessing
import com.melritec.libcomment.util.ArticleActions
import appcontext.AppContextHolder
import community.CommunityApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Several loaders write the same container LiveData (loadContainer, loadMediaContainer,
 * loadFollowStatus), so the last response to arrive decides what observers see.
 */
class ContainerViewModel : ViewModel() {
    private val container = MutableLiveData<Container>()
    private val guessing = MutableLiveData<Guessing>()
    private val financialReport = MutableLiveData<StockFinancialRecentReport>()
    private val starred = MutableLiveData<Boolean>()
    /**
     * Starts as false so observers get a defined follow state before loadFollowStatus answers.
     */
    private val following = MutableLiveData(false)
    private val specialFollowing = MutableLiveData(false)
    private val solicitArticle = MutableLiveData<ContainerSolicitArticleWrapper>()
    /**
     * Starts as false; this class only exposes it through getShowContent.
     */
    private val showContent = MutableLiveData(false)

    companion object{
        // Lives in the companion object and takes the model explicitly, so the follow callback
        // works on whichever ViewModel instance it is given.
        private fun onFollowChanged (
            model: ContainerViewModel,
            virtualId: String?,
            userId: String?,
            success: Boolean,
            isFollowing: Boolean
        ) {
            if (success) {
                // Only adjust the follower count when the current value is non-negative
                model.container.value?.takeIf { it.followers_count.parseIntOrZero() >= 0 }?.apply {
                    // Example: a count of "12" becomes "13" after a follow and "11" after an
                    // unfollow; the string is changed in place on the current Container without
                    // re-emitting it.
                    this.followers_count = (this.followers_count.parseIntOrZero() + (if (isFollowing) +1 else -1)).toString()
                }
                // The event is posted with the second flag always true and the new follow state,
                // so other screens can update the same user.
                EventBus.getDefault().post(
                    OnUserFollowChangeEvent(
                        userId,
                        true,
                        isFollowing
                    )
                )
                // postValue is used because this callback is not guaranteed to run on the main
                // thread.
                model.following.postValue(isFollowing)
                if (!isFollowing) {
                    // Unfollowing also clears special following, since that state only applies
                    // while following.
                    model.specialFollowing.postValue(false)
                }
            } else {
                // On failure no new state is posted; refresh is called on the current following
                // value instead.
                model.following.refresh()
            }
        }

        /**
         * 展示关注通知弹窗
         */
        private fun showFollowDialog() {
            // The message text comes from app resources; the dialog is opened through the account
            // service obtained from the router.
            val message = AppContextHolder.getContext().getString(R.string.account_notify_follow_topic)
            val config = NotifyDialogConfig.createDefConfig("关注话题", message, ArrayList(0))
            (RouterTable.openAccountService().serviceHolder().get() as AccountService).showNotify(config)
        }
    }

    /**
     * The getters return the MutableLiveData itself, so callers can write these values as well as
     * observe them.
     */
    fun getFinancialReport(): MutableLiveData<StockFinancialRecentReport> = financialReport

    fun getShowContent(): MutableLiveData<Boolean> = showContent

    fun getGuessing(): MutableLiveData<Guessing> = guessing

    fun getContainer(): MutableLiveData<Container> = container

    fun getSolicitArticle(): MutableLiveData<ContainerSolicitArticleWrapper> = solicitArticle

    fun getSpecialFollowing(): MutableLiveData<Boolean> = specialFollowing

    fun getStarred(): MutableLiveData<Boolean> = starred

    fun getFollowing(): MutableLiveData<Boolean> = following

    /**
     * Build recent report
     */
    private fun buildRecentReport(result: StockFinancialReport): StockFinancialRecentReport =
        StockFinancialRecentReport(
            revenue_cmp = result.fo_revenue?.cmp,
            est_revenue = result.fo_revenue?.est_value,
            est_revenue_yoy = result.fo_revenue?.est_yoy,
            revenue = result.fo_revenue?.value,
            revenue_yoy = result.fo_revenue?.yoy,
            ebit_cmp = result.fo_ebit?.cmp,
            est_ebit = result.fo_ebit?.est_value,
            est_ebit_yoy = result.fo_ebit?.est_yoy,
            ebit = result.fo_ebit?.value,
            ebit_yoy = result.fo_ebit?.yoy,
            eps_cmp = result.fo_eps?.cmp,
            est_eps = result.fo_eps?.est_value,
            est_eps_yoy = result.fo_eps?.est_yoy,
            eps = result.fo_eps?.value,
            eps_yoy = result.fo_eps?.yoy
        )

    /**
     * A null containerId is sent as "0"; hashtagId and hashtag are passed through unchanged.
     */
    fun loadContainer(
        lifecycleOwner: LifecycleOwner?, containerId: String?,
        hashtagId: String?, hashtag: String?
    ) {

        ApiCache.loadWithStrategy(0, SocialApi.instance.getContainerBySubject(
            containerId
                ?: "0", hashtagId, hashtag
        ).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<Container> {
                // isCache is ignored, so a cached result and a network result are handled the same
                // way.
                override fun onReqSuccess(isCache: Boolean, result: Container?) {
                    // Runs on Main so the LiveData writes below happen on the main thread; the
                    // module requests are moved to IO with async.
                    viewModelScope.launch(Dispatchers.Main) {
                        // Guessing kind module
                        val guessingModule = result?.modules?.firstOrNull { it.kind == "GuessTrend" }
                        val deferredGuessing = guessingModule?.run {
                            val payload = JsonUtils.jsonToHashMap(this.payload)
                            val counterId = payload?.get("counter_id")?.toString()
                            // The guessing request starts only when the payload has a counter_id;
                            // otherwise deferredGuessing stays null and no card is loaded.
                            counterId?.run { async(Dispatchers.IO) { CommunityApi.api.getGuessRiseFallCard(this@run).await() } }
                        }
                        // Financial Report Module
                        val financialReportModule = result?.modules?.find { it.kind == "FinancialReport" }
                        val payload = financialReportModule?.run { JsonUtils.jsonToHashMap(this.payload) }
                        // Unlike the guessing card, this request starts whenever the payload
                        // parses, even if some of its keys are missing and passed as null.
                        val deferredFinancialReport = payload?.run {
                            val counterId = get("counter_id")?.toString()
                            val reportType = get("report_type")?.toString()
                            val year = get("fiscal_year")?.toString()
                            val quarter = get("fiscal_quarter")?.toString()
                            async(Dispatchers.IO) {
                                FundApi.getFinancialReport(
                                    counterId,
                                    reportType,
                                    year,
                                    quarter
                                ).await()
                            }
                        }
                        // Await result
                        val awaitGuessing = deferredGuessing?.await()
                        // Both requests run at the same time, and both are awaited before anything
                        // is published. This means the container is emitted only after the module
                        // data has been set.
                        val awaitReportRecent = deferredFinancialReport?.await()
                        // Set guessing data
                        awaitGuessing?.takeIf { it.isSuccessWithData() }?.run {
                            this.body?.apply {
                                // The guessing value is set only for a successful response with a
                                // body; otherwise the previous value is kept.
                                this@ContainerViewModel.guessing.setLiveDataValue(this)
                            }
                        }
                        // Set recent report
                        awaitReportRecent?.takeIf { it.isSuccessWithData() }?.run {
                            this.body?.apply {
                                // The raw report is flattened by buildRecentReport into the cmp,
                                // estimate, value and yoy fields for revenue, EBIT and EPS.
                                this@ContainerViewModel.financialReport.setLiveDataValue(buildRecentReport(this))
                            }
                        }
                        // Set container data
                        this@ContainerViewModel.container.setLiveDataValue(result)
                    }
                }

                // The toast is shown only when no container has been shown yet, so a failed
                // refresh does not interrupt a page that already has data.
                override fun onReqFailed(code: Int, message: String?) {
                    if (container.value == null) {
                        ToastUtils.showToast(message)
                    }
                }
            })
    }

    /**
     * Loads a media container by mediaId and publishes it directly, with no module requests.
     */
    fun loadMediaContainer(lifecycleOwner: LifecycleOwner?, mediaId: String?) {
        ApiCache.loadWithStrategy(3,
            CommunityApi.api.getMedia(mediaId).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<Container> {
                override fun onReqSuccess(isCache: Boolean, result: Container?) {
                    this@ContainerViewModel.container.setLiveDataValue(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (container.value == null) {
                        ToastUtils.showToast(message)
                    }
                }
            })
    }

    /**
     * The subject result is published into solicitArticle rather than container.
     */
    fun loadSolicitArticle(lifecycleOwner: LifecycleOwner?, id: String) {
        ApiCache.loadWithStrategy(3, SocialApi.instance.getSubject(id).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<ContainerSolicitArticleWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: ContainerSolicitArticleWrapper?) {
                    solicitArticle.setLiveDataValue(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // When nothing has loaded yet, null is set again so observers still get a
                    // value they can treat as a failure.
                    if (solicitArticle.value == null) {
                        solicitArticle.setLiveDataValue(null)
                    }
                }
            })
    }

    /**
     * One response fills the container and both follow flags; missing scopes count as not
     * following.
     */
    fun loadFollowStatus(lifecycleOwner: LifecycleOwner?, virtualId: String?) {
        ApiCache.loadWithStrategy(3,
            CommunityApi.api.getInstitute(virtualId).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<Container> {
                override fun onReqSuccess(isCache: Boolean, result: Container?) {
                    this@ContainerViewModel.container.setLiveDataValue(result)
                    this@ContainerViewModel.following.postValue(result?.scopes?.following ?: false)
                    this@ContainerViewModel.specialFollowing.postValue(result?.scopes?.special_following ?: false)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (container.value == null) {
                        ToastUtils.showToast(message)
                    }
                }
            })
    }

    //收藏社区话题
    fun followTopic(subjectId: String, star: Boolean, hashtagId: String?) {
        // The request runs on IO, and the result is handled on Main because the branch below
        // assigns .value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val result = CommunityApi.api.starSubject(subjectId, star, hashtagId).await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    // starred is set only after the server confirms success.
                    starred.value = star
                    // Copy the container through Gson; fall back to the current instance if copying fails
                    val copyData = container.value?.run {
                        try {
                            val gson = Gson()
                            gson.fromJson(gson.toJson(this), Container::class.java)!!
                        } catch (ex: Exception) {
                            this
                        }
                    }
                    copyData?.run { this.is_star = !star }
                    // The container is broadcast under the "container_follow" key for other
                    // listeners.
                    copyData?.let { LiveEventBusUtils.postEvent("container_follow", it) }
                    if (star) {
                        // Starring opens the follow notice dialog; posting with a delay of 0 runs
                        // it after the current work.
                        TaskExecutor.postDelayed({ showFollowDialog() }, 0)
                    }
                } else result.reResult?.message.apply { ToastUtils.showWarnToast(this) }
            }
        }
    }

    /**
     * 关注内容
     */
    fun followInstitute(virtualId: String) {
        // The follow result is routed into onFollowChanged together with this ViewModel.
        ArticleActions.INSTANCE.followUser(User.TYPE_INSTITUTE, virtualId) { id, userId, success, isFollowing ->
            onFollowChanged(this, id, userId, success, isFollowing)
        }
    }

    /**
     * 投票后数据结果更新
     */
    fun updateVote(wrapper: TopicVoteDisRunWrapper?) {
        // A null wrapper leaves the container untouched.
        if (wrapper == null) return
        // Only the first module of kind Vote is updated, and only when the container and its
        // modules are non-null.
        container.value?.run {
            run {
                this.modules?.run {
                    this.firstOrNull { it.kind == "Vote" }
                }
            }?.run module@{
                // The TypeReference keeps the generic List element type, so the targets JSON
                // parses into TopicVoteDisWrapper items.
                val type = object : TypeReference<List<TopicVoteDisWrapper>>() {}.type
                val listData = JsonUtils.jsonToObjectByType<List<TopicVoteDisWrapper>>(this.targets, type)
                listData?.run list@{
                    // This return leaves updateVote entirely, so an empty targets list changes
                    // nothing.
                    if (this.isEmpty()) return
                    val voteWrapper: TopicVoteDisWrapper = this.first()
                    // Only the first vote wrapper is checked; the update applies only when its
                    // vote id matches wrapper.vote_id.
                    if (voteWrapper.vote?.id == wrapper.vote_id) {
                        // The submitted flag, the submitted count and the ended flag are copied
                        // onto the existing vote object.
                        voteWrapper.vote?.also {
                            it.submitted = wrapper.submitted
                            it.submitteds_count = wrapper.submitteds_count
                            it.ended = wrapper.ended
                        }
                        voteWrapper.options = wrapper.options
                        // The whole list is serialized back into the module's targets string,
                        // because targets holds JSON text rather than parsed objects.
                        this@module.targets = JsonUtils.objectToJson(this)
                        // The container was changed in place, so it is re-emitted to make
                        // observers redraw the vote.
                        this@ContainerViewModel.container.refreshLiveData()
                    }
                }
            }
        }
    }
}
