/*
 * Listener for the sub-category popup that passes picks and dismissals back into the host
 * fragment, whose widgets and category state it reads and changes directly.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.util.ArrayMap;
import android.view.View;

import com.melritec.android.mdnews.export.entity.BaseTabData;
import com.melritec.android.mdnews.export.inter.TabPopDismissListener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

class FilterCallback implements TabPopDismissListener {
    final GlobalPurchaseCommonNewFragment host;

    FilterCallback(GlobalPurchaseCommonNewFragment host$) {
        this.host = host$;
    }

    @Override
    public void onTabPicked(BaseTabData data) {
        for (int i = 0; i < host.getSubCategories().size(); i++) {
            // Matches by display name against the full sub-category list, and the loop does not
            // stop at the first hit. If two entries share a name, each is applied in turn and the
            // last one wins.
            if (host.getSubCategories().get(i).getName().equals(data.getTitle())) {
                host.stockTb.scrollToPosition(i);
                host.applyCategory(i, true);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Undoes what opening the popup did: the tab strip shows again, the arrow points back down
        // and the filter title is hidden.
        host.stockTb.setVisibility(View.VISIBLE);
        host.filterView.setImageResource(SkinCompatResources.getTargetResId(host.getContext(), R.mipmap.market_icon_arrow_down2));
        host.filterTitle.setVisibility(View.GONE);
        if (host.getCategory() != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("market", host.getCategory().getKey());
            LbTrackerManager.reportBehaviorMap("70013", 51, "收起", params);
        }
    }
}
