/*
 * Shows a bottom-anchored dialog for writing a comment that can hold stock and mention spans, one
 * optional image and an optional "also post to feed" toggle. When the view is created, the draft
 * text and image path are restored from CommentCache under memoryKey, and they are written back
 * when the view is destroyed. Pressing send either hands the text straight to
 * CommentSubmitListener, or first uploads the image, swaps the returned url for attachment ids
 * through SocialApi, and then calls the listener. Mentions come in as EventBus SelectDataEvent and
 * stocks through onActivityResult. Between onStart and onStop, a layout listener on the host
 * activity posts CommentDialogStatusChangeEvent and caps the scroll view's height.
 */
package com.melritec.libcomment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.android.libui.scroll.MaxHeightNestScrollView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.re.SelectDataEvent;
import com.melritec.common.global.entity.re.SelectMentionEvent;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.JsonHolder;
import com.melritec.common.utils.FlowThrottle;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libcomment.R;
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper;
import com.melritec.android.mdcomment.export.entity.Attachment;
import com.melritec.libcomment.entity.event.CommentDialogStatusChangeEvent;
import com.melritec.libcomment.ui.activity.StockChooseActivity;
import com.melritec.libcomment.ui.activity.UserSearchActivity;
import com.melritec.libcomment.uilib.richedit.ExpressionEditText;
import com.melritec.libcomment.uilib.richedit.ExpressionSpanType;
import com.melritec.libcomment.util.CommentCache;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

import app.community.api.SocialApi;
import callback.RequestCallback2;
import common.view.widget.ThrottledClickListener;

public class InputTextMsgDialog extends DialogFragment {

    /**
     * Static, so every instance shares it. A value of 0 means no cap has been measured yet, and
     * onViewCreated then leaves the scroll view's own max height alone; only applyMaxHeight writes
     * it.
     */
    private static int savedMaxHeight = 0;
    /**
     * The only use is isSynced() in onViewCreated, which decides whether a toast is shown.
     */
    private final AccountService accountService = RouterTable.INSTANCE
            .openAccountService()
            .build()
            .navigation();
    /**
     * Set by the argument constructor, or taken from getContext() in onCreate when the framework
     * recreated the fragment through the no-arg constructor. The layout listener code casts it to
     * AppCompatActivity.
     */
    private Context context;
    private ExpressionEditText editText;
    private TextView sendText;
    private ShapeableImageView imagePreview;
    private ImageView deleteImage;
    private View transToFeedLayout;
    private TextView transToFeedText;
    /**
     * Counted in editText.getPlainTextLength() units. setMaxLength() overrides the default.
     */
    private int maxTextLength = 2000;
    /**
     * Once the characters left (maxTextLength - textCount) are at or below this, the counter shows
     * the number left: with a limit of 2000 and 1975 characters it shows "25".
     */
    private final int warnThreshold = 30;
    /**
     * The last plain-text length worked out by the text watcher; the send handler reads this field
     * instead of counting again.
     */
    private int textCount;

    private CommentSubmitListener submitListener;
    /**
     * Key for the draft text and image cache. The part before the first "-" is passed to
     * UserSearchActivity, and the whole key goes into each status event.
     */
    private String memoryKey;
    private String targetName;
    /**
     * Null until an image is picked or restored, and "" after a delete or when a picked file is
     * missing; onDestroyView writes it to the cache only when it is non-null.
     */
    private String imagePath;
    private InputMethodManager inputMethodManager;
    private TextView countText;
    private MaxHeightNestScrollView scrollView;
    /**
     * Allows one accepted send per 3000 ms, on top of the debounce from ThrottledClickListener.
     */
    private final IntervalThrottle clickThrottle = new IntervalThrottle(3000L);
    private boolean transToFeedEnabled;
    /**
     * 44dp in pixels, subtracted from the visible height when the scroll view's cap is computed.
     */
    private final int toolbarHeight = DensityUtils.dp2px(44.0F);
    /**
     * While true, layout changes do not recompute the scroll cap; refreshImagePreview sets it back
     * to false so the next layout pass measures again.
     */
    private boolean maxHeightApplied = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectData(SelectDataEvent event) {
        // Only profile selections are handled: the nickname and member id become a mention span,
        // and focus comes back so the keyboard reappears after the search screen closes.
        if (event.getProfile() != null) {
            SelectMentionEvent mentionEvent = event.getProfile();
            editText.insertMention(mentionEvent.getNickName(), mentionEvent.getMemberId());
            editText.setFocusAndShowKeyboard();
        }
    }

