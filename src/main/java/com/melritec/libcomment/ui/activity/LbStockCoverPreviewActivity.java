/*
 * Shows one cover image picked from the incoming selection or preview list at the given position,
 * and returns the selection when the user completes. initParams reads the extras under
 * LbPhotoPickerPreviewActivity's keys and initViews loads the image and wires the two buttons.
 * Cancel finishes without a result, while complete returns RESULT_OK with the same selection and
 * the forwarded take-photo flag.
 */
package com.melritec.libcomment.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.core.image.ImageLoader2;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;

import global.longbridge.libpierui.widget.RoundImageView;

import java.util.ArrayList;

@Route(path = "/community/stock_cover_preview", group = "community")
public class LbStockCoverPreviewActivity extends FBaseActivity {
    @BindView(R2.id.tv_cancel)
    View tvCancel;
    @BindView(R2.id.tv_complement)
    View tvComplement;
    @BindView(R2.id.iv_cover_image)
    RoundImageView ivCoverImage;

    private ArrayList<String> selectedPhotos;
    private ArrayList<String> previewPhotos;
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_stock_cover_preview;
    }

    @Override
    protected void initParams() {
        selectedPhotos = getIntent().getStringArrayListExtra(LbPhotoPickerPreviewActivity.KEY_SELECTED_PHOTOS);
        previewPhotos = getIntent().getStringArrayListExtra(LbPhotoPickerPreviewActivity.KEY_PREVIEW_PHOTOS);
        currentPosition = getIntent().getIntExtra(LbPhotoPickerPreviewActivity.KEY_CURRENT_POSITION, 0);
    }

    @Override
    protected void initViews() {
        // The selection list is preferred and the preview list is the fallback at the same index;
        // each needs enough entries and a non-empty path, e.g. position 1 with a one-item
        // selection falls through to the preview list. If neither qualifies, no image is loaded.
        if(selectedPhotos != null && selectedPhotos.size() > currentPosition && !TextUtils.isEmpty(selectedPhotos.get(currentPosition))) {
            ImageLoader2.loadImage(ivCoverImage, selectedPhotos.get(currentPosition));
        } else if(previewPhotos != null && previewPhotos.size() > currentPosition && !TextUtils.isEmpty(previewPhotos.get(currentPosition))) {
            ImageLoader2.loadImage(ivCoverImage, previewPhotos.get(currentPosition));
        }
        tvCancel.setOnClickListener(v -> {
            // No setResult call here, so the caller receives Android's default RESULT_CANCELED
            // with no data.
            finish();
        });
        tvComplement.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The selection passes back unchanged, and may be null if the launching Intent had
            // none.
            intent.putExtra(LbPhotoPickerPreviewActivity.KEY_SELECTED_PHOTOS, selectedPhotos);
            // The flag is copied from the launching Intent, defaulting to false.
            intent.putExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, getIntent().getBooleanExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, false));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
