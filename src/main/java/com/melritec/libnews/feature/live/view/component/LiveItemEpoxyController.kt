/*
 * Turns a list of live entities into one grid item each, and each item opens that live's detail
 * page and records a click event.
 */
package com.melritec.libnews.feature.live.view.component

import com.airbnb.epoxy.AsyncEpoxyController
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libnews.uiLib.LiveIndexItemModel

class LiveItemEpoxyController : AsyncEpoxyController() {

    private var dataList = mutableListOf<LiveEntity>()

    override fun buildModels() {
        dataList.forEachIndexed { index, liveEntity ->
            LiveIndexItemModel().apply {
                // The id is built from the entity id, so models stay stable between rebuilds and
                // Epoxy can diff them.
                id("live_item_${liveEntity.id}")
                entity(liveEntity)
                // Each item takes a single span whatever the grid's span count.
                spanSizeOverride { _, _, _ -> 1 }
                onClick { _ ->
                    RouterTable.openNewsLiveDetailById(liveEntity.id).navigate()
                    CommunityTracker.trackContentClick(
                        liveEntity.id.toString(),
                        "动态直播",
                        "直播",
                        null,
                        null
                    )
                }
            }.also {
                add(it)
            }
        }
    }

    fun setDataList(dataList: MutableList<LiveEntity>) {
        // Stores the caller's list itself, so the next build reads whatever that list holds at
        // that time.
        this.dataList = dataList
        requestModelBuild()
    }

}
