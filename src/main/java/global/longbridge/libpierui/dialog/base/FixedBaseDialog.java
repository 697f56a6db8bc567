/*
 * Dialog base whose dismiss() does nothing while the Activity behind its context is finishing. The
 * Activity is found by unwrapping context wrappers, and a context with no Activity behind it
 * dismisses as usual.
 */
package global.longbridge.libpierui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FixedBaseDialog extends Dialog {

    public FixedBaseDialog(@NonNull Context context) {
        super(context);
    }

    public FixedBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FixedBaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    @Override
    public void dismiss() {

        // Only a context backed by an Activity is checked; any other context type always dismisses normally.
        Activity activity = findActivity(getContext());
        if(activity != null){

            if(activity.isFinishing()){
                // Returning early leaves the dialog as it is; nothing else is done for it here.
                return ;
            }

        }

        super.dismiss();
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext() links, e.g. a theme wrapper around an Activity resolves to that
        // Activity; the first non-wrapper, including null, ends the walk with a null result.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }



}
