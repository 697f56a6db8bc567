/*
 * Keeps a paged list of live entries for one counter id in LiveData, fetching pages from LiveApi
 * with a tail cursor. A refresh clears the cursor and replaces the list, while a load-more appends
 * to it. The loading flag becomes false when a page has entries and true when the page is empty or
 * missing. updateBooked swaps matching entries for copies that carry the new booked state.
 */
package com.melritec.libnews.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.google.gson.Gson
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.entity.LiveListEntity
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue

class NewsLiveViewModel : ViewModel() {

    val lives: MutableLiveData<List<LiveEntity>> = MutableLiveData()
    /**
     * Cursor returned by the previous page; null asks for the first page.
     */
    private var tailMark: Long? = null
    private val pageSize: Int = 20

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun loadLives(isRefresh: Boolean, counterId: String) {
        if (isRefresh) {
            tailMark = null
        }
        LiveApi.api.getLiveListByTail(0, listOf(counterId).toTypedArray(), tailMark, pageSize).subscribe(
            object : RequestCallback2<LiveListEntity> {

                override fun onReqSuccess(result: LiveListEntity?) {
                    // The cursor is stored before the emptiness check, so even an empty page moves
                    // it, possibly back to null.
                    tailMark = result?.meta?.tail_mark
                    result?.lives?.takeIf { it.isNotEmpty() }?.also {
                        loading.setLiveDataValue(false)
                    } ?: kotlin.run {
                        loading.setLiveDataValue(true)
                        return
                    }
                    if (isRefresh) {
                        lives.setLiveDataValue(result.lives)
                    } else {
                        // Copies into a new list so observers receive a fresh List instance rather
                        // than a mutated one.
                        val list = lives.value?.toMutableList() ?: mutableListOf<LiveEntity>()
                        list.addAll(result.lives)
                        lives.setLiveDataValue(list)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // On failure the cursor and list stay unchanged and the list LiveData is
                    // refreshed.
                    lives.refreshLiveData()
                }
            })
    }

    /**
     * Every entry whose id matches is replaced; a null argument or an unset list changes nothing.
     */
    fun updateBooked(liveEntity: LiveEntity?) {
        liveEntity?.also { new ->
            lives.value?.toMutableList()?.apply {
                val id = new.id
                forEachIndexed { index, old ->
                    if (old.id == id) {
                        // Copy the entry so observers get a new instance; fall back to the original on failure
                        val copy = try {
                            val gson = Gson()
                            gson.fromJson(gson.toJson(old), LiveEntity::class.java)!!
                        } catch (e: Exception) {
                            old
                        }
                        // If the Gson copy failed, copy is the original object, so the existing
                        // entry is mutated in place.
                        copy.setBooked(new.isBooked())
                        this[index] = copy
                    }
                }

            }?.also {
                lives.setLiveDataValue(it)
            }
        }
    }

}
