/*
 * Reads a float resource by resolving it into a TypedValue, following references, and returning
 * its float.
 */
package com.melritec.core.uitls;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceFloatHelper
{
    public static float getResourceFloat(Resources resources, int id)
    {
        TypedValue outValue = new TypedValue();
        resources.getValue(id, outValue, true);
        return outValue.getFloat();
    }
}
