/*
 * Static helpers that start Glide loads into ImageViews, custom targets and bitmap callbacks, plus
 * cache clearing and preloading. Many ImageView entry points only build RequestOptions
 * (placeholder, crop, rounded corners, no animation) and pass them to loadWithOptions, which adds
 * a cross-fade and a timing listener, or to loadInFragmentWithOptions, which scopes the request to
 * a Fragment; the rest call Glide directly. Each path that checks an Activity returns early when
 * it is destroyed, and some also when it is finishing. The only shared mutable state is
 * loadingUrls, which preloadImage uses to avoid downloading one URL twice.
 */
package com.melritec.core.image;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.CompletionCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.melritec.core.R;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.transform.RoundedCornersTransform;
import com.melritec.core.uitls.DimenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ImageLoader2 {

    private static final String TAG = "ImageLoader";
    /**
     * preloadImage adds each URL it starts, and its failure listener removes it again; URLs that
     * succeed stay for the life of the process.
     */
    private static final HashSet<String> loadingUrls = new HashSet<>();

    /**
     * Default placeholder; several methods take a parameter of the same name that shadows it.
     */
    private static final int placeholderRes = R.drawable.common_default_place_holder;

    /**
     * Skips a destroyed or finishing Activity, since Glide.with(Activity) rejects destroyed
     * activities; unlike loadWithOptions, no cross-fade transition is set.
     */
    public static void loadImage(@NonNull final ImageView imageView, @NonNull final String url) {
        Context context = imageView.getContext();

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);

        // An Activity context ties the request to that Activity's lifecycle, so Glide pauses it on
        // stop and clears it on destroy.
        RequestManager requestManager =
                (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        requestManager
                .load(url)
               .apply(requestOptions)
                .listener((new TimedRequestListener<Drawable>(url)))
                .into(imageView);
    }


    /**
     * 读取缓存文件并设置到imageview
     *
     * @param filePath 完整路径（包含后缀）
     * @param imageView 容器
     */
    public static void loadFile(String filePath,
                                ImageView imageView) {
        // Returns silently on a null view, empty path or destroyed Activity, while a finishing
        // Activity still loads; the path is wrapped in a File, so it must be a full local path.
        if (imageView == null || TextUtils.isEmpty(filePath) || (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()))
            return;
        Glide.with(imageView.getContext())
                .load(new File(filePath))
                .into(imageView);
    }

    /**
     * Loads a drawable resource id, center-cropped and then rounded by a radius converted from dp
     * to px; MultiTransformation applies the two in that order.
     */
    public static void loadResourceCornerRadius(@NonNull final ImageView imageView,
                                                @NonNull final Integer resource,
                                                int radius) {
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed())
            return;
        Glide.with(imageView.getContext())
                .load(resource)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimenUtils.dpToPx(radius))))
                .into(imageView);
    }

    public static void loadRoundedCorners(@NonNull final ImageView imageView,
                                          @NonNull final String url) {
        // Fixed 10 dp corners; the Activity check happens inside loadWithOptions, which also adds
        // the cross-fade and listener.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .transform(new RoundedCornersTransform(imageView.getContext(), DimenUtils.dpToPx(10.0F), 0));
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }

    /**
     * Same crop-then-round chain as loadResourceCornerRadius but for a URL, and without the
     * placeholder or cross-fade that loadWithOptions would add.
     */
    public static void loadCornerRadius(@NonNull final ImageView imageView,
                                        @NonNull final String url,
                                        int radius) {
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed())
            return;
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimenUtils.dpToPx(radius))))
                .into(imageView);
    }


    /**
     * Caller transforms run first and the rounded-corner transform is appended last, so corners
     * are cut from the already transformed bitmap; passing a CenterCrop, for example, gives a
     * center-cropped image that is then rounded.
     */
    public static void loadWithTransforms(@NonNull final ImageView imageView,
                                          @NonNull final String url,
                                          int radius,
                                          @NonNull Transformation<Bitmap>... transforms) {
        List<Transformation> transformsList = new ArrayList<>();
        Collections.addAll(transformsList, transforms);
        transformsList.add(new RoundedCornersTransform(imageView.getContext(), DimenUtils.dpToPx(radius), 0));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .transform(transformsList.toArray(new Transformation[0]));
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }

    /**
     * Fixed 10dp radius. Goes through loadInFragmentWithOptions, which skips a fragment that is
     * detached or not added.
     */
    public static void loadInFragmentRounded(@NonNull final Fragment fragment,
                                             @NonNull final ImageView imageView,
                                             @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(placeholderRes)
                .transform(new RoundedCornersTransform(fragment.getContext(), DimenUtils.dpToPx(10.0F), 0));
        loadInFragmentWithOptions(fragment, imageView, url, requestOptions);
    }

    /**
     * The radius is given in dp and converted with DimenUtils before the transform is built.
     */
    public static void loadInFragmentCornerRadius(@NonNull final Fragment fragment,
                                                  @NonNull final ImageView imageView,
                                                  @NonNull final String url,
                                                  int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .transform(new RoundedCornersTransform(fragment.getContext(), DimenUtils.dpToPx(radius), 0));
        loadInFragmentWithOptions(fragment, imageView, url, requestOptions);
    }


    /**
     * The placeholderRes parameter shadows the class default, so the caller's resource is the one
     * shown.
     */
    public static void loadWithPlaceholderAndRadius(@NonNull final ImageView imageView,
                                                    @NonNull final String url,
                                                    int placeholderRes,
                                                    int radius) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes)
                .transform(new RoundedCornersTransform(imageView.getContext(), DimenUtils.dpToPx(radius), 0));
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }


    /**
     * Direct Glide call: crop-then-round like loadCornerRadius with the caller's placeholder, and
     * no cross-fade or listener.
     */
    public static void loadPlaceholderRounded(@NonNull final ImageView imageView,
                                              @NonNull final String url,
                                              int placeholderRes,
                                              int radius) {

        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed())
            return;
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DimenUtils.dpToPx(radius))))
                .into(imageView);
    }


    /**
     * Returns the live set itself for package code, not a snapshot.
     */
    static HashSet getLoadingUrls() {
        return loadingUrls;
    }

    /**
     * Measures from construction with elapsedRealtime, which keeps counting in deep sleep and
     * ignores wall-clock changes. Both overrides return false; only the preload subclass adds work
     * in onLoadFailed().
     */
    public static class TimedRequestListener<R> implements RequestListener<R> {

        private final long startTimeMs;
        private final String url;

        public TimedRequestListener(String url) {
            this.url = url;
            // The clock starts when the listener is built, just before the request is started by
            // the caller.
            startTimeMs = SystemClock.elapsedRealtime();
        }

        /**
         * Milliseconds since construction; created at 5000 ms of elapsed realtime and read at 5320
         * ms, it returns 320.
         */
        public long getElapsedTime() {
            return SystemClock.elapsedRealtime() - startTimeMs;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Returning false lets Glide continue with its default handling, which puts the error or
         * result on the target.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }


    /**
     * Cancels the view's pending request and releases its resource through Glide; skipped for a
     * destroyed Activity because Glide.with would reject it.
     */
    public static void clearView(@NonNull Context context, @NonNull ImageView imageView) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        Glide.with(context).clear(imageView);
    }

    /**
     * Memory is cleared on the calling thread, which Glide requires to be the main thread, before
     * the disk task is queued; the method returns before the disk cache is empty.
     */
    public static void clearCache(@NonNull Context context) {
        clearMemoryCache(context);
        clearDiskCacheInBackground(context);
    }

    public static void clearDiskCacheInBackground(@NonNull final Context context) {
        // Glide requires clearDiskCache to run off the main thread, so the work is handed to the
        // IO executor.
        TaskExecutor.ioExecutor.submit(new Runnable() {
            @Override
            public void run() {
                clearDiskCache2(context.getApplicationContext());
            }
        });
    }

    /**
     * 清理磁盘缓存
     */
    public static void clearDiskCache2(@NonNull Context context) {
        // Blocking call that must run on a background thread, as clearDiskCacheInBackground
        // arranges.
        Glide.get(context.getApplicationContext()).clearDiskCache();
    }

    /**
     * 清理内存缓存
     */
    public static void clearMemoryCache(@NonNull Context context) {
        Glide.get(context.getApplicationContext()).clearMemory();
    }


    public static <T extends Context> void preloadImage(T context, String url) {
        // instanceof is false for null, so a null context passes this check and is caught by the
        // null check below.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }

        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Deduplicates by exact URL string; a URL that preloaded successfully is not requested
        // again in this process, while a failed one is removed by the listener and may be retried.
        if (!loadingUrls.contains(url)) {
            loadingUrls.add(url);
            // Application-scoped so that the preload outlives the Activity that started it.
            RequestManager requestManager =
                    Glide.with(context.getApplicationContext());
            requestManager
                    .downloadOnly()
                    .listener(
                            new TimedRequestListener<File>(url) {

                                // A failed preload is forgotten so that it can be requested again
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    loadingUrls.remove(getUrl());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                    .load(url)
                    .preload();
        }
    }

    /**
     * A non-positive width or height replaces both with the screen size; width 0 and height 300 on
     * a 1080x2340 screen load at 1080x2340, with fitCenter scaling the image to fit that box. The
     * callback gets onSuccess or onFail, each followed by onCompleted.
     */
    public static <T extends Context> void loadBitmap(@NonNull final T context,
                                                      @NonNull String url,
                                                      int width,
                                                      int height,
                                                      @NonNull final CompletionCallback<Bitmap> callback) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        if (width <= 0 || height <= 0) {
            width = DimenUtils.getScreenWidth(context);
            height = DimenUtils.getScreenHeight(context);
        }
        int finalWidth = width;
        int finalHeight = height;
        RequestManager requestManager =
                (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        requestManager
                .asBitmap()
                .load(url)
                .override(finalWidth, finalHeight)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>(finalWidth, finalHeight) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Passes the screen dimensions explicitly, the same box loadBitmap falls back to for
     * non-positive sizes.
     */
    public static <T extends Context> void loadBitmapFullSize(@NonNull final T context,
                                                              @NonNull String url,
                                                              @NonNull final CompletionCallback<Bitmap> callback) {
        loadBitmap(context, url, DimenUtils.getScreenWidth(context), DimenUtils.getScreenHeight(context), callback);
    }

    /**
     * Like loadBitmap at screen size, but it always uses Glide.with(context) without the Activity
     * branch, disables animation and passes a placeholder to the target.
     */
    public static void loadBitmapWithPlaceholder(@NonNull Context context,
                                                 @NonNull String url,
                                                 @NonNull int placeholder,
                                                 @NonNull final CompletionCallback<Bitmap> callback) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        int finalWidth = DimenUtils.getScreenWidth(context);
        int finalHeight = DimenUtils.getScreenHeight(context);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .override(finalWidth, finalHeight)
                .fitCenter()
                .placeholder(placeholder)
                .into(new SimpleTarget<Bitmap>(finalWidth, finalHeight) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                        callback.onCompleted();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFail();
                        callback.onCompleted();
                    }
                });
    }

    public static void loadNoTransition(@NonNull final ImageView imageView,
                                        @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .dontAnimate();
        // Routed through loadWithOptions, so its Activity checks, cross-fade setting and timing
        // listener apply as well.
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }

    public static void loadNoTransitionWithPlaceholder(@NonNull final ImageView imageView,
                                                       @NonNull final String url,
                                                       @NonNull int placeholderRes) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .dontAnimate();
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }


    /**
     * Fragment-scoped with center crop and no animation; this path adds no cross-fade or listener.
     */
    public static void loadInFragmentNoTransition(@NonNull final Fragment fragment,
                                                  @NonNull final ImageView imageView,
                                                  @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderRes)
                .dontAnimate();
        loadInFragmentWithOptions(fragment, imageView, url, requestOptions);
    }

    /**
     * imageView must be non-null; a non-positive width or height falls back to the screen size,
     * and only a destroyed Activity is skipped, not a finishing one.
     */
    public static void loadResized(ImageView imageView, final String url,
                                   int width, int height) {
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed())
            return;
        if (width <= 0 || height <= 0) {
            width = DimenUtils.getScreenWidth(imageView.getContext());
            height = DimenUtils.getScreenHeight(imageView.getContext());
        }
        Glide.with(imageView.getContext())
                .load(url)
                .override(width, height)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Same sizing rules as loadBitmap, but a Drawable is delivered to the caller's target, which
     * handles success and failure itself.
     */
    public static <T extends Context> void loadInto(@NonNull T context,
                                                    @NonNull String url,
                                                    int width,
                                                    int height,
                                                    @NonNull SimpleTarget<Drawable> target) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        if (width <= 0 || height <= 0) {
            width = DimenUtils.getScreenWidth(context);
            height = DimenUtils.getScreenHeight(context);
        }
        RequestManager requestManager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        requestManager
                .load(url)
                .override(width, height)
                .fitCenter()
                .into(target);
    }

    /**
     * Uses the given context instead of the ImageView's for the lifecycle check and request scope;
     * center crop plus the default placeholder, with the cross-fade coming from loadWithOptions.
     */
    public static <T extends Context> void loadCrossFade(final T context,
                                                         @NonNull final ImageView imageView,
                                                         @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderRes)
                .centerCrop();
        loadWithOptions(context, imageView, url, requestOptions);
    }

    public static <T extends Context> void loadWithOptions(@NonNull final T context,
                                                           @NonNull final ImageView imageView,
                                                           @NonNull final String url,
                                                           @NonNull RequestOptions requestOptions) {
        // A direct Activity and one wrapped in a MutableContextWrapper are both checked, because
        // the wrapper is not an Activity itself and would otherwise skip the destroyed and
        // finishing check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        if (context instanceof MutableContextWrapper) {
            Context baseContext = ((MutableContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }

        }

        // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
        // rather than the image simply drawing over it.
        final DrawableCrossFadeFactory transitionFactory
                = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        // A wrapped Activity is not an Activity instance, so it goes through Glide.with(Context).
        RequestManager requestManager = (context instanceof Activity) ? Glide.with((Activity) context) : Glide.with(context);
        requestManager
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(transitionFactory))
                .apply(requestOptions)
                .listener((new TimedRequestListener<Drawable>(url)))
                .into(imageView);
    }

    public static void loadPlaceholder(@NonNull final ImageView imageView, @NonNull String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }

    public static void loadPlaceholderRes(@NonNull final ImageView imageView, @NonNull String url,
                                          int placeholderRes) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }


    /**
     * Takes a Drawable placeholder instead of a resource id; otherwise the same as
     * loadPlaceholderRes.
     */
    public static void loadPlaceholderDrawable(@NonNull final ImageView imageView, @NonNull String url,
                                               Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions().placeholder(drawable);
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }

    /**
     * Default placeholder only, with no center crop, unlike loadInFragmentRounded and
     * loadInFragmentNoTransition.
     */
    public static void loadInFragmentPlaceholder(@NonNull final Fragment fragment,
                                                 @NonNull final ImageView imageView,
                                                 @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);
        loadInFragmentWithOptions(fragment, imageView, url, requestOptions);
    }

    /**
     * Unlike loadWithOptions, it adds neither a transition nor a TimedRequestListener, so only the
     * given options apply.
     */
    public static void loadInFragmentWithOptions(@NonNull Fragment fragment, @NonNull final ImageView imageView,
                                                 @NonNull final String url, @NonNull RequestOptions options) {

        // Only attachment to a host is checked. Glide.with(fragment) scopes the request to the
        // fragment's lifecycle.
        if (fragment.isDetached() || !fragment.isAdded()) {
            return;
        }
        Glide
                .with(fragment)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadFadeIn(@NonNull final ImageView imageView, @NonNull final String url) {
        loadFadeInWithPlaceholder(imageView, url, placeholderRes);
    }

    /**
     * No transition is set; skipMemoryCache(true) bypasses the memory cache, so each call decodes
     * again even when the image is already in memory, while the disk cache is still used. Only a
     * destroyed Activity is skipped.
     */
    public static void loadFadeInWithPlaceholder(@NonNull final ImageView imageView, @NonNull String url,
                                                 int placeholderRes) {
        Context context = imageView.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager
                .load(url)
                .centerCrop()
                .skipMemoryCache(true)
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /**
     * No placeholder is set; the cross-fade and listener still come from loadWithOptions.
     */
    public static void loadNoPlaceholder(@NonNull final ImageView imageView,
                                         @NonNull final String url) {
        RequestOptions requestOptions = new RequestOptions();
        loadWithOptions(imageView.getContext(), imageView, url, requestOptions);
    }
}
