package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps an input field to a decimal number: at most dotScale digits after the point and, once
 * setScale is called, at most totalScale digits in all. An edit that breaks the rule is undone
 * and reported through {@link OnInputListener#onInputInvalid()}; a valid one is handed on to
 * {@link OnInputListener#afterTextChanged(Editable)}.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum InputType {
        decimal
    }

    public interface OnInputListener {
        void onInputInvalid();

        void afterTextChanged(Editable s);
    }

    private final InputType inputType;
    private int totalScale = Integer.MAX_VALUE;
    private int dotScale;
    private String before = "";
    private boolean restoring;
    private OnInputListener listener;

    public DecimalInputTextWatcher(InputType inputType, int dotScale) {
        this.inputType = inputType;
        this.dotScale = dotScale;
    }

    public void setScale(int totalScale, int dotScale) {
        this.totalScale = totalScale;
        this.dotScale = dotScale;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!restoring) {
            before = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (restoring) {
            return;
        }
        if (!isValid(s.toString())) {
            restoring = true;
            s.replace(0, s.length(), before);
            restoring = false;
            if (listener != null) {
                listener.onInputInvalid();
            }
            return;
        }
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    private boolean isValid(String text) {
        if (text.isEmpty()) {
            return true;
        }
        if (!text.matches("\\d*(\\.\\d*)?")) {
            return false;
        }
        int dot = text.indexOf('.');
        int decimals = dot < 0 ? 0 : text.length() - dot - 1;
        int digits = text.length() - (dot < 0 ? 0 : 1);
        return decimals <= dotScale && digits <= totalScale;
    }
}
