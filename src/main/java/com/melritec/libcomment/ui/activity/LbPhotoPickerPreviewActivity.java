/*
 * Full-screen preview that pages through image paths, lets the user mark the shown photo as
 * selected up to a maximum count, and hands the selection back as the activity result. A caller
 * fills an Intent through Builder. initParams must run before initViews, because initViews and its
 * helpers read the selection, limit and take-photo flag that initParams stores. initViews then
 * loads the preview paths (from the static hand-off field if Builder put a large list there,
 * otherwise from the Intent), attaches the pager adapter and refreshes the button, check icon,
 * listeners and counter. Tapping a page slides the top and bottom bars off screen or back; confirm
 * returns RESULT_OK and back returns RESULT_CANCELED, both carrying the current selection and the
 * flag.
 */
package com.melritec.libcomment.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.adapter.BGAPhotoPageAdapter;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
@Route(path = "/community/comment/phone_picker_preview")
public class LbPhotoPickerPreviewActivity extends FBaseActivity<IPresenter<?>> implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {

    /**
     * Extra keys shared by Builder, the result Intent and LbStockCoverPreviewActivity, which reads
     * the same preview, selection, position and flag extras.
     */
    public static final String KEY_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    public static final String KEY_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    public static final String KEY_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    /**
     * Private, so only Builder writes this extra; initParams clamps whatever arrives to at least
     * 1.
     */
    private static final String KEY_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    public static final String KEY_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_photo_picker_preview_choose)
    ImageView mChooseIv;
    @BindView(R2.id.hvp_photo_picker_preview_content)
    BGAHackyViewPager mContentHvp;
    @BindView(R2.id.tv_bottom_sure)
    TextView tvBottomSure;
    @BindView(R2.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R2.id.tv_count)
    TextView tvCount;



    /**
     * 已选择的图片
     */
    private ArrayList<String> selectedPhotos;
    /**
     * 最大可选择的图片数量
     */
    private int maxChooseCount = 1;
    /**
     * 当前预览的位置
     */
    private int currentIndex;
    /**
     * 预览的图片路径集合
     */
    private ArrayList<String> previewPhotos;
    /**
     * Stays null until initViews has loaded a non-empty list, which is why updateChooseIcon checks
     * it before use.
     */
    private BGAPhotoPageAdapter pageAdapter;
    /**
     * 底部，顶部 bar是否已处于隐藏状态
     */
    private boolean barsHidden = false;

    /**
     * 上次点击图片的时间
     */
    private long lastPageTapTime;

    /**
     * 是否来自拍照
     */
    private boolean fromTakePhoto;

    /**
     * 超过 1000 张时不放入 Intent，通过此字段传递
     */
    private static ArrayList<String> pendingPreviewPhotos;

    /**
     * 拿到图片选择器的返回值，即用户最终选中的图片
     */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        // A null Intent gives a fresh empty list; a non-null Intent without the key yields null
        // from getStringArrayListExtra, so callers still need a null check.
        if (data != null) {
            return data.getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Looks up the path on the pager's current page in the selection and shows the checked or
     * unchecked icon; it returns early before the views are bound or the adapter exists.
     */
    private void updateChooseIcon() {
        if (tvBottomSure == null || pageAdapter == null) {
            return;
        }
        if (selectedPhotos.contains(pageAdapter.getItem(mContentHvp.getCurrentItem()))) {
            mChooseIv.setImageResource(R.mipmap.check_bg_checked_brand_guide_line3);
        } else {
            mChooseIv.setImageResource(R.mipmap.check_bg_unchecked_guide_line3);
        }
    }

    /**
     * 隐藏 顶部，底部bar
     */
    private void hideBars() {
        // Skips the animation when either bar view is not bound.
        if (rlTopTitle == null || tvBottomSure == null) {
            return;
        }
        // Moves the top bar up by its own height and the bottom button down by its own height so
        // both leave the screen; barsHidden turns true only when an animation ends, so a tap
        // during the slide still sees the old state.
        ViewCompat.animate(rlTopTitle)
            .translationY(-rlTopTitle.getHeight())
            .setInterpolator(new DecelerateInterpolator(2))
            .setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull View view) {
                    barsHidden = true;
                }
            })
            .start();

        ViewCompat.animate(tvBottomSure)
            .translationY(tvBottomSure.getHeight())
            .setInterpolator(new DecelerateInterpolator(2))
            .setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull View view) {
                    barsHidden = true;
                }
            })
            .start();
    }

    /**
     * Collects extras in one Intent; build returns it with no target component set, so the caller
     * supplies the destination.
     */
    public static class Builder {

        private final Intent intent = new Intent();

        /**
         * @param maxChooseCount 图片选择张数的最大值
         */
        public Builder maxChooseCount(int maxChooseCount) {
            intent.putExtra(KEY_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        /**
         * @param previewPhotos 预览图片的集合
         */
        public Builder previewPhotos(ArrayList<String> previewPhotos) {
            // A list longer than 1000 goes into the static field instead of the extras, and
            // initViews copies and clears it. The field holds one list only, so building a second
            // large list before the first preview starts replaces the first.
            if (previewPhotos.size() > 1000) {
                pendingPreviewPhotos = previewPhotos;
                return this;
            }
            intent.putStringArrayListExtra(KEY_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        /**
         * @param selectedPhotos 已选中的图片集合
         */
        public Builder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /**
         * @param currentPosition 默认展示图片的位置
         */
        public Builder currentPosition(int currentPosition) {
            intent.putExtra(KEY_CURRENT_POSITION, currentPosition);
            return this;
        }
        /**
         * 是否来自拍照
         */
        public Builder fromTakePhoto(boolean fromTakePhoto) {
            intent.putExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, fromTakePhoto);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonm_activity_photo_picker_preview;
    }

    @Override
    protected void initParams() {
        // A missing extra gives 1, and 0 or a negative value is raised to 1, which makes the
        // chooser single-choice.
        maxChooseCount = getIntent().getIntExtra(KEY_MAX_CHOOSE_COUNT, 1);
        if (maxChooseCount < 1) {
            maxChooseCount = 1;
        }

        // A missing selection becomes an empty list, so contains, add and size never meet null.
        selectedPhotos = getIntent().getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        if (selectedPhotos == null) {
            selectedPhotos = new ArrayList<>();
        }

        fromTakePhoto = getIntent().getBooleanExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, false);
    }

    @Override
    protected void initViews() {
        currentIndex = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);
        // The static hand-off wins over the Intent extra; it is copied and reset to null so a
        // later launch without a large list reads the Intent instead.
        if (LbPhotoPickerPreviewActivity.pendingPreviewPhotos != null) {
            previewPhotos = new ArrayList<>(LbPhotoPickerPreviewActivity.pendingPreviewPhotos);
            LbPhotoPickerPreviewActivity.pendingPreviewPhotos = null;
        } else {
            previewPhotos = getIntent().getStringArrayListExtra(KEY_PREVIEW_PHOTOS);
        }
        // Nothing to page through, so the screen closes; the return keeps the adapter and views
        // from being set up on a null or empty list.
        if (CollectionUtils.isEmpty(previewPhotos)) {
            finish();
            return;
        }
        // Only an empty entry at index 0 is dropped. The remaining items shift down by one, and
        // so does currentIndex, which counted that entry.
        if (TextUtils.isEmpty(previewPhotos.get(0))) {
            previewPhotos.remove(0);
            currentIndex--;
        }

        // The adapter must exist before the icon, counter and listeners are set, since
        // updateChooseIcon and onChooseClick read items through it.
        pageAdapter = new BGAPhotoPageAdapter(this, this, previewPhotos);
        mContentHvp.setAdapter(pageAdapter);
        mContentHvp.setCurrentItem(currentIndex);

        updateBottomButton();
        updateChooseIcon();
        setListener();
        updateCountText();
    }

    @Override
    public void onBackPressed() {
        // Back still returns the edited selection, only with RESULT_CANCELED, so the caller can
        // tell confirm from back and still see the toggles.
        Intent intent = new Intent();
        intent.putStringArrayListExtra(LbPhotoPickerPreviewActivity.KEY_SELECTED_PHOTOS, selectedPhotos);
        intent.putExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, fromTakePhoto);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * With zero or one photo the counter text is left as it is. Otherwise currentIndex is bumped
     * to a one-based number, e.g. page 2 of 5 formats photo_index with 3 and 5; onPageSelected
     * resets it to the zero-based position before each call, so the bump never accumulates.
     */
    private void updateCountText() {
        if (CollectionUtils.size(previewPhotos) <= 1) {
            return;
        }
        currentIndex++;
        tvCount.setText(String.format(getString(R.string.photo_index), currentIndex, previewPhotos.size()));
    }

    /**
     * 初始化监听器
     */
    protected void setListener() {
        mChooseIv.setOnClickListener(this::onChooseClick);
        tvBottomSure.setOnClickListener(this::onConfirmClick);
        ivBack.setOnClickListener(this::onBackClick);

        // Records the zero-based page and refreshes the check icon and the counter for the newly
        // shown photo.
        mContentHvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateChooseIcon();
                updateCountText();
            }
        });
    }

    /**
     * 选中按钮的点击事件
     */
    private void onChooseClick(View v) {
        // Reads the path from the pager's current page, not currentIndex, which holds the
        // one-based counter value after updateCountText.
        String currentPhoto = pageAdapter.getItem(mContentHvp.getCurrentItem());
        if (selectedPhotos.contains(currentPhoto)) {
            selectedPhotos.remove(currentPhoto);
            mChooseIv.setImageResource(R.mipmap.check_bg_unchecked_guide_line3);
            updateBottomButton();
        } else {
            // In single-choice mode a new pick replaces the previous one instead of being refused.
            if (maxChooseCount == 1) {
                selectedPhotos.clear();
                selectedPhotos.add(currentPhoto);
                mChooseIv.setImageResource(R.mipmap.check_bg_checked_brand_guide_line3);
                updateBottomButton();
            } else if (maxChooseCount == selectedPhotos.size()) {
                BGAPhotoPickerUtil.show(this, getString(R.string.bga_pp_toast_photo_picker_max, maxChooseCount));
            } else {
                selectedPhotos.add(currentPhoto);
                mChooseIv.setImageResource(R.mipmap.check_bg_checked_brand_guide_line3);
                updateBottomButton();
            }
        }
    }

    /**
     * 点击确定的时候
     */
    private void onConfirmClick(View v) {
        // The selection list itself goes into the result; RESULT_OK marks a confirmed choice.
        Intent intent = new Intent();
        intent.putStringArrayListExtra(LbPhotoPickerPreviewActivity.KEY_SELECTED_PHOTOS, selectedPhotos);
        intent.putExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, fromTakePhoto);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 点击返回的时候
     */
    private void onBackClick(View v) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(LbPhotoPickerPreviewActivity.KEY_SELECTED_PHOTOS, selectedPhotos);
        intent.putExtra(LbPhotoPickerPreviewActivity.KEY_IS_FROM_TAKE_PHOTO, fromTakePhoto);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * 更新确定按钮
     */
    private void updateBottomButton() {

        // After taking a photo the button is always enabled with the plain label, whatever the
        // selection holds.
        if (fromTakePhoto) {
            tvBottomSure.setEnabled(true);
            tvBottomSure.setText(getString(R.string.common_complete));
            return;
        }
        // With nothing selected the button is disabled; otherwise the label embeds the count, e.g.
        // 2 selected formats comment_complete with 2.
        if (selectedPhotos.isEmpty()) {
            tvBottomSure.setEnabled(false);
            tvBottomSure.setText(getString(R.string.common_complete));
        } else {

            tvBottomSure.setEnabled(true);
            tvBottomSure.setText(
                String.format(
                    getString(R.string.comment_complete),
                    selectedPhotos.size()
                )
            );
        }
    }

    /**
     * 点击图片时切换顶部、底部bar的显示，500ms 内的重复点击不处理
     */
    @Override
    public void onViewTap(View view, float v, float v1) {
        // Taps within 500 ms of the last accepted tap are ignored, e.g. accepted at 1000 ms, 1300
        // ignored, 1600 accepted. lastPageTapTime starts at 0, so the first tap always passes.
        if (System.currentTimeMillis() - lastPageTapTime > 500) {
            lastPageTapTime = System.currentTimeMillis();
            if (barsHidden) {
                showBars();
            } else {
                hideBars();
            }
        }
    }

    /**
     * 显示 顶部和底部bar
     */
    private void showBars() {
        if (rlTopTitle == null || tvBottomSure == null) {
            return;
        }
        // Translation 0 returns both bars to their layout positions; barsHidden turns false only
        // when each animation ends.
        ViewCompat.animate(rlTopTitle)
            .translationY(0)
            .setInterpolator(new DecelerateInterpolator(2))
            .setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull View view) {
                    barsHidden = false;
                }
            })
            .start();

        ViewCompat.animate(tvBottomSure)
            .translationY(0)
            .setInterpolator(new DecelerateInterpolator(2))
            .setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull View view) {
                    barsHidden = false;
                }
            })
            .start();
    }
}
