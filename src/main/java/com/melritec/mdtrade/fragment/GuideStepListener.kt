/*
 * Guide step listener whose onStepBegin does nothing, whatever guide or step it receives.
 */
package com.melritec.mdtrade.fragment

import com.melritec.android.libui.guideview.GuideView2
import com.melritec.mdtrade.widget.normal.GuideHelper

class GuideStepListener : GuideHelper.OnGuideStepBeginListener {
    override fun onStepBegin(guide: GuideView2?, stepPos: Int) {
    }

}
