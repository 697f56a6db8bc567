package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  多个股票的组件
 */
@Parcelize
data class ContainerModuleStocksGroup(
    val title: String? = null,//标题
    val stocks: List<ContainerCounter>? = null,
) : Parcelable
