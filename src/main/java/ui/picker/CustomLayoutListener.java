package ui.picker;

import android.view.View;

/**
 * Hands a picker's custom layout to the caller once it is inflated, to look up its views and set
 * their listeners.
 */
public interface CustomLayoutListener {
    void customLayout(View v);
}
