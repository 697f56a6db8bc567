/*
 * ARouter provider that updates a dot indicator view for the live banner.
 */
package com.melritec.android.mdnews.export.inter

import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface ILiveBannerUtil : IProvider {
    fun updateDot(dotView: View)
}
