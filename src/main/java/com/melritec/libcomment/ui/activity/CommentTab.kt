package com.melritec.libcomment.ui.activity

/**
 * One tab of the viewing history: its title and the target type whose history it lists
 * (null lists every type).
 */
data class CommentTab(val content: String, val target: String?)
