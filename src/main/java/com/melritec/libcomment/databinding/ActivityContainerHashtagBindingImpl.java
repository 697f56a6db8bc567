/*
 * Concrete binding for the hashtag container layout. At construction it walks the inflated tree
 * once, collects 35 tracked views into an array by slot number, and passes them to the superclass
 * constructor. No layout expression reads the activity variable, so a bind pass only resets a
 * dirty-flag word, and setVariable and setActivity just store the activity. Control runs from the
 * constructor to invalidateAll, which marks the binding dirty and requests a rebind, and then to
 * executeBindings, which clears the flags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView;
import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ContainerHashTagActivity;
import com.melritec.libcomment.ui.view.topic.TopicItemStockGroupViewNew;
import com.melritec.libcomment.uilib.FloatActivityView;

import global.longbridge.libpierui.widget.SwitchButton;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;

public class ActivityContainerHashtagBindingImpl extends ActivityContainerHashtagBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1. The size 35 passed to mapBindings is the highest slot, 34, plus
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_bg_content, 1);
        sViewsWithIds.put(R.id.container_bg, 2);
        sViewsWithIds.put(R.id.container_flex_cover, 3);
        sViewsWithIds.put(R.id.container_hashtag_icon, 4);
        sViewsWithIds.put(R.id.container_tool_bar, 5);
        sViewsWithIds.put(R.id.container_back, 6);
        sViewsWithIds.put(R.id.container_toolbar_title, 7);
        sViewsWithIds.put(R.id.container_share, 8);
        sViewsWithIds.put(R.id.container_top_content, 9);
        sViewsWithIds.put(R.id.container_title, 10);
        sViewsWithIds.put(R.id.container_follow, 11);
        sViewsWithIds.put(R.id.ll_report_date, 12);
        sViewsWithIds.put(R.id.tv_report_date, 13);
        sViewsWithIds.put(R.id.iv_report_calendar, 14);
        sViewsWithIds.put(R.id.container_top_line, 15);
        sViewsWithIds.put(R.id.container_desc, 16);
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.v_placeholder, 18);
        sViewsWithIds.put(R.id.container_target_content, 19);
        sViewsWithIds.put(R.id.ll_stocks, 20);
        sViewsWithIds.put(R.id.stock_page_indicator, 21);
        sViewsWithIds.put(R.id.stock_recycler_view, 22);
        sViewsWithIds.put(R.id.ll_share_list, 23);
        sViewsWithIds.put(R.id.tv_share_list, 24);
        sViewsWithIds.put(R.id.stock_group_view, 25);
        sViewsWithIds.put(R.id.container_tab_target_content, 26);
        sViewsWithIds.put(R.id.container_tab_page_indicator, 27);
        sViewsWithIds.put(R.id.switch_button_parent, 28);
        sViewsWithIds.put(R.id.switch_button, 29);
        sViewsWithIds.put(R.id.hot_red_dot, 30);
        sViewsWithIds.put(R.id.container_hashtag_list_content, 31);
        sViewsWithIds.put(R.id.container_tab_pager, 32);
        sViewsWithIds.put(R.id.iv_to_comment, 33);
        sViewsWithIds.put(R.id.float_activity_view, 34);
    }

    public ActivityContainerHashtagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[35] by matching the tree's views against sViewsWithIds and
        // places the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityContainerHashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then each slot in the superclass parameter order. For
        // example, appBar comes from slot 17 because R.id.app_bar is mapped to 17 above. A cast
        // throws ClassCastException if the layout holds a view of a different type at that id.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[17]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (CollapsibleTextView) bindings[16]
            , (View) bindings[3]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[8]
            , (TabPageIndicator) bindings[27]
            , (ViewPager) bindings[32]
            , (ConstraintLayout) bindings[26]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[10]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (FloatActivityView) bindings[34]
            , (View) bindings[30]
            , (SkinCompatImageView) bindings[14]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[20]
            , (TopicItemStockGroupViewNew) bindings[25]
            , (TabPageIndicator) bindings[21]
            , (CarouselHorizontalItemView) bindings[22]
            , (SwitchButton) bindings[29]
            , (SkinCompatLinearLayout) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (View) bindings[18]
            );
        // rootLayout is slot 0, the root itself. Its plain tag is cleared, and setRootTag then
        // attaches this binding to the root so the library can later find the binding from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this instance lock, so
        // hasPendingBindings and executeBindings see the value set here.
        synchronized(this) {
                // 0x2 is the only flag this binding uses; any nonzero value counts as pending.
                // requestRebind defers executeBindings instead of running it inline.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.activity. For any other id it changes nothing and returns
        // false. A non-null value of another type throws ClassCastException, while null is
        // accepted and clears the activity.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ContainerHashTagActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ContainerHashTagActivity Activity) {
        // Sets no dirty flag and requests no rebind, because executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change. With a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind pass. No view property is written here, so views
            // keep whatever code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. This initializer runs before the constructor body, so the
     * invalidateAll call in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
