/*
 * Shows a screen-wide popup of tabs as checkable text items in a FlowLayout, with the selected tab
 * drawn bold. Constructing it dims the host activity window; any dismissal undims the window and
 * calls the listener's onDismiss. rebuildTabs recreates the item views whenever the tabs or the
 * selection change and refills viewToTab, which maps each item back to its tab for click handling.
 * Choosing a different tab redraws the checks, reports the pick and closes the popup; the compact
 * flag gives three fixed-width items per row and hides the close view.
 */
package com.melritec.android.mdnews.export.ulib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdnews.export.R;
import com.melritec.android.mdnews.export.entity.BaseTabData;
import com.melritec.android.mdnews.export.inter.TabPopDismissListener;
import com.melritec.android.mdnews.export.inter.TabPopupWindow;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.FlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class NewsSelectTabPopWindow<T extends BaseTabData> extends PopupWindow implements TabPopupWindow<T> {
    private Activity activity;
    /**
     * Raw listener type, so onTabPicked receives the tab without a generic check.
     */
    private TabPopDismissListener dismissListener;
    private boolean compactLayout;
    private T selectedTab;
    private List<? extends T> tabs;
    private View.OnClickListener itemClickListener;
    /**
     * Keyed by the clicked CheckedTextView; cleared and refilled on every rebuild, so views from
     * earlier builds no longer resolve.
     */
    private final Map<View, T> viewToTab = new HashMap<>();

    @BindView(R.id.view_touch)
    View viewTouch;
    @BindView(R.id.setting)
    View setting;
    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.fl_container)
    FlowLayout flContainer;
    @BindView(R.id.tv_title)
    TextView mTitleView;

    public NewsSelectTabPopWindow(Activity activity, List<T> tabs, T selectedTab, TabPopDismissListener dismissListener) {
        this(activity, tabs, selectedTab, dismissListener, false);
    }

    public NewsSelectTabPopWindow(Activity activity, List<T> tabs, T selectedTab, TabPopDismissListener dismissListener, boolean compactLayout) {
        super(activity);
        this.activity = activity;
        this.dismissListener = dismissListener;
        this.compactLayout = compactLayout;
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because it becomes the popup's content view.
        View rootView = mLayoutInflater.inflate(R.layout.news_popwindow_select_tab, null);
        this.setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // Dimming happens at construction, not when the popup is shown, and only the dismiss
        // listener below undoes it.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setWidth(DensityUtils.getScreenWidth(activity));
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every dismissal path, including taps outside, ends in restoreWindowAlpha.
        this.setOnDismissListener(() -> restoreWindowAlpha(activity));
        viewTouch.setOnClickListener(v -> onTouchOutside(v));
        setting.setOnClickListener(v -> onSettingClick(v));
        vClose.setOnClickListener(v -> onCloseClick(v));
        if (compactLayout) {
            vClose.setVisibility(View.GONE);
        }
        // Must run after ButterKnife.bind, because rebuildTabs adds the items to flContainer.
        setSubpages(tabs, selectedTab);
    }

    /**
     * Sets the window alpha back to 1 and clears the dim flag before calling the listener's
     * onDismiss.
     */
    private void restoreWindowAlpha(Activity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @SensorsDataInstrumented
    private void onTouchOutside(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only forwards the click when setItemClickListener has supplied a listener.
     */
    @SensorsDataInstrumented
    private void onSettingClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTabChecked(View view) {
        if (view instanceof CheckedTextView) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            T tab = viewToTab.get(checkedTextView);
            if (tab != selectedTab) {
                selectedTab = tab;
                rebuildTabs();

                if (dismissListener != null) {
                    dismissListener.onTabPicked(selectedTab);
                    this.dismiss();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void rebuildTabs() {
        viewToTab.clear();

        // With compact layout on a 1080 px screen at density 3, the width is (1080 - 120 - 72) / 3
        // - 2 = 294 px per item.
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (compactLayout) {
            // three tabs per row across the screen
            int innerGap = DensityUtils.dp2px(12);
            int sideGap = DensityUtils.dp2px(20);
            int screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext());
            width = (screenWidth - sideGap * 2 - innerGap * 2) / 3 - 2;
        }
        // One params object is shared by every item: 6dp side margins, a 12dp top margin and no
        // bottom margin.
        LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtils.dp2px(6), DensityUtils.dp2px(12), DensityUtils.dp2px(6), 0);

        if (flContainer != null) {
            flContainer.removeAllViews();
        }
        if (tabs != null) {
            // The index is found by equals. When selectedTab is not in the list, items are checked
            // by matching title instead, and a null selectedTab leaves every item unchecked.
            int selectIndex = tabs.indexOf(selectedTab);
            for (int i = 0; i < tabs.size(); i++) {
                // Null or hidden tabs are skipped, but i still counts positions in the full list,
                // so it stays comparable with selectIndex.
                if (tabs.get(i) == null || !tabs.get(i).isShow()) {
                    continue;
                }
                View itemView = LayoutInflater.from(activity).inflate(R.layout.news_item_sub_tab, null);
                final CheckedTextView checkedTextView = itemView.findViewById(R.id.ctv_sub_tab);
                String title = tabs.get(i).getTitle();
                // A non-empty localized title replaces the plain title.
                if (tabs.get(i).getTitle_locales() != null && !TextUtils.isEmpty(tabs.get(i).getTitle_locales().getTitleByLanguage())) {
                    title = tabs.get(i).getTitle_locales().getTitleByLanguage();
                }
                checkedTextView.setText(title);
                checkedTextView.setSingleLine();
                if (compactLayout) {
                    checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    checkedTextView.setEllipsize(TextUtils.TruncateAt.END);
                }
                checkedTextView.setChecked(false);
                if (selectIndex != -1) {
                    checkedTextView.setChecked(selectIndex == i);
                } else if (selectedTab != null) {
                    checkedTextView.setChecked(TextUtils.equals(selectedTab.getTitle(), tabs.get(i).getTitle()));
                }
                TextPaint paint = checkedTextView.getPaint();
                // The checked item is drawn with fake bold text so that it stands out.
                paint.setFakeBoldText(checkedTextView.isChecked());
                viewToTab.put(checkedTextView, tabs.get(i));
                checkedTextView.setClickable(true);
                checkedTextView.setOnClickListener(v -> onTabChecked(v));
                checkedTextView.setLayoutParams(lp);
                flContainer.addView(checkedTextView, lp);
            }
        }
    }

    @Override
    public void dismiss2() {
        super.dismiss();
    }

    @Override
    public void setSubpages(List<? extends T> tabs, T selectedTab) {
        // Replaces the list and the selection, rebuilds the items, then update() applies the
        // change to a popup that is already showing.
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        rebuildTabs();
        this.update();
    }

    @Override
    public void showAsDropDown(View parent, int gravity, int offsetX, int offsetY) {
        super.showAtLocation(parent, gravity, offsetX, offsetY);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Anchors with TOP | START gravity by calling the superclass four-argument form, not the
        // override above.
        super.showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void setItemClickListener(View.OnClickListener clickListener) {
        setting.setVisibility(View.VISIBLE);
        this.itemClickListener = clickListener;
    }

    @Override
    public void anchorTo(@NonNull View anchor) {
        // Shows below the anchor through the superclass one-argument form.
        super.showAsDropDown(anchor);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDismissListener(TabPopDismissListener dismissListener) {
        // Replaces the callback used by tab picks and by restoreWindowAlpha.
        this.dismissListener = dismissListener;
    }

    public void setSettingVisibility(int visibility) {
        // Skipped when the setting view was not bound.
        if (setting != null) {
            setting.setVisibility(visibility);
        }
    }

    public void setTitle(String title) {
        // mTitleView is bound in the constructor, so the title can be set at any time after
        // construction.
        mTitleView.setText(title);
    }
}
