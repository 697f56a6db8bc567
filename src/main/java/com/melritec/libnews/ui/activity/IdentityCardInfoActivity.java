/*
 * Lets the user pick a photo for each side of an identity card, then compresses, uploads and sends
 * it to a recognition API, enabling submit only once both sides are valid. Tapping a side image
 * calls selectSide, which resets that side and opens a picker. The picked path goes through
 * compressImage, then handleCompressedImage, then uploadImage, then recognizeCard, and finally
 * onOcrResult. Every asynchronous callback writes to whatever currentSide is when it runs, so that
 * shared field links each step to the side chosen last. The inner SideState holds one side's
 * views, progress, upload key and valid flag. Submitting routes on with the recognised name,
 * number and both keys, and marks the result so finish skips the withdraw event.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.VideoSizeUtil;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.entity.IdentityCardBean;
import com.melritec.libnews.entity.IdentityCardInfo;

import app.news.api.NewsApi;
import callback.RequestCallback2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/news_single/identity_card_info")
@SuppressLint("NonConstantResourceId")
public final class IdentityCardInfoActivity extends FBaseActivity {

    /**
     * Request code checked in onActivityResult; results carrying any other code are ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * Pixel cap handed to decodeFileSized: as the width for wide or square images, as the height
     * for tall ones, with 0 passed for the other dimension.
     */
    private static final int MAX_SIZE = 1200;

    @BindView(R2.id.scrollview)
    ScrollView mScrollView;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.iv_face)
    ImageView ivFace;
    @BindView(R2.id.pb_front)
    ProgressBar progressBarFront;
    @BindView(R2.id.tv_progress_front)
    TextView tvProgressFront;
    @BindView(R2.id.tv_result_front_success)
    TextView tvFrontSuccess;
    @BindView(R2.id.tv_result_front_failure)
    TextView tvFrontFailure;
    @BindView(R2.id.iv_country)
    ImageView ivCountry;
    @BindView(R2.id.pb_back)
    ProgressBar progressBarBack;
    @BindView(R2.id.tv_progress_back)
    TextView tvProgressBack;
    @BindView(R2.id.tv_result_back_success)
    TextView tvBackSuccess;
    @BindView(R2.id.tv_result_back_failure)
    TextView tvBackFailure;
    @BindView(R2.id.btn_submit)
    TextView mBtnSubmit;
    /**
     * Filled from the "card_id" extra by the ARouter injector and passed unchanged to the
     * bank-card route on submit.
     */
    @Autowired(name = "card_id")
    protected String cardIdExtra;

    /**
     * Null until the first side image is tapped; switching sides while an upload is running sends
     * the remaining callbacks to the newly chosen side.
     */
    SideState currentSide;
    SideState frontSide;
    SideState backSide;
    /**
     * Set only from a valid front-side result and cleared whenever the front side is picked again,
     * so a new front photo never keeps an old name.
     */
    private String realName = "";
    private String cardNumber = "";
    private boolean resultSubmitted;

    /**
     * Posts withdraw_status_changed with -1 on every finish except the one that follows submit,
     * because submit sets resultSubmitted first.
     */
    @Override
    public void finish() {
        super.finish();
        if (!resultSubmitted) {
            LiveEventBusUtils.postEvent("withdraw_status_changed", -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_identity_card;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        // Stays disabled until onOcrResult finds both sides valid; re-picking either side disables
        // it again.
        mBtnSubmit.setEnabled(false);
        mBtnSubmit.setOnClickListener(v -> {
            // The keys are the ones from the last upload of each side, and the name and number
            // come from the front side's recognition.
            RouterTable.INSTANCE.openBindBankCardInfo(realName, cardNumber, frontSide.urlKey, backSide.urlKey, cardIdExtra).navigation();
            // Must be set before finish so finish does not post the cancellation event.
            resultSubmitted = true;
            finish();
        });
        // Built after the views are bound because the SideState constructor calls reset, which
        // touches them.
        frontSide = new SideState(ivFace, progressBarFront, tvProgressFront, tvFrontSuccess, tvFrontFailure);
        backSide = new SideState(ivCountry, progressBarBack, tvProgressBack, tvBackSuccess, tvBackFailure);
        ivFace.setOnClickListener(v -> selectSide(frontSide));
        ivCountry.setOnClickListener(v -> selectSide(backSide));

        // Clearing the padding is skipped when the service is missing or dark mode is off.
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getResult();
        if (null != accountService) {
            if (accountService.isDarkMode()) {
                ivFace.setPadding(0, 0, 0, 0);
                ivCountry.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Compresses and downscales on an io thread, then delivers JPEG bytes on the main thread to
     * handleCompressedImage. An empty or null path does nothing. Any exception in the chain goes
     * to onImageError, which marks currentSide as an OCR failure. The subscription is held in
     * lifecycleDisposable.
     */
    void compressImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        lifecycleDisposable.add(Observable.<byte[]>create(emitter -> {
            // 先压缩
            final String dir = CameraUtils.getCaptureDirectory();
            final File compressedFile = BitmapUtils.compressWithLuban(path, dir);
            // 缩放
            // 获取尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // 不加载
            options.inJustDecodeBounds = true;
            // 解码 获取尺寸
            BitmapFactory.decodeFile(compressedFile.getPath(), options);
            Bitmap scaledBitmap;
            if (options.outWidth >= options.outHeight) {
                // 宽图
                scaledBitmap = BitmapUtils.decodeFileSized(compressedFile, MAX_SIZE, 0);
            } else {
                // 长图
                scaledBitmap = BitmapUtils.decodeFileSized(compressedFile, 0, MAX_SIZE);
            }
            // Re-encodes at JPEG quality 100. The bitmap is recycled right after, so it must not
            // be used past that point.
            byte[] bytes = VideoSizeUtil.bitmapToBytes(scaledBitmap, Bitmap.CompressFormat.JPEG, 100);
            scaledBitmap.recycle();
            // A single array is emitted, and the emitter is not completed here.
            emitter.onNext(bytes);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCompressedImage, this::onImageError));
    }

    /**
     * The key is sent as assets_id for the front side or back_assets_id for the back, chosen by
     * currentSide at call time. Both outcomes dismiss the progress opened in uploadImage. Success
     * is judged in onOcrResult, and failure shows the server's message on the side.
     */
    void recognizeCard(String key) {
        final Map<String, String> params = new HashMap<>(1);
        if (currentSide == frontSide) {
            params.put("assets_id", key);
        } else {
            params.put("back_assets_id", key);
        }
        NewsApi.api
                .recognizeIdentityCard(params)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<IdentityCardBean>() {
                    @Override
                    public void onReqSuccess(IdentityCardBean identityCardBean) {
                        onOcrResult(identityCardBean);
                        dismissProgress();
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        currentSide.showError(error);
                        dismissProgress();
                    }
                });
    }

    void selectSide(SideState sideState) {
        // Must be set before showPhotoDialog, which works on currentSide rather than on its
        // argument.
        currentSide = sideState;
        showPhotoDialog(sideState);
    }

    void showPhotoDialog(SideState sideState) {
        // Clears the side's valid flag and disables submit, so a new pick voids any earlier
        // success until recognition runs again.
        currentSide.reset();
        mBtnSubmit.setEnabled(false);
        if (currentSide == frontSide) {
            // Puts the placeholder image back; picking the front side also discards the name and
            // number it supplied.
            currentSide.imageView.setImageResource(R.mipmap.bg_identitycard_front);
            realName = "";
            cardNumber = "";
        } else {
            currentSide.imageView.setImageResource(R.mipmap.bg_identitycard_back);
        }
        // 选择图片
        final SelectPhotosDialog dialog = new SelectPhotosDialog();
        // The camera option is hidden; its listener only shows a toast and closes the dialog.
        dialog.setShowCamera(false);
        dialog.show(getSupportFragmentManager(), "IdentityCardInfoActivity");
        dialog.setCameraListener(() -> {
            ToastUtils.showTopToastText("camera selected");
            dialog.dismiss();
        });
        // A chosen file path goes straight to compressImage.
        dialog.setFileSelectedListener(this::onImagePicked);
    }

    /**
     * Shows the compressed image on the current side and uploads it with the jpg suffix; null
     * bytes end the flow with no message.
     */
    private void handleCompressedImage(byte[] bytes) throws Exception {
        if (bytes != null) {
            currentSide.showImage(bytes);
            uploadImage(bytes, "jpg");
        }
    }

    private void onImageError(Throwable throwable) throws Exception {
        currentSide.showOcrFailure();
    }

    /**
     * Compresses the path from the idcardimg_bitmap_path extra for REQUEST_PICK_IMAGE results,
     * joining the same compressImage path that the picker dialog uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            final String path = data.getStringExtra("idcardimg_bitmap_path");
            compressImage(path);
        }
    }

    private void onImagePicked(String path) {
        compressImage(path);
    }

    /**
     * A result counts only if its document passes the check for the side being recognised; for
     * example, a document that is valid as a front but returned for the back side is a failure.
     * After each result, submit is enabled only when both flags are true, and in that case the
     * scroll view moves down by 2000 pixels.
     */
    void onOcrResult(IdentityCardBean identityCardBean) {
        if (identityCardBean != null && identityCardBean.id_document != null) {
            final IdentityCardInfo info = identityCardBean.id_document;
            if ((currentSide == frontSide && info.isFrontSideValid())
                    || (currentSide == backSide && info.isBackSideValid())) {
                if (frontSide == currentSide) {
                    // Only the front side supplies the name and number; a valid back side leaves
                    // them untouched.
                    realName = info.real_name;
                    cardNumber = info.card_id;
                }
                currentSide.showSuccess();
            } else {
                currentSide.showOcrFailure();
            }
        } else {
            currentSide.showOcrFailure();
        }
        boolean valid = frontSide.isValid() && backSide.isValid();
        mBtnSubmit.setEnabled(valid);
        if (valid) {
            mScrollView.smoothScrollBy(0, 2000);
        }
    }

    /**
     * Shows progress and uploads the bytes with fixed "user.account" and "IdentityCard" arguments.
     * The returned key is stored on currentSide and then passed to recognizeCard. Progress stays
     * visible through recognition and is dismissed there, or here if the upload fails.
     */
    void uploadImage(byte[] imageData, String suffix) {
        showProgress();
        UploadHelper.uploadFileWithName("user.account", "IdentityCard", imageData, null, suffix, new UploadHelper.UploadCallback() {
            @Override
            public void onUrlReady(UploadUrl uploadUrl) {
                currentSide.setUrlKey(uploadUrl.key);
                recognizeCard(uploadUrl.key);
            }

            @Override
            public void onError(String message) {
                currentSide.showError(getString(R.string.common_upload_img_fail));
                dismissProgress();
            }

            @Override
            public void onProgress(long current, long total, int progress, String path) {
                // The raw percentage goes through SideState's clamp before it is displayed.
                currentSide.updateUploadProgress(progress);
            }
        }, this);
    }

    /**
     * One card side's views and state. valid becomes true only in showSuccess and is cleared by
     * reset and showError; onOcrResult combines both sides' flags to enable submit.
     */
    class SideState {
        int progress;
        ImageView imageView;
        ProgressBar progressBar;
        TextView progressText;
        TextView successView;
        TextView failureView;
        String urlKey;
        boolean valid = false;

        SideState(ImageView iv, ProgressBar progressBar, TextView progressText, TextView successView, TextView failureView) {
            this.imageView = iv;
            this.progressBar = progressBar;
            this.progressText = progressText;
            this.successView = successView;
            this.failureView = failureView;
            reset();
        }

        void showOcrFailure() {
            showError(getString(R.string.tips_identity_ocr_fail));
        }

        void showError(String message) {
            failureView.setVisibility(View.VISIBLE);
            failureView.setText(message);
            progressText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            valid = false;
        }

        boolean isValid() {
            return valid;
        }

        /**
         * The progress bar keeps its space as INVISIBLE while the other views are GONE. urlKey is
         * left as it is and is overwritten by the next upload.
         */
        void reset() {
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            failureView.setVisibility(View.GONE);
            valid = false;
            progress = 0;
        }

        void setUrlKey(String urlKey) {
            this.urlKey = urlKey;
        }

        void showSuccess() {
            progressText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            failureView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            valid = true;
        }

        void showBitmap(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        void showImage(byte[] data) {
            showBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        }

        /**
         * Caps progress at 99 and drops values outside 1..99. For example, 100 is shown as "99%",
         * while 0 and 150 are ignored.
         */
        void updateUploadProgress(int progress) {
            if (progress == 100) {
                // 最多 99
                progress = 99;
            }
            if (progress < 1 || progress > 99) {
                return;
            }
            this.progress = progress;
            // The views are switched on only by the first update after a reset or error; later
            // updates just change the text.
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                failureView.setVisibility(View.GONE);
                successView.setVisibility(View.GONE);
            }
            progressText.setText(getString(R.string.tips_uploading_s, progress + "%"));
        }
    }
}
