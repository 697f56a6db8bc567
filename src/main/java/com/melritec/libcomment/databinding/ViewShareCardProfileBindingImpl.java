/*
 * Concrete binding for view_share_card_profile that only locates views: setVariable stores nothing
 * and onFieldChange reports no change, so a rebind merely clears the dirty flag. The constructor
 * fills a sixteen-slot array with mapBindings, hands the cast slots to the superclass, clears tags
 * on the views in slots 0 to 3, registers itself on the root and marks itself dirty so a rebind is
 * requested.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

/** @noinspection all*/
public class ViewShareCardProfileBindingImpl extends ViewShareCardProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 15 are found through these ids; slots 0 to 3 have no entry here and are filled by
    // mapBindings without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_share_watermark, 4);
    sViewsWithIds.put(R.id.tv_user_name, 5);
    sViewsWithIds.put(R.id.tv_user_follow, 6);
    sViewsWithIds.put(R.id.tv_user_following, 7);
    sViewsWithIds.put(R.id.tv_user_activity, 8);
    sViewsWithIds.put(R.id.tv_user_desc, 9);
    sViewsWithIds.put(R.id.tv_user_official_title, 10);
    sViewsWithIds.put(R.id.tv_user_official_info_we_media, 11);
    sViewsWithIds.put(R.id.tv_user_official_info_career, 12);
    sViewsWithIds.put(R.id.tv_user_official_info_edu, 13);
    sViewsWithIds.put(R.id.iv_qr_code, 14);
    sViewsWithIds.put(R.id.iv_user_avatar, 15);
  }
  // views
  @NonNull
  private final View rootView;

  public ViewShareCardProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // 16 is the array length, one past the highest slot, 15, read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewShareCardProfileBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // 0 local fields means nothing observable is tracked, in line with onFieldChange returning
    // false.
    super(bindingComponent, root[0], 0
        , (CardView) bindings[2]
        , (ImageView) bindings[14]
        , (ImageView) bindings[4]
        , (UserAvatarView) bindings[15]
        , (ImageView) bindings[0]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    // The four views taken from slots 0 to 3 have their tags cleared once mapping has used them.
    this.card.setTag(null);
    this.backgroundImage.setTag(null);
    // Slot 1 is kept in this class's own rootView field, separate from backgroundImage in slot 0.
    this.rootView = (View) bindings[1];
    this.rootView.setTag(null);
    this.contentFrame.setTag(null);
    // setRootTag records this binding on the root view so it can be retrieved from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; only bit 0 is used here.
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
      // Returns true for every id without keeping the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock as invalidateAll; there is nothing else to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
