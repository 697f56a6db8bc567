/*
 * Key strings for option minutes and field; the alt keys hold the same values.
 */
package com.melritec.market.mvp.ui.utils

const val OPTION_MINUTES_KEY = "option_minutes"
const val OPTION_FIELD_KEY = "option_field"

const val OPTION_MINUTES_ALT_KEY = "option_minutes"
const val OPTION_FIELD_ALT_KEY = "option_field"
