/*
 * Concrete binding for the pinned article item layout. The root card is found by its binding tag,
 * and the other seven views are found by id through a static table. mapBindings fills eight slots,
 * which the constructor casts and passes to the abstract class in field order before clearing the
 * root tag and marking the binding dirty. The layout binds no expressions, so executeBindings only
 * resets the dirty flag that hasPendingBindings reads.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentPinnedArticleItemViewBindingImpl extends CommentPinnedArticleItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots. For example, R.id.tv_title goes to slot 4, which the constructor
    // casts to TextView and passes as title. Changing a number here means changing the matching
    // cast as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.iv_mask, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.user_avatar, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
  }

  /**
   * Starts with all bits set, so a new binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CommentPinnedArticleItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: slot 0 is the tagged root card and slots 1 to 7 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommentPinnedArticleItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the field order, not the slot order: card 0, image 2, imageMask
    // 3, time 7, title 4, userName 6, userAvatar 5, background 1.
    super(bindingComponent, root, 0, (global.melritec.libpierui.card.CardConstraintLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (com.melritec.common.uiLib.UserAvatarView) bindings[5], (android.view.View) bindings[1]);
    // Only the card was found by tag, so it is the only one whose tag is cleared. The views found
    // by id keep their tags.
    this.card.setTag(null);
    setRootTag(root);
    // Sets the flag and asks for a rebind, so hasPendingBindings is true until the scheduled pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. Any nonzero value means pending.
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate. Resetting to 0 is what makes hasPendingBindings return false
      // afterward.
      mDirtyFlags = 0;
    }
  }
}
