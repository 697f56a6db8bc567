/*
 * Click handler for the popup's edit entry. It opens the group edit screen with the host
 * fragment's sub-categories and its category key and name, then closes the popup and hides the
 * filter title.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.view.View;

import com.melritec.market.mvp.ui.activity.RankGroupEditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EditGroupClickListener implements View.OnClickListener{
    final GlobalPurchaseCommonNewFragment host;
    EditGroupClickListener(GlobalPurchaseCommonNewFragment host){
        this.host=host;
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View view){
        RankGroupEditActivity.Companion.start(host.getContext(), host.getSubCategories(), 5, host.getCategory().getKey(), host.getCategory().getName());
        host.getPopup().dismiss2();
        host.filterTitle.setVisibility(View.GONE);
        // The analytics hook runs last, after navigation and the popup dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