    /**
     * Fields set here are not put in the arguments bundle; after recreation only targetName and
     * memoryKey come back, through onSaveInstanceState.
     */
    public static InputTextMsgDialog newInstance(Context context, String memoryKey, String targetName, boolean transToFeedEnabled) {
        return new InputTextMsgDialog(context, memoryKey, targetName, transToFeedEnabled);
    }

    /**
     * Used by the framework when it recreates the fragment; context is then filled in by onCreate.
     */
    public InputTextMsgDialog() {
    }

    public InputTextMsgDialog(@NonNull Context context, String memoryKey, String targetName, boolean transToFeedEnabled) {
        this.context = context;
        this.memoryKey = memoryKey;
        this.targetName = targetName;
        this.transToFeedEnabled = transToFeedEnabled;
    }

    /**
     * Needs editText, which is assigned in onViewCreated. A null or empty name gives the plain
     * comment hint, and any other name is formatted into the reply-to string.
     */
    public void setReplyHint(String replyHint) {
        if (!TextUtils.isEmpty(replyHint)) {
            editText.setHint(context.getString(R.string.comment_reply_to, replyHint));
        } else {
            editText.setHint(context.getString(R.string.comment_comment_text));
        }
    }

    /**
     * Needs countText from onViewCreated. The "0/max" text stays until the first text change;
     * after that the watcher shows either the number left or nothing.
     */
    @SuppressLint("SetTextI18n")
    public void setMaxLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
        countText.setText("0/" + maxTextLength);
    }

    public void setSubmitListener(CommentSubmitListener listener) {
        this.submitListener = listener;
    }

    @Override
    public void dismiss() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.setText("");
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.melritec.common.R.style.dialog_normal_theme);
        // The check stops a second registration. Paired with unregister in onDestroy, the
        // subscription lasts the whole fragment life, including while the user search screen
        // covers the dialog.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (context == null) {
            context = getContext();
        }
        // A field is restored only if it is still empty, so values passed to the constructor win;
        // a missing entry restores "".
        if (savedInstanceState != null) {
            if (TextUtils.isEmpty(targetName)) {
                targetName = savedInstanceState.getString("targetName", "");
            }

            if (TextUtils.isEmpty(memoryKey)) {
                memoryKey = savedInstanceState.getString("memoryKey", "");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input_text_msg, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Persists the draft whenever the view goes away. The image path is saved whenever it has been
     * set, so a deleted image also clears any older cached path.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache stores the editable's string form, while a submit sends getHtmlString().
        if (editText != null && editText.getText() != null) {
            CommentCache.putCache(memoryKey, editText.getText().toString());
        }
        if (imagePath != null) {
            CommentCache.putImageFilePath(memoryKey, imagePath);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These two fields are all the instance state saved; onCreate reads them back.
        outState.putString("targetName", targetName);
        outState.putString("memoryKey", memoryKey);
        super.onSaveInstanceState(outState);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toast is the only effect: the dialog still opens and every input stays usable.
        if (accountService.isSynced()) {
            ToastUtils.showDToast(getString(R.string.comment_account_baning_toast));
        }
        imagePreview = view.findViewById(R.id.shaped_iv);
        deleteImage = view.findViewById(R.id.iv_ic_delete);
        editText = (ExpressionEditText)view.findViewById(R.id.et_input_message);
        scrollView = view.findViewById(R.id.scroll_view);
        // Reuses the cap measured by an earlier instance and marks it applied, so layout changes
        // don't recompute it until the image preview changes.
        if (savedMaxHeight != 0) {
            scrollView.setMaxHeight(savedMaxHeight);
            maxHeightApplied = true;
        }
        // Takes the part of memoryKey before the first "-": "123-456" gives "123", and a key with
        // no "-" is used whole. An empty key gives null.
        String cacheKey = !TextUtils.isEmpty(memoryKey) ? memoryKey.split("-")[0] : null;
        // The 100 ms delay lets the view attach before it takes focus and asks for the keyboard.
        editText.postDelayed(this::focusInput, 100);
        countText = view.findViewById(R.id.tv_test);
        sendText = view.findViewById(R.id.tv_send);
        transToFeedLayout = view.findViewById(R.id.ll_trans_to_feed);
        transToFeedText = view.findViewById(R.id.tv_trans_to_feed);
        // With a null or empty targetName this gives the plain comment hint.
        setReplyHint(targetName);
        // The watcher is added before the draft is restored below, so setting the cached text also
        // updates the counter and the send button.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts with getPlainTextLength, the same unit as maxTextLength. Over the limit
                // the counter shows a red negative number: a limit of 2000 with 2010 characters
                // gives "-10". Within 30 of the limit it shows the number left in the normal
                // color, and otherwise it is blank.
                textCount = editText.getPlainTextLength();
                if (textCount > maxTextLength) {
                    countText.setTextColor(SkinCompatResources.getColor(context, R.color.color_EF2543));
                    countText.setText(String.valueOf(maxTextLength - textCount));
                } else if (maxTextLength - textCount <= warnThreshold) {
                    countText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
                    countText.setText(String.valueOf(maxTextLength - textCount));
                } else {
                    countText.setText("");
                }
                // The send button is hidden whenever the count is 0.
                sendText.setVisibility(textCount <= 0 ? View.GONE : View.VISIBLE);
            }
        });

        sendText.setOnClickListener(new ThrottledClickListener() {

            @Override
            public void onSingleClick(View view) {
                // The trimmed text is only used to check for emptiness; the text actually
                // submitted is getHtmlString() in notifySubmit.
                String trim = editText.getText().toString().trim();
                // The length check runs first and does not use up a throttle slot. tryAcquire is
                // evaluated before the emptiness test, so a press with only whitespace still uses
                // up the 3-second slot.
                if (textCount > maxTextLength) {
                    ToastUtils.showToast(view.getResources().getString(R.string.exceed_text_number));
                } else if (clickThrottle.tryAcquire() && !TextUtils.isEmpty(trim)) {
                    // The upload runs only when the path is non-empty and the file still exists.
                    // Otherwise the listener gets null attachment ids, even if a cached path
                    // pointed to a file that is now gone.
                    if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                        notifySubmit(null);
                    } else {
                        uploadImage();
                    }
                }
            }
        });

        // Typing a span trigger opens the matching picker. The cacheKey worked out above is
        // captured here.
        editText.setActionListener((spanType) -> onEditorAction(cacheKey, spanType));

        // dismiss() relies on this being set.
        inputMethodManager = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // The key handler returns false, so the dialog's default key handling still runs.
        getDialog().setOnKeyListener(this::onDialogKey);

        if (!TextUtils.isEmpty(memoryKey)) {
            String cacheMsg = CommentCache.getCache(memoryKey);
            if (!TextUtils.isEmpty(cacheMsg)) {
                editText.setEnabled(false);
                editText.setText(cacheMsg);
                editText.setSelection(editText.getText().length());
                editText.setEnabled(true);
                // The keyboard is shown 100 ms later, the same delay used for the first focus.
                editText.postDelayed(this::showKeyboard, 100);
            }

            // The image is restored only when memoryKey is non-empty. refreshImagePreview also
            // clears maxHeightApplied, so the cap is measured again with the preview in place.
            String cacheImg = CommentCache.getImageFilePath(memoryKey);
            if (!TextUtils.isEmpty(cacheImg)) {
                imagePath = cacheImg;
                refreshImagePreview();
            }
        }

        // bindClickListeners reads getView(), which is already set once onCreateView has returned.
        bindClickListeners();
        bindTransToFeed();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void bindClickListeners() {
        View view = getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.iv_img).setOnClickListener(this::onPickImageClick);
        view.findViewById(R.id.iv_stock).setOnClickListener(this::onStockClick);
        view.findViewById(R.id.iv_at_user).setOnClickListener(this::onAtUserClick);
        imagePreview.setOnClickListener(this::onPreviewImageClick);
        deleteImage.setOnClickListener(this::onImageDeleteClick);
    }

    private void bindTransToFeed() {
        // The toggle state is the layout's selected flag, which notifySubmit reads at send time.
        transToFeedLayout.setVisibility(transToFeedEnabled ? View.VISIBLE : View.GONE);
        transToFeedLayout.setOnClickListener(this::onTransToFeedClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 255 is handled; the chosen stock arrives as the
        // parcelable extra "stock".
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 255) {
            if (null != data) {
                BaseStock stockItem = (BaseStock)data.getParcelableExtra("stock");
                if (null != stockItem) {
                    editText.insertStock(stockItem.getName(), stockItem.getCounter_id());
                    editText.setFocusAndShowKeyboard();
                }
            }
        }
    }

    /**
     * Used after a draft is restored and calls InputMethodManager directly, while focusInput goes
     * through KeyboardUtils; both make editText focusable first.
     */
    private void showKeyboard() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    private void focusInput() {
        focusAndShowKeyboard(editText);
    }

    /**
     * Span types other than STOCK and MENTION are ignored.
     */
    private void onEditorAction(String cacheKey, ExpressionSpanType type) {
        switch (type) {
            case STOCK:
                StockChooseActivity.startPopupFromFragment(this, true);
                break;
            case MENTION:
                UserSearchActivity.start(context, cacheKey, true);
                break;
            default:
                break;
        }
    }

    @SensorsDataInstrumented
    private void onStockClick(android.view.View view) {
        StockChooseActivity.startPopupFromFragment(this, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAtUserClick(android.view.View view) {
        // At 10 or more mentions a limit dialog is shown instead of the search screen.
        if (editText.getMentionCount() >= 10) {
            CommonDialog dialog = CommonDialog.createWithTitleRes(R.string.topic_edit_mention_limit_tip, "");
            dialog.setRightBtn(R.string.common_i_know, v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.show(getContext());
        } else {
            // Same split as in onViewCreated, worked out again from the current memoryKey.
            String cacheKey = null;
            if (!TextUtils.isEmpty(memoryKey)) {
                cacheKey = memoryKey.split("-")[0];
            }
            UserSearchActivity.start(context, cacheKey, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPreviewImageClick(android.view.View view) {
        // Previews the one current image at index 0, with the thumbnail view as the source view,
        // and passes the helper a "pictures" folder under the external storage root.
        File dir = new File(Environment.getExternalStorageDirectory(), "pictures");
        ArrayList<CommonPhoto> images = new ArrayList<>();
        images.add(new CommonPhoto(imagePath));
        ArrayList<View> thumbnails = new ArrayList<>();
        thumbnails.add(imagePreview);
        ImagePreviewHelper.INSTANCE.showPreview(thumbnails, imagePreview, images, 0, dir, true, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onImageDeleteClick(android.view.View view) {
        // Unlike refreshImagePreview, this leaves maxHeightApplied as it is, so the current scroll
        // cap stays.
        deleteImage.setVisibility(View.GONE);
        imagePreview.setVisibility(View.GONE);
        imagePreview.setImageDrawable(null);
        imagePath = "";
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTransToFeedClick(android.view.View view) {
        // Flips the selected state and colors the label: text_color_1 when it is now selected,
        // text_color_2 when not.
        boolean selected = transToFeedLayout.isSelected();
        transToFeedLayout.setSelected(!selected);
        transToFeedText.setTextColor(SkinCompatResources.getColor(getContext(), !selected ? R.color.text_color_1 : R.color.text_color_2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onDialogKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) dismisses, allowing state loss; returning
        // false lets the dialog handle the key as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissAllowingStateLoss();
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onPickImageClick(android.view.View view) {
        openPhotoPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openPhotoPicker() {
        // Does nothing unless the fragment is attached and has a context.
        if (!isAdded() || isDetached() || getContext() == null) {
            return;
        }
        // The callback is set on the companion object, so each open replaces the previous one; the
        // picker is launched with 1, and only the first returned path is used.
        PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {

            @Override
            public boolean interceptError(@Nullable String error) {
                // The toast is shown for any value, but the error counts as intercepted only when
                // the message is non-empty.
                ToastUtils.showErrorToast(error);
                return !TextUtils.isEmpty(error);
            }

            @Override
            public void onPicked(@Nullable List<String> photoDatas) {
                if (CollectionUtils.isEmpty(photoDatas))
                    return;
                // A path whose file is missing is reset to "", and the preview stays as it was.
                imagePath = photoDatas.get(0);
                if (!new File(imagePath).exists()) {
                    imagePath = "";
                    return;
                }
                LogUtils2.info(getClass().getSimpleName(), "photoDatas[0]=" + imagePath);
                refreshImagePreview();
                editText.setFocusAndShowKeyboard();
            }
        });
        PhotoPickerActivity.Companion.launch(getContext(), 1);
    }

    private void uploadImage() {
        // Every outcome of the upload and the later attachment call dismisses this progress
        // indicator.
        showProgress();
        ImageUploadUtils.uploadImage(ImageLoader.ImageRequest.createDefault(imagePath).build(), new ImageUploadUtils.UploadCallback() {

            @Override
            public void onProgress(JSONObject json, long progress, long max, int flag) {
            }

            @Override
            public void onFail() {
                // The toast is posted to the UI thread; the progress is dismissed directly from
                // the callback.
                TaskExecutor.runOnUiThread(() ->
                        ToastUtils.showToast(R.string.common_upload_img_fail)
                );
                dismissProgress();
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null "url" and an empty one are both treated as a failed upload. A valid url
                // goes to fetchAttachments as a one-element array, where it is exchanged for
                // attachment ids.
                Object rs = JsonHolder.INSTANCE.readValue(json, "url");
                // A missing "url" key dismisses progress and shows a toast.
                if (rs == null) {
                    dismissProgress();
                    ToastUtils.showToast(R.string.common_upload_img_fail);
                    return;
                }
                final String url = rs.toString();
                if (!TextUtils.isEmpty(url)) {
                    fetchAttachments(new String[]{
                            url
                    });
                } else {
                    dismissProgress();
                    ToastUtils.showToast(R.string.common_upload_img_fail);
                }
            }
        });
    }

    private void refreshImagePreview() {
        // Cleared first so the next layout change measures a new cap for the changed content.
        maxHeightApplied = false;
        if (TextUtils.isEmpty(imagePath)) {

            // An empty path hides both the preview and its delete button.
            imagePreview.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            return;
        }
        imagePreview.setVisibility(View.VISIBLE);

        deleteImage.setVisibility(View.VISIBLE);
        ImageLoader2.loadFile(imagePath, imagePreview);
    }

    private void applyMaxHeight(int height) {
        // Also stored statically so new dialog instances start with the same cap. Later layout
        // passes keep it until the image preview changes.
        savedMaxHeight = height;
        maxHeightApplied = true;
        scrollView.setMaxHeight(height);
        scrollView.requestLayout();
    }

    private void focusAndShowKeyboard(EditText v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        KeyboardUtils.showSoftInput(getContext(), v);
    }

    public void clearImagePath() {
        imagePath = "";
    }

    private void addLayoutListener() {
        // Listens on the host activity's decor view, so the resize caused by the keyboard opening
        // or closing is seen.
        Activity activity = (AppCompatActivity)context;
        if (null == activity) {
            return;
        }
        activity.getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
    }

    private void removeLayoutListener() {
        Activity activity = (AppCompatActivity)context;
        if (null == activity) {
            return;
        }

        // Posts a closed status with a top of 0 before the listener is removed, so subscribers
        // learn the dialog is no longer shown.
        EventBus.getDefault().post(new CommentDialogStatusChangeEvent(false, 0, memoryKey));
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
    }

    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Fills rect with the activity window's visible frame; its height shrinks while the
            // keyboard covers part of the screen.
            Rect rect = new Rect();

            ((AppCompatActivity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int screenHeight = DensityUtils.getScreenHeight(context);

            int displayHeight = rect.height();

            // dialogTop holds the height of the dialog window's root view.
            int dialogTop = getDialog().getWindow().getDecorView().getRootView().getHeight();
            boolean isKeyboardShashed = false;

            // More than 200 px between the screen height and the visible height counts as keyboard
            // shown: a 2400 screen with 1500 visible gives 900, so it is shown.
            if (screenHeight - displayHeight > 200) {
                isKeyboardShashed = true;
            }

            //键盘收起或弹出时都要进行通知
            EventBus.getDefault().post(new CommentDialogStatusChangeEvent(
                    isKeyboardShashed,
                    dialogTop,
                    memoryKey
            ));
            // Height left for the scroll view = visible height - toolbar - (dialog height - scroll
            // view height). Visible 1500, toolbar 132, dialog 600 and scroll 400 give 1500 - 132 -
            // 200 = 1168.
            onKeyboardHeightChanged(
                    displayHeight - toolbarHeight
                            - (dialogTop - scrollView.getHeight()));
        }
    };

    private void onKeyboardHeightChanged(int height) {
        // Once a cap is applied, nothing is recomputed until refreshImagePreview clears the flag.
        if (maxHeightApplied) {
            return;
        }
        // The throttled lambda ignores its argument and applies the captured height, posted to the
        // UI thread.
        FlowThrottle.INSTANCE.throttle(100L, (Integer value) -> {
                    TaskExecutor.runOnUiThread(() -> applyMaxHeight(height));
                    return null;
                })
                .invoke(height);
    }

    private void notifySubmit(String[] attachmentIds) {
        // Sends the HTML form of the text, so stock and mention spans are encoded. The feed flag
        // is the toggle's selected state, and nothing happens without a listener.
        String text = editText.getHtmlString();
        if (submitListener != null) {
            submitListener.onSubmit(text, attachmentIds, transToFeedLayout.isSelected());
        }
    }

    /**
     * Despite the parameter name, this gets the uploaded image urls and passes them to the
     * attachment endpoint, bound to this fragment's lifecycle.
     */
    private void fetchAttachments(String[] imagePaths) {
        SocialApi.api.uploadAttachments(imagePaths)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<Attachment>>() {

                    @Override
                    public void onReqSuccess(FPageResult<Attachment> entity) {
                        // An empty or null result dismisses progress and shows an error. Null
                        // attachments are skipped.
                        if (entity != null && !CollectionUtils.isEmpty(entity.getList())) {
                            List<Attachment> list = entity.getList();
                            List<String> ids = new ArrayList<>();
                            // The ids keep the order of the returned list.
                            for (Attachment attachment : list) {
                                if (attachment != null) {
                                    ids.add(attachment.getId());
                                }
                            }
                            // The listener is called before the progress is dismissed.
                            notifySubmit(ids.toArray(new String[0]));
                            dismissProgress();
                        } else {
                            dismissProgress();
                            ToastUtils.showToast(R.string.common_upload_img_fail);
                        }
                    }

                    @Override
                    public void onReqFailed(int errCode, String errMsg) {
                        dismissProgress();
                        ToastUtils.showErrorToast(errMsg);
                    }
                });
    }

    /**
     * attachmentIds is null when no image is sent, and otherwise holds the ids from the upload;
     * transToFeed is the toggle state.
     */
    public interface CommentSubmitListener {

        void onSubmit(String text, String[] attachmentIds, boolean transToFeed);
    }

    /**
     * Progress is shown only when the host is an FBaseActivity; other hosts show no indicator.
     * dismissProgress applies the same check.
     */
    private void showProgress() {
        if (getActivity() instanceof FBaseActivity) {
            ((FBaseActivity)getActivity()).showProgress();
        }
    }

    private void dismissProgress() {
        if (getActivity() instanceof FBaseActivity) {
            ((FBaseActivity)getActivity()).dismissProgress();
        }
    }

    /**
     * This override and the three after it forward lifecycle and visibility changes to
     * FragmentTrackHelper for analytics.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart() {
        // Sets up the window on each start: full width, height wrapping the content, anchored at
        // the bottom, with zero decor padding so the panel reaches both edges.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.melritec.common.R.style.dialog_fragment_in_out);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                window.setAttributes(layoutParams);
            }
        }
        // Added on each start and removed in onStop, so the layout listener and its status events
        // run only while the dialog is started.
        addLayoutListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeLayoutListener();
    }
}
