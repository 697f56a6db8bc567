/*
 * Shows a three-column grid of preset images and returns the tapped one to the caller. loadData
 * reads the image list from the app config request and puts it into both items and the adapter. A
 * tap on an item with a non-empty image value stores that value in selectedImage. It then finishes
 * with RESULT_OK and a one-element string list under "EXTRA_SELECTED_PHOTOS". A RESULT_OK result
 * for requestCodePreview finishes the same way, reusing selectedImage.
 */
package com.melritec.libcomment.ui.activity;

import app.model.ApiService;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.adapter.DefaultGalleryAdapter;
import com.melritec.libcomment.entity.DefaultGalleryBean;
import com.melritec.libcomment.entity.DefaultGalleryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
@Route(path = "/community/default_gallery")
public class DefaultGalleryActivity extends FBaseActivity {

    @BindView(R.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private DefaultGalleryAdapter adapter;
    /**
     * Must be the same list the adapter displays, because click positions index into it.
     */
    private List<DefaultGalleryBean.Item> items;
    /**
     * Holds the last tapped image value, which onActivityResult returns.
     */
    private String selectedImage;

    protected static final int requestCodePreview = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_news_default_gallery;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        // Starts with no data. loadData replaces it once the config response arrives.
        adapter = new DefaultGalleryAdapter(null);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Three columns with 5 dp spacing, converted to pixels for the decoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(5.0F), false, true));
        mRecyclerView.setAdapter(adapter);

        // The whole list arrives in one config response, so paging is turned off.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(this::onItemClick);
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items with an empty image value are ignored, so the activity stays open.
        DefaultGalleryBean.Item item = items.get(position);
        if (!TextUtils.isEmpty(item.getImageValue())){
            selectedImage = item.getImageValue();
            finishWithSelected(new ArrayList<>(Collections.singletonList(selectedImage)));
        }
    }

    private void finishWithSelected(ArrayList<String> selectedPhotos) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", selectedPhotos);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startPreview(ArrayList<String> photos, int currentPosition) {
        LbPhotoPickerPreviewActivity.Builder intentBuilder = new LbPhotoPickerPreviewActivity.Builder()
                .fromTakePhoto(false)
                .maxChooseCount(1)
                .previewPhotos(photos)
                .selectedPhotos(photos)
                .currentPosition(currentPosition);
        Intent intent = intentBuilder
                .build()
                .setClass(this, LbStockCoverPreviewActivity.class);

        startActivityForResult(intent, requestCodePreview);
    }

    private void loadData() {
        // Asks the config request for the single key "sharelist_photos".
        String[] config = {"sharelist_photos"};
        ApiService.INSTANCE.getAppConfig("android", config).enqueue(new RequestCallback2<Map<String, String>>() {
            @Override
            public void onReqSuccess(Map<String, String> data) {
                if (!CollectionUtils.isMapEmpty(data)) {
                    // The JSON is read from the map's "config" entry.
                    String sharelist_photos = data.get("config");
                    if (!TextUtils.isEmpty(sharelist_photos)) {
                        DefaultGalleryEntity entity = JsonUtils.jsonToObject(sharelist_photos, DefaultGalleryEntity.class);
                        // Gives up quietly if the JSON did not parse, leaving the grid empty.
                        if (adapter == null || entity == null) {
                            return;
                        }
                        // Assigned before replaceData so that click positions line up with the
                        // displayed items.
                        items = DefaultGalleryBean.build(entity);
                        adapter.replaceData(items);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for requestCodePreview counts; every other result is left to the
        // superclass.
        if (resultCode == RESULT_OK &&
                requestCode == requestCodePreview
        ) {
            finishWithSelected(new ArrayList<>(Collections.singletonList(selectedImage)));
        }
    }
}
