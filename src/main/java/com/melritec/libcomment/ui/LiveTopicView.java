/*
 * Shows a live broadcast as a card: it inflates its layout into itself, binds four children, and
 * setData fills them from a LiveModel. Status, duration, red-envelope flag, start time and cover
 * go to CommonTopicLiveView. The title goes to one row, and the second row shows either a deleted
 * notice in the brand color or the host's name. Colors come from SkinCompatResources, so they
 * follow the active skin.
 */
package com.melritec.libcomment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.LiveModel;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.ui.view.CommonTopicLiveView;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class LiveTopicView extends SkinCompatConstraintLayout {

    @BindView(R2.id.cl_live_root)
    ConstraintLayout clLiveRoot;
    @BindView(R2.id.commonTopicLiveView)
    CommonTopicLiveView commonTopicLiveView;
    @BindView(R2.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R2.id.tv_live_name)
    TextView tv_live_name;

    public LiveTopicView(Context context) {
        super(context);
        initViews(context);
    }

    public LiveTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveTopicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Every constructor runs this, so the bound fields are set before any public method can be
     * called.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_live_topic, this);
        ButterKnife.bind(this);
    }

    /**
     * Sets 12dp padding on the left and right of the inner root and zero on top and bottom.
     */
    public void applyPadding() {
        int dp2px = DensityUtils.dp2px(12);
        clLiveRoot.setPadding(dp2px, 0, dp2px, 0);
    }

    /**
     * A null model changes nothing. If the live is not deleted and has no user, the name row keeps
     * the text and color from the previous bind.
     */
    public void setData(LiveModel liveModel) {
        if (liveModel == null) return;
        commonTopicLiveView.updateLiveStatus(liveModel.getStatus(), liveModel.getDuration(), liveModel.isRed_envelop_flag(), liveModel.getStarted_at(), liveModel.getCover());
        tv_live_title.setText(liveModel.getTitle());
        if (liveModel.isDeleted()) {
            tv_live_name.setTextColor(SkinCompatResources.getColor(getContext(),R.color.common_color_new_brand1));
            tv_live_name.setText(R.string.comment_content_has_been_deleted);
        } else if (liveModel.getUser() != null) {
            tv_live_name.setTextColor(SkinCompatResources.getColor(getContext(),R.color.text_color_2));
            tv_live_name.setText(liveModel.getUser().getName());
        }

    }
}
