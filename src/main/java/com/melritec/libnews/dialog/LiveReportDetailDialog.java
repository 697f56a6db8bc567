/*
 * Shows a bottom sheet where the user adds text and an optional picture to a chosen live report
 * reason, then sends the report. The reason entity and target id come in as arguments, are read in
 * onCreateView and are written back in onSaveInstanceState; onStart closes the sheet if no entity
 * was restored. Picking an image previews it and starts an upload, and pendingUpload tells the
 * upload callbacks whether they are still current. Submit passes the text and the uploaded URL to
 * NewsManager.reportLive.
 */
package com.melritec.libnews.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.LiveReportEntity;
import com.melritec.libnews.manager.NewsManager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.json.JSONObject;

public class LiveReportDetailDialog extends BottomSheetDialogFragment {
    /**
     * Key for the report entity, used in both the arguments and the saved state.
     */
    private static final String selectedItemKey = "selected_item";
    private static final String targetIdKey = "target_id";
    /**
     * Shown only as the counter's denominator; for example, 12 typed characters display as 12/200.
     */
    private static final int maxCountLimit = 200;
    private static final int dialogStyle = STYLE_NO_TITLE;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    View backBtn;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_image)
    View rlImage;
    @BindView(R.id.ll_image)
    View llImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_submit)
    View submitBtn;
    /**
     * Starts empty, but becomes null if a restoring bundle lacks the key, since Bundle.getString
     * returns null in that case.
     */
    String targetId = "";
    /**
     * Server URL from the last successful upload. It is null when no image is attached and is sent
     * as it is on submit.
     */
    String imageUrl;
    /**
     * Identity of the current upload callback. A callback that is no longer this object ignores
     * its own result.
     */
    private ImageUploadUtils.UploadCallback pendingUpload;
    CompositeDisposable disposable;
    private LiveReportEntity entity;
    private View.OnClickListener backClickListener;

    /**
     * 选择图片回调
     */
    private void onPhotoPicked(String imagePath) {
        displayImage(imagePath);
    }


    /**
     * Arguments take priority. Saved state is read only when the arguments gave no entity, and in
     * that case it replaces targetId as well.
     */
    private void restoreState(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            entity = (LiveReportEntity) arguments.getSerializable(selectedItemKey);
            targetId = arguments.getString(targetIdKey);
        }

        if (entity == null && savedInstanceState != null) {
            entity = (LiveReportEntity) savedInstanceState.getSerializable(selectedItemKey);
            targetId = savedInstanceState.getString(targetIdKey);
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        // Closes the sheet before notifying the listener, then records the click for analytics.
        dismiss();
        if (backClickListener != null) {
            backClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static LiveReportDetailDialog newInstance(LiveReportEntity entity, String liveTargetId) {
        LiveReportDetailDialog dialog = new LiveReportDetailDialog();
        Bundle extra = new Bundle();
        extra.putSerializable(selectedItemKey, entity);
        extra.putString(targetIdKey, liveTargetId);
        dialog.setArguments(extra);
        return dialog;
    }

    private void displayImage(String url) {
        ivImage.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        llImage.setVisibility(View.INVISIBLE);
        ImageLoader2.loadImage(ivImage, url);
        uploadImage(url);
    }

    private void pickImage() {
        // Skips the picker if the fragment is not attached to an activity.
        if (isAdded() && !isDetached()) {
            PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {
                @Override
                public boolean interceptError(@Nullable String errorMessage) {
                    ToastUtils.showDelayedDToast(errorMessage);
                    // Every error is shown as a toast, but only a non-empty message counts as
                    // handled.
                    return !TextUtils.isEmpty(errorMessage);
                }

                @Override
                public void onPicked(@Nullable List<String> mediaModels) {
                    if (!CollectionUtils.isEmpty(mediaModels)) {
                        // When the list has entries, only the first path is used.
                        onPhotoPicked(mediaModels.get(0));
                    }
                }
            });
            PhotoPickerActivity.Companion.launch(getContext(), 1);
        }
    }

    private void uploadImage(final String url) {
        // Submit stays disabled until this upload succeeds, fails or is replaced.
        submitBtn.setEnabled(false);
        pendingUpload = new ImageUploadUtils.UploadCallback() {
            @Override
            public void onProgress(JSONObject params, long current, long total, int any) {
            }

            @Override
            public void onFail() {
                // For example, pick image A and then tap the image area again: onImageClicked sets
                // pendingUpload to null, so A's late result fails this check and leaves the button
                // and the preview alone.
                if (pendingUpload != this) {
                    return;
                }
                pendingUpload = null;
                submitBtn.setEnabled(true);
                ivImage.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                // A failed upload brings back the placeholder, and imageUrl is left as it is.
                llImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JSONObject params) {
                if (pendingUpload != this) {
                    return;
                }
                pendingUpload = null;
                submitBtn.setEnabled(true);
                // optString returns an empty string if the response has no url field.
                imageUrl = params.optString("url");
            }
        };
        ImageUploadUtils.uploadImage(ImageLoader.ImageRequest.createDefault(url).build(), pendingUpload);
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.backClickListener = onBackClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which is why it is done in onCreate.
        setStyle(dialogStyle, R.style.pier_dialog_bottom_theme);
        disposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.news_layout_live_report, container);
        ButterKnife.bind(this, root);
        restoreState(getArguments(), savedInstanceState);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    /**
     * The picker opens another screen, so the reset below runs before any pick returns. The old
     * image is dropped, any upload in flight is disowned and submit is re-enabled, even if the
     * user then cancels the picker.
     */
    @OnClick(R.id.rl_image)
    void onImageClicked(View view) {
        pickImage();
        ivImage.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        llImage.setVisibility(View.VISIBLE);
        imageUrl = null;
        pendingUpload = null;
        submitBtn.setEnabled(true);
    }


    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (entity != null) {
            // A null entity is not written, so restoring from this bundle ends in onStart's
            // dismiss unless the arguments supply one.
            outState.putSerializable(selectedItemKey, entity);
        }
        outState.putString(targetIdKey, targetId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a report entity there is no label or index to send, so the sheet closes at once.
        if (entity == null) {
            dismiss();
            return;
        }
        tvTitle.setText(entity.getLabel());
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this::onBackClicked);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over the limit; for example, clearing the
                // text shows 0/200.
                tvCount.setText(s.length() + "/" + maxCountLimit);
            }
        });
    }


    @OnClick(R.id.tv_submit)
    void onSubmitClick(View view) {
        // Sends the entity's index, the fixed type "Live", the target id, the typed text and
        // imageUrl. imageUrl is null when no upload has succeeded since the last reset.
        NewsManager.INSTANCE.reportLive(getViewLifecycleOwner(), entity.getIndex(), "Live", targetId, etInput.getText().toString(), imageUrl, new callback.RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                ToastUtils.showDToastRes(R.string.comment_report_success);
                dismiss();
            }

            @Override
            public void onReqFailed(int code, String message) {
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null.
                ToastUtils.showDToast(message + "");
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of these lifecycle overrides calls super first and then forwards the event to the
        // analytics helper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
