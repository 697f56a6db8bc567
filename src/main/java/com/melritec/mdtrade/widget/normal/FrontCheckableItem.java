/*
 * Compound settings row with a title, optional content text, a checkbox and a divider line. The
 * constructor inflates the layout into this view and reads five custom attributes: title, content,
 * checked state, content visibility (hidden by default) and divider visibility (shown by default).
 * It then binds the child views with ButterKnife and applies the values through the public
 * setters, which callers can also use later.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.trade.R;
import com.melritec.trade.R2;

import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

public class FrontCheckableItem extends SkinCompatRelativeLayout implements SkinCompatSupportable {

    @BindView(R2.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R2.id.tv_common_content)
    TextView tvCommonContent;
    @BindView(R2.id.cb_front)
    CheckBox cbFront;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.checkable_ll)
    LinearLayout checkableLl;

    public FrontCheckableItem(Context context) {
        this(context, null);
    }

    public FrontCheckableItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontCheckableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so views from code and from XML are set up the same way.
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.common_front_checkable_item, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrontCheckableItem, defStyleAttr, 0);
        String checkableTitle = typedArray.getString(R.styleable.FrontCheckableItem_checkable_title);
        String checkableContent = typedArray.getString(R.styleable.FrontCheckableItem_checkable_content_text);
        boolean checkableChecked = typedArray.getBoolean(R.styleable.FrontCheckableItem_checkable_checked, false);
        boolean checkableConentVisiable = typedArray.getBoolean(R.styleable.FrontCheckableItem_checkable_content_visible, false);
        boolean checkableLineVisiable = typedArray.getBoolean(R.styleable.FrontCheckableItem_checkable_line_visible, true);
        // The attribute values are copied into locals first, so the TypedArray can be recycled
        // before the setters run.
        typedArray.recycle();
        // Binding must come before the setters below, since they use the bound view fields.
        ButterKnife.bind(this,this);
        setTitle(checkableTitle);
        setTvContentVisiable(checkableConentVisiable);
        setContent(checkableContent);
        setViewLineVisiable(checkableLineVisiable);
        setChecked(checkableChecked);
    }

    public CheckBox getCheckBox(){
        return cbFront;
    }

    public void setChecked(boolean isChecket){
        cbFront.setChecked(isChecket);
    }

    public void setContent(String text){
        // Null or empty text becomes "", so the view is cleared instead of showing stale text.
        String content = TextUtils.isEmpty(text) ? "" : text;
        tvCommonContent.setText(content);
    }

    public void setTitle(String text){
        String title = TextUtils.isEmpty(text) ? "" : text;
        tvCommonTitle.setText(title);
    }

    public void setTvContentVisiable(boolean isVisiable){
        // GONE removes the content text's space from the layout when hidden.
        int visiable = isVisiable ? VISIBLE : GONE;
        tvCommonContent.setVisibility(visiable);
    }

    public void setViewLineVisiable(boolean isVisiable){
        // INVISIBLE keeps the divider's space, so the row height stays the same when the line is
        // hidden.
        int visiable = isVisiable ? VISIBLE : INVISIBLE;
        viewLine.setVisibility(visiable);
    }

}
