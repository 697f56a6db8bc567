/*
 * Shows an image editor: a background task loads the picture named by the launching intent's
 * image_uri extra, and only then are the layout views wired up and the bitmap handed to the
 * editing canvas. A progress dialog covers the load, and the activity finishes if no bitmap comes
 * back. Toolbar clicks go through onClick into edit-mode changes, which update the canvas and swap
 * the operation panels. A finished save is returned to the caller as an activity result.
 * createStickerView returns null and initData is empty, so the sticker panel appears only when
 * these are overridden or the fields are set.
 */
package com.melritec.crop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melritec.crop.bean.PathBean;
import com.melritec.crop.ui.PictureEditView;
import com.melritec.crop.ui.widget.ColorGroup;
import com.melritec.crop.ui.widget.ProgressDialog;
import com.melritec.crop.ui.widget.StickerDialog;
import com.melritec.crop.ui.widget.TextInputDialog;
import com.melritec.crop.util.BitmapUtils;
import com.melritec.crop.util.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

public class PictureEditActivity extends AppCompatActivity implements View.OnClickListener,
        TextInputDialog.OnTextInputListener, RadioGroup.OnCheckedChangeListener,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener, EditCallback, PictureEditView.OnPathListener {
    /**
     * Equal to Activity.RESULT_OK (-1), so callers can compare the result code against either
     * constant.
     */
    public static final int RESULT_OK_CODE = Activity.RESULT_OK;

    public static final String IMAGE_URI_KEY = "image_uri";

    public static final String RESULT_PATH_KEY = "result_image_save_path";

    protected PictureEditView pictureView;

    private RadioGroup modeGroup;

    private ColorGroup colorGroup;

    private TextInputDialog textDialog;

    /**
     * Built lazily by getStickerDialog; stays null while createStickerView returns null.
     */
    public StickerDialog stickerDialog;

    private View subOpLayout;

    private ViewSwitcher opSwitcher;

    private ViewSwitcher subOpSwitcher;

    private View undoButton;

    private ProgressDialog progressDialog;

    /**
     * Read only in initViews, so it must be set before the bitmap finishes loading, for example in
     * initData, which runs just before initViews.
     */
    public boolean hasSticker=false;

    public static final int OP_PAGE_NORMAL = 0;

    public static final int OP_PAGE_CLIP = 1;

    public static final int SUB_PAGE_DOODLE = 0;

    public static final int SUB_PAGE_MOSAIC = 1;

    /**
     * Builds the dialog on first use from createStickerView and caches it; while that view is
     * null, nothing is cached and null comes back, so each later call tries again.
     */
    private StickerDialog getStickerDialog() {
        if (stickerDialog == null) {
            View contentView = createStickerView();
            if (contentView == null) {
                return null;
            }
            stickerDialog = new StickerDialog(this, contentView);
        }
        return stickerDialog;
    }

    public View createStickerView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_edit_activity);
        // The dialog stays up until showLoadedBitmap dismisses it; no view field is set before
        // then, because initViews runs only after the load.
        progressDialog = new ProgressDialog(this).withActivity(this);
        progressDialog.show();
        new LoadBitmapTask(this).execute();
    }

    /**
     * Order matters: initData can adjust state such as hasSticker before initViews reads it, and
     * pictureView is null until initViews has assigned it.
     */
    private void showLoadedBitmap(@NonNull Bitmap bitmap) {
        CommonUtils.dismissIfShowing(progressDialog);
        initData();
        initViews();
        pictureView.setImageBitmap(bitmap);
    }

    static class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * A weak reference keeps the running task from holding a finished activity in memory; both
         * callbacks drop out if it has been collected or is finishing.
         */
        private final WeakReference<PictureEditActivity> activityRef;

        public LoadBitmapTask(PictureEditActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            PictureEditActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            // Runs on the background thread, so loadInitialBitmap does its decoding off the UI
            // thread.
            return activity.loadInitialBitmap();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            PictureEditActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A null result covers a missing intent, a missing URI or a failed decode; the editor
            // closes instead of showing an empty canvas.
            if (bitmap == null) {
                activity.finish();
                return;
            }
            activity.showLoadedBitmap(bitmap);
        }
    }

    public Bitmap loadInitialBitmap() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Uri imageUri = intent.getParcelableExtra(IMAGE_URI_KEY);
        if (imageUri == null) {
            return null;
        }
        // The bounds passed are half the screen size: on a 1080x2400 screen, 540 and 1200.
        return BitmapUtils.loadBitmapFromUri(getApplicationContext(),
                imageUri, CommonUtils.getScreenWidth(this) / 2,
                CommonUtils.getScreenHeight(this) / 2);
    }

    private void initViews() {
        View rootView = findViewById(R.id.root_view);
        // With true, the inset padding is added only on API 35 and above.
        applyBottomInsetPadding(rootView, true);
        pictureView = findViewById(R.id.image_canvas);
        modeGroup = findViewById(R.id.rg_modes);
        opSwitcher = findViewById(R.id.vs_op);
        subOpSwitcher = findViewById(R.id.vs_op_sub);
        colorGroup = findViewById(R.id.cg_colors);
        // Starts the color picker on the highlight color, the same color refreshModeUi restores
        // when the mode returns to NONE.
        colorGroup.setCheckColor(EditConfig.getInstance().getHighlightColor(this));
        colorGroup.setOnCheckedChangeListener(this);
        subOpLayout = findViewById(R.id.layout_op_sub);
        undoButton = findViewById(R.id.btn_undo);
        // The done and clip-confirm buttons share one rounded background drawable in the accent
        // color, with a 4dp corner radius.
        View doneView = (TextView) findViewById(R.id.tv_done);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(EditConfig.getInstance().getAccentColor(this));
        bg.setCornerRadius(CommonUtils.dpToPx(this, 4.0F));
        doneView.setBackground(bg);
        View clipView = findViewById(R.id.ib_clip_done);
        clipView.setBackground(bg);
        if(hasSticker){
            findViewById(R.id.sticker_img_space).setVisibility(View.VISIBLE);
            View stickerView = findViewById(R.id.sticker_img);
            stickerView.setVisibility(View.VISIBLE);
            stickerView.setOnClickListener(this);
        }
        // Path events from the canvas come back through onPathChanged.
        pictureView.setOnPathListener(this);
    }

    // Adds the bottom system window inset to the view's original bottom padding.
    private static void applyBottomInsetPadding(View view, boolean excludeLegacySystemNav) {
        if (view == null) {
            return;
        }
        // Below API 35, a true flag skips the listener, leaving the padding untouched.
        if (excludeLegacySystemNav && Build.VERSION.SDK_INT < 35) {
            return;
        }
        // The padding is captured once, before any insets arrive, so each dispatch adds the inset
        // to the original value rather than to padding set by an earlier dispatch.
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            @NonNull
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // With 16px of original bottom padding and a 48px inset, the result is 64 every
                // time, not 64 and then 112.
                int targetBottomPadding = paddingBottom + insets.getSystemWindowInsetBottom();
                // Skips setPadding when nothing changed, which avoids a needless relayout.
                if (v.getPaddingBottom() != targetBottomPadding) {
                    v.setPadding(paddingLeft, paddingTop, paddingRight, targetBottomPadding);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    public void initData() {

    }

    @Override
    public void showOpPanel() {
        opSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOpPanel() {
        opSwitcher.setVisibility(View.GONE);
    }

    /**
     * The dialog is created once and reused; its show and dismiss listeners hide the operation
     * panel while it is open.
     */
    public void showTextDialog() {
        if (textDialog == null) {
            textDialog = new TextInputDialog(this, this);
            textDialog.setOnShowListener(this);
            textDialog.setOnDismissListener(this);
        }

        textDialog.show();
    }

    @Override
    public void onSaved(String path) {
        // The saved path goes back to the caller under RESULT_PATH_KEY.
        Intent intent = new Intent();
        intent.putExtra(RESULT_PATH_KEY, path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSaveCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default RESULT_CANCELED
     * with no data.
     */
    public void onCancelClick() {
        finish();
    }

    public void undoEdit() {
        pictureView.undo();
    }

    public void setUndoEnabled(boolean enabled) {
        undoButton.setEnabled(enabled);
    }

    /**
     * The canvas mode is read again after doneClip: if it is still CLIP, the clip page stays,
     * otherwise the normal page returns.
     */
    public void confirmClip() {
        pictureView.doneClip();
        showOpPage(pictureView.getMode() == EditMode.CLIP ? OP_PAGE_CLIP : OP_PAGE_NORMAL);
    }

    public void cancelClip() {
        pictureView.cancelClip();
        showOpPage(pictureView.getMode() == EditMode.CLIP ? OP_PAGE_CLIP : OP_PAGE_NORMAL);
    }

    public void applyPenColor(int color) {
        pictureView.setPenColor(color);
    }

    /**
     * Negative pages are ignored; the pages used are OP_PAGE_NORMAL (0) and OP_PAGE_CLIP (1).
     */
    public void showOpPage(int page) {
        if (page >= 0) {
            opSwitcher.setDisplayedChild(page);
        }
    }

    public void refreshModeUi() {
        EditMode mode = pictureView.getMode();
        // Only DOODLE checks a radio button. MOSAIC shows its sub-panel without changing the
        // check, NONE resets checks, color and sub-panel, and any other mode, such as CLIP, leaves
        // the UI as it is.
        switch (mode) {
            case DOODLE:
                modeGroup.check(R.id.rb_doodle);
                showSubOpPage(SUB_PAGE_DOODLE);
                break;
            case MOSAIC:
                showSubOpPage(SUB_PAGE_MOSAIC);
                break;
            case NONE:
                modeGroup.clearCheck();
                colorGroup.setCheckColor(EditConfig.getInstance().getHighlightColor(this));
                showSubOpPage(-1);
                break;
            default:
                break;
        }
    }

    public void setEditMode(EditMode newMode) {
        EditMode curMode = pictureView.getMode();
        // Selecting the current mode again toggles it off, so DOODLE clicked while in DOODLE gives
        // NONE.
        if (curMode == newMode) {
            newMode = EditMode.NONE;
        } else if (newMode == EditMode.DOODLE &&
                (curMode == EditMode.DOODLE || curMode == EditMode.MOSAIC)) {
            // Choosing DOODLE while in MOSAIC also gives NONE, rather than switching straight
            // over.
            newMode = EditMode.NONE;
        }
        pictureView.setMode(newMode);
        refreshModeUi();
        // CLIP is not handled by refreshModeUi, so the clip page is shown here. Going from NONE to
        // CLIP sets CLIP on the canvas, leaves the mode UI unchanged and then switches to
        // OP_PAGE_CLIP.
        if (newMode == EditMode.CLIP) {
            showOpPage(OP_PAGE_CLIP);
        }
    }

    public void resetClip() {
        pictureView.resetClip();
    }

    public void rotateClip() {
        pictureView.rotateClip();
    }

    public void showSubOpPage(int page) {
        // Any negative page hides the whole sub-panel; 0 is the doodle page and 1 the mosaic page.
        if (page < 0) {
            subOpLayout.setVisibility(View.GONE);
        } else {
            subOpSwitcher.setDisplayedChild(page);
            subOpLayout.setVisibility(View.VISIBLE);
        }
    }

    public void toggleStickerDialog() {
        StickerDialog dialog = getStickerDialog();
        // Does nothing while no sticker view has been provided.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        opSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        opSwitcher.setVisibility(View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The color is read from colorGroup rather than from checkedId; colorGroup is the group
        // this listener is attached to in initViews.
        applyPenColor(colorGroup.getCheckColor());
        // Reports the change to the SensorsData analytics library after the color has been
        // applied.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_doodle) {
            setEditMode(EditMode.DOODLE);
        } else if (id == R.id.btn_text) {
            showTextDialog();
        } else if (id == R.id.btn_clip) {
            setEditMode(EditMode.CLIP);
        } else if (id == R.id.btn_undo) {
            undoEdit();
        } else if (id == R.id.tv_done) {
            // Passes the activity as the callback; onSaved and onSaveCancelled are the methods
            // that close the screen after a save.
            pictureView.saveBitmap(this);
        } else if (id == R.id.tv_cancel) {
            onCancelClick();
        } else if (id == R.id.ib_clip_cancel) {
            cancelClip();
        } else if (id == R.id.ib_clip_done) {
            confirmClip();
        } else if (id == R.id.tv_clip_reset) {
            resetClip();
        } else if (id == R.id.ib_clip_rotate) {
            rotateClip();
        } else if (id == R.id.sticker_img) {
            toggleStickerDialog();
        }
        // Every click is tracked, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPathChanged(PathBean pathBean, boolean isDown) {
        // Hands path events from the canvas straight back to the same canvas through addPath,
        // passing isDown unchanged.
        pictureView.addPath(pathBean,isDown);
    }
}
