/*
 * Keeps a topic view-count result and the rise/fall guessing card in Mavericks state for the
 * current counterId. Each is fetched on IO and written back through setState, and changing the
 * counter stores the new id and then reloads both.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi as CommunityApi
import com.airbnb.mvrx.MavericksViewModel
import com.melritec.android.mdcomment.export.api.SocialApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GuessingViewModel(initialState: TopicStockCommentState) :
    MavericksViewModel<TopicStockCommentState>(initialState) {

    fun loadTrendAndGuessing() {
        withState { state ->
            viewModelScope.launch(Dispatchers.Main) {
                // Both requests start before either is awaited, so they run concurrently.
                val stockTrendDataDeferred = async(Dispatchers.IO) {
                    SocialApi.instance.getTopicViewsCount(state.counterId).await()
                }
                val guessingDeferred = async(Dispatchers.IO) {
                    CommunityApi.api.getGuessRiseFallCard(state.counterId).await()
                }
                val stockTrendData = stockTrendDataDeferred.await().body
                val guessing = guessingDeferred.await().body
                // One setState writes both bodies together.
                setState { copy(stockTrendData = stockTrendData, guessing = guessing) }
            }
        }
    }

    /**
     * Refreshes only the guessing card and leaves the view-count data as it was.
     */
    fun loadGuessing() {
        withState { state ->
            viewModelScope.launch(Dispatchers.Main) {
                val guessingDeferred = async(Dispatchers.IO) {
                    CommunityApi.api.getGuessRiseFallCard(state.counterId).await()
                }
                val guessing = guessingDeferred.await().body
                setState { copy(guessing = guessing) }
            }
        }
    }

    fun onCounterIdChanged(counterId: String?) {
        // A null id is stored as an empty string. Mavericks runs the next withState after this
        // reducer, so the load reads the new id.
        setState { copy(counterId = counterId ?: "") }
        loadTrendAndGuessing()
    }
}
