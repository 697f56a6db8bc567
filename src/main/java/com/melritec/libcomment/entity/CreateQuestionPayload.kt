/*
 * Parcelable payload with an optional LanguageText stock, null by default; @Parcelize generates
 * the parceling.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateQuestionPayload(
        val stock: LanguageText? = null
) : Parcelable
