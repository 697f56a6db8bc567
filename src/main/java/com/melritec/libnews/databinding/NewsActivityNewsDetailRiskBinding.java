package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding for R.layout.news_activity_news_detail_risk: a news article's risk notice page.
 */
public abstract class NewsActivityNewsDetailRiskBinding extends ViewDataBinding {

    protected NewsActivityNewsDetailRiskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsActivityNewsDetailRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NewsActivityNewsDetailRiskBinding>inflateInternal(inflater, R.layout.news_activity_news_detail_risk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsActivityNewsDetailRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewsActivityNewsDetailRiskBinding bind(@NonNull View view) {
        return (NewsActivityNewsDetailRiskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_activity_news_detail_risk);
    }
}
