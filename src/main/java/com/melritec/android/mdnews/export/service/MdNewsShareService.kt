/*
 * ARouter provider that shares news from a JSON string and shares courses either directly or as a
 * poster, each from an FBaseActivity.
 */
package com.melritec.android.mdnews.export.service

import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdnews.export.entity.CourseShareEntity
import com.melritec.common.base.FBaseActivity
import com.melritec.common.uiLib.listener.ShareListener

interface MdNewsShareService : IProvider {
    /**
     * Only the activity and the JSON are required, because all three listeners default to null.
     */
    fun shareNews(
        activity: FBaseActivity<*>,
        newsShareJson: String,
        readSettingClickListener: View.OnClickListener? = null,
        collectionClickListener: View.OnClickListener? = null,
        iShareListener: ShareListener? = null
    )

    fun shareCourse(activity: FBaseActivity<*>, courseShare: CourseShareEntity)
    fun shareCoursePoster(activity: FBaseActivity<*>, courseShare: CourseShareEntity)

    /**
     * The share type constants run 0, 1 and 2.
     */
    companion object {
        const val SHARE_TYPE_FIRST: Int = 0
        const val SHARE_TYPE_SECOND: Int = 1
        const val SHARE_TYPE_THIRD: Int = 2
    }
}
