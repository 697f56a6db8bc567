/*
 * Pairs a numeric kind with a verify name. The companion exposes fixed presets as static fields to
 * Java, and only kind 5 has a non-empty name.
 */
package com.melritec.common.global.entity

data class KindData(val kind: Int, val verify_name: String){
    companion object{
        @JvmStatic
        val COMPANY_KIND = KindData(0,"")
        @JvmStatic
        val ACTIVE_KIND = KindData(1,"")
        @JvmStatic
        val ASSET_KIND = KindData(2,"")
        @JvmStatic
        val TEST_KIND = KindData(3,"")
        @JvmStatic
        val LB_VIP_KIND = KindData(5,"activity_vip")
    }
}
