/*
 * A grid or list of preset avatars in which the user can select one. Each row loads its image with
 * Glide into a holder-owned target and shows a check mark when the row matches the current choice.
 * Clicking an avatar makes it the selection and redraws every row. getSelectedAvatar exposes the
 * clicked item, and stays null until a click happens. Until then, the account's current avatar
 * string, read once in the constructor, decides which row is marked.
 */
package com.melritec.account.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.RoundImageView;

import java.util.List;

public class DefaultAvatarAdapter extends BaseQuickAdapter<ChangQiaoAvatar, DefaultAvatarAdapter.DefaultAvatarHolder> {
    /**
     * This value is read once, so a later change to the account avatar is not seen by an adapter
     * that already exists.
     */
    private final String defaultAvatar;
    /**
     * This stays null until the user taps an avatar, and is then replaced by each later tap.
     */
    private ChangQiaoAvatar selectedAvatar = null;

    public DefaultAvatarAdapter(@Nullable List<ChangQiaoAvatar> data, int layoutId) {
        super(layoutId, data);
        defaultAvatar = AccountManager.getAvatar();
    }

    @Override
    protected void convert(@NonNull DefaultAvatarHolder holder, ChangQiaoAvatar item) {
        // Rows are recycled, so the previous load for this holder is cancelled. Otherwise an older
        // image could arrive late and overwrite this item's avatar.
        if (holder.mAvatarTarget != null) {
            Glide.with(holder.mIvAvatar.getContext()).clear(holder.mAvatarTarget);
        }
        // The placeholder image is shown while loading and again when the load is cleared, and the
        // loaded image is cropped to a circle.
        holder.mAvatarTarget = Glide.with(holder.mIvAvatar.getContext())
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.account_avatar_default_ic)
                        .circleCrop())
                .load(item.value)
                .into(new CustomTarget<Drawable>() {
                    // The image view shows the placeholder while loading or after a clear, and is
                    // filled when a drawable is delivered.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        holder.mIvAvatar.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.mIvAvatar.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.mIvAvatar.setImageDrawable(placeholder);
                    }
                });
        // A tapped selection takes priority over the account's avatar. For example, if
        // defaultAvatar is "a.png" and nothing has been tapped, the row whose value is "a.png"
        // shows the mark. After tapping "b.png", only the "b.png" row shows it.
        String tempAvatar = defaultAvatar;
        if (null != selectedAvatar) {
            tempAvatar = selectedAvatar.value;
        } else if (!TextUtils.isEmpty(tempAvatar)) {
            tempAvatar = defaultAvatar;
        }
        // If there is no avatar to compare against, every row hides the mark.
        if (!TextUtils.isEmpty(tempAvatar)) {
            if (tempAvatar.equals(item.value)) {
                holder.mIvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.mIvSelect.setVisibility(View.GONE);
            }
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so it always refers to the item currently in
        // the row.
        holder.mIvAvatar.setOnClickListener((v) -> onAvatarClicked(item, v));
    }

    @SensorsDataInstrumented
    private void onAvatarClicked(ChangQiaoAvatar item, View v) {
        // notifyDataSetChanged rebinds all rows, which hides the old check mark and shows the new
        // one.
        selectedAvatar = item;
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ChangQiaoAvatar getSelectedAvatar() {
        return selectedAvatar;
    }

    static class DefaultAvatarHolder extends BaseViewHolder {

        @BindView(R2.id.iv_avatar)
        RoundImageView mIvAvatar;
        @BindView(R2.id.iv_select)
        ImageView mIvSelect;
        CustomTarget<Drawable> mAvatarTarget;

        public DefaultAvatarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
