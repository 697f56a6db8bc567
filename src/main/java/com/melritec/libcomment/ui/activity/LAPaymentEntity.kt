package com.melritec.libcomment.ui.activity

/**
 * The current license and payment setting of a post as the editor's setting panel leaves it: the
 * editor sends it with the post (paymentId as the "license" field, paymentKey as the "payment"
 * map), LASettingChangeEvent carries it to the post's detail page; isPrivate: the post is shown
 * to its author's followers only.
 */
object LAPaymentEntity {
    var paymentId: Int = 0
    var paymentKey: Map<String, String>? = null
    var isPrivate: Boolean = false

    /** The current setting (the one this holder keeps). */
    val current: LAPaymentEntity
        get() = this
}
