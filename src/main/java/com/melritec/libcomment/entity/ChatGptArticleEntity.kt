/*
 * A plain data holder for a nullable body text, without Parcelable support.
 */
package com.melritec.libcomment.entity

data class ChatGptArticleEntity(val body: String? = null)
