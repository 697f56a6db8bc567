/*
 * Carries the counter id and the fragment manager that the interceptors read from the chain.
 */
package com.melritec.android.mdtrade.export.limit

import androidx.fragment.app.FragmentManager

data class TradePermissionsRequest(
    val counterId: String? = null,
    val fragmentManager: FragmentManager? = null
)
