package com.melritec.core.router.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melritec.core.databinding.CommonEmptyFragmentBinding;

/**
 * The blank page shown where a pager or route has no fragment to give.
 */
public class EmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return CommonEmptyFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
