/*
 * Bottom dialog built on PierBaseDialog. newInstance puts the title and labels in the arguments,
 * preInit sets the title from them, and initContainerView builds one centred text row per label in
 * the base's content container. Both listeners live in fields rather than arguments, so they are
 * lost if the system re-creates the dialog.
 */
package com.melritec.libcomment.dialog.pier;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melritec.common.dialog.pier.PierBaseDialog;
import com.melritec.common.global.entity.SimpleLabel;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * Bottom dialog listing report labels under a title; a tap on a label hands it to the select
 * listener.
 */
public class PierMutiSelectDialog extends PierBaseDialog {

    private static final String ARG_TITLE = "title";
    private static final String ARG_LABELS = "labels";

    /**
     * Called with the tapped label. The tap does not close the dialog, so closing is up to the
     * listener.
     */
    private SelectListener selectListener;
    /**
     * Extra dismiss callback, run after the base class's own dismiss handling.
     */
    private DialogInterface.OnDismissListener onDismissListener2;

    public interface SelectListener {
        void onSelect(SimpleLabel label);
    }

    public static PierMutiSelectDialog newInstance(String title, ArrayList<SimpleLabel> labels) {
        PierMutiSelectDialog dialog = new PierMutiSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putParcelableArrayList(ARG_LABELS, labels);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnDismissListener2(DialogInterface.OnDismissListener onDismissListener2) {
        this.onDismissListener2 = onDismissListener2;
    }

    @Override
    protected int getContentLayoutResId() {
        // Returns no layout id; the content is built in code in initContainerView instead.
        return 0;
    }

    @Override
    protected void preInit() {
        // Needs the arguments that newInstance sets; getArguments is null on an instance created
        // any other way.
        setTitle(getArguments().getString(ARG_TITLE));
    }

    @Override
    protected void initContainerView(View contentView) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<SimpleLabel> labels = getArguments().getParcelableArrayList(ARG_LABELS);
        // A missing label list leaves an empty column in the container.
        if (labels != null) {
            for (SimpleLabel label : labels) {
                TextView item = new TextView(getContext());
                item.setText(label.getTextByLanguage());
                item.setGravity(Gravity.CENTER);
                // Reads the colour through SkinCompatResources, so rows take the current skin's
                // text_color_1.
                item.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
                // Adds 16 dp above and below each row, converted to pixels for the screen's
                // density.
                item.setPadding(0, DensityUtils.dp2px(getContext(), 16), 0, DensityUtils.dp2px(getContext(), 16));
                // The lambda captures this row's label and reads selectListener at tap time, so a
                // listener set after the rows exist still receives taps.
                item.setOnClickListener(v -> {
                    if (selectListener != null) {
                        selectListener.onSelect(label);
                    }
                });
                list.addView(item);
            }
        }
        contentContainer.addView(list);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Calls super first, so the base's dismiss handling finishes before the extra listener
        // runs.
        super.onDismiss(dialog);
        if (onDismissListener2 != null) {
            onDismissListener2.onDismiss(dialog);
        }
    }
}
