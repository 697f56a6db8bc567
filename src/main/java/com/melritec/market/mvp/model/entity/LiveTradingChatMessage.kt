/*
 * Parcelable chat message in which only id and kind are required; user nests a User, which must
 * itself be Parcelable for @Parcelize to accept it.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable

import com.melritec.common.global.entity.User

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatMessage(val id: String,
                                  val kind: Int,
                                  val body: String?,
                                  val times: Int?,
                                  val user: User?,
                                  val payload: String?,
                                  val created_at: String?) : Parcelable
