/*
 * Shows a full-screen dialog where the user swipes through invite posters in a banner, taps one to
 * preview it with a QR code, and shares it through a bottom platform bar. newInstance packs the
 * share data and poster list into arguments; onViewCreated unpacks them and then builds the
 * banner, starting at the middle poster. currentPoster is the shared state: a page change replaces
 * it, and each load started for the preview compares its poster against it before touching the
 * preview views. Posters flagged for merging get the user's avatar and a text line drawn onto them
 * before display, both in banner pages and in the preview.
 */
package com.melritec.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.entity.PosterShare;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.ViewCallback;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.common.uiLib.share.ShareInvitePosterView;
import com.melritec.common.utils.QrCodeUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import app.adapter.ItemViewBinder;
import app.callback.CompletionCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.share.ShareData;

@SuppressLint("NonConstantResourceId")
public class ShareInvitePosterDialog extends DialogFragment {

    /**
     * Banner of poster pages; PosterAdapter builds its pages from posters, and selecting a page
     * reloads the preview for that poster.
     */
    @BindView(R2.id.share_generate_poster_banner_view)
    BannerViewPager<PosterShare, PosterAdapter> mBannerView;
    @BindView(R2.id.common_share_platform_view)
    BottomSharePlatformView bottomSharePlatformView;//分享平台自定义view
    @BindView(R2.id.ll_poster)
    LinearLayout llPoster;
    /**
     * The preview's QR code view, filled with a bitmap generated from the current poster's link.
     */
    @BindView(R2.id.view_qrcode_for_card_share)
    QrCodeForCardShareView ivQrCode;
    /**
     * Declared as a plain View, but cast to ImageView wherever an image is set, and its layout
     * params are cast to LinearLayout.LayoutParams, so the layout must give this id an ImageView
     * inside a LinearLayout.
     */
    @BindView(R2.id.iv_poster_share)
    View ivPoster;
    /**
     * Scrollable preview of the selected poster, shown in place of the banner and platform bar by
     * setShareViewVisible.
     */
    @BindView(R2.id.share_view)
    ScrollView shareView;

    private ShareData shareInfo;//分享单个内容实体
    private ArrayList<PosterShare> posters;//分享图列表
    /**
     * The poster the preview should show; async loads compare against it by reference and drop
     * results for any other poster.
     */
    private PosterShare currentPoster;
    /**
     * QR bitmap side length in pixels from 52dp, used for both width and height; at density 3.0
     * this is 156 px.
     */
    int qrCodeSize = DensityUtils.dp2px(52.0F);

