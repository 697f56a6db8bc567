/*
 * Concrete binding for the solicit-article container layout. The constructor gathers 28 tracked
 * views from the inflated tree into an array by slot number and passes them to the superclass. No
 * layout expression uses the activity variable, so invalidateAll marks one dirty flag and requests
 * a rebind, and executeBindings merely clears the flags. setVariable routes the single known id to
 * setActivity, which stores the reference.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ContainerSolicitArticleActivity;
import com.melritec.libcomment.uilib.FloatActivityView;

import global.longbridge.libpierui.widget.SwitchButton;

public class ActivityContainerSolicitArticleBindingImpl extends ActivityContainerSolicitArticleBinding {

    /**
     * Null because there are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot, with slot 0 kept for the root. The size 28 passed to
        // mapBindings is the highest slot, 27, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_bg_content, 1);
        sViewsWithIds.put(R.id.container_bg, 2);
        sViewsWithIds.put(R.id.container_image_cover, 3);
        sViewsWithIds.put(R.id.container_flex_bg, 4);
        sViewsWithIds.put(R.id.container_flex_cover, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.container_top_content, 7);
        sViewsWithIds.put(R.id.container_top_guideline, 8);
        sViewsWithIds.put(R.id.container_title, 9);
        sViewsWithIds.put(R.id.container_title_content, 10);
        sViewsWithIds.put(R.id.container_comment_count, 11);
        sViewsWithIds.put(R.id.container_read_count, 12);
        sViewsWithIds.put(R.id.container_label_text, 13);
        sViewsWithIds.put(R.id.container_top_line, 14);
        sViewsWithIds.put(R.id.container_desc, 15);
        sViewsWithIds.put(R.id.container_desc_bottom_placeholder, 16);
        sViewsWithIds.put(R.id.container_tool_bar, 17);
        sViewsWithIds.put(R.id.container_back, 18);
        sViewsWithIds.put(R.id.container_toolbar_title, 19);
        sViewsWithIds.put(R.id.container_share, 20);
        sViewsWithIds.put(R.id.container_top_tab, 21);
        sViewsWithIds.put(R.id.container_hashtag_list_content, 22);
        sViewsWithIds.put(R.id.container_tab_page_indicator, 23);
        sViewsWithIds.put(R.id.switch_button, 24);
        sViewsWithIds.put(R.id.container_tab_pager, 25);
        sViewsWithIds.put(R.id.iv_to_comment, 26);
        sViewsWithIds.put(R.id.float_activity_view, 27);
    }

    public ActivityContainerSolicitArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[28] from the view tree using this table and puts the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityContainerSolicitArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the slots in the superclass parameter order. For
        // example, back comes from slot 18 because R.id.container_back maps to 18. A type mismatch
        // between the layout and a cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[11]
            , (CollapsibleTextView) bindings[15]
            , (View) bindings[16]
            , (View) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[22]
            , (View) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[20]
            , (TabPageIndicator) bindings[23]
            , (ViewPager) bindings[25]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (Toolbar) bindings[17]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[8]
            , (View) bindings[14]
            , (View) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (FloatActivityView) bindings[27]
            , (ImageView) bindings[26]
            , (SwitchButton) bindings[24]
            );
        // rootLayout is slot 0, the root. Its plain tag is cleared, and setRootTag attaches this
        // binding to the root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass. hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags is under this instance lock, so the other methods see this
        // write.
        synchronized(this) {
                // 0x2 is the only flag in use, and any nonzero value means a bind is pending.
                // requestRebind defers executeBindings rather than running it now.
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
        // Returns true only for BR.activity and false for any other id. A value of another type
        // throws ClassCastException, and null clears the activity.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ContainerSolicitArticleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ContainerSolicitArticleActivity Activity) {
        // No flag is set and no rebind is requested, because no bind step reads this variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass. No view properties are written, so views keep
            // what other code sets on them.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll runs after this initializer and replaces
     * it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
