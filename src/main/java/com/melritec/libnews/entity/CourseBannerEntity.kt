/*
 * Wraps a list of CourseBanner items as one response object.
 */
package com.melritec.libnews.entity

data class CourseBannerEntity(val courses: List<CourseBanner>)
