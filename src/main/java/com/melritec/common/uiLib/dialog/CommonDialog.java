/*
 * Shows a message dialog with a title and a body text, built on BaseDialog. Static factories pack
 * the title, content and flags into an arguments bundle. preInit reads that bundle and sets the
 * title before any view exists. onViewCreated binds tvContent through ButterKnife, registers a
 * pre-draw listener that picks the text gravity, and then fills the content. In spannable mode the
 * body text comes from the static spannableContent rather than from the arguments.
 */
package com.melritec.common.uiLib.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import appcontext.AppContextHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;

import skin.support.content.res.SkinCompatResources;

public class CommonDialog extends BaseDialog {
    protected static String KEY_TITLE = "title";
    protected static String KEY_CONTENT = "content";
    protected static String KEY_CAN_CANCEL = "can_cancel";
    protected static String KEY_CAN_RETURNKEY_CANCEL = "can_returnkey_cancel";
    protected static String KEY_IS_SPANNABLE = "is_spannable";
    /**
     * Static, so one value is shared by every instance. It is shown only by dialogs whose
     * arguments set the spannable flag and only while it is non-null.
     */
    public static SpannableString spannableContent;
    private String titleText;
    private CharSequence contentText;
    /**
     * Filled by CommonDialog_ViewBinding, which looks it up by R.id.tv_content.
     */
    @BindView(8003)
    TextView tvContent;
    private boolean cancelable = true;
    private boolean spannable = false;
    private int contentColor = 0;
    /**
     * Applied only when it is greater than zero, so the default -1 leaves gravity to the pre-draw
     * listener.
     */
    private int contentGravity = -1;
    boolean gravityStart = false;
    /**
     * Runs before each draw, once the line count is known. An explicit gravity wins, then
     * useStartGravity. Otherwise one line is centered horizontally and more lines start-aligned;
     * for example, a two-line message gets START. Returning true lets the draw go ahead.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (tvContent == null) {
                return true;
            }

            if (contentGravity > 0) {
                applyGravity();
            } else {

                int line = tvContent.getLineCount();
                if (gravityStart) {
                    tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else if (line <= 1) {
                    tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    tvContent.setGravity(Gravity.START);
                }
            }
            return true;
        }
    };


    public CommonDialog() {
    }

    public static CommonDialog createFromResources(@StringRes int title, @StringRes int content) {
        return create(AppContextHolder.getContext().getString(title), AppContextHolder.getContext().getString(content));
    }

    public static CommonDialog createFromResourcesWithCancel(@StringRes int title, @StringRes int content, boolean cancelable) {
        return createCancelable(AppContextHolder.getContext().getString(title), AppContextHolder.getContext().getString(content), cancelable);
    }

    public static CommonDialog createWithTitleRes(@StringRes int title, String content) {
        return create(AppContextHolder.getContext().getString(title), content);
    }

    public static CommonDialog create(String title, CharSequence content) {
        return createCancelable(title, content, true);
    }

    public static CommonDialog createCancelable(String title, CharSequence content, boolean cancelable) {
        return createWithSpannable(title, content, cancelable, false);
    }

    /**
     * Needs a public no-argument constructor on typeClass. Any failure is swallowed and null is
     * returned. The spannable flag is not set, so it reads as false.
     */
    public static <T extends CommonDialog> T createOfType(String title, CharSequence content, boolean cancelable, Class<T> typeClass) {
        CommonDialog commonDialog = null;
        try {
            commonDialog = typeClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TITLE, title);
            bundle.putCharSequence(KEY_CONTENT, content);
            bundle.putBoolean(KEY_CAN_CANCEL, cancelable);
            commonDialog.setArguments(bundle);
        } catch (Throwable th) {
        }

        return (T) commonDialog;
    }

    /**
     * The spannable flag only switches which text is shown; the content itself is still stored in
     * the bundle.
     */
    public static CommonDialog createWithSpannable(String title, CharSequence content, boolean cancelable, boolean isSpannable) {
        CommonDialog commonDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putCharSequence(KEY_CONTENT, content);
        bundle.putBoolean(KEY_CAN_CANCEL, cancelable);
        bundle.putBoolean(KEY_IS_SPANNABLE, isSpannable);
        commonDialog.setArguments(bundle);
        return commonDialog;
    }

    private void readArguments() {
        // Without arguments the fields keep their defaults, so cancelable stays true. With
        // arguments but a missing boolean key, getBoolean yields false.
        if (this.getArguments() != null) {
            this.titleText = this.getArguments().getString(KEY_TITLE);
            this.contentText = this.getArguments().getCharSequence(KEY_CONTENT);
            this.cancelable = this.getArguments().getBoolean(KEY_CAN_CANCEL);
            this.spannable = this.getArguments().getBoolean(KEY_IS_SPANNABLE);
        }

    }

    private void applyGravity() {
        if (this.contentGravity > 0 && this.tvContent != null) {
            this.tvContent.setGravity(this.contentGravity);
        }

    }

    public void useStartGravity() {
        this.gravityStart = true;
        if (this.tvContent != null) {
            this.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }

    }

    public TextView getContentTextView() {
        return this.tvContent;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    protected int getContentLayoutResId() {
        return R.layout.common_layout_dialog;
    }

    /**
     * Removes the pre-draw listener added in onViewCreated, so it stops running once the dialog is
     * gone.
     */
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.tvContent != null) {
            this.tvContent.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        }

    }

    public void setTitleStartWithClose() {
        this.setCloseIconVisable(true);
        this.setTitleStart();
        this.setContentGravity(Gravity.START);
    }

    /**
     * Can be called before the view exists; the value is then applied in initView and by the
     * pre-draw listener.
     */
    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
        this.applyGravity();
    }

    /**
     * BaseDialog.initView is private, so this is a separate method and not an override. It is
     * called from this class's onViewCreated after the base setup.
     */
    protected void initView() {
        if (!TextUtils.isEmpty(this.contentText)) {
            this.tvContent.setVisibility(View.VISIBLE);
            if (this.spannable && spannableContent != null) {
                this.tvContent.setText(spannableContent);
            } else {
                this.tvContent.setText(this.contentText);
            }

            // LinkMovementMethod makes link spans in the content clickable.
            this.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (this.contentColor != 0 && this.getContext() != null) {
                // contentColor is passed to SkinCompatResources.getColor as a resource id, not as
                // a color value.
                this.tvContent.setTextColor(SkinCompatResources.getColor(this.getContext(), this.contentColor));
            }
        } else {
            this.tvContent.setVisibility(View.GONE);
        }

        this.setCancelable(this.cancelable);
        // With content but no title, the container gets a 20dp top margin instead.
        if (TextUtils.isEmpty(this.titleText) && !TextUtils.isEmpty(this.contentText)) {
            this.setContainerMarginTop(DensityUtils.dp(20.0F));
        }

        this.applyGravity();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated has already inflated common_layout_dialog into the container, so
        // tv_content exists when ButterKnife binds it.
        ButterKnife.bind(this, view);
        this.tvContent.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        this.initView();
    }

    protected void preInit() {
        // Called from BaseDialog.onCreate, so the title from the arguments replaces any title
        // restored from saved state. The view is not bound yet, so setTitle only stores it.
        this.readArguments();
        this.setTitle(this.titleText);
    }
}
