package com.melritec.libnews.entity

/**
 * The course categories of the college page (NewsApi.getCourseCategories): each with its id, name,
 * slug (the route's key for its course list) and alias name (its title).
 */
data class CategoriesEntity(
    val categories: ArrayList<Categories> = arrayListOf()
) {
    data class Categories(
        val id: String? = null,
        val name: String? = null,
        val slug: String = "",
        val alias_name: String = ""
    )
}
