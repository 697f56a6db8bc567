/*
 * Parcelable group of Container subjects, with two title fields, title and title_cn.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerGroup(
    var id: String? = "0",
    val title: String? = null,
    val subjects: List<Container>? = null,
    val title_cn: String? = null,
) : Parcelable
