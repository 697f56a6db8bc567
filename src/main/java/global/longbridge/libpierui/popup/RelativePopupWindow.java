package global.longbridge.libpierui.popup;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import global.longbridge.libpierui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Popup placed relative to an anchor by combining a vertical and a horizontal position constant
 * with extra offsets.
 */
public class RelativePopupWindow extends PopupWindow {

    /**
     * WRAP_CONTENT lets the content measure freely. Anything else, including MATCH_PARENT, is
     * measured as EXACTLY.
     */
    private static int toMeasureMode(int viewDimension) {
        switch (viewDimension) {
            case ViewGroup.LayoutParams.WRAP_CONTENT: {
                return View.MeasureSpec.UNSPECIFIED;
            }
            default: {
                return View.MeasureSpec.EXACTLY;
            }
        }

    }

    /**
     * MATCH_PARENT takes the display frame size. Other values are passed through
     * MeasureSpec.getSize, which keeps a plain pixel size as it is.
     */
    private static int resolveSize(int viewDimension, int fallbackDimension) {
        return (viewDimension == ViewGroup.LayoutParams.MATCH_PARENT)
                        ? fallbackDimension
                        : View.MeasureSpec.getSize(viewDimension);
    }

    /**
     * Example: a window width of MATCH_PARENT on a 1080 px wide frame gives EXACTLY 1080. A width
     * of WRAP_CONTENT measures as UNSPECIFIED.
     */
    private static int buildMeasureSpec(int viewDimension, int fallbackDimension) {
        final int resolvedSize = resolveSize(viewDimension, fallbackDimension);
        final int measureMode = toMeasureMode(viewDimension);
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(resolvedSize, measureMode);

        return measureSpec;
    }

    public RelativePopupWindow() {
        super();
    }

    public RelativePopupWindow(View contentView) {
        super(contentView);
    }

    public RelativePopupWindow(int width, int height) {
        super(width, height);
    }

    public RelativePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public RelativePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(11)
    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Source-only int constants for the vertical placement; values outside 0..4 act like BELOW,
     * since no case changes y.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalPosition {
        int CENTER = 0;
        int ABOVE = 1;
        int BELOW = 2;
        int ALIGN_TOP = 3;
        int ALIGN_BOTTOM = 4;
    }

    /**
     * Source-only int constants for the horizontal placement; values outside 0..4 act like
     * ALIGN_LEFT, since no case changes x.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalPosition {
        int CENTER = 0;
        int LEFT = 1;
        int RIGHT = 2;
        int ALIGN_LEFT = 3;
        int ALIGN_RIGHT = 4;
    }

    /**
     * Display the content view in a popup window relative to the anchor view, with clipping
     * enabled. Learn more details about this in {@link
     * #showRelativeToWithOffsetAndClipping(View, int, int, int, int, boolean)}.
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos desired position of the view relative to the view
     * @param horizPos desired position of the view relative to the view
     */
    public void showRelativeTo(@NonNull View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos) {
        showRelativeToWithOffset(anchor, vertPos, horizPos, 0, 0);
    }

    /**
     * Display the content view in a popup window relative to the anchor view, with clipping
     * enabled. Learn more details about this in {@link
     * #showRelativeToWithOffsetAndClipping(View, int, int, int, int, boolean)}.
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos desired position of the view relative to the view
     * @param horizPos desired position of the view relative to the view
     * @param x extra X offset to the popup window
     * @param y extra Y offset to the popup window
     */
    public void showRelativeToWithOffset(@NonNull View anchor, @VerticalPosition int vertPos,
                                         @HorizontalPosition int horizPos, int x, int y) {
        showRelativeToWithOffsetAndClipping(anchor, vertPos, horizPos, x, y, true);
    }

