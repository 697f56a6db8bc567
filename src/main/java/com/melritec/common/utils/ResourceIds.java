/*
 * Looks up resource IDs by name at runtime through Resources.getIdentifier, within the given
 * context's package. Each public getter passes a fixed type, either a literal such as "anim" or
 * "dimen" or one of the constants, to getResourceId. The result is 0 when no resource of that name
 * and type exists, so callers check for 0 before using it.
 */
package com.melritec.common.utils;

import android.content.Context;

import appcontext.AppContextHolder;

public class ResourceIds {

    /**
     * string 资源类型符
     */
    public static final String RESOURCE_TYPE_STRING = "string";
    /**
     * mipmap 资源类型符
     */
    public static final String RESOURCE_TYPE_MIPMAP = "mipmap";
    /**
     * drawable 资源类型符
     */
    public static final String RESOURCE_TYPE_DRAWABLE = "drawable";
    /**
     * color 资源类型符
     */
    public static final String RESOURCE_TYPE_COLOR = "color";
    /**
     * layout 资源类型符
     */
    public static final String RESOURCE_TYPE_LAYOUT = "layout";

    @SuppressWarnings("unused")
    public static int getAnimId(Context context, String id) {
        // Example: getAnimId(ctx, "fade_in") resolves anim/fade_in, or 0 if that animation is not
        // defined.
        return getResourceId(context, id, "anim");
    }

    @SuppressWarnings("unused")
    public static int getArrayId(Context context, String id) {
        return getResourceId(context, id, "array");
    }

    @SuppressWarnings("unused")
    public static int getAttrId(Context context, String id) {
        return getResourceId(context, id, "attr");
    }

    @SuppressWarnings("unused")
    public static int getBoolId(Context context, String id) {
        return getResourceId(context, id, "bool");
    }

    @SuppressWarnings("unused")
    public static int getColorId(Context context, String id) {
        return getResourceId(context, id, RESOURCE_TYPE_COLOR);
    }

    @SuppressWarnings("unused")
    public static int getDimenId(Context context, String id) {
        return getResourceId(context, id, "dimen");
    }

    @SuppressWarnings("unused")
    public static int getDrawableId(Context context, String id) {
        return getResourceId(context, id, RESOURCE_TYPE_DRAWABLE);
    }

    @SuppressWarnings("unused")
    public static int getIdResId(Context context, String id) {
        // Resolves view IDs declared as @+id/name, e.g. "title" gives the same value as
        // R.id.title.
        return getResourceId(context, id, "id");
    }

    private static int getResourceId(Context context, String name, String type) {
        // The package is always context.getPackageName(), so only resources under the app's own
        // package name are found; the lookup goes by name and is slower than a compiled R
        // constant.
        return context.getResources().getIdentifier(
                name, type, context.getPackageName());
    }

    @SuppressWarnings("unused")
    public static int getIntegerId(Context context, String id) {
        return getResourceId(context, id, "integer");
    }

    @SuppressWarnings("unused")
    public static int getLayoutId(Context context, String id) {
        return getResourceId(context, id, RESOURCE_TYPE_LAYOUT);
    }

    @SuppressWarnings("unused")
    public static int getMipmapId(Context context, String id) {
        return getResourceId(context, id, RESOURCE_TYPE_MIPMAP);
    }

    @SuppressWarnings("unused")
    private int getAppResourceId(String id, String type) {
        return getResourceId(AppContextHolder.getContext(), id, type);
    }

    @SuppressWarnings("unused")
    public static int getStringId(Context context, String id) {
        return getResourceId(context, id, RESOURCE_TYPE_STRING);
    }

    @SuppressWarnings("unused")
    public static int getStyleId(Context context, String id) {
        return getResourceId(context, id, "style");
    }
}
