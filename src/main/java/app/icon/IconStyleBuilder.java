/*
 * Reads icon styling from a TypedArray and applies it to an Iconics drawable. Callers first pass
 * styleable attribute indices through the chained setters, then call one of the four build
 * methods. Each build method funnels into buildIcon, which clones any given drawable and applies
 * only the attributes actually present in the array. The four public color resource id fields are
 * overwritten on every build, so afterwards they show which color resources were resolved, or 0
 * when a color is absent.
 */
package app.icon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class IconStyleBuilder {

    /**
     * Sentinels passed as defaults to the TypedArray reads; a returned value equal to one is taken
     * as "attribute not set". An explicit color equal to Integer.MIN_VALUE, or a dimension
     * resolving to exactly -1 pixels, is therefore treated as absent.
     */
    private static final int UNSET_COLOR = Integer.MIN_VALUE;
    private static final int UNSET_SIZE = -1;

    @NonNull
    private Context context;

    @NonNull
    private TypedArray styleArray;
    /**
     * Overwritten by each build with the id read from the array, or 0 when absent, and readable by
     * callers after the build.
     */
    public int colorResId = 0;
    public int contourColorResId = 0;
    public int backgroundColorResId = 0;
    public int shadowColorResId = 0;

    /**
     * Each index defaults to 0 if its setter is never called, and is then read from position 0 of
     * styleArray.
     */
    @StyleableRes
    private int rotationAttr;
    @StyleableRes
    private int shadowFillColorAttr;
    @StyleableRes
    private int shadowBlurAttr;
    @StyleableRes
    private int shadowDyAttr;
    @StyleableRes
    private int shadowDxAttr;
    @StyleableRes
    private int heightAttr;
    @StyleableRes
    private int paddingYAttr;
    @StyleableRes
    private int paddingXAttr;
    @StyleableRes
    private int widthAttr;
    @StyleableRes
    private int textAttr;
    @StyleableRes
    private int iconNamesAttr;
    @StyleableRes
    private int shadowColorAttr;
    @StyleableRes
    private int contourColorAttr;
    @StyleableRes
    private int shadowSizeAttr;
    @StyleableRes
    private int colorAttr;
    @StyleableRes
    private int backgroundColorAttr;
    @StyleableRes
    private int sizeAttr;

    /**
     * Leaves context and styleArray unset, so the build methods need an instance made with the
     * two-argument constructor.
     */
    public IconStyleBuilder() {
    }

    public IconStyleBuilder(@NonNull Context context, @NonNull TypedArray arr) {
        this.context = context;
        this.styleArray = arr;
    }

    /**
     * Styling is applied to the clone rather than to the caller's drawable; null passes through
     * unchanged.
     */
    @Nullable
    private static IconicsDrawable copyIcon(@Nullable IconicsDrawable icon) {
        if (icon != null) return icon.clone();
        return null;
    }

    /**
     * Creates a drawable only when the first present attribute needs one, so the result stays null
     * if nothing applies.
     */
    @NonNull
    private static IconicsDrawable ensureIcon(@Nullable IconicsDrawable icon, @NonNull Context context) {
        if (icon == null) return new IconicsDrawable(context);
        return icon;
    }

    /**
     * Applies attributes in a fixed order, each only when present in the array. maybePaddingBuild
     * enables the padding attributes, and forceReturnNonIcon turns a null result into an empty
     * drawable. For example, with no icon and no attributes set, buildOrNull returns null while
     * buildNonNull returns a new empty drawable.
     */
    private IconicsDrawable buildIcon(@Nullable IconicsDrawable icon, boolean maybePaddingBuild, boolean forceReturnNonIcon) {
        IconicsDrawable result = copyIcon(icon); // work on a copy of the provided icon

        // A missing or empty text is skipped rather than applied.
        String text = styleArray.getString(textAttr);
        if (!TextUtils.isEmpty(text)) {
            result = ensureIcon(result, context).U(text);
        }

        // The color is looked up through SkinCompatResources by resource id, not read as a literal
        // color from the array.
        colorResId = styleArray.getResourceId(colorAttr, 0);
        if (colorResId != 0) {
            result = ensureIcon(result, context).p(SkinCompatResources.getColor(context, colorResId));
        }

        int size = styleArray.getDimensionPixelSize(widthAttr, UNSET_SIZE);
        if (size != UNSET_SIZE) {
            result = ensureIcon(result, context).x0(size);
        }
        int height = styleArray.getDimensionPixelSize(heightAttr, UNSET_SIZE);
        if (height != UNSET_SIZE) {
            result = ensureIcon(result, context).f0(height);
        }

        // Padding is read only on the buildWithPadding path, so other build methods ignore padding
        // attributes even when they are set.
        if (maybePaddingBuild) {
            int paddingY = styleArray.getDimensionPixelSize(paddingYAttr, UNSET_SIZE);
            if (paddingY != UNSET_SIZE) {
                result = ensureIcon(result, context).Z(paddingY);
            }
            int paddingX = styleArray.getDimensionPixelSize(paddingXAttr, UNSET_SIZE);
            if (paddingX != UNSET_SIZE) {
                result = ensureIcon(result, context).W(paddingX);
            }
        }

        backgroundColorResId = styleArray.getResourceId(backgroundColorAttr, 0);
        if (backgroundColorResId != 0) {
            result = ensureIcon(result, context).u(SkinCompatResources.getColor(context, backgroundColorResId));
        }

        // Value read through sizeAttr as a pixel size and applied independently of width and
        // height.
        int contourSize = styleArray.getDimensionPixelSize(sizeAttr, UNSET_SIZE);
        if (contourSize != UNSET_SIZE) {
            result = ensureIcon(result, context).z(contourSize);
        }

        contourColorResId = styleArray.getResourceId(contourColorAttr, 0);
        if (contourColorResId != 0) {
            result = ensureIcon(result, context).c(SkinCompatResources.getColor(context, contourColorResId));
        }

        int shadowSize = styleArray.getDimensionPixelSize(shadowSizeAttr, UNSET_SIZE);
        if (shadowSize != UNSET_SIZE) {
            result = ensureIcon(result, context).j0(shadowSize);
        }

        shadowColorResId = styleArray.getResourceId(shadowColorAttr, 0);
        if (shadowColorResId != 0) {
            result = ensureIcon(result, context).g(SkinCompatResources.getColor(context, shadowColorResId));
        }

        // Rotation is read as a dimension converted to pixels, with -1 meaning unset.
        int rotation = styleArray.getDimensionPixelSize(rotationAttr, UNSET_SIZE);
        if (rotation != UNSET_SIZE) {
            result = ensureIcon(result, context).l(rotation);
        }

        // All four shadow values must be present. If dx=2, dy=2 and blur=4 are set but no fill
        // color is, no shadow is applied.
        int shadowDx = styleArray.getDimensionPixelSize(shadowDxAttr, UNSET_SIZE);
        int shadowDy = styleArray.getDimensionPixelSize(shadowDyAttr, UNSET_SIZE);
        int shadowBlur = styleArray.getDimensionPixelSize(shadowBlurAttr, UNSET_SIZE);
        int fillColor = styleArray.getColor(shadowFillColorAttr, UNSET_COLOR);
        if (shadowDx != UNSET_SIZE && shadowDy != UNSET_SIZE && shadowBlur != UNSET_SIZE
                && fillColor != UNSET_COLOR) {
            result = ensureIcon(result, context)
                    .s0(shadowDx, shadowDy, shadowBlur, fillColor);
        }

        String animationNames = styleArray.getString(iconNamesAttr);  // 动画 icon 名字
        if (!TextUtils.isEmpty(animationNames)) {
            // Splits on a literal '|' and drops names that Iconics.c returns null for, so "a|b|c"
            // with b unresolved yields two processors. An all-unresolved list still creates a
            // drawable and passes an empty array.
            String[] nameArr = animationNames.split("\\|");
            List<IconicsAnimationProcessor> iconList = new ArrayList<>();
            for (String iconName : nameArr) {
                IconicsAnimationProcessor iIcon = Iconics.c(context, iconName);
                if (iIcon != null) {
                    iconList.add(iIcon);
                }
            }
            result = ensureIcon(result, context)
                    .E0()
                    .M0(iconList.toArray(new IconicsAnimationProcessor[0]));
        }

        // Only buildNonNull sets this flag, which guarantees a non-null drawable even when no
        // attribute was present.
        if (forceReturnNonIcon) {
            return ensureIcon(result, context);
        }
        return result;
    }

    @NonNull
    public IconStyleBuilder setIconNamesAttr(@StyleableRes int iconNamesAttr) {
        this.iconNamesAttr = iconNamesAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setContourColorAttr(@StyleableRes int contourColorAttr) {
        this.contourColorAttr = contourColorAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowColorAttr(@StyleableRes int shadowColorAttr) {
        this.shadowColorAttr = shadowColorAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setRotationAttr(@StyleableRes int rotationAttr) {
        this.rotationAttr = rotationAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setColorAttr(@StyleableRes int colorAttr) {
        this.colorAttr = colorAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setBackgroundColorAttr(@StyleableRes int backgroundColorAttr) {
        this.backgroundColorAttr = backgroundColorAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setSizeAttr(@StyleableRes int sizeAttr) {
        this.sizeAttr = sizeAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowSizeAttr(@StyleableRes int shadowSizeAttr) {
        this.shadowSizeAttr = shadowSizeAttr;
        return this;
    }

    @Nullable
    public IconicsDrawable buildOrNull() {
        // Returns null when neither the text nor any other attribute is present in the array.
        return buildIcon(null, false, false);
    }

    @Nullable
    public IconicsDrawable applyTo(@Nullable IconicsDrawable icon) {
        // With a non-null icon, this always returns a styled clone, even if no attribute applied;
        // it returns null only when icon is null and nothing applied.
        return buildIcon(icon, false, false);
    }

    @NonNull
    public IconicsDrawable buildNonNull() {
        return buildIcon(null, false, true);
    }

    @Nullable
    public IconicsDrawable buildWithPadding() {
        // The only build path that reads paddingX and paddingY; like buildOrNull, it still returns
        // null when nothing is set.
        return buildIcon(null, true, false);
    }

    @NonNull
    public IconStyleBuilder setTextAttr(@StyleableRes int textAttr) {
        this.textAttr = textAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setPaddingXAttr(@StyleableRes int sizeXAttr) {
        // Only used by buildWithPadding.
        this.paddingXAttr = sizeXAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setPaddingYAttr(@StyleableRes int sizeYAttr) {
        this.paddingYAttr = sizeYAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setHeightAttr(@StyleableRes int sizeYAttr) {
        this.heightAttr = sizeYAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowFillColorAttr(@StyleableRes int shadowFillColorAttr) {
        this.shadowFillColorAttr = shadowFillColorAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowDyAttr(@StyleableRes int shadowDyAttr) {
        this.shadowDyAttr = shadowDyAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowBlurAttr(@StyleableRes int shadowBlurAttr) {
        this.shadowBlurAttr = shadowBlurAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setShadowDxAttr(@StyleableRes int shadowDxAttr) {
        this.shadowDxAttr = shadowDxAttr;
        return this;
    }

    @NonNull
    public IconStyleBuilder setWidthAttr(@StyleableRes int widthAttr) {
        this.widthAttr = widthAttr;
        return this;
    }
}
