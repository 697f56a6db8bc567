/*
 * Keys for the minutes and field options; each _2 constant equals its base key.
 */
package com.melritec.watchlist.utils

object OptionKeys {

  const val MINUTES_KEY = "option_minutes"
  const val FIELD_KEY = "option_field"

  const val MINUTES_KEY_2 = MINUTES_KEY
  const val FIELD_KEY_2 = FIELD_KEY
}
