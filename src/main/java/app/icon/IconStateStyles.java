/*
 * Holds one optional icon style per interaction state, such as normal, pressed, selected, disabled
 * or checked. Each field is public and stays null when that state has no style, and the class has
 * no logic of its own.
 */
package app.icon;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IconStateStyles {

    @Nullable
    public IconStyleBuilder normalStyle;
    @Nullable
    public IconStyleBuilder pressedStyle;
    @Nullable
    public IconStyleBuilder selectedStyle;
    @Nullable
    public IconStyleBuilder disabledStyle;
    @Nullable
    public IconStyleBuilder focusedStyle;
    @Nullable
    public IconStyleBuilder hoverStyle;
    @Nullable
    public IconStyleBuilder activeStyle;
    @Nullable
    public IconStyleBuilder checkedStyle;

}
