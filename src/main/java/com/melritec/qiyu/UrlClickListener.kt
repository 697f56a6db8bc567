/*
 * Callback that receives a clicked URL with a Context, either of which may be null, and returns a
 * Boolean.
 */
package com.melritec.qiyu

import android.content.Context

interface UrlClickListener {
    fun onURLClicked(context: Context?, url: String?): Boolean
}
