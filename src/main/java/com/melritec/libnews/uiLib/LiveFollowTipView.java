/*
 * Card that shows a member's avatar and name with a follow button and a close icon, inflated from
 * a layout in every constructor. Tapping close hides the card and then tells the close listener;
 * tapping follow only tells the follow listener and leaves the card and button as they are. Both
 * click handlers read the listener fields at click time, so listeners may be set or replaced at
 * any point after construction, and each click is then reported to the Sensors Data auto-track
 * helper.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

public class LiveFollowTipView extends CardView {

    private UserAvatarView avatarView;
    private TextView tvMemberName;
    private RoundButton btnFollow;
    private ImageView ivClose;

    private OnCloseListener closeListener;
    private OnFollowListener followListener;

    public LiveFollowTipView(@NonNull Context context) {
        this(context, null);
    }

    public LiveFollowTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFollowTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from the constructor, so the child views exist and their fields are non-null before any
     * setter below is called.
     */
    private void initView() {
        inflate(getContext(), R.layout.news_live_guide_follow, this);
        ivClose = findViewById(R.id.iv_close);
        avatarView = findViewById(R.id.view_member_avatar);
        tvMemberName = findViewById(R.id.tv_member_name);
        btnFollow = findViewById(R.id.btn_follow);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The card hides itself even when no close listener is set.
                setVisibility(View.GONE);
                if (closeListener != null) {
                    closeListener.onClose();
                }
                // Reported to analytics after the callback, for close and follow alike.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnFollow.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only fills the avatar; the displayed name is set separately through setMemberName.
     */
    public void setMember(LiveTeacherEntity user) {
        avatarView.setUserData(user);
    }

    public void setMemberName(String name) {
        tvMemberName.setText(name);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void setOnFollowListener(OnFollowListener listener) {
        this.followListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnFollowListener {
        void onFollow();
    }
}
