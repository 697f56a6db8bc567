/*
 * Holds a single wiki URL, bound by fastjson to the JSON key "wiki_url".
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField

data class VirtualInfo(@JSONField(name = "wiki_url") val wiki_url: String)
