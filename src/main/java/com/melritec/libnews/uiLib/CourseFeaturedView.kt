/*
 * Builds a vertical list of featured course rows from CourseInfo entries inside a skinnable
 * layout. setCourses clears the container and adds one row per course built by createCourseItem,
 * which fills cover, title, subtitle, learner count and a free or price tag. Each row's click
 * opens the course detail screen and reports a tracking event. The videoType flag passed to
 * setCourses is kept in a field and read at click time, so every row reports the value from the
 * latest call.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.ui.activity.CourseDetailActivity
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class CourseFeaturedView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only read by the row click handler to pick the tracking type parameter.
     */
    private var videoType = false
    private val featuredCourseContainer: LinearLayout by lazyView(R.id.ll_featured_course_container)

    init {
        View.inflate(context, R.layout.view_featured_course_list, this)
    }

    /**
     * The row is inflated without a parent; setCourses adds it to the container.
     */
    private fun createCourseItem(course: CourseInfo, index: Int): View {
        val view: View = View.inflate(context,R.layout.item_course_info, null)

        // Every row except the first gets a top padding of 20 converted by toPx, spacing it from
        // the row above while the other paddings stay as in the layout.
        if (index != 0){
            view.setPadding(view.paddingLeft, 20.toPx(), view.paddingRight, view.paddingBottom)
        }

        // Loads the cover with a skin-resolved placeholder and a corner radius of 4.
        ImageLoader2.loadWithPlaceholderAndRadius(
                view.findViewById<ImageView>(R.id.iv_course_portrait),
                course.cover,
                SkinCompatResources.getTargetResId(context,R.mipmap.common_placeholder_head),
                4
        )
        // set title
        view.findViewById<TextView>(R.id.tv_title).text = course.title
        // set subtitle
        view.findViewById<TextView>(R.id.tv_subtitle).text = course.subtitle
        // set learner count
        view.findViewById<TextView>(R.id.tv_study_members).text =
                context.getString(R.string.college_course_x_people_learned, course.learnerCount ?: "")

        // set free/pay
        if (course.freed == true) {
            // A free course shows only the free tag and hides the price tag.
            view.findViewById<TextView>(R.id.tv_free).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_free).visibility = View.GONE
            // For a paid course the price tag is visible only when coins is non-null; its text is
            // formatted either way.
            view.findViewById<View>(R.id.tv_pay).setVisibleOrGone(course.coins != null)
            view.findViewById<TextView>(R.id.tv_pay).text = String.format(
                    context.resources.getString(R.string.college_buy_course_price), course.coins.toString()
            )
        }

        // Opens CourseDetailActivity with the course id, then reports a behavior event with the
        // course title and a type parameter chosen from videoType.
        view.setOnClickListener {
            CourseDetailActivity.start(context, course.id)
            val param= HashMap<String,String>()
            param["type"] = if (videoType) "视频" else "图文"
            LbTrackerManager.reportBehaviorMap("20053",
                    5,course.title,param)
        }
        return view
    }

    fun setCourses(courses: List<CourseInfo>, videoType: Boolean)
    {
        this.videoType = videoType
        // Removing old rows first makes each call replace the list; an empty list leaves the
        // container empty.
        featuredCourseContainer.removeAllViews()
        courses.forEachIndexed { index, courseInfo ->
            featuredCourseContainer.addView(createCourseItem(courseInfo,index))
        }

        requestLayout()
    }
}
