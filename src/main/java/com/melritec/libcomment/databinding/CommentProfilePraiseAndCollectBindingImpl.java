/*
 * Concrete binding for the praise-and-collect layout. The constructor maps the inflated hierarchy
 * into an array, hands the six id-tagged views to the parent's final fields and marks the binding
 * dirty. No variables or observable fields are bound, so a rebind only clears the dirty flag.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

public class CommentProfilePraiseAndCollectBindingImpl extends CommentProfilePraiseAndCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array; slot 0 is the root, so these ids take
    // slots 1 to 6 and the array needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.img_cancel, 2);
    sViewsWithIds.put(R.id.tv_activities, 3);
    sViewsWithIds.put(R.id.tv_likes, 4);
    sViewsWithIds.put(R.id.tv_collect, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public CommentProfilePraiseAndCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the 7-entry array before the private constructor runs,
    // since the super call must come first there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommentProfilePraiseAndCollectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: slot 6 (btn_confirm) becomes
    // confirmButton, slot 1 (title) becomes titleText, slot 4 (tv_likes) becomes likesText.
    super(bindingComponent, root, 0, (RoundButton) bindings[6], (ImageView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
    // The cast requires the layout's root to be a LinearLayout, otherwise construction throws
    // ClassCastException.
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit value 1 is used; this overwrites the all-ones initial value of the field.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still due, for example 1 right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Neither argument is read; true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (local field count 0), so no field change can request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the entire rebind; no view property is set from data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