    /**
     * Must run before initView, which reads posters and shareInfo; with no arguments both stay
     * null.
     */
    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            shareInfo = (ShareData) arguments.getSerializable("share_info");
            posters = arguments.getParcelableArrayList("posters");
        }
    }

    private PosterAdapter createPosterAdapter() {
        return new PosterAdapter();
    }

    /**
     * position is unused because the preview already follows the selected page through
     * currentPoster.
     */
    private void onBannerItemClick(int position) {
        setShareViewVisible(true);
    }

    @SensorsDataInstrumented
    private void onPosterClick(View view) {
        // Tapping the preview returns to the banner and platform bar, then reports the click to
        // the analytics helper.
        setShareViewVisible(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Called by the platform bar when an image share is requested. For the "微信" label with a
     * current poster that has a mini program path, the share goes out as a WeChat mini program; in
     * every other case llPoster is passed to the callback.
     */
    private void handleShareImage(ViewCallback callback, String iconText) {
        if ("微信".equals(iconText) && currentPoster != null && !TextUtils.isEmpty(currentPoster.getMiniProgramPath())) {
            // Replaces the bar's share data with the mini program version before the mini program
            // share is sent.
            shareAsMiniProgram(shareInfo);
            ShareUtils.shareWithWeChatMiniProgram(shareInfo, null);
        } else {
            callback.onViewEvent(llPoster);
        }
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // Starts at the middle poster with integer division: 5 posters give index 2, 4 give 2, 1
        // gives 0. posters must be non-null and non-empty, or size or get throws.
        int currentPosition = posters.size() / 2;
        PosterShare currentPoster = posters.get(currentPosition);
        // A null middle entry skips the first preview load, so the preview stays empty until a
        // page change selects a non-null poster.
        if (currentPoster != null) {
            this.currentPoster = currentPoster;
            loadPosterAndQrCode(ivQrCode, (ImageView) ivPoster, currentPoster);
        }
        // Set even when the entry is null, in which case handleShareImage falls back to the
        // callback path until a page is selected.
        this.currentPoster = posters.get(currentPosition);
        // Pages are bound by a new PosterAdapter, then created from posters and moved to the
        // middle index so banner and preview start on the same poster.
        mBannerView.setHolderCreator(this::createPosterAdapter);
        mBannerView.create(posters);
        mBannerView.setCurrentItem(currentPosition);
        // 8 is the value of View.GONE, which hides the page indicator.
        mBannerView.setIndicatorVisibility(8);
        mBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes posters directly, so banner positions must follow the list
                // order.
                PosterShare poster = (PosterShare) getPosters(ShareInvitePosterDialog.this).get(position);
                if (poster != null) {
                    setCurrentPoster(ShareInvitePosterDialog.this, poster);
                    // Each page change starts new poster and QR loads. Earlier loads are not
                    // cancelled, but their results are ignored once another poster is current.
                    reloadPosterImages(ShareInvitePosterDialog.this, ivQrCode, (ImageView) ivPoster, poster);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBannerView.setOnPageClickListener(this::onBannerItemClick);

        llPoster.setOnClickListener(v -> onPosterClick(v));
        // The bar starts with the original share data; shareAsMiniProgram replaces it only for
        // mini program shares.
        bottomSharePlatformView.setShareData(shareInfo, this);
        bottomSharePlatformView.setIShareListener(new ShareListener() {
            // share is a no-op here; only dismiss is acted on.
            @Override
            public void share(String iconText) {

            }

            @Override
            public void dismiss() {
                // Closing from the bar closes the whole dialog, the only close path since outside
                // touches are disabled.
                ShareInvitePosterDialog.this.dismiss();
            }
        });
        bottomSharePlatformView.setIShareImage((callback, iconText) -> handleShareImage(callback, iconText));
    }

    /**
     * Runs 500 ms after applyPosterHeight has requested the new height.
     */
    private void setPosterImage(final Bitmap bitmap) {
        ((ImageView) ivPoster).setImageBitmap(bitmap);
        ivPoster.invalidate();

    }

    /**
     * Sizes the preview to the bitmap's aspect ratio at the view's measured width: a 1080 px view
     * and a 720x1280 bitmap give ratio 1.5 and height 1920. A measured width of 0 gives height 0.
     * The bitmap itself is set 500 ms later on the same handler.
     */
    private void applyPosterHeight(final Bitmap bitmap, final Handler handler) {
        float sratio = ivPoster.getMeasuredWidth() * 1.0f / bitmap.getWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivPoster.getLayoutParams();
        linearParams.height = (int) (sratio * bitmap.getHeight());
        ivPoster.setLayoutParams(linearParams);
        handler.postDelayed(() -> setPosterImage(bitmap), 500);
    }

    /**
     * Both preview image paths end here; a null bitmap is dropped in schedulePosterLayout.
     */
    private void onPosterBitmapReady(final Bitmap bitmap) {
        schedulePosterLayout(bitmap);
    }

    /**
     * Stores shareInfo as Serializable and posters as Parcelables under the keys loadArguments
     * reads back.
     */
    public static ShareInvitePosterDialog newInstance(ShareData shareInfo, ArrayList<PosterShare> posters) {
        ShareInvitePosterDialog shareInvitePosterDialog = new ShareInvitePosterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);
        bundle.putParcelableArrayList("posters", posters);
        shareInvitePosterDialog.setArguments(bundle);

        return shareInvitePosterDialog;
    }

    /**
     * 分享小程序
     *
     * @param shareInfo 分享数据实体类
     */

    private void shareAsMiniProgram(ShareData shareInfo) {
        // Builds mini program share data from shareInfo and the current poster, points its target
        // at the poster's url and installs it in the bar; currentPoster is non-null here because
        // handleShareImage checks it first.
        ShareData shareData = ShareInviteFriendDialog.fillMiniProgramShare(shareInfo, currentPoster);
        shareData.setTargetUrl(currentPoster.getUrl());
        bottomSharePlatformView.setShareData(shareData, this);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
     * Posting defers applyPosterHeight to a later message, so the measured width is read then
     * rather than inside the load callback.
     */
    private void schedulePosterLayout(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Handler handler = new Handler();
        handler.post(() -> applyPosterHeight(bitmap, handler));
    }

    /**
     * Starts two independent loads for one poster: its image, merged with avatar and text when
     * flagged or plain otherwise, and its QR code. Each result is applied only if the poster is
     * still current when it arrives.
     */
    private void loadPosterAndQrCode(final QrCodeForCardShareView qrCodeForCardShareView,
                                     final ImageView imageView,
                                     final PosterShare poster) {
        if (poster.isMergeUserInfo()) {
            // The merged path calls onPosterBitmapReady directly; the plain path reaches it
            // through onPosterLoaded.
            loadMergedPoster(getContext(), poster.getImageUrl(), bitmap -> {
                if (poster == currentPoster) {
                    onPosterBitmapReady(bitmap);
                }
            });
        } else {
            ImageLoader2.loadBitmapFullSize(imageView.getContext(), poster.getImageUrl(), new CompletionCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (poster == ShareInvitePosterDialog.this.currentPoster) {
                        onPosterLoaded(ShareInvitePosterDialog.this, bitmap);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }

        // customQrCode is false when shareInfo is null; together with the poster url it selects
        // the link encoded into the QR code.
        boolean customQrCode = shareInfo != null && shareInfo.customQrCode;
        String qrDownloadUrl = ShareUtils.getQrDownloadUrlOrDefault(poster.getUrl(), customQrCode);
        // Generation runs on an io thread and the bitmap is delivered on the main thread, where
        // the view is updated.
        QrCodeUtils.createQrCodeObservable(qrDownloadUrl, qrCodeSize, qrCodeSize, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (poster != currentPoster) {
                        return;
                    }
                    qrCodeForCardShareView.setShowQrCode(true);
                    qrCodeForCardShareView.setRadiusZcode(bitmap);

                });
    }

    /**
     * Static accessors used by the page listener in initView; getPosters returns a raw list, so
     * the caller casts each element.
     */
    static ArrayList getPosters(ShareInvitePosterDialog shareInvitePosterDialog) {
        return shareInvitePosterDialog.posters;
    }

    static ShareData getShareInfo(ShareInvitePosterDialog shareInvitePosterDialog) {
        return shareInvitePosterDialog.shareInfo;
    }

    /**
     * true shows the preview and hides banner and bar; false does the reverse. A banner page tap
     * selects the first state, a preview tap the second.
     */
    private void setShareViewVisible(boolean isShowShare) {
        if (isShowShare) {
            shareView.setVisibility(View.VISIBLE);
            bottomSharePlatformView.setVisibility(View.GONE);
            mBannerView.setVisibility(View.GONE);
        } else {
            shareView.setVisibility(View.GONE);
            bottomSharePlatformView.setVisibility(View.VISIBLE);
            mBannerView.setVisibility(View.VISIBLE);
        }
    }

    static void setCurrentPoster(ShareInvitePosterDialog shareInvitePosterDialog, PosterShare currentPoster) {
        shareInvitePosterDialog.currentPoster = currentPoster;
    }

    static void onPosterLoaded(ShareInvitePosterDialog shareInvitePosterDialog, Bitmap bitmap) {
        shareInvitePosterDialog.onPosterBitmapReady(bitmap);
    }

    static void reloadPosterImages(ShareInvitePosterDialog shareInvitePosterDialog, QrCodeForCardShareView qrCodeForCardShareView, ImageView imageView, PosterShare poster) {
        shareInvitePosterDialog.loadPosterAndQrCode(qrCodeForCardShareView, imageView, poster);
    }

    // 在海报上绘制头像和文字
    static Bitmap composePoster(Context context, Bitmap bitmap, Bitmap bitmap1, String str) {
        // Returns the background unchanged when either bitmap is null. Otherwise it copies the
        // background into a new ARGB_8888 bitmap of the same size, draws the second bitmap scaled
        // to 138x138, centered horizontally with its top at y 388, and draws str in white 16sp,
        // centered with its baseline at y 584. These offsets are fixed pixels, not scaled to the
        // background: on a 750 px wide background the avatar's left edge is (750-138)/2 = 306. str
        // must be non-null, since its length is read.
        if (bitmap == null || bitmap1 == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect dstRect = new Rect(0, 0, width, height);
        Bitmap posterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(posterBitmap);
        canvas.drawBitmap(bitmap, dstRect, dstRect, null);
        Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap1, 138, 138);
        canvas.drawBitmap(scaledBitmap, (width - scaledBitmap.getWidth()) / 2.0f, 388, null);
        // 1 is Paint.ANTI_ALIAS_FLAG, so text edges are smoothed.
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setTextSize(DensityUtils.sp2px(16.0f));
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        // Integer division for x: 200 px of text on a 750 px background starts at 275.
        canvas.drawText(str, (width - rect.width()) / 2, 584, paint);
        return posterBitmap;
    }

    /**
     * Binds each banner page by loading its poster's image, merged when flagged, and showing it
     * with title, url and shareInfo. Unlike the preview loads, these callbacks draw into the page
     * view without checking currentPoster.
     */
    private class PosterAdapter implements ItemViewBinder<PosterShare> {
        PosterAdapter() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_dialog_layout_poster_item;
        }

        @Override
        public void bindView(View view, final PosterShare poster, int position, int count) {
            // A null entry leaves the page unbound.
            if (poster == null) {
                return;
            }
            ShareInvitePosterView shareInvitePosterView = view.findViewById(R.id.share_invite_post_view);
            final String qrCodeUrl = poster.getUrl();
            if (poster.isMergeUserInfo()) {
                loadMergedPoster(getContext(), poster.getImageUrl(), bitmap -> bindPosterView(shareInvitePosterView, poster, qrCodeUrl, bitmap));
            } else {
                ImageLoader2.loadBitmapFullSize(view.getContext(), poster.getImageUrl(), new CompletionCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        shareInvitePosterView.showPoster(bitmap, poster.getTitle(), qrCodeUrl, getShareInfo(ShareInvitePosterDialog.this));
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        }

        private void bindPosterView(ShareInvitePosterView shareInvitePosterView, final PosterShare poster, final String qrCodeUrl, Bitmap bitmap) {
            shareInvitePosterView.showPoster(bitmap, poster.getTitle(), qrCodeUrl, getShareInfo(ShareInvitePosterDialog.this));

        }
    }

    /**
     * Receives the composed poster from loadMergedPoster; it is not called when the inputs are
     * rejected or either load fails.
     */
    interface BitmapCallback {
        void onComplete(Bitmap bitmap);
    }

    /**
     * Loads the background, then the account's avatar with a placeholder image, and composes both
     * with the string from getLocale(). The callback runs only after both loads succeed; a null
     * context or empty url returns without calling it.
     */
    protected static void loadMergedPoster(Context context, String imageUrl, final BitmapCallback bitmapCallback) {
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageLoader2.loadBitmapFullSize(context, imageUrl, new CompletionCallback<Bitmap>() {
            @Override
            public void onSuccess(final Bitmap bitmap) {
                // The account service is resolved through RouterTable only after the background
                // has loaded.
                final AccountService accountService = RouterTable.INSTANCE.openAccountService().getRouter().getService();
                ImageLoader2.loadBitmapWithPlaceholder(context, accountService.getAvatar(), R.mipmap.share_image_poster_placeholder, new CompletionCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap2) {
                        Bitmap composedPoster = composePoster(context, bitmap, bitmap2, accountService.getLocale());
                        bitmapCallback.onComplete(composedPoster);
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a clone that carries ViewInflaterFactory, so the factory applies to
        // this layout without changing the inflater passed in.
        inflater = inflater.cloneInContext(getContext());
        inflater.setFactory2(new ViewInflaterFactory());
        View rootView = inflater.inflate(R.layout.common_dialog_layout_poster, container);
        // Binds the annotated fields, which initView in onViewCreated needs.
        ButterKnife.bind(this, rootView);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window fills the screen in both directions, with the decor padding removed
            // above.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come first, since initView reads posters and shareInfo.
        loadArguments();
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void show(@NonNull FragmentManager manager) {
        // Shows the dialog under a fixed tag.
        super.show(manager, "ShareInvitePosterDialog");
    }
}
