/*
 * Single-method callback that hands implementers the new language as a string.
 */
package com.melritec.libnews.ui.newslive

interface LanguageChangeListener {
    fun onLanguageChanged(language: String)
}
