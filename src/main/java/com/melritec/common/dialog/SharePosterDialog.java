/*
 * A full-screen dialog that shows a swipeable carousel of poster cards, each with an image, up to
 * two lines of text and a generated QR code, above a bar of share platforms. newInstance packs the
 * share data and posters into the arguments, onViewCreated reads them back, and initView then
 * builds the carousel, the page indicator and the share bar. Taps in the share bar come back
 * through onAction, which either starts a mini program share for the current poster or passes the
 * current card view to the given callback. Both paths close the dialog after a short delay.
 * Finding the current card depends on bindView tagging each card with the layout id plus its page
 * position.
 */
package com.melritec.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.entity.PosterShare;
import com.melritec.common.uiLib.indicator.LinePageIndicator;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.ViewActionCallback;
import com.melritec.common.uiLib.listener.ViewCallback;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.common.utils.QrCodeUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.ItemViewBinder;
import app.share.ShareData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/share/generate_poster")
@SuppressLint("NonConstantResourceId")
public class SharePosterDialog extends DialogFragment implements ViewActionCallback {
    /**
     * Assigned by the generated binding when onCreateView binds the view, and set back to null on
     * unbind.
     */
    @BindView(R2.id.share_generate_poster_banner_view)
    BannerViewPager<PosterShare, PosterCardHolder> mBannerView;
    @BindView(R2.id.linePageIndicator)
    LinePageIndicator linePageIndicator;

    @BindView(R2.id.common_share_platform_view)
    BottomSharePlatformView commonSharePlatformView;

    /**
     * Set only from the arguments bundle in readArguments; both stay null when the dialog has no
     * arguments.
     */
    private ShareData shareInfo;
    private List<PosterShare> posters;
    private Dialog progressDialog;

    /**
     * Finds the visible card by the tag bindView gave it: on page 2 it looks for
     * R.id.linear_layout + 2. If no attached view carries that tag, the callback is not run and
     * the dialog stays open; otherwise the callback gets the card and the dialog closes 500 ms
     * later.
     */
    private void applyToCurrentPoster(ViewCallback call) {
        int item = mBannerView.getCurrentItem();
        View bottomView = mBannerView.findViewWithTag(R.id.linear_layout + item);
        if (bottomView != null) {
            call.onViewEvent(bottomView);
            TaskExecutor.postDelayed(this::dismissAllowingStateLoss, 500L);
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys must match the ones written in newInstance.
            shareInfo = (ShareData) bundle.getSerializable("share_info");
            posters = bundle.getParcelableArrayList("posters");
        }
    }

    private PosterCardHolder createPosterHolder() {
        return new PosterCardHolder();
    }

    /**
     * Creates the dialog with its data in the arguments, since readArguments is the only place
     * shareInfo and posters are set.
     */
    public static SharePosterDialog newInstance(ShareData shareData, ArrayList<PosterShare> posters) {
        SharePosterDialog dialog = new SharePosterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareData);
        bundle.putParcelableArrayList("posters", posters);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void removeHorizontalMargins(ViewPager viewPager) {
        // The cast requires the pager's layout params to be MarginLayoutParams. Only the left and
        // right margins are cleared, and setting the params again makes the change take effect.
        ViewGroup.MarginLayoutParams s = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        s.leftMargin = 0;
        s.rightMargin = 0;
        viewPager.setLayoutParams(s);
    }

