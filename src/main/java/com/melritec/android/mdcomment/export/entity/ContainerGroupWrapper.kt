package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//物料组的包裹
@Parcelize
data class ContainerGroupWrapper(
    val subject_groups: List<ContainerGroup>? = null,
    val top_subjects: ContainerGroup? = null,
    val following_subjects: ContainerGroup? = null,
) : Parcelable
