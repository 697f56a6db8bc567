/*
 * Holds one banner course's id, text fields and cover, all non-null.
 */
package com.melritec.libnews.entity

data class CourseBanner(val id: String, val title: String, val subtitle: String, val description: String, val cover: String)
