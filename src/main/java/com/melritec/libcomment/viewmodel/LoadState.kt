package com.melritec.libcomment.viewmodel

/**
 * Loading lifecycle states shared by the comment view models.
 */
enum class LoadState {
    Init, // 初始状态
    Idle, // 空闲状态
    Busy, // 加载中
    Error, // 错误状态
    Completed, // 加载完成
}
