/*
 * Wraps a non-null list of FundUserRule entries as one result.
 */
package com.melritec.android.mdmarket.export.entity

data class FundUserResult(val rules: List<FundUserRule>)