    @SuppressLint("CheckResult")
    private void initView() {
        mBannerView.setHolderCreator(this::createPosterHolder);
        mBannerView.create(posters);
        ViewPager pager = mBannerView.getViewPager();
        removeHorizontalMargins(pager);
        linePageIndicator.setViewPager(pager);
        // Marks the middle poster on the indicator: 5 posters give index 2, and 4 posters also
        // give 2.
        linePageIndicator.setCurrentItem(posters.size() / 2);
        ImageView ivClose = commonSharePlatformView.findViewById(R.id.iv_close);
        commonSharePlatformView.setBackground(SkinCompatResources.getDrawable(requireContext(), R.drawable.common_shape_top_left_radius_16_1));
        // The close icon is tinted only outside night mode; in night mode it keeps its own colour.
        if (!skin.support.SkinCompatManager.getInstance().isNightMode()) {
            ivClose.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_1));
        }
        // Passing this as the action callback routes platform taps to onAction; it is also
        // registered for image sharing a few lines below.
        commonSharePlatformView.setShareData(shareInfo, this);
        // Closing from the share bar dismisses this dialog, while share does nothing here.
        commonSharePlatformView.setIShareListener(new ShareListener() {
            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void share(String str) {

            }
        });
        commonSharePlatformView.setIShareImage(this);
    }

    /**
     * Builds each carousel card from one PosterShare, tagging the card, setting its text and
     * image, and drawing its QR code.
     */
    private class PosterCardHolder implements ItemViewBinder<PosterShare> {
        @Override
        public int getLayoutId() {
            return R.layout.item_generate_poster_card;
        }

        @Override
        public void bindView(View view, PosterShare data, int position, int size) {
            if (data == null) {
                return;
            }
            // 80 dp in pixels, used for both the width and the height of the QR bitmap.
            int code = DensityUtils.dp2px(80.0F);
            // tagged so applyToCurrentPoster can find the card of the current page
            LinearLayout llCard = view.findViewById(R.id.linear_layout);
            llCard.setTag(R.id.linear_layout + position);

            ImageView ivPoster = view.findViewById(R.id.common_iv_generate_poster);
            QrCodeForCardShareView shareView = view.findViewById(R.id.qr_share_view);
            // A null title becomes empty, so the split always yields at least one element and s[0]
            // always exists.
            String title = "";
            if (data.getTitle() != null) {
                title = data.getTitle();
            }
            // The first line of the title becomes the first text line and the second, if present,
            // the second: "No. 12\n08:30" gives "No. 12" and "08:30", while "No. 12" gives "No.
            // 12" and null.
            String[] s = title.split("\n");
            String num = s[0];
            String punchTime = null;
            if (s.length >= 2) {
                punchTime = s[1];
            }
            shareView.setFirstAndSecondLine(num, punchTime);
            shareView.setShowQrCode(true);
            // The placeholder is resolved through the skin resources, so it follows the active
            // skin.
            int placeholder = SkinCompatResources.getTargetResId(SharePosterDialog.this.getContext(),R.mipmap.share_image_poster_placeholder);
            ImageLoader2.loadPlaceholderRes(ivPoster, data.getImageUrl(), placeholder);
            // 生成二维码背景图片

            boolean onCustomShare = shareInfo != null && shareInfo.customQrCode;

            // The QR bitmap is wrapped in a one-element array and set on the card's share view on
            // the main thread.
            Observable.just(new Bitmap[]{QrCodeUtils.createQrBitmap(ShareUtils.getQrDownloadUrlOrDefault(data.getUrl(), onCustomShare)
                    , code, code, true)})
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(bitMap -> shareView.setRadiusZcode(bitMap[0]));
        }
    }

    /**
     * The page index from the banner is used directly to read posters. A mini program share needs
     * the action to match the given label and the poster to have a non-empty mini program path;
     * the share is sent and the dialog closed 300 ms later. Every other action goes to
     * applyToCurrentPoster.
     */
    @Override
    public void onAction(ViewCallback call, String action) {
        int index = mBannerView.getCurrentItem();
        PosterShare currentPoster = posters.get(index);
        if ("\u5fae\u4fe1".equals(action) && currentPoster != null && !TextUtils.isEmpty(currentPoster.getMiniProgramPath())) {
            ShareData shareData = ShareInviteFriendDialog.fillMiniProgramShare(shareInfo, currentPoster);
            TaskExecutor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShareUtils.shareWithWeChatMiniProgram(shareData, null);
                    dismissAllowingStateLoss();
                }
            }, 300L);
        } else {
            applyToCurrentPoster(call);
        }
    }

    /**
     * A touch outside the loading dialog does not close it, but the back key can. Its content is
     * stretched to fill the dialog.
     */
    public Dialog createLoadingDialog() {
        Context context = this.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.common_view_loading_dialog, null);
        LinearLayout layout = v.findViewById(R.id.common_dialog_view);
        Dialog loadingDialog = new Dialog(context, R.style.common_loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    /**
     * Can be called when no progress dialog exists; the reference is always cleared.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generate_poster_card, container);
        // Binding fills the three annotated view fields that initView later uses.
        ButterKnife.bind(this, view);
        // 去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent background, zero decor padding and full width and height make the dialog
        // cover the whole screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read before initView, which uses posters and shareInfo.
        readArguments();
        initView();
    }


    public void show(FragmentManager manager) {
        // Always shown under the fixed tag "ShareDialog".
        super.show(manager, "ShareDialog");
    }

    public void showProgress() {
        // Any earlier progress dialog is closed first, so at most one is held.
        dismissProgress();
        progressDialog = createLoadingDialog();
        progressDialog.show();
    }

}
