/*
 * Presents a full-width, bottom-anchored dialog where the user sets the filter value of one
 * stock-screener indicator. It writes the choice onto that FilterIndicator and then calls the
 * completion callback. The indicator comes from the fragment arguments, and its category picks the
 * editor: 2 shows tech indicators, 3 shows sub-indicators, and 0 or 1 shows min/max inputs with
 * optional preset ranges. Every edit reruns refreshConfirmEnabled to gate the confirm button, and
 * confirm branches on the same category. Cancel paths and onDismiss wipe the working values left
 * on the tech or sub lists, so each opening rebuilds them from the picked copies.
 */
package com.melritec.market.mvp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.utils.TextInputUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.StockFilterCheckModel;
import com.melritec.market.mvp.model.entity.DefaultRange;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.FilterIndicatorRange;
import com.melritec.market.mvp.model.entity.SubIndicator;
import com.melritec.market.mvp.model.entity.TechIndicator;
import com.melritec.market.mvp.ui.adapter.SubIndicatorAdapter;
import com.melritec.market.mvp.ui.adapter.TechGroupIndicatorAdapter;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.melritec.market.mvvm.adapter.StockFilterCheckBoxBindAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Create it through newInstance. The click handlers and onDismiss call into indicator directly, so
 * the indicator has to be present in the arguments.
 */
public class StockFilterArgNewDialog extends DialogFragment {

    @BindView(9207)
    View flRoot;
    @BindView(12292)
    View tvCancel;
    @BindView(13481)
    TextView tvTitle;
    @BindView(13171)
    RoundButton rbRight;
    @BindView(12750)
    TextView tvLeft;

    @BindView(11503)
    RecyclerView rvNormalIndicators;
    @BindView(11538)
    RecyclerView rvTechIndicatorGroup;
    private TechGroupIndicatorAdapter techGroupAdapter;

    @BindView(9074)
    EditText etMinNum;
    @BindView(9073)
    EditText etMaxNum;
    @BindView(10475)
    View llMin;
    @BindView(10467)
    View llMax;
    @BindView(12862)
    TextView tvMinUnit;
    @BindView(12846)
    TextView tvMaxUnit;
    @BindView(12350)
    TextView tvDescription;
    @BindView(12351)
    TextView tvDescription_m;
    @BindView(12238)
    TextView tvAutoTitle;
    @BindView(13798)
    View vLine2;
    @BindView(10390)
    View llCustomInput;
    @BindView(11528)
    RecyclerView rvSubIndicators;
    /**
     * Read from the arguments in onCreate. Each confirm method writes its result onto this object
     * before calling completeCallback.
     */
    private FilterIndicator indicator;
    /**
     * Optional. When it is null, tapping confirm does nothing beyond the tracking call.
     */
    private OnCompleteCallback completeCallback;
    /**
     * Passed to StockFilterCheckBoxBindAdapter when setupNormalIndicators builds it, so it has to
     * be set before the view is created to take effect.
     */
    private int checkMode;
    /**
     * Holds one model per value range, in the same order as indicator.getValue_ranges(), so an
     * index here is an index there. A model whose check is false marks the selected preset range,
     * and true means not selected.
     */
    private ArrayList<StockFilterCheckModel> checkModels;


    /**
     * Hides the divider and both description views when visible is false. Otherwise ids 10 and 27
     * put the text in tvDescription_m and every other id uses tvDescription, so exactly one of the
     * two ends up shown.
     */
    private void updateDescriptionVisibility(boolean visible) {
        vLine2.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvDescription_m.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) {
            return;
        }

