/*
 * Loads live transcripts, live summaries and quarterly Sankey data for a live session, and
 * receives real-time subtitles over a websocket callback, publishing each result through its own
 * LiveData for observers. Before transcript or summary data is posted, every speaker name found in
 * it is given a color in the shared speakerIndexMap, so observers can look colors up as soon as
 * the data arrives. Failed requests are logged and reported through the Volcengine service instead
 * of being posted.
 */
package com.melritec.libnews.feature.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.api.NewsApi
import api.FundApi
import com.melritec.android.mdmarket.export.entity.QuarterSanKeyModel
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.oldws.LiveWSManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.feature.live.model.LiveSpeakers
import com.melritec.libnews.feature.live.model.LiveTranscriptsListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveTranscriptViewModel : ViewModel() {
    companion object {
        private const val TAG = "LiveTranscriptViewModel"
    }

    /**
     * Maps a speaker name to a color; it is filled in order of first appearance and kept across
     * loads, so a speaker keeps the same color for the life of this ViewModel.
     */
    val speakerIndexMap = HashMap<String, Int>()

    val subtitleLiveData by lazy { MutableLiveData<LiveSocketEntity.LiveSubtitle>() }
    val transcriptsListLiveData by lazy { MutableLiveData<LiveTranscriptsListEntity>() }
    val summaryTranscriptsLiveData by lazy { MutableLiveData<LiveTranscriptsListEntity>() }
    val quarterSankeyLiveData by lazy { MutableLiveData<List<QuarterSanKeyModel>>() }
    val elapsedLiveData by lazy { MutableLiveData<Long>() }
    val integerLiveData by lazy { MutableLiveData<Int>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Taken from the ServiceLocator when the ViewModel is built; every load method reports its
     * failures through it.
     */
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    private fun assignSpeakerIndexes(speakers: List<LiveSpeakers>) {
        speakers.map { speaker ->
            val name = speaker.name.orEmpty()
            // getOrPut keeps the first value for a name, so repeated speakers are skipped; the
            // size before insertion picks the slot, e.g. the first new speaker gets colorAt(0) and
            // the second gets colorAt(1).
            speakerIndexMap.getOrPut(name) {
                // A null from the palette falls back to 0; speakers with a null name all share one
                // entry.
                ColorPalette.colorAt(speakerIndexMap.size) ?: 0
            }
        }
    }

    fun subscribeSubtitles() {
        val wsManager = LiveWSManager.getInstance()

        // Messages that arrive as null are dropped rather than posted.
        wsManager.addWSCallback("3", object : IWSCallBack<LiveSocketEntity.LiveSubtitle?> {

            override fun onWSReceived(t: LiveSocketEntity.LiveSubtitle?) {
                // 处理新订阅消息返回结果
                t ?: return
                subtitleLiveData.value = t
            }

        })
    }

    /**
     * kind defaults to 0 here, while the summary loader uses 3 on the same endpoint.
     */
    fun loadLiveSubtitles(liveId: String, language: String, kind: Int = 0) {
        //获取实时字幕
        launchRequest(viewModelScope) {
            val result = NewsApi.api.getLiveTranscripts(kind, liveId, language).await()
            if (!result.isSuccessWithData()) {
                LogUtils2.info(TAG, "getLiveSubtitleTranscripts error : ${result.code}")
                volcengineService.reportCustomErr("getLiveSummaryTranscripts error : ${result.code}", TAG, null)
                return@launchRequest
            } else {
                run {
                    // 预处理每段 speakers，申请颜色
                    result.body?.transcripts?.apply {
                        val speakers = mutableListOf<LiveSpeakers>()
                        // Flattens the speakers of every transcript into one list, treating a null
                        // list as empty, so colors follow the order of the transcripts.
                        map { it.speakers ?: emptyList() }.forEach(speakers::addAll)
                        assignSpeakerIndexes(speakers)
                    }
                    // Posted only after colors are assigned, so observers never see a speaker that
                    // has no color.
                    transcriptsListLiveData.postValue(result.body)
                }
            }
        }
    }

    fun loadLiveSummaries(liveId: String, language: String, kind: Int = 3) {
        //获取 summary
        launchRequest(viewModelScope) {
            val result = NewsApi.api.getLiveTranscripts(kind, liveId, language).await()
            if (!result.isSuccessWithData()) {
                LogUtils2.info(TAG, "getLiveSummaryTranscripts error : ${result.code}")
                volcengineService.reportCustomErr("getLiveSummaryTranscripts error : ${result.code}", TAG, null)
                return@launchRequest
            } else {
                run {
                    // 预处理每段 speakers，申请颜色
                    result.body?.transcripts?.apply {
                        val speakers = mutableListOf<LiveSpeakers>()
                        map { it.speakers ?: emptyList() }.forEach(speakers::addAll)
                        assignSpeakerIndexes(speakers)
                    }
                    // Top-level speakers are assigned after the per-transcript ones, so they only
                    // get new slots when their names have not appeared yet.
                    assignSpeakerIndexes(result.body?.speakers ?: emptyList())
                    // Skips the post when the new body equals the current value under ==, which
                    // avoids redrawing an unchanged summary on repeated polls.
                    if (result.body != null && result.body == summaryTranscriptsLiveData.value) {
                        LogUtils2.info(TAG, "getLiveSummaryTranscripts transcript not change")
                    } else {
                        summaryTranscriptsLiveData.postValue(result.body)
                    }
                }
            }
        }
    }

    /**
     * 获取财报桑基图数据
     */
    fun loadStockQuarterSankey(counterId: String?, rptTime: String?) {
        // A null or empty id or report time makes no request.
        if (counterId.isNullOrEmpty() || rptTime.isNullOrEmpty()) return
        viewModelScope.launch {
            // The request runs on the IO dispatcher; the result is then handled back in
            // viewModelScope, so the LiveData can be set directly.
            val result = withContext(Dispatchers.IO) {
                FundApi.getQuarterSankey(counterId, rptTime).await()
            }
            if (result.isSuccessWithData()) {
                // A null list in a successful body is published as an empty list.
                quarterSankeyLiveData.value = result.body?.list ?: emptyList()
            } else {
                LogUtils2.info(TAG, "getStockQuarterSankey error : ${result.code}")
                volcengineService.reportCustomErr("getLiveSummaryTranscripts error : ${result.code}", TAG, null)
            }
        }
    }
}
