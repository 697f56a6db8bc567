/*
 * Groups scroll views under string keys, one SyncScrollController per key, created on first use.
 * Attaching a view removes it from every controller before binding it to the new one, so a view
 * sits in one group at a time.
 */
package com.melritec.wealth.util

import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView

class SyncScrollGroups {
    private val scrollGroups = HashMap<String, SyncScrollController>()

    private fun getOrCreateController(group: String): SyncScrollController {
        var controller = if (!CollectionUtils.isEmpty(scrollGroups) && scrollGroups.containsKey(group)) {
            scrollGroups[group]
        } else {
            null
        }
        if (controller == null) {
            controller = SyncScrollController()
            scrollGroups[group] = controller
        }
        return controller
    }

    fun attachScrollView(group: String, scrollView: SyncHorizontalScrollView?): SyncScrollController {
        val controller = getOrCreateController(group)
        // A null view still creates the group's controller, so callers get a controller back
        // either way.
        if (scrollView == null) {
            return controller
        }
        scrollGroups.forEach {
            it.value.removeScrollView(scrollView)
        }
        controller.bindScrollView(scrollView)
        return controller
    }

    fun clearAll() {
        // Views are dropped, but the controllers and their stored scrollX remain, so views
        // attached later start at that offset.
        scrollGroups.forEach {
            it.value.clearScrollViews()
        }
    }
}
