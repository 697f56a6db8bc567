/*
 * Nullable data holder for a hashtag: id, name, label, plain and HTML descriptions, background
 * image, and topic and view counts.
 */
package com.melritec.common.global.entity

data class AHHashTagEntity(
        val  id : String?,
        val  name : String?,
        val  label_text : String?,
        val  description_title :  String?,
        val  description :  String?,
        val  description_html : String?,
        val  background_image : String?,
        val  topics_count : Int?,
        val  views_count : Int?

)
