/*
 * Holds a tag's icon as an Int, with its title and content text.
 */
package com.melritec.wealth.mvp.model.entity

data class MMFTag(val icon: Int, val title: String, val content: String)
