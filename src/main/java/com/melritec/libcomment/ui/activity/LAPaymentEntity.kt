package com.melritec.libcomment.ui.activity

/**
 * A post's license and payment setting as the editor's setting panel changes it
 * (LASettingChangeEvent carries it to the post's detail page); isPrivate: the post is shown to
 * its author's followers only.
 */
class LAPaymentEntity(val isPrivate: Boolean = false)
