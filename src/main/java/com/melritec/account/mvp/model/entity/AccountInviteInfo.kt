/*
 * Immutable invite record with no default values, so building one needs all eight fields, none
 * null.
 */
package com.melritec.account.mvp.model.entity

data class AccountInviteInfo(
    val enable: Boolean,
    val title: String,
    val icon: String,
    val description: String,
    val avatars: List<String>,
    val invitees: Int,
    val button_text: String,
    val link: String
)
