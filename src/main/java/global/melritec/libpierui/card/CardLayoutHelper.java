package global.melritec.libpierui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import global.longbridge.libpierui.R;

/**
 * Rounds, borders and shadows the view that owns it: the corners are clipped through the view's
 * outline, the shadow is the view's elevation, and the owner calls {@link #drawBorder} after
 * drawing its children. A hidden radius side (1 top, 2 right, 3 bottom, 4 left) keeps square
 * corners on that side, so stacked cards join flat.
 */
public class CardLayoutHelper {

    private final View owner;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();
    private int radius;
    private int hideRadiusSide;
    private int borderWidth;
    private int borderColor;
    private float shadowAlpha;

    public CardLayoutHelper(Context context, AttributeSet attrs, int defStyleAttr, View owner) {
        this.owner = owner;
        int elevation = 0;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CardLayout, Math.max(defStyleAttr, 0), 0);
            radius = ta.getDimensionPixelSize(R.styleable.CardLayout_card_radius, 0);
            hideRadiusSide = ta.getInt(R.styleable.CardLayout_card_hideRadiusSide, 0);
            borderWidth = ta.getDimensionPixelSize(R.styleable.CardLayout_card_borderWidth, 1);
            int borderColorRes = ta.getResourceId(R.styleable.CardLayout_card_borderColor, 0);
            borderColor = borderColorRes == 0 ? 0 : context.getColor(borderColorRes);
            elevation = ta.getDimensionPixelSize(R.styleable.CardLayout_card_shadowElevation, 0);
            shadowAlpha = ta.getFloat(R.styleable.CardLayout_card_shadowAlpha, 0.25f);
            ta.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        owner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (w == 0 || h == 0) {
                    return;
                }
                if (radius <= 0) {
                    outline.setRect(0, 0, w, h);
                } else {
                    // The rect is pushed out by the radius on the hidden side, so that side's
                    // corners fall outside the view and are drawn square.
                    int left = hideRadiusSide == 4 ? -radius : 0;
                    int top = hideRadiusSide == 1 ? -radius : 0;
                    int right = hideRadiusSide == 2 ? w + radius : w;
                    int bottom = hideRadiusSide == 3 ? h + radius : h;
                    outline.setRoundRect(left, top, right, bottom, radius);
                }
                outline.setAlpha(shadowAlpha);
            }
        });
        setShadowElevation(elevation);
        applyClip();
    }

    private void applyClip() {
        owner.setClipToOutline(radius > 0);
        owner.invalidateOutline();
        owner.invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        applyClip();
    }

    /** Sets the corner radius and the side whose corners stay square. */
    public void setCardStyle(int radius, int hideRadiusSide) {
        this.hideRadiusSide = hideRadiusSide;
        setRadius(radius);
    }

    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        if (shadowColor != 0) {
            owner.setOutlineAmbientShadowColor(shadowColor);
            owner.setOutlineSpotShadowColor(shadowColor);
        }
        setShadowElevation(shadowElevation);
        setCardStyle(radius, hideRadiusSide);
    }

    public void setShadowElevation(int elevation) {
        owner.setElevation(elevation);
    }

    public void setShadowSize(int size) {
        setShadowElevation(size);
    }

    public void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        owner.invalidateOutline();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        owner.invalidate();
    }

    /** Strokes the card's rounded outline with the border colour; nothing when it is unset. */
    public void drawBorder(Canvas canvas) {
        if (borderColor == 0 || borderWidth <= 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        float half = borderWidth / 2f;
        borderRect.set(half, half, owner.getWidth() - half, owner.getHeight() - half);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
    }
}
