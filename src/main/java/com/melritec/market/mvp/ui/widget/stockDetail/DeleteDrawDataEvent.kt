/*
 * Carries one boolean flag, delete, as an immutable event value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class DeleteDrawDataEvent(val delete:Boolean)
