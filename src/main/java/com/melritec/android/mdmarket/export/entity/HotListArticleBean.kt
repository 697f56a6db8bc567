/*
 * Holds four nullable text fields for one article; published_at stays a raw string, never parsed.
 */
package com.melritec.android.mdmarket.export.entity

data class HotListArticleBean(val id:String?,val title:String?,val description:String?,val published_at:String?)
