/*
 * Holds the in-progress red packet task and lets callers clear it or update its status.
 */
package com.melritec.libnews.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.libnews.entity.RedPacketTaskEntity

/**
 * 单个红包抽拉进行中的任务 viewModel
 */
class RedPacketDoTaskViewModel : ViewModel() {
    val taskLiveData:MutableLiveData<RedPacketTaskEntity> = MutableLiveData(null)

    /***
     * 清除当前任务
     */
    fun clearTask() {
        taskLiveData.value = null
    }

    /**
     * 更新任务状态
     */
    fun updateTaskStatus(kind: String?, taskStatus: Int) {
        if(TextUtils.isEmpty(kind)) {
            return
        }

        // The status updates only when kind matches the current task's kind, ignoring case. The
        // same entity is then reassigned so observers are notified.
        taskLiveData.value?.let { entity ->
            if(kind.equals(entity.kind, ignoreCase = true)) {
                entity.taskStatus = taskStatus
                taskLiveData.value = entity
            }
        }

    }
}
