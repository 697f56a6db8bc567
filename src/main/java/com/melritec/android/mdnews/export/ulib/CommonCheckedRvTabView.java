/*
 * Shows a horizontal, skin-aware tab strip on a RecyclerView, and adds an arrow that opens a
 * NewsSelectTabPopWindow listing every tab when the tabs overflow the visible width. setData
 * builds a fresh SubPageTabAdapter each time, applying the styling the setters stored earlier, so
 * call those setters before setData. After each layout pass, a one-shot global layout listener
 * checks whether the last tab is fully visible and shows or hides the arrow. Item clicks,
 * selectTab and picks in the popup all move the adapter's selected position, then call the
 * TabSelectListener with the indexed callback first. While the popup is open, the strip is
 * replaced by a title text, and a TabArrowEvent is posted on opening and closing.
 */
package com.melritec.android.mdnews.export.ulib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdnews.export.R;
import com.melritec.android.mdnews.export.adapter.SubPageTabAdapter;
import com.melritec.android.mdnews.export.entity.BaseTabData;
import com.melritec.android.mdnews.export.inter.TabListView;
import com.melritec.android.mdnews.export.inter.TabPopDismissListener;
import com.melritec.android.mdnews.export.inter.TabSelectListener;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.event2.TabArrowEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class CommonCheckedRvTabView<T extends BaseTabData> extends SkinCompatRelativeLayout implements TabListView<T> {

    // Set only when the constructing context is an Activity; the popup window is built from this
    // field.
    private Activity activity;
    @BindView(R.id.stock_news_sub_tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.stock_news_sub_tab_tv)
    TextView subTabTv;
    @BindView(R.id.stock_news_sub_tab_iv)
    ImageView subTabIv;
    @BindView(R.id.stock_news_rl_sub_tab)
    RelativeLayout rlSubTab;
    @BindView(R.id.v_anchor)
    View vAnchor;
    @BindView(R.id.iv_gradient)
    View gradientView;


    // Last list given to setData, even an empty one; applySkin reuses it to recheck the arrow.
    private List<? extends T> tabData;
    private TabSelectListener<T> tabListener;
    private NewsSelectTabPopWindow<T> popWindow;
    private String popWindowTitle;
    // Selected index that setData applies to each newly built adapter.
    private int position;
    // Starts true and is then overwritten by the need_arrow XML attribute; false hides the arrow
    // and aligns the gradient to the end.
    private boolean needArrow = true;
    private SubPageTabAdapter<T> adapter; //通用tab adapter
    // A resource id above zero takes precedence over adapterBackground when setData builds the
    // adapter.
    private int adapterBackgroundRes;
    // A resource id above zero takes precedence over textColor when setData builds the adapter.
    private int textColorRes;
    private Drawable adapterBackground;
    private ColorStateList textColor;
    private boolean trisectionLayout = false;
    // Defaults to 12sp converted to pixels; any value given to setTextSize is passed to the
    // adapter as it is.
    private float textSize = DensityUtils.sp2px(12.0F);

    public CommonCheckedRvTabView(Context context) {
        this(context, null);
    }

    public CommonCheckedRvTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCheckedRvTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The arrow flag defaults to true when the attribute is absent, and the TypedArray is
        // recycled before inflation.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCheckedRvTabView, defStyleAttr, 0);
        needArrow = typedArray.getBoolean(R.styleable.CommonCheckedRvTabView_need_arrow, true);
        typedArray.recycle();
        // attachToRoot is true, so the inflated views become children of this view, and
        // ButterKnife.bind(this) then finds them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.stock_news_horizontal_checkbox, this, true);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        ButterKnife.bind(this);
    }

    // Clicking the tab that is already selected returns early with no callback. Unlike selectTab,
    // this path does not scroll the strip.
    private void onTabItemClick(List<? extends T> itemData, BaseQuickAdapter adapter, View view, int position) {
        if (position == this.adapter.getSelectedPosition()) {
            return;
        }
        this.adapter.setSelectedPosition(position);
        this.position = position;
        T data = itemData.get(position);
        if (data != null && tabListener != null) {
            tabListener.onTabSelectedAt(data, position);
            tabListener.onTabSelected(data);
        }
    }

    // Decides whether the overflow arrow is shown, so it needs measured items and runs only from
    // global layout listeners.
    private void setRvTabPopWindow(List<? extends T> tabs) {
        if (CollectionUtils.isEmpty(tabs)) {
            subTabIv.setVisibility(GONE);
            return;
        }

        // Stays 0 without a layout manager. findLastCompletelyVisibleItemPosition returns -1 when
        // no item fits completely, which makes even a single tab count as overflowing.
        int lastVisiblePosition = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvTab.getLayoutManager();
        if (layoutManager != null) {
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        }
        // For example, 4 tabs with the last completely visible index 3 means all fit and no arrow
        // is needed, since 3 <= 3 holds.
        if (tabs.size() - 1 <= lastVisiblePosition) {
            subTabIv.setVisibility(GONE);
            return;
        }

        if (needArrow) {
            subTabIv.setVisibility(VISIBLE);
            subTabIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.news_icon_arrow_down));
            // Each arrow click builds a new popup around the current tab list and the adapter's
            // selected item.
            subTabIv.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    popWindow = new NewsSelectTabPopWindow<>(activity, (List<T>) tabs,
                            tabs.get(adapter.getSelectedPosition()), new TabPopDismissListener<T>() {
                                @Override
                                public void onTabPicked(T tab) {
                                    // Matches by equals first and falls back to an equal title. In
                                    // the fallback, selectTab runs for every tab with that title,
                                    // so the last match ends up selected.
                                    int itemPosition = tabs.indexOf(tab);
                                    if (itemPosition != -1) {
                                        selectTab(itemPosition);
                                    } else {
                                        for (int i = 0; i < tabs.size(); i++) {
                                            if (tabs.get(i).getTitle().equals(tab.getTitle())) {
                                                selectTab(i);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onDismiss() {
                                    // Closing restores the strip, hides the title text and resets
                                    // the arrow to point down.
                                    EventBus.getDefault().post(new TabArrowEvent(false));
                                    rvTab.setVisibility(VISIBLE);
                                    subTabTv.setVisibility(GONE);
                                    subTabIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.news_icon_arrow_down));
                                }
                            }, trisectionLayout);
                    // The popup title is set only when popWindowTitle is non-empty; otherwise the
                    // layout's own title text stays.
                    if (!TextUtils.isEmpty(popWindowTitle)) {
                        popWindow.setTitle(popWindowTitle);
                    }
                    if (popWindow.isShowing()) {
                        popWindow.dismiss();
                        subTabTv.setVisibility(GONE);
                    } else {
                        // Opening swaps the strip for the title text, flips the arrow up and posts
                        // the event before dropping the popup below vAnchor.
                        subTabTv.setVisibility(VISIBLE);
                        rvTab.setVisibility(GONE);
                        subTabIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.news_icon_arrow_up));
                        EventBus.getDefault().post(new TabArrowEvent(true));
                        popWindow.showAsDropDown(vAnchor);
                    }
                    // Reports the click to the Sensors analytics helper after it has been handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Without an arrow, the existing gradient layout params gain an align-to-parent-end
            // rule and the arrow is hidden.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gradientView.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            subTabIv.setVisibility(GONE);
        }
    }

    @Override
    public void applySkin() {
        // notifyDataSetChanged rebinds every item, so the tabs pick up the new skin's resources.
        super.applySkin();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (rvTab != null) {
            // The listener removes itself, so each skin change triggers one arrow recheck, which
            // also re-resolves the arrow icon for the new skin.
            rvTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rvTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setRvTabPopWindow(tabData);
                }
            });
        }
    }

    @Override
    public void selectTab(int index) {
        // Does nothing before setData has created an adapter. Otherwise it selects and scrolls
        // first, then notifies the listener even when the index was already selected. An index
        // outside the list makes get throw.
        if (adapter != null) {
            setPosition(index);
            BaseTabData tab = null;
            if (adapter.getData().get(index) != null) {
                tab = adapter.getData().get(index);
            } else {
                // The selection has already moved here, but a null tab produces no callback.
                return;
            }

            if (tab != null && tabListener != null) {
                tabListener.onTabSelectedAt((T) tab, index);
                tabListener.onTabSelected((T) tab);
            }
        }
    }

    // position is stored before setData because setData applies this.position to the adapter it
    // creates.
    public void setDataAtPosition(@Nullable List<? extends T> data, int position) {
        this.position = position;
        setData(data);
    }

    @Override
    public void setAdapterBackground(@DrawableRes int adapterBackgroundRes) {
        this.adapterBackgroundRes = adapterBackgroundRes;
    }

    @Override
    public void setData(@Nullable List<? extends T> data) {
        // tabData is kept even for null or empty input, but then the whole row is hidden and the
        // previous adapter stays attached.
        this.tabData = data;
        if (CollectionUtils.isEmpty(data)) {
            rlSubTab.setVisibility(GONE);
            return;
        } else {
            rlSubTab.setVisibility(VISIBLE);
        }
        // Every call installs a new layout manager and adapter, so earlier adapter state is
        // discarded.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTab.setLayoutManager(layoutManager);
        adapter = new SubPageTabAdapter<>((List<T>) data);
        adapter.setTitleTextSize(textSize);
        // Background and text color each take a resource id above zero before an object value;
        // with neither set, the adapter keeps its defaults.
        if (adapterBackgroundRes > 0) {
            adapter.setBackgroundRes(adapterBackgroundRes);
        } else if (null != adapterBackground) {
            adapter.setBackground(adapterBackground);
        }
        if (textColorRes > 0) {
            adapter.setTextColorRes(textColorRes);
        } else if (null != textColor) {
            adapter.setTextColor(textColor);
        }
        rvTab.setAdapter(adapter);
        rvTab.setFocusable(false);
        // The lambda captures this call's list, so clicks index into the data that built this
        // adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(data, adapter, view, position));
        // The arrow check waits for the next layout so that the fully visible positions are known;
        // the listener runs once and then removes itself.
        rvTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setRvTabPopWindow(data);
            }
        });
        // Applies the stored position without scrolling and without notifying the listener.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void setNeedArrow(boolean needArrow) {
        // Shows the arrow at once whatever the overflow; the next layout check in setData or
        // applySkin hides it again when all tabs fit.
        this.needArrow = needArrow;
        subTabIv.setVisibility(needArrow ? VISIBLE : GONE);
    }

    @Override
    public void setOnRvCheckedTabListener(TabSelectListener<T> tabListener) {
        this.tabListener = tabListener;
    }

    public void setPopWindowTitle(String popWindowTitle) {
        this.popWindowTitle = popWindowTitle;
    }

    @Override
    public void setPosition(int index) {
        // A no-op before setData. It selects, stores and smooth-scrolls to the index, but never
        // calls the listener.
        if (null == adapter) {
            return;
        }
        adapter.setSelectedPosition(index);
        position = index;
        rvTab.smoothScrollToPosition(index);
    }

    @Override
    public void setTextColor(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    // Passed to the popup as its compact flag, which gives three fixed-width items per row and
    // hides the close view. It is read on each arrow click.
    public void setTrisectionLayout(boolean trisectionLayout) {
        this.trisectionLayout = trisectionLayout;
    }

    public void setAdapterBackground(Drawable adapterBackground) {
        // Used by setData only when no background resource id above zero is set.
        this.adapterBackground = adapterBackground;
    }

    @Override
    public void setTextColor(ColorStateList textColor) {
        // Used by setData only when no text color resource id above zero is set.
        this.textColor = textColor;
    }
}
