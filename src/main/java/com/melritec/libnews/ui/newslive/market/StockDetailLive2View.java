/*
 * Shows two live entries side by side as LiveIndexItemView cells. setData hands the first and
 * second entities of the list to the left and right cell and hides each cell's source view. A tap
 * on either cell opens that entity's live detail.
 */
package com.melritec.libnews.ui.newslive.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.router.RouterTable;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.uiLib.LiveIndexItemView;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class StockDetailLive2View extends SkinCompatLinearLayout {

    @BindView(R2.id.live_left)
    LiveIndexItemView leftliveIndexItemView;
    @BindView(R2.id.live_right)
    LiveIndexItemView rightliveIndexItemView;

    public StockDetailLive2View(Context context) {
        this(context, null);
    }

    public StockDetailLive2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailLive2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_newslive_list_2, this, true);
        ButterKnife.bind(this, this);
        // Orientation is set in code after inflation, so the two cells lay out horizontally.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * The list needs at least two entries: get(1) throws on a shorter one, and entries after the
     * second are ignored.
     */
    public void setData(List<LiveEntity> liveEntities) {
        LiveEntity leftEntity = liveEntities.get(0);
        LiveEntity rightEntity = liveEntities.get(1);
        leftliveIndexItemView.setLiveEntity(leftEntity);
        leftliveIndexItemView.hideSourceView();
        leftliveIndexItemView.bindView();

        rightliveIndexItemView.setLiveEntity(rightEntity);
        rightliveIndexItemView.bindView();
        rightliveIndexItemView.hideSourceView();
        // Whole-cell listeners are set before bindClickListeners runs for each cell, and each
        // captures its own entity.
        leftliveIndexItemView.setOnClickListener(view -> {
            RouterTable.INSTANCE.openNewsLiveDetailById(leftEntity.id).navigation();
        });
        rightliveIndexItemView.setOnClickListener(view -> {
            RouterTable.INSTANCE.openNewsLiveDetailById(rightEntity.id).navigation();
        });

        leftliveIndexItemView.bindClickListeners(leftEntity);
        rightliveIndexItemView.bindClickListeners(rightEntity);
    }
}
