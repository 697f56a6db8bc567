/*
 * Serializable node that can nest child nodes of its own type through children, forming a tree of
 * any depth. Fields that look numeric, such as value, yoy and radio, are held as strings.
 */
package com.melritec.android.mdmarket.export.entity

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Every field defaults to null, so a key absent from the input simply stays null.
 */
@Keep
data class SanKeyNode(val key: String? = null,
                      val name: String? = null,
                      val value: String? = null,
                      val yoy: String? = null,
                      val level: Int? = null,
                      val cate: String? = null,
                      val type: Int? = null,
                      @JSONField(name = "textPosition") val textPosition: String? = null,
                      @JSONField(name = "fontSize") val fontSize: Int? = null,
                      val children: List<SanKeyNode>? = null,
                      val radio: String? = null) : Serializable