    /**
     * Display the content view in a popup window at the specified location.
     *
     * <p>The popup window is aligned to the view in the specified location. With clipping enabled,
     * the ABOVE and BELOW positions are adjusted when the popup would not fit between the top margin
     * and the bottom of the visible display frame. Nothing is shown if the anchor is not attached to
     * a window.</p>
     *
     * @param anchor the view on which to pin the popup window
     * @param vertPos desired position of the view relative to the view
     * @param horizPos desired position of the view relative to the view
     * @param x extra X offset to the popup window
     * @param y extra Y offset to the popup window
     * @param clippingEnabled allows the popup window to extend beyond the bounds of the screen if
     * disabled
     */
    public void showRelativeToWithOffsetAndClipping(@NonNull View anchor, @VerticalPosition int vertPos,
                                                    @HorizontalPosition int horizPos, int x, int y, boolean clippingEnabled) {

        // Showing a popup on a detached anchor has no window token to attach to, so the call
        // quietly does nothing.
        if (!anchor.isAttachedToWindow()) {
            return;
        }

        setClippingEnabled(clippingEnabled);

        final View contentView = getContentView();

        final Rect displayFrame = new Rect();

        // The visible display frame excludes system bars, so the sizes below are what the popup
        // can really use.
        anchor.getWindowVisibleDisplayFrame(displayFrame);

        final int screenWidth = displayFrame.width();
        final int screenHeight = displayFrame.height();

        final int specWidth = buildMeasureSpec(getWidth(), screenWidth);
        final int specHeight = buildMeasureSpec(getHeight(), screenHeight);

        //measures the view so its sizes can be retrieved
        contentView.measure(specWidth, specHeight);

        final int contentWidth = contentView.getMeasuredWidth();
        final int contentHeight = contentView.getMeasuredHeight();

        final int anchorPos[] = new int[2];

        // Window coordinates; they are used as absolute only when clipping is off.
        anchor.getLocationInWindow(anchorPos);

        // y offsets used when the vertical position is flipped
        final int unshiftedY;
        final int adjustedY;

        // position of the anchor in its window (from top to bottom)
        final int anchorTop = anchorPos[1];
        final int anchorBottom = anchorTop + anchor.getHeight();

        // Without clipping, showAtLocation needs absolute coordinates, so the offsets are moved to
        // the anchor's bottom-left corner. With clipping, showAsDropDown already measures from
        // there.
        if (!clippingEnabled) {
            x += anchorPos[0];
            y += anchorBottom;
        }

        // Both fallbacks are taken before the vertical shift. adjustedY places the popup's bottom
        // on the anchor's top: for height 300 and anchor height 40, y - 340.
        unshiftedY = y;
        adjustedY = y - contentHeight - anchor.getHeight();

        switch (vertPos) {

            // show above the anchor view, without overlapping it
            case VerticalPosition.ABOVE: {
                // Example: content 300 and anchor 40 give y - 340, which puts the popup's bottom
                // on the anchor's top.
                y -= (contentHeight + anchor.getHeight());
                break;
            }

            // align the bottom of the popup with the bottom of the anchor view
            case VerticalPosition.ALIGN_BOTTOM: {
                y -= contentHeight;
                break;
            }

            // vertically centered in relation to the anchor view
            case VerticalPosition.CENTER: {
                // Both halves are rounded down separately, so odd heights can be off by a pixel.
                y -= (contentHeight / 2 + anchor.getHeight() / 2);
                break;
            }

            // align the top of the popup with the top of the anchor view
            case VerticalPosition.ALIGN_TOP: {
                y -= anchor.getHeight();
                break;
            }

            //
            // in this case (VerticalPosition.BELOW) we don't need to do anything,
            // since this is exactly how the y value is mapped
            //
        }

        switch (horizPos) {

            // right aligned with the anchor view
            case HorizontalPosition.ALIGN_RIGHT: {
                x -= contentWidth - anchor.getWidth();
                break;
            }

            // show to the left of the anchor view, without overlapping the anchor
            case HorizontalPosition.LEFT: {
                x -= contentWidth;
                break;
            }

            // left aligned with the anchor view
            case HorizontalPosition.ALIGN_LEFT: {
                x -= 0;
                break;
            }

            // shows to the right of the anchor view, without overlapping the anchor
            case HorizontalPosition.RIGHT: {
                x += anchor.getWidth();
                break;
            }

            // horizontally centered
            case HorizontalPosition.CENTER: {
                x += (anchor.getWidth() / 2 - contentWidth / 2);
                break;
            }
        }

        if (clippingEnabled) {
            final int popUpHeight = contentHeight;
            // Treats y as relative to the anchor's bottom. This assumes the clipping path, where y
            // was not moved to absolute.
            final int absoluteY = anchorBottom + y;
            // This dimension sets the smallest allowed distance from the top of the window.
            final int minTopMargin = anchor.getContext().getResources().getDimensionPixelSize(R.dimen.pier_relative_popup_window_top);
            final int overflowY = absoluteY + popUpHeight;
            final boolean notReachedTopBound = absoluteY < minTopMargin;
            // Compares against the frame height, not its bottom, so a frame with a top inset
            // shifts the check by that inset.
            final boolean isCroppedAtBottom = overflowY > screenHeight;
            final boolean needsFlip = notReachedTopBound || isCroppedAtBottom;

            //flip the Y position when the popup does not fit
            switch (vertPos) {
                case VerticalPosition.ABOVE: {
                    if (needsFlip) {
                        // ABOVE does not fit, so it falls back to the unshifted, below-anchor
                        // offset.
                        y = unshiftedY;
                    }
                    break;
                }

                case VerticalPosition.BELOW: {
                    if (needsFlip) {
                        // BELOW does not fit, so it moves up until the popup's bottom sits on the
                        // anchor's top.
                        y = adjustedY;
                    }
                    break;
                }

                case VerticalPosition.ALIGN_BOTTOM:
                case VerticalPosition.CENTER:
                case VerticalPosition.ALIGN_TOP:
                // The other positions never flip, even when they overflow.
                default: {
                    break;
                }
            }

            // Gravity 0 is passed, so x stays relative to the anchor's left edge.
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, 0);
        } else {
            // Gravity 0 makes x and y absolute window coordinates, which is why they were moved to
            // absolute earlier.
            showAtLocation(anchor, 0, x, y);
        }
    }

    /**
     * Same as showRelativeToWithOffsetAndClipping with zero offsets.
     */
    public void showRelativeToWithClipping(@NonNull View anchor, @VerticalPosition int vertPos,
                                           @HorizontalPosition int horizPos, boolean clippingEnabled) {
        showRelativeToWithOffsetAndClipping(anchor, vertPos, horizPos, 0, 0, clippingEnabled);
    }

    /**
     * Like {@link #showRelativeToWithOffsetAndClipping(View, int, int, int, int, boolean)}, but when
     * the popup does not fit, ABOVE uses the adjusted offset and BELOW keeps the unshifted offset.
     */
    public void showRelativeToAutoFlipped(@NonNull View anchor, @VerticalPosition int vertPos,
                                          @HorizontalPosition int horizPos, int x, int y, boolean clippingEnabled) {

        if (!anchor.isAttachedToWindow()) {
            return;
        }

        setClippingEnabled(clippingEnabled);

        final View contentView = getContentView();

        final Rect displayFrame = new Rect();

        anchor.getWindowVisibleDisplayFrame(displayFrame);

        final int screenWidth = displayFrame.width();
        final int screenHeight = displayFrame.height();

        final int specWidth = buildMeasureSpec(getWidth(), screenWidth);
        final int specHeight = buildMeasureSpec(getHeight(), screenHeight);

        //measures the view so its sizes can be retrieved
        contentView.measure(specWidth, specHeight);

        final int contentWidth = contentView.getMeasuredWidth();
        final int contentHeight = contentView.getMeasuredHeight();

        final int anchorPos[] = new int[2];

        anchor.getLocationInWindow(anchorPos);

        // y offsets used when the vertical position is flipped
        final int unshiftedY;
        final int adjustedY;

        // position of the anchor in its window (from top to bottom)
        final int anchorTop = anchorPos[1];
        final int anchorBottom = anchorTop + anchor.getHeight();

        if (!clippingEnabled) {
            x += anchorPos[0];
            y += anchorBottom;
        }

        unshiftedY = y;
        adjustedY = y - contentHeight + anchor.getHeight();

        switch (vertPos) {

            // show above the anchor view, without overlapping it
            case VerticalPosition.ABOVE: {
                y -= (contentHeight + anchor.getHeight());
                break;
            }

            // align the bottom of the popup with the bottom of the anchor view
            case VerticalPosition.ALIGN_BOTTOM: {
                y -= contentHeight;
                break;
            }

            // vertically centered in relation to the anchor view
            case VerticalPosition.CENTER: {
                y -= (contentHeight / 2 + anchor.getHeight() / 2);
                break;
            }

            // align the top of the popup with the top of the anchor view
            case VerticalPosition.ALIGN_TOP: {
                y -= anchor.getHeight();
                break;
            }

            //
            // in this case (VerticalPosition.BELOW) we don't need to do anything,
            // since this is exactly how the y value is mapped
            //
        }

        switch (horizPos) {

            // right aligned with the anchor view
            case HorizontalPosition.ALIGN_RIGHT: {
                x -= contentWidth - anchor.getWidth();
                break;
            }

            // show to the left of the anchor view, without overlapping the anchor
            case HorizontalPosition.LEFT: {
                x -= contentWidth;
                break;
            }

            // left aligned with the anchor view
            case HorizontalPosition.ALIGN_LEFT: {
                x -= 0;
                break;
            }

            // shows to the right of the anchor view, without overlapping the anchor
            case HorizontalPosition.RIGHT: {
                x += anchor.getWidth();
                break;
            }

            // horizontally centered
            case HorizontalPosition.CENTER: {
                x += (anchor.getWidth() / 2 - contentWidth / 2);
                break;
            }
        }

        if (clippingEnabled) {
            final int popUpHeight = contentHeight;
            final int absoluteY = anchorBottom + y;
            final int minTopMargin = anchor.getContext().getResources().getDimensionPixelSize(R.dimen.pier_relative_popup_window_top);
            final int overflowY = absoluteY + popUpHeight;
            final boolean notReachedTopBound = absoluteY < minTopMargin;
            final boolean isCroppedAtBottom = overflowY > screenHeight;
            final boolean needsFlip = notReachedTopBound || isCroppedAtBottom;

            //flip the Y position when the popup does not fit
            switch (vertPos) {
                case VerticalPosition.ABOVE: {
                    if (needsFlip) {
                        // Here ABOVE takes adjustedY, the opposite pairing from
                        // showRelativeToWithOffsetAndClipping.
                        y = adjustedY;
                    }
                    break;
                }

                case VerticalPosition.BELOW: {
                    if (needsFlip) {
                        // Here BELOW keeps the unshifted offset when it does not fit.
                        y = unshiftedY;
                    }
                    break;
                }

                case VerticalPosition.ALIGN_BOTTOM:
                case VerticalPosition.CENTER:
                case VerticalPosition.ALIGN_TOP:
                default: {
                    break;
                }
            }

            PopupWindowCompat.showAsDropDown(this, anchor, x, y, 0);
        } else {
            showAtLocation(anchor, 0, x, y);
        }
    }

    /**
     * Shows the popup at the requested position without any adjustment when it does not fit.
     */
    public void showRelativeToFixed(@NonNull View anchor, @VerticalPosition int vertPos,
                                    @HorizontalPosition int horizPos, int x, int y, boolean clippingEnabled) {

        if (!anchor.isAttachedToWindow()) {
            return;
        }

        setClippingEnabled(clippingEnabled);

        final View contentView = getContentView();

        final Rect displayFrame = new Rect();

        anchor.getWindowVisibleDisplayFrame(displayFrame);

        final int screenWidth = displayFrame.width();
        final int screenHeight = displayFrame.height();

        final int specWidth = buildMeasureSpec(getWidth(), screenWidth);
        final int specHeight = buildMeasureSpec(getHeight(), screenHeight);

        //measures the view so its sizes can be retrieved
        contentView.measure(specWidth, specHeight);

        final int contentWidth = contentView.getMeasuredWidth();
        final int contentHeight = contentView.getMeasuredHeight();

        final int anchorPos[] = new int[2];

        anchor.getLocationInWindow(anchorPos);

        // position of the anchor in its window (from top to bottom)
        final int anchorTop = anchorPos[1];
        final int anchorBottom = anchorTop + anchor.getHeight();

        if (!clippingEnabled) {
            x += anchorPos[0];
            y += anchorBottom;
        }

        switch (vertPos) {

            // show above the anchor view, without overlapping it
            case VerticalPosition.ABOVE: {
                y -= (contentHeight + anchor.getHeight());
                break;
            }

            // align the bottom of the popup with the bottom of the anchor view
            case VerticalPosition.ALIGN_BOTTOM: {
                y -= contentHeight;
                break;
            }

            // vertically centered in relation to the anchor view
            case VerticalPosition.CENTER: {
                y -= (contentHeight / 2 + anchor.getHeight() / 2);
                break;
            }

            // align the top of the popup with the top of the anchor view
            case VerticalPosition.ALIGN_TOP: {
                y -= anchor.getHeight();
                break;
            }

            //
            // in this case (VerticalPosition.BELOW) we don't need to do anything,
            // since this is exactly how the y value is mapped
            //
        }

        switch (horizPos) {

            // right aligned with the anchor view
            case HorizontalPosition.ALIGN_RIGHT: {
                x -= contentWidth - anchor.getWidth();
                break;
            }

            // show to the left of the anchor view, without overlapping the anchor
            case HorizontalPosition.LEFT: {
                x -= contentWidth;
                break;
            }

            // left aligned with the anchor view
            case HorizontalPosition.ALIGN_LEFT: {
                x -= 0;
                break;
            }

            // shows to the right of the anchor view, without overlapping the anchor
            case HorizontalPosition.RIGHT: {
                x += anchor.getWidth();
                break;
            }

            // horizontally centered
            case HorizontalPosition.CENTER: {
                x += (anchor.getWidth() / 2 - contentWidth / 2);
                break;
            }
        }

        if (clippingEnabled) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, 0);
        } else {
            showAtLocation(anchor, 0, x, y);
        }
    }

}
