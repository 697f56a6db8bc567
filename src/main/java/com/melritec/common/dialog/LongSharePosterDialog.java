/*
 * Shows a full-screen, swipeable carousel of long share posters above a bottom share panel, and
 * shares the poster on screen. onViewCreated reads the arguments, then initView gives the poster
 * list to the banner, which builds each page through PosterCardBinder. It also hands the shared
 * ShareData and this dialog to the share panel. When the panel calls onAction, sharePoster writes
 * the current page's share image URL into that same ShareData, runs the panel's callback and then
 * dismisses the dialog.
 */
package com.melritec.common.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.entity.LongPosterShare;
import com.melritec.common.uiLib.indicator.LinePageIndicator;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.ViewActionCallback;
import com.melritec.common.uiLib.listener.ViewCallback;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.ItemViewBinder;
import app.share.ShareData;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class LongSharePosterDialog extends DialogFragment implements ViewActionCallback {

    /**
     * These views are bound by ButterKnife in onCreateView and stay null until that bind has run.
     */
    @BindView(R2.id.share_generate_poster_banner_view)
    BannerViewPager<LongPosterShare, PosterCardBinder> mBannerView;
    @BindView(R2.id.linePageIndicator)
    LinePageIndicator linePageIndicator;
    @BindView(R2.id.common_share_platform_view)
    BottomSharePlatformView commonSharePlatformView;
    /**
     * Both the banner pages and sharePoster index this same list, so banner position N maps to
     * posters.get(N).
     */
    private List<LongPosterShare> posters;
    /**
     * The share payload handed to the platform view in initView; sharePoster later writes the
     * chosen poster's image URL into this same object.
     */
    private ShareData shareInfo;

    /**
     * Picks the poster by the banner's current page index, so with three posters and the middle
     * page showing, posters.get(1) is shared. If that entry is null, the method returns without
     * calling the callback.
     */
    private void sharePoster(ViewCallback callback) {

        int currentItem = mBannerView.getCurrentItem();
        LongPosterShare item = posters.get(currentItem);
        if (item == null) {
            return;
        }
        // This is the share image URL, while the carousel displays getShowImageUrl, so the two may
        // point to different images.
        shareInfo.drawableResUrl = item.getSharedImageUrl();
        callback.onViewEvent(null);
        // Dismissal is posted 500 ms later through TaskExecutor rather than done inline. The
        // state-loss-tolerant variant avoids an exception if state has already been saved by then.
        TaskExecutor.postDelayed(LongSharePosterDialog.this::dismissAllowingStateLoss, 500L);

    }

    /**
     * Both branches create a fresh default ShareData; posters stays null when the fragment has no
     * arguments.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            shareInfo = ShareUtils.createDefaultShareContent();
            return;
        }
        posters = args.getParcelableArrayList("posters");
        shareInfo = ShareUtils.createDefaultShareContent();
    }

    /**
     * The share panel calls this after receiving the dialog through setShareData and
     * setIShareImage. The action string is ignored, so every action shares the current poster.
     */
    @Override
    public void onAction(ViewCallback callback, String action) {
        sharePoster(callback);
    }

    /**
     * Supplies the layout and the binding for each banner page; as an inner class it uses the
     * dialog's context to resolve skin resources.
     */
    private class PosterCardBinder implements ItemViewBinder<LongPosterShare> {
        @Override
        public int getLayoutId() {
            return R.layout.item_generate_poster_card;
        }

        /**
         * A null item leaves the recycled page untouched. Otherwise the QR view is hidden and the
         * image is loaded at its original size, with a placeholder resolved for the active skin.
         */
        @Override
        public void bindView(View view, final LongPosterShare item, int position, int size) {
            if (item != null) {
                AppCompatImageView ivPoster = view.findViewById(R.id.common_iv_generate_poster);
                //海报不显示二维码
                view.findViewById(R.id.qr_share_view).setVisibility(View.GONE);

                int placeholder = SkinCompatResources.getTargetResId(getContext(), R.mipmap.share_image_poster_placeholder);


                if (view.getContext() != null) {
                    Glide.with(view.getContext()).load(item.getShowImageUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(placeholder).into(ivPoster);
                }
            }
        }
    }

    private LongSharePosterDialog.PosterCardBinder createPosterBinder() {
        return new LongSharePosterDialog.PosterCardBinder();
    }

    /**
     * Stores posters under the "posters" key that readArguments reads back. The list must be
     * non-null by initView, which passes it to the banner and reads its size.
     */
    public static LongSharePosterDialog newInstance(ArrayList<LongPosterShare> posters) {
        LongSharePosterDialog fragment = new LongSharePosterDialog();
        Bundle data = new Bundle();
        data.putParcelableArrayList("posters", posters);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * The cast requires the pager's parent to give it MarginLayoutParams; only the left and right
     * margins are cleared, top and bottom are kept.
     */
    private void removePagerMargins(ViewPager viewPager) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        mlp.leftMargin = 0;
        mlp.rightMargin = 0;
        viewPager.setLayoutParams(mlp);
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // The holder creator has to be set before create, which builds the pages from posters.
        mBannerView.setHolderCreator(this::createPosterBinder);
        mBannerView.create(posters);
        ViewPager viewPager = mBannerView.getViewPager();
        removePagerMargins(viewPager);
        linePageIndicator.setViewPager(viewPager);
        // Starts the indicator at the middle index: five posters give 5 / 2 = 2, four give 4 / 2 =
        // 2.
        linePageIndicator.setCurrentItem(posters.size() / 2);
        ImageView ivClose = commonSharePlatformView.findViewById(R.id.iv_close);
        commonSharePlatformView.setBackground(SkinCompatResources.getDrawable(requireContext(), R.drawable.common_shape_top_left_radius_16_1));
        // In day mode the close icon is tinted with text_color_1; in night mode it keeps its own
        // color.
        if (!skin.support.SkinCompatManager.getInstance().isNightMode()) {
            ivClose.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_1));
        }
        commonSharePlatformView.setShareData(shareInfo, this);
        commonSharePlatformView.setIShareListener(new ShareListener() {
            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void share(String event) {
            }
        });
        commonSharePlatformView.setIShareImage(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and binds the views, then styles the window: no title, no cancel on
     * outside tap, transparent background, zero decor padding and MATCH_PARENT in both directions.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generate_poster_card, container);
        ButterKnife.bind(LongSharePosterDialog.this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * readArguments must run before initView, because initView reads posters and shareInfo.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    /**
     * Uses the fixed tag "ShareDialog", the same tag that ShareInviteFriendDialog uses.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "ShareDialog");
    }
}
