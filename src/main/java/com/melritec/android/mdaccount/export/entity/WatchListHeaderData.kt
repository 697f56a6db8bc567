package com.melritec.android.mdaccount.export.entity

const val TAB_GENERAL = "general"
const val TAB_OPTIONS = "options"
const val TAB_FUND = "fund"
/**
 * These are the placeholder display strings used when a value is missing or zero.
 */
const val placeholder = "--"
const val placeholder2 = "0.000"
const val placeholder3 = "0.00%"
const val placeholder4 = "0"
const val placeholder5 = "0股"
