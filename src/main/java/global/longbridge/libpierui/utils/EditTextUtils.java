/*
 * Three independent set-ups for a password EditText: the input type, a character filter appended
 * to the field's filters, and a selection callback that blocks the text action menu. Each can be
 * applied alone and in any order.
 */
package global.longbridge.libpierui.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.TransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/** Password field set-up shared by the input widgets. */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /** Makes the field a text-class password field, keeping the transformation already set. */
    public static void setupPasswordInput(EditText editText) {
        // setInputType with a password variation applies its own transformation, so the current
        // one is saved and put back afterwards.
        TransformationMethod method = editText.getTransformationMethod();
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(method);
    }

    /** Lets only printable ASCII without spaces into the field. */
    public static void restrictPasswordInput(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Keeps only characters 33 to 126, dropping space, control characters, DEL and
                // anything outside ASCII. Example: "a b" becomes "ab".
                if (c > ' ' && c < 127) {
                    kept.append(c);
                }
            }
            // Returning null tells the framework to accept the source unchanged when nothing was
            // dropped. Otherwise the kept characters replace it.
            return kept.length() == end - start ? null : kept;
        };
        // The field's existing filters, such as a length limit, are copied and this one is
        // appended, so none is lost.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /** Turns off copy, cut and paste on the field. */
    public static void securePasswordInput(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false keeps the action mode from starting, so no copy, cut or paste
                // menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
