/*
 * Holds the access points grouped by region and picks which domain mapping to use.
 * getAccessPointList flattens the points of every region, in order. getDomainMap either takes the
 * first point of the cn or hk region, or searches that flattened list for a point by id.
 */
package com.melritec.common.global.entity

import android.text.TextUtils
import com.melritec.common.kotlin.extends_.safeGet

class AccessPointsData {

    //接入点信息
    var regions: List<AccessPointsRegion>? = null

    fun getAccessPointList(): List<AccessPoint> {
        val list2 = arrayListOf<AccessPoint>()
        regions?.run {
            if (this.isNotEmpty()) {
                for (item in this) {
                    item.access_points?.let { list ->
                        if (list.isNotEmpty()) {
                            for (i in list.indices) {
                                // Null entries in the list are skipped, not added.
                                val point = list[i] ?: continue
                                list2.add(point)
                            }
                        }
                    }
                }
            }

        }
        return list2
    }

    /**
     * 获取对应域名的映射关系数据
     * 如果接入点为null即默认按照区域获取
     * 如果接入点正常，则取对应的映射关系
     * **/
    fun getDomainMap(isCn: Boolean, assignPot: String?): HashMap<String, String>? {
        regions?.run {
            var pointDomainMap: HashMap<String, String>? = null
            if (TextUtils.isEmpty(assignPot)) {
                // With an empty or null assignPot the zone is used instead. For example,
                // isCn=false gives "hk", which is matched against region ignoring case, so "HK"
                // also matches.
                val zone = if (isCn) "cn" else "hk"
                for (item in this) {
                    if (zone.equals(item.region, true) && item.access_points != null) {
                        val randomPoint = item.access_points?.safeGet(0)
                        if (randomPoint != null) {
                            // Returns the mapping of the point at index 0 in the first matching
                            // region. If that point is null, later regions with the same zone are
                            // tried.
                            return randomPoint.mapping
                        }
                    }
                }
            } else {
                for (i in getAccessPointList()) {
                    // The first point whose id equals assignPot wins. With no match the result
                    // stays null.
                    if (assignPot == i.id) {
                        pointDomainMap = i.mapping
                        break
                    }
                }
            }
            return pointDomainMap
        }
        return null
    }
}
