// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import ui.picker.CustomLayoutListener;

/** A picker's dialog: its layout (the default one or the caller's), title bar and wheels. */
public abstract class BasePickerView {
    final Context context;
    final PickerOptions options;
    View contentView;
    final WheelView[] wheels = new WheelView[6];
    private Dialog dialog;

    BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.options = options;
    }

    /** Inflates the layout; wheels are the views with ids options1..3 (or the given ids). */
    void initViews(int defaultLayout, int... wheelIds) {
        int layout = options.layoutRes != 0 ? options.layoutRes : defaultLayout;
        contentView = LayoutInflater.from(context).inflate(layout, null, false);
        if (options.bgColor != 0) contentView.setBackgroundColor(options.bgColor);
        if (options.background != null) contentView.setBackground(options.background);
        for (int i = 0; i < wheelIds.length; i++) {
            View v = contentView.findViewById(wheelIds[i]);
            if (v instanceof WheelView) {
                WheelView w = (WheelView) v;
                w.setTextSize(options.contentTextSize);
                w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                w.setCyclic(options.cyclic);
                if (options.textColorCenter != 0) w.setTextColorCenter(options.textColorCenter);
                if (options.textColorOut != 0) w.setTextColorOut(options.textColorOut);
                if (options.dividerColorSet) w.setDividerColor(options.dividerColor);
                if (options.selectedItemBackground != null) w.setBackground(options.selectedItemBackground);
                wheels[i] = w;
            }
        }
        bindTitleBar();
        if (options.customListener != null) options.customListener.customLayout(contentView);
        if (options.contentHeightDp > 0) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, options.contentHeightDp,
                    context.getResources().getDisplayMetrics());
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        }
    }

    private void bindTitleBar() {
        View submit = contentView.findViewById(R.id.btnSubmit);
        View cancel = contentView.findViewById(R.id.btnCancel);
        View title = contentView.findViewById(R.id.tvTitle);
        View head = contentView.findViewById(R.id.tvTableHead);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                onSubmit(v);
                if (options.submitClickListener != null) options.submitClickListener.onClick(v);
                dismiss();
            });
            if (submit instanceof TextView && options.submitText != null) ((TextView) submit).setText(options.submitText);
            if (submit instanceof TextView && options.submitColor != 0) ((TextView) submit).setTextColor(options.submitColor);
            if (options.submitBackground != null) submit.setBackground(options.submitBackground);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
            if (cancel instanceof TextView && options.cancelColor != 0) ((TextView) cancel).setTextColor(options.cancelColor);
        }
        if (title instanceof TextView) {
            ((TextView) title).setText(options.titleText);
            if (options.titleColor != 0) ((TextView) title).setTextColor(options.titleColor);
            ((TextView) title).setTextSize(options.titleSize);
        }
        if (head instanceof TextView) {
            ((TextView) head).setText(options.tableHeadText);
            head.setVisibility(options.tableHeadText == null || options.tableHeadText.isEmpty() ? View.GONE : View.VISIBLE);
        }
        View close = contentView.findViewById(R.id.ivClose);
        if (close != null) {
            close.setVisibility(options.showClose ? View.VISIBLE : View.GONE);
            if (options.closeIcon != null) close.setBackground(options.closeIcon);
            close.setOnClickListener(v -> dismiss());
        }
        View bar = contentView.findViewById(R.id.rv_topbar);
        if (bar != null && options.titleBgColor != 0) bar.setBackgroundColor(options.titleBgColor);
    }

    abstract void onSubmit(View v);

    /** The dialog the picker shows in: centred when built as a dialog, else at the bottom. */
    public Dialog getDialog() {
        // Unlike the library, which builds a Dialog only for pickers set as dialogs and otherwise
        // attaches its view to the activity's decor view at the bottom, this stub always creates a
        // Dialog here, so getDialog never gives null and every picker shows in a dialog window.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(options.outSideColor));
                window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    public void show() {
        getDialog().show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
