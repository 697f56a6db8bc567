package global.longbridge.libpierui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dialog whose dismiss does nothing while its Activity is finishing.
 */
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

        // Only an Activity context is checked; any other context type always dismisses normally.
        if(getContext() instanceof Activity){

            if(((Activity) getContext()).isFinishing()){
                return ;
            }

        }

        super.dismiss();
    }



}
