/*
 * Holds a nullable list of HotListBean entries and a nullable Long updated_at, both required
 * arguments.
 */
package com.melritec.android.mdmarket.export.entity

data class HotList(val lists: ArrayList<HotListBean>?, val updated_at: Long?)
