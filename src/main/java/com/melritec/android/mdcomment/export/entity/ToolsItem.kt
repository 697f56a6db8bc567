/*
 * Plain data holder for one tool entry; color is the only mutable field.
 */
package com.melritec.android.mdcomment.export.entity

data class ToolsItem(val text: String, val src: Int, val des: String, val action: String, var color: Int, val id: Int = 0)
