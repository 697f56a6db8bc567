package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.databinding.ViewProfileCourseItemBinding

/**
 * A course row of the profile's course tab (declared nowhere; its model and layout
 * view_profile_course_item name it): the course's cover, title, subtitle and number of learners.
 */
class ProfileCourseItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setCourseInfo(courseInfo: CourseInfo?) {
        val binding = ViewProfileCourseItemBinding.bind(this)
        binding.tvTitle.text = courseInfo?.title
        binding.tvSubtitle.text = courseInfo?.subtitle
        binding.tvStudyMembers.text = courseInfo?.learnerCount
        ImageLoader2.loadImage(binding.ivCoursePortrait, courseInfo?.cover ?: "")
    }
}
