package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tab of a member's profile in the second tab layout (MemberSocial's tabs_v2). The social
 * profile carries the list through parcels; no page reads a tab's fields yet.
 */
@Parcelize
class ProfileTabV2s : Parcelable
