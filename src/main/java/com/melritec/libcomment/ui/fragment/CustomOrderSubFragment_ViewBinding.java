/*
 * Binds the six BindView fields of CustomOrderSubFragment to their layout ids and clears them
 * again on unbind. The views inside the list header are not set here; bindHeaderViews looks them
 * up itself.
 */
package com.melritec.libcomment.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class CustomOrderSubFragment_ViewBinding implements Unbinder {
	private CustomOrderSubFragment target;

	@UiThread
	public CustomOrderSubFragment_ViewBinding(CustomOrderSubFragment target, View source) {
		this.target = target;

		target.tvCustomOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_time, "field 'tvCustomOrderTime'", TextView.class);
		target.tvCustomOrderType = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_type, "field 'tvCustomOrderType'", TextView.class);
		target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
		target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
		target.rvOrderCustomComment = Utils.findRequiredViewAsType(source, R.id.rv_order_custom_comment, "field 'rvOrderCustomComment'", RecyclerView.class);
		target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target reference is cleared first, so a second unbind throws; after it runs, every
		// bound field is null and must not be used.
		CustomOrderSubFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCustomOrderTime = null;
		target.tvCustomOrderType = null;
		target.clHead = null;
		target.ivEyes = null;
		target.rvOrderCustomComment = null;
		target.tvAttention = null;
	}
}
