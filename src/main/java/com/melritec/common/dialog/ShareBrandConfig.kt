/*
 * Immutable options for a share dialog's branding, QR code and divider display, plus an integer
 * share kind.
 */
package com.melritec.common.dialog

data class ShareBrandConfig(val showBrand:Boolean = true,
                            val qrCodeUrl:String? = null,
                            val shareKind:Int = 999,
                            val showQrCode:Boolean = true,
                            val showBrandDivideLine:Boolean = true)
