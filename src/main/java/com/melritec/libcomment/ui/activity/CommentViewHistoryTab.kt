/*
 * Holds a tab's display text paired with an optional target type.
 */
package com.melritec.libcomment.ui.activity

data class CommentViewHistoryTab(val text: String, val target_type: String?)
