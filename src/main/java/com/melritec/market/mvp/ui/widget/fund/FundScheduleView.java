/*
 * Builds a vertical list of order progress stages, inflating one row per call to bindStage. Each
 * row shows the stage title and an optional description. It also shows a status icon and color
 * that depend on whether the stage is finished. An optional link opens a page when the row is
 * tapped. Callers clear the list and then bind the stages in order, passing hasNext as false for
 * the last one so that its connecting line is hidden.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritec.common.global.entity.FundOrderDetailPackage;
import com.melritec.common.router.PageOpener;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;

import common.view.widget.DebouncedClickListener;

import skin.support.content.res.SkinCompatResources;

/**
 * 基金进度行
 *
 */
public class FundScheduleView extends LinearLayout {
    public FundScheduleView(Context context) {
        this(context, null);
    }

    public FundScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Must be called before rebinding, because bindStage only appends rows.
     */
    public void clearStages(){
        removeAllViews();
    }

    public void bindStage(final FundOrderDetailPackage.ScheduleStage stage, boolean hasNext){
        // Inflating against this view supplies layout params. attachToRoot is false because the
        // row is added only after it has been filled.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.market_view_fund_schedule, this, false);
        View llRoot = itemView.findViewById(R.id.ll_root);
        ImageView ivStatus = itemView.findViewById(R.id.iv_status);
        View viewLineStatusDown = itemView.findViewById(R.id.view_line_status_down);
        TextView tvSchedule = itemView.findViewById(R.id.tv_schedule);
        TextView tvAssistantSchedule = itemView.findViewById(R.id.tv_assistant_schedule);
        TextView tvLink = itemView.findViewById(R.id.tv_link);

        tvSchedule.setText(stage.getStage());
        TextViewHelper.setBoldStroke(tvSchedule);
        TextViewHelper.setBoldStroke(tvLink);
        // The description row is hidden when the description is null or empty, and shown
        // otherwise.
        tvAssistantSchedule.setVisibility(TextUtils.isEmpty(stage.getDesc())? GONE : VISIBLE);
        tvAssistantSchedule.setText(stage.getDesc());
        if (stage.hasLink()){
            tvLink.setText(stage.getLink_text());
            tvLink.setVisibility(VISIBLE);
            // The stage is final so that the click handler can read its link when the row is
            // tapped.
            llRoot.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    PageOpener.openCurrentPageUrl(stage.getLink());
                }
            });
        } else {
            tvLink.setVisibility(GONE);
            // Without a link the row gets no click handler.
            llRoot.setOnClickListener(null);
        }

        // Finished stages use text_color_1 and the finish icon, and unfinished ones use
        // text_color_3 and the wait icon. The colors are read through SkinCompatResources so they
        // follow the active skin.
        if (stage.isFinished()){
            tvSchedule.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
            viewLineStatusDown.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
            ivStatus.setImageResource(R.mipmap.market_icon_schedule_finish_small);
        } else {
            tvSchedule.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
            viewLineStatusDown.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
            ivStatus.setImageResource(R.mipmap.market_icon_schedule_wait);
        }

        // hasNext controls only the connecting line. For example, with three stages, the rows
        // bound with true, true, false show lines after the first two rows only.
        viewLineStatusDown.setVisibility(hasNext ? VISIBLE : GONE);

        addView(itemView);
    }
}
