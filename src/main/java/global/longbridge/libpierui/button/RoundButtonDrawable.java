/*
 * Supplies the rounded background shape for RoundButton: a GradientDrawable that, while autoRadius
 * is true (the default), sets its corner radius to half its shorter side on every bounds change,
 * giving pill-shaped ends. Fill and border colours are passed on as ColorStateLists. The
 * state-change and isStateful overrides also resolve any lists held in the solidColor and
 * strokeColor fields against the drawable's current state.
 */
package global.longbridge.libpierui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

public class RoundButtonDrawable extends GradientDrawable {
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private boolean autoRadius = true;
    private int strokeWidth = 0;

    private boolean useSuperColor() {
        return true;
    }

    public void setSolidColor(@Nullable ColorStateList colors) {
        if (useSuperColor()) {
            super.setColor(colors);
        } else {
            this.solidColor = colors;
            setColor(solidColor != null ? solidColor.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public void setAutoRadius(boolean autoRadius) {
        this.autoRadius = autoRadius;
    }

    public void setStrokeColor(int width, @Nullable ColorStateList colors) {
        if (useSuperColor()) {
            super.setStroke(width, colors);
        } else {
            this.strokeWidth = width;
            this.strokeColor = colors;
            setStroke(width, strokeColor != null ? strokeColor.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful when any held list varies by state makes the owning view pass state
        // changes on to this drawable.
        return (solidColor != null && solidColor.isStateful())
                || (strokeColor != null && strokeColor.isStateful())
                || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (autoRadius) {
            // Half the shorter side rounds the short ends fully, so bounds of 200 by 60 give a
            // radius of 30; because this runs on every bounds change, it replaces any radius set
            // earlier.
            setCornerRadius(Math.min(bounds.width(), bounds.height())/2.f);
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean stateful = super.onStateChange(stateSet);

        final ColorStateList s = solidColor;
        if (s != null) {
            // Colours missing for the new state resolve to 0, and returning true whenever a list
            // is held makes the drawable redraw with the newly picked colours.
            final int newColor = s.getColorForState(stateSet, 0);
            setColor(
                    newColor
            );
            stateful = true;
        }

        final ColorStateList sc = strokeColor;
        if (sc != null) {
            final int newStrokeColor = sc.getColorForState(stateSet, 0);
            setStroke(
                    strokeWidth,
                    newStrokeColor
            );
            stateful = true;
        }

        return stateful;
    }
}
