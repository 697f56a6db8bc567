/*
 * Bottom sheet that shows brief quotes for a list of stock ids. newInstance stores the ids under
 * the key "id", and onViewCreated reads them back. initView adds a placeholder child and calls
 * loadData, which requests the securities through the social API. On success, populateItems
 * replaces the placeholder with one item view per stock and asks the follow-count data center to
 * fetch counts for all the counter ids. onResume later refreshes the follow state of each item
 * view.
 */
package com.melritec.libcomment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.common.dataCenter.StockFollowCountDataCenter;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.entity.NewsStockDetailModel;
import com.melritec.libcomment.ui.view.NewsStockDialogItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.community.api.SocialApi;

import java.util.ArrayList;

public class NewsStockDialog extends BaseBottomSheetDialog<IPresenter<?>> {
    @BindView(R2.id.ll_parent)
    LinearLayout llParent;
    @BindView(R2.id.img_cancel_hot)
    View imgCancel;

    /**
     * Stays null until readArguments runs, and loadData reads its size, so the arguments must be
     * read before any load.
     */
    private ArrayList<String> stockIds;

    /**
     * Static entry point that lets the request callback reach the private populateItems.
     */
    static void onModelLoaded(NewsStockDialog dialog, NewsStockDetailModel model) {
        dialog.populateItems(model);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockIds = bundle.getStringArrayList("id");
        }
    }

    public static NewsStockDialog newInstance(ArrayList<String> ids) {
        NewsStockDialog dialog = new NewsStockDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("id", ids);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void populateItems(NewsStockDetailModel model) {
        // The response can arrive after the dialog has lost its host, and without a context no
        // item views can be built.
        if (getContext() == null || isDetached()) {
            return;
        }
        if (model == null) return;
        // A missing or empty item list leaves the placeholder in place.
        if (CollectionUtils.isEmpty(model.getItems())) return;
        llParent.removeAllViews();

        // Collected in full first, so each item view gets the whole id list. For three stocks,
        // each of the three views receives the same three ids plus its own index.
        ArrayList<String> counterIds = new ArrayList<>();
        for (int i = 0; i < model.getItems().size(); i++) {
            Stock mItem = model.getItems().get(i);
            // A null entry ends the method here, after the parent's views have been removed, so no
            // item views are added and no counts are fetched.
            if (mItem == null) return;
            counterIds.add(mItem.getCounter_id());

        }

        for (int i = 0; i < model.getItems().size(); i++) {
            Stock mItem = model.getItems().get(i);
            if (mItem == null) return;
            NewsStockDialogItemView itemView = new NewsStockDialogItemView(getContext());
            itemView.bind(i, counterIds, mItem);
            llParent.addView(itemView);
        }
        // One fetch covers every stock shown, after all the views are attached.
        StockFollowCountDataCenter.getInstance().fetchCounts(counterIds);
    }

    @Override
    protected int getResourceId() {
        return R.layout.card_news_stock_dialog_parent;
    }

    @Override
    protected void initView() {
        // Dismissing with state loss allowed means a tap after the host has saved its state does
        // not throw.
        imgCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Placeholder content shown while the request is pending, which populateItems removes.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.card_news_stock_dialog, null);
        llParent.addView(childView);
        loadData();
    }


    public NewsStockDialog() {
        super(false, true, 0);
    }

    public void loadData() {
        // The id list is copied into an array because the API call takes its ids as an array.
        String[] ids = new String[stockIds.size()];
        stockIds.toArray(ids);

        SocialApi.api.getBriefSecurities(ids)
                .enqueue(new RequestCallback2<NewsStockDetailModel>() {
                    @Override
                    public void onReqSuccess(NewsStockDetailModel model) {
                        onModelLoaded(NewsStockDialog.this, model);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // On failure only the message is shown, and the placeholder stays.
                        ToastUtils.showMessageToast(msg);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check skips the placeholder and any other non-item child.
        int count = llParent.getChildCount();
        for (int j = 0; j < count; j++) {
            View item = llParent.getChildAt(j);
            if (item instanceof NewsStockDialogItemView) {
                ((NewsStockDialogItemView) item).refreshFollowStatus();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills stockIds from the bundle set by newInstance.
        readArguments();
    }
}
