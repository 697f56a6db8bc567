package com.melritec.common.global.entity

/** One guide the server has switched on for this user, named by its key (GuideKey). */
data class AppGuide(val key: String? = null)