        if (indicator.getId() == 10) {
            tvDescription.setVisibility(View.GONE);
            tvDescription_m.setVisibility(View.VISIBLE);
            tvDescription_m.setText(indicator.getDescription());
        } else if (indicator.getId() == 27) {
            tvDescription.setVisibility(View.GONE);
            tvDescription_m.setVisibility(View.VISIBLE);
            tvDescription_m.setText(indicator.getDescription());
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription_m.setVisibility(View.GONE);
            tvDescription.setText(indicator.getDescription());
        }
    }

    /**
     * With both text fields empty, the range comes from the preset list: the loop keeps the last
     * model whose check is false. If no model is unchecked, min and max stay empty strings. Typed
     * text in either field takes precedence over any preset. Both values pass
     * NumberUtils.isNumeric before anything is written; if that fails, a toast is shown and the
     * dialog stays open.
     */
    private void confirmNumericRange() {
        String minValue = "";
        String maxValue = "";
        if (TextUtils.isEmpty(etMinNum.getText().toString()) && TextUtils.isEmpty(etMaxNum.getText().toString())) {
            for (int i = 0; i < checkModels.size(); i++) {
                if (!checkModels.get(i).check.get()) {
                    minValue = indicator.getValue_ranges().get(i).getMin();
                    maxValue = indicator.getValue_ranges().get(i).getMax();
                }
            }
        } else {
            minValue = etMinNum.getText().toString();
            maxValue = etMaxNum.getText().toString();
        }
        if (NumberUtils.isNumeric(minValue) && NumberUtils.isNumeric(maxValue)) {
            // Nothing chosen at all, so return without marking the indicator picked and without
            // dismissing.
            if (TextUtils.isEmpty(minValue) && TextUtils.isEmpty(maxValue)) return;
            indicator.setPicked(true);
            // One open bound, for example min "5" and max "", is stored as it is, since there is
            // nothing to order against.
            if (TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue)) {
                indicator.setPickedMax(maxValue);
                indicator.setPickedMin(minValue);
                completeCallback.onComplete();
            } else {
                // Bounds entered the wrong way round are swapped: min 20 and max 5 are stored as
                // pickedMin 5 and pickedMax 20. Equal values keep their order.
                if (!(Double.parseDouble(minValue) > Double.parseDouble(maxValue))) {
                    indicator.setPickedMax(maxValue);
                    indicator.setPickedMin(minValue);
                } else {
                    indicator.setPickedMax(minValue);
                    indicator.setPickedMin(maxValue);
                }
                completeCallback.onComplete();
            }
            dismiss();
        } else {
            ToastUtils.showToast(R.string.market_invalid_screener_parameters);
        }
    }

    /**
     * Sub-indicators with at least one bound become clones in pickedList, and their working bounds
     * are reset so the shared list starts empty next time. setupSubIndicators copies the values
     * back from getPickedSubIndicator. An empty result unpicks the indicator, but the method still
     * calls back and dismisses.
     */
    private void confirmSubIndicators() {
        List<SubIndicator> subList = indicator.getSub_indicators();
        int subSize = subList == null ? 0 : subList.size();

        List<SubIndicator> pickedList = new ArrayList<>();
        for (int i = 0; i < subSize; i++) {
            SubIndicator sub = subList.get(i);
            if (!TextUtils.isEmpty(sub.getPickedMin()) || !TextUtils.isEmpty(sub.getPickedMax())) {
                // Clone before clearing. Adding sub itself would lose the bounds reset on the next
                // two lines.
                pickedList.add(sub.clone());
                sub.setPickedMax("");
                sub.setPickedMin("");
            }
        }

        indicator.setPicked(!pickedList.isEmpty());
        indicator.setPickedSubIndicator(pickedList);
        completeCallback.onComplete();
        dismiss();
    }

    /**
     * Unlike the sub path, every tech entry is cloned whatever its value, so the indicator counts
     * as picked whenever the list is non-empty. refreshConfirmEnabled keeps confirm disabled until
     * each entry has a custom or item value.
     */
    private void confirmTechIndicators() {
        List<TechIndicator> refList = indicator.getTech_indicators();
        int subSize = refList == null ? 0 : refList.size();

        List<TechIndicator> pickedList = new ArrayList<>();
        for (int i = 0; i < subSize; i++) {
            TechIndicator ref = refList.get(i);
            // Clone first, then wipe the working fields on the shared original.
            pickedList.add(ref.clone());
            ref.setCustomValue("");
            ref.setItemValue("");
            ref.setItemName("");
        }

        indicator.setPicked(!pickedList.isEmpty());
        indicator.setPickedTechIndicator(pickedList);
        completeCallback.onComplete();
        dismiss();
    }

    /**
     * Tech (2): every entry needs a custom or item value, the loop stops at the first entry
     * without one, and an empty list leaves confirm enabled. Sub (3): at least one entry needs a
     * bound, and an empty list disables confirm. Otherwise, with both text fields empty, confirm
     * is enabled only when some preset model has check false.
     */
    private void refreshConfirmEnabled() {
        boolean enable = true;
        if (indicator.getCategory() == 2) {// tech
            List<TechIndicator> refList = indicator.getTech_indicators();
            int refSize = refList == null ? 0 : refList.size();
            enable = true;
            for (int i = 0; i < refSize; i++) {
                TechIndicator ref = refList.get(i);

                if (TextUtils.isEmpty(ref.getCustomValue()) && TextUtils.isEmpty(ref.getItemValue())) {
                    enable = false;
                } else {
                    enable = true;
                }

                if (!enable) {
                    break;
                }
            }
        } else if (indicator.getCategory() == 3) {// sub
            List<SubIndicator> subList = indicator.getSub_indicators();
            int subSize = subList == null ? 0 : subList.size();
            enable = false;
            for (int i = 0; i < subSize; i++) {
                SubIndicator sub = subList.get(i);

                if (TextUtils.isEmpty(sub.getPickedMax()) && TextUtils.isEmpty(sub.getPickedMin())) {
                    enable = false;
                } else {
                    enable = true;
                }

                if (enable) {
                    break;
                }
            }
        } else if (TextUtils.isEmpty(etMinNum.getText().toString()) && TextUtils.isEmpty(etMaxNum.getText().toString())) {
            enable = false;
            for (int i = 0; i < checkModels.size(); i++) {
                if (!checkModels.get(i).check.get()) {
                    enable = true;
                }
            }
        } else {
            // Once either field has text, confirm stays enabled and every preset model is flipped
            // to checked, so typed input replaces any preset selection.
            selectAllChecks();
        }

        rbRight.setEnabled(enable);
    }

    /**
     * Order matters here. The tech and sub lists are restored from the picked copies before their
     * adapters are built. setupInputWatchers attaches the text listeners before it seeds the
     * fields, so those setText calls already rerun refreshConfirmEnabled.
     */
    private void bindIndicatorData() {
        if (indicator == null) {
            return;
        }
        // For id 10, both fields are capped at 10 characters; other ids keep the filters from the
        // layout.
        if (indicator.getId() == 10) {
            InputFilter[] inputFilter = new InputFilter[1];
            inputFilter[0] = new InputFilter.LengthFilter(10);
            etMinNum.setFilters(inputFilter);
            etMaxNum.setFilters(inputFilter);
        }

        tvTitle.setText(indicator.getName());
        // Sets only the initial state. Text set later by the setup methods reruns
        // refreshConfirmEnabled and can change it.
        rbRight.setEnabled(indicator.isPicked());

        llCustomInput.setVisibility(
                indicator.getCategory() == 1 || indicator.getCategory() == 0 ? View.VISIBLE : View.GONE);
        updateDescriptionVisibility(!TextUtils.isEmpty(indicator.getDescription()));
        setupTechIndicators();
        setupSubIndicators();
        setupInputWatchers();
    }

    /**
     * Resets the working bounds of every sub-indicator to empty strings; the picked clones are not
     * touched.
     */
    private void clearSubIndicatorRanges() {
        List<SubIndicator> refList = indicator.getSub_indicators();
        int subSize = refList == null ? 0 : refList.size();
        for (int i = 0; i < subSize; i++) {
            SubIndicator ref = refList.get(i);
            ref.setPickedMax("");
            ref.setPickedMin("");
        }
    }

    /**
     * Clears whichever value an entry holds, checking the custom value first. An entry with a
     * custom value keeps its item value and name.
     */
    private void clearTechIndicatorValues() {
        List<TechIndicator> refList = indicator.getTech_indicators();
        int refSize = refList == null ? 0 : refList.size();
        for (int i = 0; i < refSize; i++) {
            TechIndicator ref = refList.get(i);
            if (!TextUtils.isEmpty(ref.getCustomValue())) {
                ref.setCustomValue("");
            } else if (!TextUtils.isEmpty(ref.getItemValue())) {
                ref.setItemValue("");
                ref.setItemName("");
            }
        }
    }

    /**
     * For a picked indicator whose bounds match a preset, position becomes that range's index,
     * taking the last match if several match. A custom range goes into the text fields instead,
     * and position stays -1. An unpicked indicator gets the first default range, if any, typed
     * into the fields. One model per range is then appended, with check false only at position.
     */
    private void setupNormalIndicators() {
        rvNormalIndicators.setVisibility(View.VISIBLE);
        int position = -1;
        if (indicator.isPicked()) {
            if (!isCustomRange()) {
                for (int i = 0; i < indicator.getValue_ranges().size(); i++) {
                    if (indicator.getPickedMin().equals(indicator.getValue_ranges().get(i).getMin()) && indicator.getPickedMax().equals(indicator.getValue_ranges().get(i).getMax())) {
                        position = i;
                    }
                }
            } else {
                etMinNum.setText(indicator.getPickedMin());
                etMaxNum.setText(indicator.getPickedMax());
                // Only the min field has its cursor moved to the end of its text.
                if (!TextUtils.isEmpty(indicator.getPickedMin()))
                    etMinNum.setSelection(indicator.getPickedMin().length());
            }
        } else {
            List<DefaultRange> defaultRangeList = indicator.getDefault_range();
            if (defaultRangeList != null && !defaultRangeList.isEmpty()) {
                DefaultRange defaultRange = defaultRangeList.get(0);
                if (!TextUtils.isEmpty(defaultRange.getMax())) {
                    etMaxNum.setText(defaultRange.getMax());
                    etMaxNum.setSelection(defaultRange.getMax().length());
                }
                if (!TextUtils.isEmpty(defaultRange.getMin())) {
                    etMinNum.setText(defaultRange.getMin());
                    etMinNum.setSelection(defaultRange.getMin().length());
                }
                // Posted to the field's queue, so the keyboard is hidden after this setup pass has
                // run.
                etMinNum.post(() -> hideKeyboardAfterDefault());
            } else {
                etMinNum.setText("");
                etMaxNum.setText("");
            }
        }

        for (int i = 0; i < indicator.getValue_ranges().size(); i++) {
            FilterIndicatorRange ref = indicator.getValue_ranges().get(i);
            StockFilterCheckModel model = new StockFilterCheckModel();
            model.title.set(StockFilterUtils.formatRange(ref.getMin(), ref.getMax(), indicator.getUnit()));
            model.check.set(i != position);
            checkModels.add(model);
        }
        StockFilterCheckBoxBindAdapter adapter = new StockFilterCheckBoxBindAdapter(checkModels, 2, -1, checkMode);
        // Tapping a preset empties both text fields, and their watchers then recompute the confirm
        // state.
        adapter.setOnFilterItemClickListener(position1 -> onNormalIndicatorSelected(position1));
        rvNormalIndicators.setAdapter(adapter);
    }

    /**
     * Used when there are no preset ranges: hides the preset list and seeds the fields from the
     * first default range. A field is left untouched when its bound is empty.
     */
    private void setupDefaultRange() {
        rvNormalIndicators.setVisibility(View.GONE);
        List<DefaultRange> defaultRangeList = indicator.getDefault_range();
        if (defaultRangeList != null && !defaultRangeList.isEmpty()) {
            DefaultRange defaultRange = defaultRangeList.get(0);
            if (!TextUtils.isEmpty(defaultRange.getMax())) {
                etMaxNum.setText(defaultRange.getMax());
                etMaxNum.setSelection(defaultRange.getMax().length());
            }
            if (!TextUtils.isEmpty(defaultRange.getMin())) {
                etMinNum.setText(defaultRange.getMin());
                etMinNum.setSelection(defaultRange.getMin().length());
            }
            etMinNum.post(() -> hideKeyboardAfterRange());
        } else {
            etMinNum.setText("");
            etMaxNum.setText("");
        }
    }

    /**
     * Only categories 0 and 1 get the text watchers, unit labels, focus styling and initial
     * values. Other categories pass through here without change.
     */
    private void setupInputWatchers() {
        if (indicator.getCategory() == 1 || indicator.getCategory() == 0) {
            etMinNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                        int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    refreshConfirmEnabled();
                }
            });


            etMaxNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                        int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    refreshConfirmEnabled();
                }
            });
            tvMaxUnit.setText(indicator.getUnit());
            tvMinUnit.setText(indicator.getUnit());
            etMinNum.setOnFocusChangeListener((v, hasFocus) -> onMinFocusChanged(v, hasFocus));

            etMaxNum.setOnFocusChangeListener((v, hasFocus) -> onMaxFocusChanged(v, hasFocus));

            // With no preset ranges, the list has nothing to show, so the fields are seeded from
            // the default range instead.
            if (CollectionUtils.isEmpty(indicator.getValue_ranges())) {
                setupDefaultRange();
            } else {
                setupNormalIndicators();
            }
        }
    }

    /**
     * Copies the bounds of each picked sub-indicator onto the entry with the same key, so the
     * adapter shows the previous choice. The first matching key wins, and picked entries with no
     * match are skipped.
     */
    private void setupSubIndicators() {
        if (indicator.getCategory() != 3) {
            return;
        }
        List<SubIndicator> refList = indicator.getSub_indicators();
        int refSize = refList == null ? 0 : refList.size();

        // The list is made visible only when there are entries; otherwise it keeps the visibility
        // from the layout.
        if (refSize > 0) {
            rvSubIndicators.setVisibility(View.VISIBLE);
        }

        List<SubIndicator> pickedList = indicator.getPickedSubIndicator();
        int pickedSize = pickedList == null ? 0 : pickedList.size();
        for (int p = 0; p < pickedSize; p++) {
            SubIndicator ref = pickedList.get(p);

            for (int i = 0; i < refSize; i++) {
                SubIndicator sub = refList.get(i);

                if (TextUtils.equals(ref.getKey(), sub.getKey())) {
                    sub.setPickedMin(ref.getPickedMin());
                    sub.setPickedMax(ref.getPickedMax());
                    break;
                }
            }
        }

        rvSubIndicators.setLayoutManager(new LinearLayoutManager(getContext()));
        SubIndicatorAdapter adapter = new SubIndicatorAdapter();
        adapter.setNewData(refList);
        // Each edit in a row reruns refreshConfirmEnabled.
        adapter.setOnValueChanged(() -> onSubIndicatorChanged());
        rvSubIndicators.setAdapter(adapter);
    }

    /**
     * Follows the same restore as the sub-indicator path, but matches on tech_key and copies the
     * custom value, item value and item name.
     */
    private void setupTechIndicators() {
        if (indicator.getCategory() != 2) {
            return;
        }
        List<TechIndicator> refList = indicator.getTech_indicators();
        List<TechIndicator> pickedList = indicator.getPickedTechIndicator();

        int refSize = refList == null ? 0 : refList.size();
        int pickedSize = pickedList == null ? 0 : pickedList.size();

        if (refSize > 0) {
            rvTechIndicatorGroup.setVisibility(View.VISIBLE);
        }

        for (int p = 0; p < pickedSize; p++) {
            TechIndicator ref = pickedList.get(p);

            for (int i = 0; i < refSize; i++) {
                TechIndicator sub = refList.get(i);

                if (TextUtils.equals(sub.getTech_key(), ref.getTech_key())) {
                    sub.setCustomValue(ref.getCustomValue());
                    sub.setItemValue(ref.getItemValue());
                    sub.setItemName(ref.getItemName());
                    break;
                }
            }
        }

        rvTechIndicatorGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        techGroupAdapter = new TechGroupIndicatorAdapter();
        techGroupAdapter.setNewData(refList);
        techGroupAdapter.setOnValueChanged(() -> onTechIndicatorChanged());
        rvTechIndicatorGroup.setAdapter(techGroupAdapter);
    }

    /**
     * Leaves indicator null when there are no arguments. checkModels is always created, so
     * setupNormalIndicators can append to it.
     */
    private void readArguments() {
        if (getArguments() != null) {
            indicator = getArguments().getParcelable("filterIndicator");
        }
        checkModels = new ArrayList<>();
    }

    private void initClick() {
        tvCancel.setOnClickListener(v -> onTvCancelClick(v));

        flRoot.setOnClickListener(v -> onRootClick(v));

        tvLeft.setOnClickListener(v -> onTvLeftClick(v));

        rbRight.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Called from onViewCreated, after ButterKnife has bound the views in onCreateView.
     */
    private void initView() {
        initClick();
        bindIndicatorData();
    }

    /**
     * Returns false as soon as the picked bounds equal some preset, and true otherwise. For
     * example, ranges [0,10] and [10,50] with a picked range of 10 to 50 give false.
     */
    private boolean isCustomRange() {
        for (FilterIndicatorRange ref : indicator.getValue_ranges()) {
            if (ref.getMin().equals(indicator.getPickedMin()) && ref.getMax().equals(indicator.getPickedMax())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empties both text fields. If they kept text, refreshConfirmEnabled would mark every preset
     * as unselected again.
     */
    private void onNormalIndicatorSelected(int position) {
        clearInputs();
    }

    /**
     * Hides the soft keyboard for the min field once the default values are in place.
     */
    private void hideKeyboardAfterDefault() {
        KeyboardUtils.hideSoftInputForView(etMinNum.getContext(), etMinNum);
    }

    private void hideKeyboardAfterRange() {
        KeyboardUtils.hideSoftInputForView(etMinNum.getContext(), etMinNum);
    }

    /**
     * Cancel discards the working values for the tech and sub categories and then dismisses. The
     * numeric categories just dismiss, since they write nothing until confirm.
     */
    @SensorsDataInstrumented
    private void onTvCancelClick(View v) {
        if (indicator.getCategory() == 2) {
            clearTechIndicatorValues();
            dismiss();
        } else if (indicator.getCategory() == 3) {
            clearSubIndicatorRanges();
            dismiss();
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Behaves the same as cancel.
     */
    @SensorsDataInstrumented
    private void onRootClick(View v) {
        if (indicator.getCategory() == 2) {
            clearTechIndicatorValues();
            dismiss();
        } else if (indicator.getCategory() == 3) {
            clearSubIndicatorRanges();
            dismiss();
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Also behaves the same as cancel.
     */
    @SensorsDataInstrumented
    private void onTvLeftClick(View v) {
        if (indicator.getCategory() == 2) {
            clearTechIndicatorValues();
            dismiss();
        } else if (indicator.getCategory() == 3) {
            clearSubIndicatorRanges();
            dismiss();
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With no callback set, the click is only tracked. The confirm methods dismiss by themselves,
     * except confirmNumericRange when the input is invalid or empty.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        if (completeCallback != null) {
            if (indicator.getCategory() == 2) {
                confirmTechIndicators();
            } else if (indicator.getCategory() == 3) {
                confirmSubIndicators();
            } else {
                confirmNumericRange();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Swaps the min box background between the focus and normal stroke drawables, fetched through
     * the skin library so the current skin's version is used.
     */
    private void onMinFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            llMin.setBackground(SkinCompatResources.getDrawable(getContext(),
                    R.drawable.market_filter_arg_input_focus_stroke_radius));
        } else {
            llMin.setBackground(SkinCompatResources.getDrawable(getContext(),
                    R.drawable.market_filter_arg_stroke_radius4));
        }
    }

    /**
     * Applies the same focus styling to the max box.
     */
    private void onMaxFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            llMax.setBackground(SkinCompatResources.getDrawable(getContext(),
                    R.drawable.market_filter_arg_input_focus_stroke_radius));
        } else {
            llMax.setBackground(SkinCompatResources.getDrawable(getContext(),
                    R.drawable.market_filter_arg_stroke_radius4));
        }
    }

    /**
     * Adapter callbacks are typed as Kotlin functions returning Unit; both of these just refresh
     * the confirm button.
     */
    private kotlin.Unit onSubIndicatorChanged() {
        refreshConfirmEnabled();
        return null;
    }

    private kotlin.Unit onTechIndicatorChanged() {
        refreshConfirmEnabled();
        return null;
    }

    /**
     * Stores the indicator under "filterIndicator", the key that readArguments reads in onCreate.
     */
    public static StockFilterArgNewDialog newInstance(FilterIndicator dealUser) {
        StockFilterArgNewDialog dialog = new StockFilterArgNewDialog();
        Bundle argument = new Bundle();
        argument.putParcelable("filterIndicator", dealUser);
        dialog.setArguments(argument);
        return dialog;
    }

    private void clearInputs() {
        etMinNum.setText("");
        etMaxNum.setText("");
    }

    /**
     * Sets every model to checked, which in this dialog means no preset range is selected.
     */
    private void selectAllChecks() {
        if (checkModels.size() == 0) return;
        for (int i = 0; i < checkModels.size(); i++) {
            checkModels.get(i).check.set(true);
        }
    }

    /**
     * Arguments are read here, before onCreateView and onViewCreated touch indicator.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_dialog_stock_filter_arg_new2, container, true);
        ButterKnife.bind(this, view);

        // Makes the window transparent, padding-free and full-size, anchored to the bottom, with
        // the in/out animation style.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//没有标题
            // An outside touch cancels the dialog, which still goes through onDismiss and its
            // clearing.
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on every dismissal, including right after confirm. The working tech and sub values are
     * cleared there too, and the picked lists survive because they hold clones.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (indicator.getCategory() == 2) {
            clearTechIndicatorValues();
        } else if (indicator.getCategory() == 3) {
            clearSubIndicatorRanges();
        }
        super.onDismiss(dialog);
    }

    /**
     * This and the following lifecycle overrides forward events to the Sensors Data tracking
     * helper after calling the superclass.
     */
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
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Shows the dialog under a fixed tag, so the fragment manager can find it by that name.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "StockFilterArgNewDialog");
    }

    /**
     * for completed callback of the dialog
     */
    public interface OnCompleteCallback {
        /**
         * when confirm changed
         */
        void onComplete();
    }


    /**
     * Read at click time in onConfirmClick, so it only has to be set before the user confirms.
     */
    public void setCompleteCallback(OnCompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }

    /**
     * Has effect only when called before the view is created, because setupNormalIndicators reads
     * it once.
     */
    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }
}
