/*
 * A two-sided direction switch for condition orders. Selecting the left side tints the sliding
 * background with the account's rise colour and the right side with its fall colour. The selected
 * label gets the emphasis text colour and the other label is dimmed. setData turns a
 * DealConditionInfoBean's direction into a selection, and the account service that supplies the
 * colours is looked up through the router.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.android.mdmarket.export.view.CommonSwitchButton;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.mdtrade.data.entity.DealConditionInfoBean;
import com.melritec.trade.R;

import skin.support.content.res.SkinCompatResources;

public class DealConditionDirectionSwitchView extends CommonSwitchButton {


    protected AccountService accountService;
    private DealConditionInfoBean conditionInfo;
    public DealConditionDirectionSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The service is fetched here, again in initView, and once more in each select method if
        // still null, because the tint colours are read from it.
        accountService =RouterTable.INSTANCE.openAccountService().build().navigation();
    }

    @Override
    protected void initView(){
        super.initView();
        accountService =RouterTable.INSTANCE.openAccountService().build().navigation();
        tvLeft.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
    }

    @Override
    public void selectLeft() {
        super.selectLeft();
        if (accountService == null){
            accountService =RouterTable.INSTANCE.openAccountService().build().navigation();
        }
        ivSelectBg.setImageDrawable(CollectionUtils.tintDrawable(getResources().getDrawable(R.drawable.market_shape_brand_corners_5, null),accountService.getRiseColor()));
        tvLeft.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
        tvRight.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
    }

    @Override
    public void selectRight() {
        super.selectRight();
        if (accountService == null){
            accountService =RouterTable.INSTANCE.openAccountService().build().navigation();
        }
        ivSelectBg.setImageDrawable(CollectionUtils.tintDrawable(getResources().getDrawable(R.drawable.market_shape_brand_corners_5, null),accountService.getFallColor()));
        tvLeft.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        tvRight.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2));
    }

    public void setData(DealConditionInfoBean info){
        if (info == null){
            return;
        }
        conditionInfo = info;
        // Direction 1 selects left and 2 selects right; any other value keeps the current
        // selection, though the bean is still stored.
        int direction = info.dealConditionDirection;
        if (1 == direction){
            selectLeft();
        } else if (2 == direction){
            selectRight();
        }
    }
}
