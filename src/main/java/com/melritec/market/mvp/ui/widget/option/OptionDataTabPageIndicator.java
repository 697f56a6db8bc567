/*
 * Builds each tab of a TabPageIndicator by inflating a TabView, styling it from the inherited
 * indicator settings, and adding it to the tab container. The layout params for the tab are chosen
 * by tabMode. When no tab layout has been configured, the tab_option_date layout is used. The
 * tracker listener is notified once the tab has been created.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.tab.TabView;
import com.melritec.market.R;

public class OptionDataTabPageIndicator extends TabPageIndicator {
    public OptionDataTabPageIndicator(Context context) {
        super(context);
    }

    @Override
    public void addTabWithIcon(int index, CharSequence text, int count, int iconPosition) {
        // A layout id of zero means none was set. The fallback is written back to the field, so
        // later tabs reuse the same layout.
        if (tabViewLayoutId == 0) {
            tabViewLayoutId = R.layout.tab_option_date;
        }
        TabView tabItem = (TabView) View.inflate(getContext(), tabViewLayoutId, null);
        tabItem.setFocusable(true);
        tabItem.setIndex(index);
        tabItem.setText(text);
        tabItem.setIconStart(iconPosition);
        tabItem.setOnClickListener(tabClickListener);
        if (tabBackground > 0) {
            tabItem.setBackgroundResource(tabBackground);
        }
        if (textSize > 0) {
            tabItem.setTextSize(textSize);
        }
        tabItem.setTextBold(textBold);
        if (showIndicator) {
            tabItem.setIndicatorSize(indicatorWidth, indicatorHeight);
            // A nonzero drawable resource takes precedence over the plain background color.
            if (indicatorBackgroundDrawable != 0) {
                tabItem.setIndicatorBackground(indicatorBackgroundDrawable);
            } else {
                tabItem.setIndicatorBackground(indicatorBackgroundColor);
            }

        }
        tabItem.setTextColor(textColor);
        // This runs for every tab after styling, whatever value showIndicator holds.
        tabItem.setShowIndicator(false);
        // Modes 0 to 3 each add the tab to the container in their own way. Any other value reaches
        // the default branch, which adds nothing, although the listener below still receives the
        // tab.
        switch (tabMode) {
            case 0:
                // A width of zero with weight 1 splits the container width equally among the tabs.
                // tabChildMargin is cast to int, so any fraction of a pixel is dropped.
                LinearLayout.LayoutParams paramsFixed = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                if (tabChildMargin != 0) {
                    paramsFixed.setMargins((int) tabChildMargin, 0, (int) tabChildMargin, 0);
                }
                tabItem.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabItem, paramsFixed);
                break;
            case 1:
                LinearLayout.LayoutParams paramsWeightStart = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // tabSpace is split across both sides, so neighbouring tabs end up tabSpace apart.
                // Integer division drops an odd pixel: 9 gives 4 on each side.
                paramsWeightStart.rightMargin = tabSpace / 2;
                paramsWeightStart.leftMargin = tabSpace / 2;
                tabItem.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                // With more than two tabs, the last tab gets weight 0 and keeps its wrapped width,
                // while the others share the remaining space. For example, count 4 with index 3
                // gives weight 0, but with count 2 every tab gets weight 1.
                if (count > 2 && index == count - 1) {
                    paramsWeightStart.weight = 0;
                    tabContainer.addView(tabItem, paramsWeightStart);
                } else {
                    paramsWeightStart.weight = 1.0F;
                    tabContainer.addView(tabItem, paramsWeightStart);
                }
                break;
            case 2:
                LinearLayout.LayoutParams paramsScrollable = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                paramsScrollable.rightMargin = tabSpace / 2;
                paramsScrollable.leftMargin = tabSpace / 2;
                tabItem.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabItem, paramsScrollable);
                break;
            case 3:
                LinearLayout.LayoutParams paramsWrap = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tabItem.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabItem, paramsWrap);
                break;
            default:
                break;
        }
        if (tabTrackerListener != null) {
            tabTrackerListener.onTabViewCreated(tabItem, index);
        }
    }

}
