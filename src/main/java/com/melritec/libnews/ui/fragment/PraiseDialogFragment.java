/*
 * Shows a bottom sheet that lets the user pick a reward amount for an author. The author's id,
 * avatar, name and topic id come from routed arguments. Once the activity exists, the arguments
 * are injected, the three-column grid is wired up, and the grid is filled with the configured
 * amounts. Tapping an amount opens a PayDialogFragment and hides this sheet instead of removing
 * it. The PayResultListener it passes can later show the sheet again or dismiss it.
 */
package com.melritec.libnews.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.ui.adapter.PraiseDialogAdapter;
import com.melritec.libnews.ui.pay.PayDialogFragment;

import java.lang.reflect.Field;
import java.util.List;

@SuppressLint("NonConstantResourceId")
@Route(path = "/news_single/praise_dialog")
public class PraiseDialogFragment extends BottomSheetDialogFragment {
    /**
     * Holds the reward amounts shown in the grid, and is read again when an item is tapped to find
     * the chosen amount.
     */
    private PraiseDialogAdapter adapter;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.iv_author_avatar)
    ImageView ivAuthorAvatar;
    @BindView(R2.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;

    @Autowired(name = "author_member_id")
    protected String authorMemberId;

    @Autowired(name = "author_avatar_ulr")
    protected String authorAvatarUrl;

    @Autowired(name = "author_name")
    protected String authorName;

    @Autowired(name = "topic_id")
    protected String topicId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must run before initView and loadData, because the avatar click and
        // bindPraiseList read the injected author fields.
        ARouter.getInstance().inject(this);
        initView();
        loadData();
    }

    private void initView() {

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter starts with no data; loadData fills it afterwards through replaceData.
        adapter = new PraiseDialogAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The decoration is given the same span count of 3 as the layout manager, with 10dp
        // spacing converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(10.0F), false, true));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        // The lambda's adapter parameter shadows the field; showPayDialog reads the field's data,
        // not this parameter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showPayDialog(adapter, view, position);
        });

        ivAuthorAvatar.setOnClickListener(v -> {
            // Opens the author's profile with the injected member id, then closes the sheet so it
            // does not stay over the profile.
            UserProfileNavigator.openMember(getContext(), authorMemberId);
            dismissAllowingStateLoss();
        });


    }

    private void showPayDialog(BaseQuickAdapter adapter, View view, int position) {
        // The chosen amount is passed as text, so a Number 5 at that position is sent as "5",
        // together with the topic id.
        PayDialogFragment fragment = PayDialogFragment.newArticleInstance(this.adapter.getData().get(position).toString(), topicId);
        fragment.setDismissListener(new PayResultListener(this));
        fragment.show(getParentFragmentManager());

        // The sheet is hidden rather than dismissed, which keeps it in the fragment manager so
        // PayResultListener.onBackClick can show it again.
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.hide(this);
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void loadData() {
        // An unset or empty list in the config leaves the grid empty; the author header is still
        // bound.
        bindPraiseList(AppConfigManager.getInstance().getSocialRewardAmounts());
    }

    /**
     * Fills the amount grid and binds the author header; the header uses the injected avatar URL
     * and name.
     */
    private void bindPraiseList(List<Number> list) {
        adapter.replaceData(list);
        ImageLoader2.loadImage(ivAuthorAvatar, authorAvatarUrl);
        tvAuthorName.setText(authorName);
    }


    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates into the container so ButterKnife can bind the close button, avatar, name and
        // grid views that initView later uses.
        View inflate = inflater.inflate(R.layout.news_fragment_praise, container);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a no-title dialog with the module's bottom-sheet theme; this has to happen in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.pier_dialog_bottom_theme);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, PraiseDialogFragment.class.getSimpleName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Once the manager is destroyed nothing is added, so showing the sheet silently does
        // nothing.
        if (manager.isDestroyed())
            return;
        try {
            // These reflective writes set the base DialogFragment's flags to the values its own
            // show would set. If reflection fails, the stack trace is printed and the add still
            // goes ahead.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            mDismissed.setBoolean(this, false);
            mShownByMe.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed avoids the exception a plain commit throws after the
        // host has saved its state.
        ft.commitAllowingStateLoss();
    }

}
