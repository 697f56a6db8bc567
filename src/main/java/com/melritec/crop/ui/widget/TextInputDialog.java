package com.melritec.crop.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.melritec.crop.R;

/** Asks for a line of text to put on the picture and hands it to its listener. */
public class TextInputDialog extends Dialog {

    public interface OnTextInputListener {
        default void onText(String text) {}
    }

    public TextInputDialog(Context context, OnTextInputListener listener) {
        super(context);
        setContentView(R.layout.edit_text_dialog);
        EditText input = findViewById(R.id.et_text);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.isEmpty()) {
                listener.onText(text);
            }
            dismiss();
        });
    }
}
