package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.android.libui.layout.StackLayoutManager;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.share.ShareData;

import skin.support.content.res.SkinCompatResources;

/**
 * Notification group list: each row shows an icon, title, latest message, time, unread badge and
 * up to five sender avatars.
 */
public class NotifyGroupAdapter extends BaseQuickAdapter<NotificationGroup, BaseViewHolder> {

    public NotifyGroupAdapter(int layoutResId, @Nullable List<NotificationGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NotificationGroup item) {
        RecyclerView pictureRecyclerView = helper.getView(R.id.account_avatar_recycler_view);
        helper.setText(R.id.account_tv_notify_group_unread_count, String.valueOf(item.getUnread()));
        TextView tvGroupTitle = helper.getView(R.id.account_tv_notify_group_type);
        tvGroupTitle.setText(item.getGroupName());
        // Groups whose push channel is off get a closed icon after the title. The 0 case clears
        // the icon left over from a recycled row.
        if (item.isPushChannelEnable()) {
            tvGroupTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvGroupTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_notify_closed, 0);
        }
        int placeHolder = SkinCompatResources.getTargetResId(mContext, R.mipmap.common_place_holder_rect);
        ImageLoader2.loadPlaceholderRes(
                (ImageView) helper.getView(R.id.account_iv_notify_group_logo), item.getGroupIconUrl(), placeHolder
        );
        Notifycation msg = item.getMsg();
        if (msg != null) {
            helper.setVisible(R.id.account_tv_notify_group_unread_point, false);
            helper.setVisible(R.id.account_tv_notify_group_content, true);
            helper.setVisible(R.id.account_tv_notify_group_time, true);
            int unreadCount = item.getUnread();
            // Group 12 shows an unread-count summary when there are 2 or more unread messages.
            // Otherwise it shows the formatted message body; other groups show the message title.
            if (12 == item.getGroupId()) {
                if (unreadCount > 1) {
                    helper.setText(R.id.account_tv_notify_group_content, mContext.getString(R.string.account_you_have_unread_messages_s, unreadCount));
                } else {
                    helper.setText(R.id.account_tv_notify_group_content, ShareData.Companion.formatContent(msg.getBody()));
                }
            } else {
                helper.setText(R.id.account_tv_notify_group_content, msg.getTitle());
            }
            helper.setText(R.id.account_tv_notify_group_time, DateUtils.formatTime(msg.getSendTime()));

            if (unreadCount > 0) {
                // Badge 0 shows the number; counts above 99 use the capped string, so 150 shows as
                // that text and 42 shows as "42". Any other badge value shows only a dot.
                if (item.getBadge() == 0) {
                    helper.setVisible(R.id.account_tv_notify_group_unread_point, false);
                    helper.setVisible(R.id.account_tv_notify_group_unread_count, true);
                    helper.setText(R.id.account_tv_notify_group_unread_count, item.getUnread() > 99 ? mContext.getString(R.string.more_then_99) : String.valueOf(item.getUnread()));
                } else {
                    helper.setVisible(R.id.account_tv_notify_group_unread_count, false);
                    helper.setVisible(R.id.account_tv_notify_group_unread_point, true);
                }
            } else {
                helper.setVisible(R.id.account_tv_notify_group_unread_count, false);
            }

            if (msg.getJson() != null && !CollectionUtils.isArrayEmpty(msg.getJson().avatars)) {
                pictureRecyclerView.setVisibility(View.VISIBLE);
                pictureRecyclerView.setLayoutManager(new StackLayoutManager(RecyclerView.HORIZONTAL, false, DensityUtils.dp2px(6.0F)));
                ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(msg.getJson().avatars));
                // At most five avatars are passed to the stacked adapter, and each one overlaps
                // the next by 6dp.
                pictureRecyclerView.setAdapter(new StackPictureAdapter(0, ListUtils.take(arrayList, 5), DensityUtils.dp2px(16.0F)));
            } else {
                pictureRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // With no message, the unread point is not hidden here, so a recycled row can keep it
            // visible.
            helper.getView(R.id.account_tv_notify_group_content).setVisibility(View.GONE);
            helper.getView(R.id.account_tv_notify_group_time).setVisibility(View.GONE);
            helper.getView(R.id.account_tv_notify_group_unread_count).setVisibility(View.GONE);
            pictureRecyclerView.setVisibility(View.GONE);
        }
    }
}
