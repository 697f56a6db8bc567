/*
 * One region code with titles keyed by language and its list of access points.
 */
package com.melritec.common.global.entity

class AccessPointsRegion {
    var region: String? = null
    var title: HashMap<String, String>? = null //国际化
    var access_points: List<AccessPoint>? = null
}
