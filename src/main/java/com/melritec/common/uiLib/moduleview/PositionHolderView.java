/*
 * A placeholder view declared in layouts whose viewName attribute holds the fully qualified class
 * of the view to build in its place. The static inflate method reads that attribute and loads the
 * class through the context's class loader. It then calls the class's (Context, AttributeSet)
 * constructor with the same attributes and registers the result with the skin registry.
 * ViewInflaterFactory calls inflate during layout inflation, so the placeholder is swapped for the
 * built view. When the placeholder is constructed directly, it only stores the module and view
 * names.
 */
package com.melritec.common.uiLib.moduleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.utils.SkinViewRegistry;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class PositionHolderView extends View {
    final Object[] constructorArgs = new Object[2];

    /**
     * Maps a class name to its (Context, AttributeSet) constructor.
     */
    private static final HashMap<String, Constructor<? extends View>> CONSTRUCTOR_CACHE = new HashMap<>();
    /**
     * Parameter types matching the two-argument View constructor used when inflating from XML.
     */
    static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class<?>[]{Context.class, AttributeSet.class};
    private String moduleName;
    private String viewName;
    private View child;

    public PositionHolderView(Context context) {
        this(context, null);
    }

    public PositionHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PositionHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Either name is null when its attribute is absent; the TypedArray is recycled right after
     * reading.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.PositionHolderView);
        moduleName = typedArray.getString(R.styleable.PositionHolderView_module);
        viewName = typedArray.getString(R.styleable.PositionHolderView_viewName);
        typedArray.recycle();
    }



    /**
     * ClassNotFoundException is rethrown unchanged so the caller can fall back. A missing
     * constructor, a class that is not a View, or any other failure becomes an unchecked
     * InflateException. With no viewName attribute, Class.forName receives null, and that
     * exception also ends up as an InflateException.
     */
    @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
    public static View inflate(AttributeSet attrs, Context context) throws ClassNotFoundException {
        final TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.PositionHolderView);
        a.getString(R.styleable.PositionHolderView_module);
        String viewName = a.getString(R.styleable.PositionHolderView_viewName);
        a.recycle();


        // A cached constructor is always discarded and looked up again
        Constructor<? extends View> constructor = CONSTRUCTOR_CACHE.get(viewName);
        if (constructor != null) {
            constructor = null;
            CONSTRUCTOR_CACHE.remove(viewName);
        }
        try {
            if(constructor == null){
                ClassLoader cl = context.getClassLoader();
                // initialize is false, so static initializers run only when the instance is
                // created; asSubclass throws ClassCastException for a class that is not a View.
                final Class<? extends View> clazz = Class.forName(viewName, false, cl).asSubclass(View.class);
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                constructor.setAccessible(true);
                CONSTRUCTOR_CACHE.put(viewName,constructor);
            }
            // The new view's constructor gets the same XML tag's attributes that were written on
            // the placeholder.
            View view = constructor.newInstance(context,attrs);
            // Every view built this way is registered for skin changes before it is returned.
            SkinViewRegistry.INSTANCE.registerSkinView(view);
            return view;
        }  catch (NoSuchMethodException e) {
            InflateException ie = new InflateException(e.getMessage(), e);
            throw ie;
        }  catch (ClassCastException e) {
            // If loaded class is not a View subclass
            InflateException ie = new InflateException(e.getMessage(), e);
            throw ie;
        } catch (ClassNotFoundException e) {
            // If loadClass fails, we should propagate the exception.
            throw e;
        } catch (Exception e) {
            InflateException ie = new InflateException(e.getMessage());
            throw ie;
        }
    }

}
