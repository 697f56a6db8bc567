/*
 * A rounded card that lists chart milestones in a vertical RecyclerView and hides itself when
 * there are none. The constructor inflates the layout, binds the RecyclerView through ButterKnife,
 * then sets the background, layout manager and adapter. setData refills the list that was handed
 * to the adapter when it was created, rather than replacing it, and then calls
 * notifyDataSetChanged.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.ArrayList;
import java.util.List;

public class LiveTradingImportantEventView extends LinearLayout {
    private List<KlineMilestone> displayedEvents = new ArrayList<>();
    /**
     * The list given to the adapter's constructor; setData clears and refills it in place.
     */
    private List<KlineMilestone> events = new ArrayList<>();
    private LvImportantEventAdapter adapter;
    @BindView(R2.id.rv_data)
    RecyclerView mRecyclerView;

    public LiveTradingImportantEventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_important_view, this, true);
        ButterKnife.bind(this, this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        float radius = DensityUtils.dp2px(8.0F);

        // Eight values are four x and y radius pairs, one pair per corner, so all four corners
        // round by 8dp.
        setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.front_bg_color_1, new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius,
        }));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LvImportantEventAdapter(events);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the given milestones, or hides this view when the list is empty.
     *
     * @param selectedEvents List of KlineMilestone to show.
     */
    public void setData(ArrayList<KlineMilestone> selectedEvents) {
        // An empty or null list hides the view and empties both lists before notifying the
        // adapter.
        if (CollectionUtils.isEmpty(selectedEvents)) {
            setVisibility(GONE);
            events.clear();
            displayedEvents.clear();
            adapter.setDisplayList(displayedEvents);
        } else {
            setVisibility(VISIBLE);
            events.clear();
            displayedEvents.clear();
            // Add selected KlineMilestones to the data set
            displayedEvents.addAll(selectedEvents);
            adapter.setDisplayList(displayedEvents);
            // Update the data set with the newly added KlineMilestones
            events.addAll(displayedEvents);
        }
        // Runs on both branches, so the adapter redraws after any call.
        adapter.notifyDataSetChanged();
    }
}
