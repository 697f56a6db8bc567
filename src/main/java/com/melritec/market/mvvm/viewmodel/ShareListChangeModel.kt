package com.melritec.market.mvvm.viewmodel

import java.io.Serializable

/**
 * @Description: type define group share list changed.
 */
data class ShareListChangeModel(val changed: Boolean, val groupId: String) : Serializable
