/*
 * Holds one trading order in the shape it arrives in. It can be parsed from JSON by fastjson,
 * filled from an OrderWsData payload through createInstance, or passed between Android components
 * as a Parcelable. createInstance copies a fixed subset of OrderWsData fields onto a new or
 * existing Order and leaves the rest untouched. Display helpers turn codes such as action,
 * trigger_status and platform deduction status into localized text or resource ids, and
 * getOrder_type maps the raw type through DealUtils. For multi-leg orders the option strategy is
 * built lazily from multi_leg and cached in optionStrategyLeg. The parcel constructor,
 * readFromParcel and writeToParcel all rely on one identical field order.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.android.mdtrade.export.leg.OptionLegHelper;
import com.melritec.android.mdtrade.export.service.OrderServiceRouter;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.R;
import com.melritec.common.global.entity.ButtonControl;
import com.melritec.common.global.entity.OrderDetailHistory;
import com.melritec.common.global.entity.OrderFees;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * Order model used by parsing, by payload updates and by parceling. It also implements IQuoteData,
 * so quote code can read its instrument through getCounterId and push a new last price through
 * setLastDone. Most members are plain getter and setter pairs named after the snake_case fields.
 */
public class Order implements Parcelable, IQuoteData {
    // 订单状态分组
    // 全部
    public static final int ORDER_STATUS_ALL = 0;
    // 进行中
    public static final int ORDER_STATUS_PROCESSING = 1;
    // 已完成
    public static final int ORDER_STATUS_DONE = 2;
    // 已撤销
    public static final int ORDER_STATUS_CANCEL = 3;

    // 具体的订单状态
    // 已拒绝
    public static final int ORDER_STATUS_REJECT = 4;
    // 已过期
    public static final int ORDER_STATUS_OUT_DATE = 5;
    // 可撤销
    public static final int ORDER_STATUS_DRAWABLE = 6;
    // 待提交
    public static final int ORDER_STATUS_NOT_REPORTED = 7;
    // 已报价待成交
    public static final int ORDER_STATUS_NEW = 8;
    // 待修改, 提交审核中
    public static final int ORDER_STATUS_PENDING_REPLACE = 9;
    // 待撤销. 提交撤销, 审核中
    public static final int ORDER_STATUS_PENDING_CANCEL = 10;
    // 部分成交
    public static final int ORDER_STATUS_PARTIALLY_FILLED = 11;
    // 全部成交
    public static final int ORDER_STATUS_FILLED = 12;

    // 有效期类型（上一次成交至收盘）
    public final static int USEFULL_DAY = 0;
    //有效期类型（上一次修改至撤销）
    public final static int USEFULL_UNTIL_CANCEL = 1;
    //立即成交或取消
    public final static int USEFULL_IOC = 3;
    //全部成交或取消
    public final static int USEFULL_FOK = 5;
    //有效期下单类型(上一次修改至指定日期)
    public final static int USEFULL_UNTIL_DATE = 6;

    /* 标记类型 */
    public final static int TAG_NORMAL = 1;// 普通账户
    public final static int TAG_LONG_TIME = 2;// 长期单
    public final static int TAG_QUOTATION = 3;// 报价交易
    public final static int TAG_CONSTRAINT = 4;// 限价
    public final static int TAG_OFFLINE = 5;// 盘外
    public final static int TAG_OPTION_BUY = 6;// 期权買入
    public final static int TAG_OPTION_SELL = 7;// 期权賣出
    public final static int TAG_OPTION_DEADLINE = 8;//交割期权

    /**
     * History statuses use their own numbering and do not line up with the ORDER_STATUS_* group
     * above. Cancelled is 2 here but 3 there, and rejected is 3 here but 4 there, so compare a
     * history status only against these three values.
     */
    public final static int ORDER_HISTORY_STATUS_CANCEL = 2;//已撤销
    public final static int ORDER_HISTORY_STATUS_REJECT = 3;//已拒绝
    public final static int ORDER_HISTORY_STATUS_OUT_DATE = 4;//已过期

    /**
     * Tells today's order lists apart from history lists. These two values are separate from the
     * status and tag constants even though they reuse 0 and 1.
     */
    public final static int TYPE_TODAY = 0;//今日订单
    public final static int TYPE_HISTORY = 1;//历史订单

    //无免费买入次数
    public static final int NO_COMMISSION = 3;
    //待计算
    public static final int TO_BE_CALCULATED = 1;
    //待扣除
    public static final int TO_BE_COMMISSION = 2;
    //已触发
    public static final int STATUS_ALREADY_TRIGGERED = 4;
    //已失效
    public static final int STATUS_ALREADY_INVALID = 2;
    //未触发
    public static final int STATUS_NOT_TRIGGER = 1;
    // 待扣除
    public static final int DEDUCTIONS_STATUS_TO_BE = 2;
    // 已扣除
    public static final int DEDUCTIONS_STATUS_FINISH = 3;

    // 正常
    public static final int STYLE_NORMAL = 0;
    // 挂单失败
    public static final int STYLE_FAIL = 1;
    // 挂单撤销
    public static final int STYLE_REVOKE_ORDER = 2;
    /**
     * PLOY_TYPE_GRID and PLOY_TYPE_TRADE_GROUP_END both equal 2, so a ploy_type of 2 satisfies a
     * comparison with either one. These values are compared against the ploy_type field.
     */
    public static final int PLOY_TYPE_GRID = 2; // 仅网格单
    public static final int PLOY_TYPE_TRADE_GROUP_START = 1;
    public static final int PLOY_TYPE_TRADE_GROUP_END = 2;
    public static final int PLOY_TYPE_TRADE_LOSS = 9; // 止损
    public static final int PLOY_TYPE_TRADE_PROFIT = 8; // 止盈
    public static final int PLOY_TYPE_RSP = 10;
    // 开仓
    public static final String OPEN = "OPEN";
    // 平仓
    public static final String CLOSE = "CLOSE";
    private String id;
    /**
     * alternateNames lets fastjson fill this field from either the full key or the short key st,
     * so long and compact payloads parse into the same field. The other annotated fields below
     * work the same way with their own short keys.
     */
    @JSONField(alternateNames = "st")
    private String status;// 订单状态
    private String name;// 订单名字
    @JSONField(alternateNames = "qty")
    private String quantity;// 委托数量
    @JSONField(alternateNames = "p")
    private String price;// 委托价格
    private String market_price;// 相对于参考价的涨跌幅
    @JSONField(alternateNames = "eprice")
    private String executed_price;// 成交均价，未成交时字段为空
    @JSONField(alternateNames = "eqty")
    private String executed_qty;// 成交数量，未成交时为空
    @JSONField(alternateNames = "tp")
    private String trigger_price;// 触发价格，未触发或未设置不返回
    @JSONField(alternateNames = "a")
    private int action;// 下单方向 (1-buy, 2-sell, 5-short sell)
    @JSONField(alternateNames = "cid")
    private String counter_id;// 股票标识
    @JSONField(alternateNames = "ot")
    private String order_type;// 订单类型(LO 限价单, MO 市价单, ELO 增强限价单, ALO 竞价限价单, ODD 碎股单, AO 竞价单, Free
    // Rate 优惠单, 无佣权益 零佣权益)
    private String operate_direction;// 看涨或看跌(Call Put)
    /**
     * USEFULL_DAY;//有效期类型（上一次成交至收盘）
     * USEFULL_UNTIL_CANCEL;//有效期类型（上一次修改至撤销）
     * USEFULL_IOC;//立即成交或取消
     * USEFULL_FOK;//全部成交或取消
     * USEFULL_UNTIL_DATE;//有效期下单类型(上一次修改至指定日期)
     */
    private int time_in_force;//有效期类型
    private String gtd;// time_in_force=GTD 时，此字段有效
    private int tag;// 订单标签、标签 (Normal 普通账户, Long term 长期, Quotation 报价交易, Constraint 限价, offline
    // 盘外, option 期权, deadline 交割）
    private String msg;// 委托信息，未设置时字段为空
    private String settlement_currency;
    private String trade_currency;
    /**
     * Parsed from either force_only_rth or rth. Because it is a primitive int, an absent key
     * leaves 0, which is neither of the two documented values.
     */
    @JSONField(alternateNames = "rth")
    private int force_only_rth;// 1-主板, 2-盘前盘后
    private String account_channel;// 账户渠道标识
    private String org_id;// 订单创建者机构标识
    private String aaid;// 订单创建者用户标识
    private int stage;// 订单的业务分区
    /**
     * Written with writeTypedList and read back with
     * createTypedArrayList(OrderDetailHistory.CREATOR), so every element must be an
     * OrderDetailHistory parcelable. createInstance never sets it.
     */
    private List<OrderDetailHistory> order_histories;// 订单操作历史记录
    @JSONField(alternateNames = "sa")
    private long submitted_at;// 订单提交时间，Unix 时间戳(秒)
    private long done_at;// 订单成交时间，Unix 时间戳(秒)
    private String last_done;// 最新市价，未获取到市价时以成交均价展示
    private String withdraw_at;// 撤销时间
    @JSONField(alternateNames = "ua")
    private long updated_at;// 订单最后更新时间，Unix 时间戳(秒)
    private String currency;// 货币, HKD(港元), USD(美元), CNY(人民币), SGD(新加坡元)
    /**
     * 根据is_expand来展开/收起
     */
    private boolean is_expand;//是否展开
    private long poems_timestamp;//上游服务接收订单的时间
    private long melritec_timestamp;//服务发送订单的时间
    private int free_status;//3-无免费买入次数，1-待计算，2-待扣除，4-已扣除

    /**
     * 佣金减免金额
     * free_status=4;
     */
    private String free_amount;
    /**
     * 减免金额币种
     */
    private String free_currency;
    /**
     * 费用详情
     */
    private OrderFees charge_detail;
    /**
     * 1-未触发，4-已触发，2-已失效
     */
    private int trigger_status;
    /**
     * 触发时间,time_in_force=GTD,当触发的时候返回
     */
    private String trigger_at;
    /**
     * 触发时最新价
     */
    private String trigger_last_done;
    /**
     * 触发行为-activation_condition 不为 0 时返回 1-触发 2-不变 3-转市价
     */
    private String trigger_exchange;
    /**
     * 跟踪金额
     */
    private String tailing_amount;
    /**
     * 跟踪百分比 30%
     */
    private String tailing_percent;
    /**
     * 限价下单差值
     */
    private String limit_offset;
    /**
     * 附属止盈止损单
     */
    private List<AttachedOrder> attached_orders;

    private boolean display;//是否需要展示
    private String title;//标题
    private String content;//内容
    /**
     * 转变类型 1-订单更新 2-发起订单 3-订单取消 4-订单触发（条件单独有）
     */
    private int ct;
    private boolean sd;//单日有效标识
    @JSONField(alternateNames = "btn_ctrl")
    private ButtonControl button_control;//按钮控制

    // 抵扣信息
    private int deductions_status;
    // 扣除金额，当status=4的时候显示，
    private String deductions_amount;
    // 扣除金额币种
    private String deductions_currency;

    // 平台费抵扣状态，2：待扣除，3：已扣除
    private int platform_deductions_status;
    // 扣除金额，当status=4的时候显示，
    private String platform_deductions_amount;
    // 平台费币种
    private String platform_deductions_currency;

    /**
     * createInstance sets it from OrderWsData.isIs_attached, and isAttached() reads it. It is a
     * flag kept apart from the attached_orders list, which createInstance does not fill.
     */
    private boolean isAttached;// 是否有附加单(止盈止损单)
    /**
     * Written with writeStringArray and rebuilt with createStringArray. createInstance stores
     * whatever array OrderWsData.getCard_ids returns.
     */
    private String[] card_ids;//中签卡 id
    // 订单关联股票的 counter_id
    private String underlying_counter_id;
    // 订单关联股票的证券类型
    private String security_type;
    // NONE 无限制，FRACTIONAL_ONLY 只可输入碎股，INTEGER_ONLY 只可输入整数
    private String ticker_size;
    /**
     * Compared against the PLOY_TYPE_* constants. It is stored and parceled as a plain int, so an
     * absent value reads as 0, which matches none of them.
     */
    private int ploy_type;
    private String ploy_id;
    private String ploy_status;
    /**
     * Public and mutable. Both constructors set it false, and the parcel constructor then
     * overwrites it from the parcel. An Order from the no-argument constructor starts without a
     * title until setNeedShowTitle(true) is called.
     */
    public boolean needShowTitle;
    private int exec_type; // 0 全都成交, 1 部分成交
    // 一词总结市场当前的走势，如“延续前期回调”、“走高后回落”、”加速上涨”、”情绪多方压制”）
    private String notice;
    /**
     * Parceled as a typed list of BidSize, so it travels with the order across components.
     * createInstance does not set it.
     */
    private List<BidSize> bid_size_list;
    // 趋势
    private String trend;
    // 拒绝原因
    private String withdrawal_reason;
    private String submit_price;// 委托价格
    private String activate_order_type;// 触发后委托单类型
    private String activate_rth;// 触发条件是否仅限交易时段
    private String code;// 期权标的代码
    private String contract_direction;// 期权方向
    private String strike_price; // 期权行权价格
    private String contract_due_date; // 期权到期日
    /**
     * 止损单、止盈单监听价格
     */
    private String monitor_price;
    /**
     * 触发前基准价
     */
    private String pre_trigger_base_price;
    /**
     * 触发后基准价
     */
    private String post_trigger_base_price;

    private String grid_order_type;

    /**
     * Boxed Integer so that a missing depth stays null. For that reason it is parceled with
     * writeValue and readValue instead of writeInt, which needs a real number.
     */
    private Integer trigger_sell_depth;

    /**
     * Uses the same null-preserving handling as trigger_sell_depth, both in parsing and in the
     * parcel.
     */
    private Integer trigger_buy_depth;

    //触发份额
    private String trigger_count;

    private String submitted_amount; // 委托数量
    private String quote_trigger_price; // 触发价格
    private int profit_loss_group_state; // 组合单中的状态: 0-非组合单,1-组合单开仓，2-组合单平仓

    private int limit_depth_level;

    /**
     * Empty order used by createInstance(OrderWsData) and by any code that needs a blank instance.
     * It only makes the false default of needShowTitle explicit.
     */
    public Order() {
        needShowTitle = false;
    }

    /**
     * Builds a fresh Order and fills it from data. Every field that createInstance does not copy
     * keeps its Java default of null, 0 or false.
     */
    public static Order createInstance(OrderWsData data) {
        return createInstance(new Order(), data);
    }

    /**
     * 平台费扣除状态文案
     */
    public static String getPlatformDeductionsStatusStr(int deductionsStatus) {
        // Maps the platform fee deduction status to a localized label through the application
        // context. 2 gives the pending text and 3 gives the deducted text. Any other value,
        // including 0 from an unset field, returns the empty string.
        String platformDeductionsStatusStr = "";
        if (DEDUCTIONS_STATUS_TO_BE == deductionsStatus) {
            platformDeductionsStatusStr = AppContextHolder.getContext().getString(R.string.common_currency_to_be_deductions2);
        } else if (DEDUCTIONS_STATUS_FINISH == deductionsStatus) {
            platformDeductionsStatusStr = AppContextHolder.getContext().getString(R.string.common_currency_already_deductions2);
        }

        return platformDeductionsStatusStr;
    }

    /**
     * Legs of a multi-leg option order. isMuliLeg and getOptionLegStrategy treat the order as
     * multi-leg only when this is non-null and its legs list is non-empty.
     */
    private MultiLegOrders multi_leg;

    /**
     * Copies a fixed set of OrderWsData fields onto m and returns m, or returns null when m is
     * null. data must not be null, because its getters are called directly and would throw
     * NullPointerException. Fields it does not assign keep the values m already had, such as
     * time_in_force, gtd, charge_detail, attached_orders and button_control. Calling it on an
     * existing order therefore updates that order in place rather than resetting it.
     */
    public static Order createInstance(Order m, OrderWsData data) {
        if (m == null) {
            return null;
        }
        // The short OrderWsData getters line up with the fastjson alternateNames on the matching
        // fields. For example st fills status, qty fills quantity, eqty fills executed_qty, p
        // fills price, sa fills submitted_at, cid fills counter_id and ot fills order_type.
        m.id = data.getId();
        m.status = data.getSt();
        m.name = data.getName();
        m.quantity = data.getQty();
        m.executed_qty = data.getEqty();
        m.price = data.getP();
        m.executed_price = data.getEprice();
        m.submitted_at = data.getSa();
        m.action = data.getA();
        m.counter_id = data.getCid();
        m.order_type = data.getOt();
        m.updated_at = data.getUa();

        m.trigger_price = data.getTp();
        m.msg = data.getMsg();
        m.currency = data.getCurrency();
        m.tag = data.getTag();

        // Both timestamps come from getters whose names differ from the field names (getPtm and
        // getLbtm). Keep this pairing when either side changes.
        m.poems_timestamp = data.getPtm();
        m.melritec_timestamp = data.getLbtm();
        m.account_channel = data.getAccount_channel();
        m.org_id = data.getOrg_id();
        m.aaid = data.getAaid();
        m.stage = data.getStage();

        m.title = data.getTitle();
        m.content = data.getContent();
        m.display = data.isDisplay();
        m.ct = data.getCt();
        m.sd = data.isSd();
        m.isAttached = data.isIs_attached();
        m.card_ids = data.getCard_ids();

        m.exec_type = data.getExec_type();
        m.trend = data.getTrend();
        m.code = data.getCode();
        m.contract_direction = data.getContract_direction();
        m.strike_price = data.getStrike_price();
        m.contract_due_date = data.getContract_due_date();
        // Replaces multi_leg and clears any cached optionStrategyLeg, so the strategy is rebuilt
        // from the new legs on the next call.
        m.multi_leg = data.getMulti_leg();
        m.optionStrategyLeg = null;
        // contract_size and current_millisecond are declared near the end of the class but are
        // filled here together with the option contract fields. current_millisecond is a boxed
        // Long, so it may be null.
        m.contract_size = data.getContract_size();
        m.current_millisecond = data.getCurrent_millisecond();
        // trigger_count is stored raw here. The fallback to "1" is applied only when the value is
        // read through getTrigger_count.
        m.trigger_count = data.getTrigger_count();
        return m;
    }

    /**
     * 获取订单时间
     */
    public long getOrderTime() {
        // While the order service reports the status as editable, the list shows the submission
        // time. Once the order can no longer be edited, the last update time is used instead, so a
        // finished order shows updated_at.
        if (OrderServiceRouter.api.getOrderService().get().isOrderEditable(status)) {
            return submitted_at;
        } else {
            return updated_at;
        }
    }

    /**
     * 获取已成交/总数量字符串
     */
    public String getShowExecutedAllQty() {
        // Builds "executed / total" straight from the raw strings, for example "100 / 300". A null
        // field is concatenated as the text null.
        String value = getExecuted_qty() + " / " + getQuantity();
        // For option counters, the pair is formatted with the market_option_unit string resource
        // and passed as that resource's argument.
        if (StockMarketUtils.isOp(counter_id)) {
            value = AppContextHolder.getContext().getString(R.string.market_option_unit, value);
        }
        return value;
    }

    /**
     * Maps trigger_status to a condition-order label: 1 gives untriggered, 4 gives triggered, 2
     * gives invalid, and anything else gives the placeholder text. TO_BE_CALCULATED has the same
     * value 1 as STATUS_NOT_TRIGGER, so the first branch covers the not-triggered state.
     */
    public String getConditionStatusStr() {

        if (TO_BE_CALCULATED == trigger_status) {
            return AppContextHolder.getContext().getString(R.string.common_condition_status_untriggered);
        } else if (STATUS_ALREADY_TRIGGERED == trigger_status) {
            return AppContextHolder.getContext().getString(R.string.common_condition_list_status_triggered);
        } else if (STATUS_ALREADY_INVALID == trigger_status) {
            return AppContextHolder.getContext().getString(R.string.common_condition_list_status_invalid);
        } else {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getAccount_channel() {
        return account_channel;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Returns a string resource id, not text. Action 1 maps to buy, 2 to sell and 5 to short sell.
     * Any other value, including 0 when unset, maps to the placeholder, and callers resolve the id
     * with a Context.
     */
    public @StringRes
    int getActionDescribe() {
        if (action == 1) {
            return R.string.common_buy;
        } else if (action == 2) {
            return R.string.common_sell;
        } else if (action == 5) {
            return R.string.common_short_sell;
        }
        return R.string.common_text_placeholder;
    }

    public String getActivate_order_type() {
        return activate_order_type;
    }

    public void setActivate_order_type(String activate_order_type) {
        this.activate_order_type = activate_order_type;
    }

    public String getActivate_rth() {
        return activate_rth;
    }

    public void setActivate_rth(String activate_rth) {
        this.activate_rth = activate_rth;
    }

    public List<AttachedOrder> getAttached_orders() {
        return attached_orders;
    }

    public void setAttached_orders(List<AttachedOrder> attached_orders) {
        this.attached_orders = attached_orders;
    }

    public List<BidSize> getBid_size_list() {
        return bid_size_list;
    }

    public void setBid_size_list(List<BidSize> bid_size_list) {
        this.bid_size_list = bid_size_list;
    }

    public ButtonControl getButton_control() {
        return button_control;
    }

    public void setButton_control(ButtonControl button_control) {
        this.button_control = button_control;
    }

    public String[] getCard_ids() {
        return card_ids;
    }

    public void setCard_ids(String[] card_ids) {
        this.card_ids = card_ids;
    }

    public OrderFees getCharge_detail() {
        return charge_detail;
    }

    public void setCharge_detail(OrderFees charge_detail) {
        this.charge_detail = charge_detail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContract_direction() {
        return contract_direction;
    }

    public void setContract_direction(String contract_direction) {
        this.contract_direction = contract_direction;
    }

    public String getContract_due_date() {
        return contract_due_date;
    }

    public void setContract_due_date(String contract_due_date) {
        this.contract_due_date = contract_due_date;
    }

    public String getCounter_id() {
        return counter_id;
    }

    /**
     * IQuoteData accessor. It returns the same counter_id as getCounter_id, so quote code can find
     * the instrument this order refers to.
     */
    @Override
    @NonNull
    public String getCounterId() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDeductions_amount() {
        return deductions_amount;
    }

    public void setDeductions_amount(String deductions_amount) {
        this.deductions_amount = deductions_amount;
    }

    public String getDeductions_currency() {
        return deductions_currency;
    }

    public void setDeductions_currency(String deductions_currency) {
        this.deductions_currency = deductions_currency;
    }

    public int getDeductions_status() {
        return deductions_status;
    }

    public void setDeductions_status(int deductions_status) {
        this.deductions_status = deductions_status;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public long getDone_at() {
        return done_at;
    }

    public void setDone_at(long done_at) {
        this.done_at = done_at;
    }

    public int getExec_type() {
        return exec_type;
    }

    public void setExec_type(int exec_type) {
        this.exec_type = exec_type;
    }

    public String getExecuted_price() {
        return executed_price;
    }

    public void setExecuted_price(String executed_price) {
        this.executed_price = executed_price;
    }

    public String getExecuted_qty() {
        return executed_qty;
    }

    public void setExecuted_qty(String executed_qty) {
        this.executed_qty = executed_qty;
    }

    public int getForce_only_rth() {
        return force_only_rth;
    }

    public void setForce_only_rth(int force_only_rth) {
        this.force_only_rth = force_only_rth;
    }

    public String getFree_amount() {
        return free_amount;
    }

    public void setFree_amount(String free_amount) {
        this.free_amount = free_amount;
    }

    public String getFree_currency() {
        return free_currency;
    }

    public void setFree_currency(String free_currency) {
        this.free_currency = free_currency;
    }

    public int getFree_status() {
        return free_status;
    }

    public void setFree_status(int free_status) {
        this.free_status = free_status;
    }

    public String getGrid_order_type() {
        return grid_order_type;
    }

    public void setGrid_order_type(String grid_order_type) {
        this.grid_order_type = grid_order_type;
    }

    public String getGtd() {
        return gtd;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public void setAttached(boolean isAttached) {
        this.isAttached = isAttached;
    }

    public boolean isIs_expand() {
        return is_expand;
    }

    public void setIs_expand(boolean is_expand) {
        this.is_expand = is_expand;
    }

    /**
     * IQuoteData callback that stores a new last price in last_done, the same field setLast_done
     * writes. A quote update therefore replaces whatever value the server sent.
     */
    @Override
    public void setLastDone(@NonNull String lastDoneStr) {
        this.last_done = lastDoneStr;
    }

    public String getLast_done() {
        return last_done;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public int getLimit_depth_level() {
        return limit_depth_level;
    }

    public void setLimit_depth_level(int limit_depth_level) {
        this.limit_depth_level = limit_depth_level;
    }

    public String getLimit_offset() {
        return limit_offset;
    }

    public void setLimit_offset(String limit_offset) {
        this.limit_offset = limit_offset;
    }

    public long getMelritec_timestamp() {
        return melritec_timestamp;
    }

    public void setMelritec_timestamp(long melritec_timestamp) {
        this.melritec_timestamp = melritec_timestamp;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMonitor_price() {
        return monitor_price;
    }

    public void setMonitor_price(String monitor_price) {
        this.monitor_price = monitor_price;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MultiLegOrders getMulti_leg() {
        return multi_leg;
    }

    public void setMulti_leg(MultiLegOrders multi_leg) {
        this.multi_leg = multi_leg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedShowTitle() {
        return needShowTitle;
    }

    public void setNeedShowTitle(boolean needShowTitle) {
        this.needShowTitle = needShowTitle;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOperate_direction() {
        return operate_direction;
    }

    public void setOperate_direction(String operate_direction) {
        this.operate_direction = operate_direction;
    }

    /**
     * Returns null for single-leg orders. For multi-leg orders it builds the strategy once through
     * OptionLegHelper.fromMainOrder(this) and returns the same object on later calls.
     */
    @Nullable
    @Override
    public OptionStrategyLeg getOptionLegStrategy() {
        if (!isMuliLeg()) {
            return null;
        }
        // The cache is not parceled, so a copy made by the parcel constructor starts with it null
        // and rebuilds it on first use. setMulti_leg leaves an existing cache in place, while
        // createInstance clears it.
        if (optionStrategyLeg == null) {
            optionStrategyLeg = OptionLegHelper.INSTANCE.fromMainOrder(this);
        }
        return optionStrategyLeg;
    }

    /**
     * Public cache behind getOptionLegStrategy. It is not part of the parcel layout and is reset
     * to null by createInstance.
     */
    public OptionStrategyLeg optionStrategyLeg;

    public List<OrderDetailHistory> getOrder_histories() {
        return order_histories;
    }

    public void setOrder_histories(List<OrderDetailHistory> order_histories) {
        this.order_histories = order_histories;
    }

    /**
     * Unlike most getters, this returns a display form: the raw order_type is mapped by
     * DealUtils.toDisplayOrderType together with account_channel. So setOrder_type(x) followed by
     * getOrder_type() need not give back x. The parcel still writes the raw field.
     */
    public String getOrder_type() {
        return DealUtils.INSTANCE.toDisplayOrderType(order_type, account_channel);
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getPlatform_deductions_amount() {
        return platform_deductions_amount;
    }

    public void setPlatform_deductions_amount(String platform_deductions_amount) {
        this.platform_deductions_amount = platform_deductions_amount;
    }

    public String getPlatform_deductions_currency() {
        return platform_deductions_currency;
    }

    public void setPlatform_deductions_currency(String platform_deductions_currency) {
        this.platform_deductions_currency = platform_deductions_currency;
    }

    public int getPlatform_deductions_status() {
        return platform_deductions_status;
    }

    public void setPlatform_deductions_status(int platform_deductions_status) {
        this.platform_deductions_status = platform_deductions_status;
    }

    public String getPloy_id() {
        return ploy_id;
    }

    public void setPloy_id(String ploy_id) {
        this.ploy_id = ploy_id;
    }

    public String getPloy_status() {
        return ploy_status;
    }

    public void setPloy_status(String ploy_status) {
        this.ploy_status = ploy_status;
    }

    public int getPloy_type() {
        return ploy_type;
    }

    public void setPloy_type(int ploy_type) {
        this.ploy_type = ploy_type;
    }

    public long getPoems_timestamp() {
        return poems_timestamp;
    }

    public void setPoems_timestamp(long poems_timestamp) {
        this.poems_timestamp = poems_timestamp;
    }

    public String getPost_trigger_base_price() {
        return post_trigger_base_price;
    }

    public void setPost_trigger_base_price(String post_trigger_base_price) {
        this.post_trigger_base_price = post_trigger_base_price;
    }

    public String getPre_trigger_base_price() {
        return pre_trigger_base_price;
    }

    public void setPre_trigger_base_price(String pre_trigger_base_price) {
        this.pre_trigger_base_price = pre_trigger_base_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getProfit_loss_group_state() {
        return profit_loss_group_state;
    }

    public void setProfit_loss_group_state(int profit_loss_group_state) {
        this.profit_loss_group_state = profit_loss_group_state;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuote_trigger_price() {
        return quote_trigger_price;
    }

    public void setQuote_trigger_price(String quote_trigger_price) {
        this.quote_trigger_price = quote_trigger_price;
    }

    public String getReversal_price() {
        return reversal_price;
    }

    public void setReversal_price(String reversal_price) {
        this.reversal_price = reversal_price;
    }

    public String getSecurity_type() {
        return security_type;
    }

    public void setSecurity_type(String security_type) {
        this.security_type = security_type;
    }

    public String getSettlement_currency() {
        return settlement_currency;
    }

    public void setSettlement_currency(String settlement_currency) {
        this.settlement_currency = settlement_currency;
    }

    public boolean isSd() {
        return sd;
    }

    public void setSd(boolean sd) {
        this.sd = sd;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStrike_price() {
        return strike_price;
    }

    public void setStrike_price(String strike_price) {
        this.strike_price = strike_price;
    }

    public String getSubmit_price() {
        return submit_price;
    }

    public void setSubmit_price(String submit_price) {
        this.submit_price = submit_price;
    }

    public String getSubmitted_amount() {
        return submitted_amount;
    }

    public void setSubmitted_amount(String submitted_amount) {
        this.submitted_amount = submitted_amount;
    }

    public long getSubmitted_at() {
        return submitted_at;
    }

    public void setSubmitted_at(long submitted_at) {
        this.submitted_at = submitted_at;
    }

    /**
     * An unset tag reads as 0, which matches no TAG_* constant because they start at 1.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTailing_amount() {
        return tailing_amount;
    }

    public void setTailing_amount(String tailing_amount) {
        this.tailing_amount = tailing_amount;
    }

    public String getTailing_percent() {
        return tailing_percent;
    }

    public void setTailing_percent(String tailing_percent) {
        this.tailing_percent = tailing_percent;
    }

    public String getTicker_size() {
        return ticker_size;
    }

    public void setTicker_size(String ticker_size) {
        this.ticker_size = ticker_size;
    }

    /**
     * Holds one of the USEFULL_* codes. An unset value reads as 0, which equals USEFULL_DAY, so a
     * missing field looks like a day order.
     */
    public int getTime_in_force() {
        return time_in_force;
    }

    public void setTime_in_force(int time_in_force) {
        this.time_in_force = time_in_force;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTrade_currency() {
        return trade_currency;
    }

    public void setTrade_currency(String trade_currency) {
        this.trade_currency = trade_currency;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getTrigger_at() {
        return trigger_at;
    }

    public void setTrigger_at(String trigger_at) {
        this.trigger_at = trigger_at;
    }

    public Integer getTrigger_buy_depth() {
        return trigger_buy_depth;
    }

    public void setTrigger_buy_depth(Integer trigger_buy_depth) {
        this.trigger_buy_depth = trigger_buy_depth;
    }

    public String getTrigger_count() {
        // Parses trigger_count and falls back to "1" when the parsed value is zero or negative.
        // For example "0" and "-2" both give "1", while "0.5" and "3" are returned as they are.
        // The parcel carries the raw value, not this fallback.
        if (NumberUtils.parseDecimal(trigger_count).compareTo(BigDecimal.ZERO) <= 0) {
            // 未设置或非正数时默认返回1
            return "1";
        }
        return trigger_count;
    }

    public void setTrigger_count(String trigger_count) {
        this.trigger_count = trigger_count;
    }

    public String getTrigger_exchange() {
        return trigger_exchange;
    }

    public void setTrigger_exchange(String trigger_exchange) {
        this.trigger_exchange = trigger_exchange;
    }

    public String getTrigger_last_done() {
        return trigger_last_done;
    }

    public void setTrigger_last_done(String trigger_last_done) {
        this.trigger_last_done = trigger_last_done;
    }

    public String getTrigger_price() {
        return trigger_price;
    }

    public void setTrigger_price(String trigger_price) {
        this.trigger_price = trigger_price;
    }

    public Integer getTrigger_sell_depth() {
        return trigger_sell_depth;
    }

    public void setTrigger_sell_depth(Integer trigger_sell_depth) {
        this.trigger_sell_depth = trigger_sell_depth;
    }

    public int getTrigger_status() {
        return trigger_status;
    }

    public void setTrigger_status(int trigger_status) {
        this.trigger_status = trigger_status;
    }

    public String getUnderlying_counter_id() {
        return underlying_counter_id;
    }

    public void setUnderlying_counter_id(String underlying_counter_id) {
        this.underlying_counter_id = underlying_counter_id;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getWithdraw_at() {
        return withdraw_at;
    }

    public void setWithdraw_at(String withdraw_at) {
        this.withdraw_at = withdraw_at;
    }

    public String getWithdrawal_reason() {
        return withdrawal_reason;
    }

    public void setWithdrawal_reason(String withdrawal_reason) {
        this.withdrawal_reason = withdrawal_reason;
    }

    public String getContract_size() {
        return contract_size;
    }

    public void setContract_size(String contract_size) {
        this.contract_size = contract_size;
    }

    /**
     * Boxed so an absent timestamp stays null. It is in milliseconds, unlike the order times,
     * which are kept in seconds.
     */
    public Long getCurrent_millisecond() {
        return current_millisecond;
    }

    public void setCurrent_millisecond(Long current_millisecond) {
        this.current_millisecond = current_millisecond;
    }

    /**
     * These three fields are declared after their accessors, but they are parceled at the tail of
     * the layout like any other field. Their position there must be the same in all three parcel
     * methods.
     */
    private String contract_size; // 合约乘数
    @JSONField(alternateNames = "reversal_price")
    private String reversal_price; // 最新反转价格
    private Long current_millisecond; // 接口时间戳, 毫秒

    /**
     * True only for tag 4. Tags are compared as exact values, so an order matches at most one of
     * the tag checks.
     */
    public boolean isConstraint() {
        return TAG_CONSTRAINT == tag;
    }

    /**
     * True only when tag equals TAG_QUOTATION, that is 3. Every other value, including an unset 0,
     * gives false.
     */
    public boolean isQuotation() {
        if (TAG_QUOTATION == tag) {
            return true;
        }
        return false;
    }

    /**
     * True only for trigger_status 4. The values 1 and 2, and an unset 0, all count as not
     * triggered.
     */
    public boolean isTriggered() {
        return STATUS_ALREADY_TRIGGERED == trigger_status;
    }

    /**
     * An order counts as multi-leg only when multi_leg is present and CollectionUtils.isEmpty
     * reports its legs as non-empty. This check decides whether getOptionLegStrategy builds
     * anything at all.
     */
    public boolean isMuliLeg() {
        if (multi_leg == null) {
            return false;
        }
        return !CollectionUtils.isEmpty(multi_leg.legs);
    }

    /**
     * Creator required by Parcelable. It delegates to the parcel constructor, which reads fields
     * in the same order writeToParcel writes them.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads every parceled field in exactly the order writeToParcel writes them. Parcel stores no
     * field names, so adding, removing or reordering a field here without the same change in
     * writeToParcel and readFromParcel shifts every later read.
     */
    protected Order(Parcel in) {
        // Default before reading. The value stored in the parcel overwrites it further down.
        needShowTitle = false;

        id = in.readString();
        status = in.readString();
        name = in.readString();
        price = in.readString();
        market_price = in.readString();
        quantity = in.readString();
        executed_price = in.readString();
        executed_qty = in.readString();
        trigger_price = in.readString();
        action = in.readInt();
        counter_id = in.readString();
        order_type = in.readString();
        operate_direction = in.readString();
        time_in_force = in.readInt();
        gtd = in.readString();
        tag = in.readInt();
        msg = in.readString();
        settlement_currency = in.readString();
        trade_currency = in.readString();
        force_only_rth = in.readInt();
        account_channel = in.readString();
        org_id = in.readString();
        aaid = in.readString();
        stage = in.readInt();
        // Lists are rebuilt with their element CREATOR to match writeTypedList on the write side.
        // A list written as null is read back as null.
        order_histories = in.createTypedArrayList(OrderDetailHistory.CREATOR);
        submitted_at = in.readLong();
        done_at = in.readLong();
        last_done = in.readString();
        withdraw_at = in.readString();
        updated_at = in.readLong();
        currency = in.readString();
        // Booleans travel as one byte, written as 1 for true and 0 for false. Any non-zero byte
        // reads back as true.
        is_expand = in.readByte() != 0;
        poems_timestamp = in.readLong();
        melritec_timestamp = in.readLong();
        free_status = in.readInt();
        free_amount = in.readString();
        free_currency = in.readString();
        // Nested parcelables are read with their own class loader so the framework can find their
        // CREATOR. A null written by writeParcelable comes back as null.
        charge_detail = in.readParcelable(OrderFees.class.getClassLoader());
        trigger_status = in.readInt();
        trigger_at = in.readString();
        trigger_last_done = in.readString();
        trigger_exchange = in.readString();
        tailing_amount = in.readString();
        tailing_percent = in.readString();
        limit_offset = in.readString();
        attached_orders = in.createTypedArrayList(AttachedOrder.CREATOR);
        display = in.readByte() != 0;
        title = in.readString();
        content = in.readString();
        ct = in.readInt();
        sd = in.readByte() != 0;
        button_control = in.readParcelable(ButtonControl.class.getClassLoader());
        deductions_status = in.readInt();
        deductions_amount = in.readString();
        deductions_currency = in.readString();
        platform_deductions_status = in.readInt();
        platform_deductions_amount = in.readString();
        platform_deductions_currency = in.readString();
        isAttached = in.readByte() != 0;
        card_ids = in.createStringArray();
        underlying_counter_id = in.readString();
        security_type = in.readString();
        ticker_size = in.readString();
        ploy_type = in.readInt();
        ploy_id = in.readString();
        ploy_status = in.readString();
        needShowTitle = in.readByte() != 0;
        exec_type = in.readInt();
        notice = in.readString();
        bid_size_list = in.createTypedArrayList(BidSize.CREATOR);
        trend = in.readString();
        withdrawal_reason = in.readString();
        submit_price = in.readString();
        activate_order_type = in.readString();
        activate_rth = in.readString();
        code = in.readString();
        contract_direction = in.readString();
        strike_price = in.readString();
        contract_due_date = in.readString();
        monitor_price = in.readString();
        pre_trigger_base_price = in.readString();
        post_trigger_base_price = in.readString();
        grid_order_type = in.readString();
        // readValue returns the boxed Integer or null, matching writeValue on the write side, so a
        // missing depth survives the round trip.
        trigger_sell_depth = (Integer) in.readValue(Integer.class.getClassLoader());
        trigger_buy_depth = (Integer) in.readValue(Integer.class.getClassLoader());
        submitted_amount = in.readString();
        quote_trigger_price = in.readString();
        profit_loss_group_state = in.readInt();
        limit_depth_level = in.readInt();
        // multi_leg is restored here, but the derived optionStrategyLeg is not, so it is
        // recomputed lazily on the next getOptionLegStrategy call.
        multi_leg = in.readParcelable(MultiLegOrders.class.getClassLoader());
        reversal_price = in.readString();
        contract_size = in.readString();
        // The cast matches the Long written with writeValue. A null timestamp stays null.
        current_millisecond = (Long) in.readValue(Long.class.getClassLoader());
        // Last read in the layout. A new field should be appended after it, at the same position
        // in all three parcel methods.
        trigger_count = in.readString();
    }

    /**
     * Refills this existing instance from a parcel, using the same field order as the parcel
     * constructor. Unlike the constructor, it does not set needShowTitle first, but that field is
     * read from the parcel anyway.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        status = in.readString();
        name = in.readString();
        price = in.readString();
        market_price = in.readString();
        quantity = in.readString();
        executed_price = in.readString();
        executed_qty = in.readString();
        trigger_price = in.readString();
        action = in.readInt();
        counter_id = in.readString();
        order_type = in.readString();
        operate_direction = in.readString();
        time_in_force = in.readInt();
        gtd = in.readString();
        tag = in.readInt();
        msg = in.readString();
        settlement_currency = in.readString();
        trade_currency = in.readString();
        force_only_rth = in.readInt();
        account_channel = in.readString();
        org_id = in.readString();
        aaid = in.readString();
        stage = in.readInt();
        order_histories = in.createTypedArrayList(OrderDetailHistory.CREATOR);
        submitted_at = in.readLong();
        done_at = in.readLong();
        last_done = in.readString();
        withdraw_at = in.readString();
        updated_at = in.readLong();
        currency = in.readString();
        is_expand = in.readByte() != 0;
        poems_timestamp = in.readLong();
        melritec_timestamp = in.readLong();
        free_status = in.readInt();
        free_amount = in.readString();
        free_currency = in.readString();
        charge_detail = in.readParcelable(OrderFees.class.getClassLoader());
        trigger_status = in.readInt();
        trigger_at = in.readString();
        trigger_last_done = in.readString();
        trigger_exchange = in.readString();
        tailing_amount = in.readString();
        tailing_percent = in.readString();
        limit_offset = in.readString();
        attached_orders = in.createTypedArrayList(AttachedOrder.CREATOR);
        display = in.readByte() != 0;
        title = in.readString();
        content = in.readString();
        ct = in.readInt();
        sd = in.readByte() != 0;
        button_control = in.readParcelable(ButtonControl.class.getClassLoader());
        deductions_status = in.readInt();
        deductions_amount = in.readString();
        deductions_currency = in.readString();
        platform_deductions_status = in.readInt();
        platform_deductions_amount = in.readString();
        platform_deductions_currency = in.readString();
        isAttached = in.readByte() != 0;
        card_ids = in.createStringArray();
        underlying_counter_id = in.readString();
        security_type = in.readString();
        ticker_size = in.readString();
        ploy_type = in.readInt();
        ploy_id = in.readString();
        ploy_status = in.readString();
        needShowTitle = in.readByte() != 0;
        exec_type = in.readInt();
        notice = in.readString();
        bid_size_list = in.createTypedArrayList(BidSize.CREATOR);
        trend = in.readString();
        withdrawal_reason = in.readString();
        submit_price = in.readString();
        activate_order_type = in.readString();
        activate_rth = in.readString();
        code = in.readString();
        contract_direction = in.readString();
        strike_price = in.readString();
        contract_due_date = in.readString();
        monitor_price = in.readString();
        pre_trigger_base_price = in.readString();
        post_trigger_base_price = in.readString();
        grid_order_type = in.readString();
        trigger_sell_depth = (Integer) in.readValue(Integer.class.getClassLoader());
        trigger_buy_depth = (Integer) in.readValue(Integer.class.getClassLoader());
        submitted_amount = in.readString();
        quote_trigger_price = in.readString();
        profit_loss_group_state = in.readInt();
        limit_depth_level = in.readInt();
        multi_leg = in.readParcelable(MultiLegOrders.class.getClassLoader());
        reversal_price = in.readString();
        contract_size = in.readString();
        current_millisecond = (Long) in.readValue(Long.class.getClassLoader());
        trigger_count = in.readString();
    }

    /**
     * Writes every field in the fixed layout that the parcel constructor and readFromParcel
     * expect. The flags argument is passed on to the nested writeParcelable calls.
     * optionStrategyLeg is derived from multi_leg and is left out.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.status);
        parcel.writeString(this.name);
        parcel.writeString(this.price);
        parcel.writeString(this.market_price);
        parcel.writeString(this.quantity);
        parcel.writeString(this.executed_price);
        parcel.writeString(this.executed_qty);
        parcel.writeString(this.trigger_price);
        // Primitive codes such as action are written as ints, so an unset value arrives as 0 on
        // the other side.
        parcel.writeInt(this.action);
        parcel.writeString(this.counter_id);
        parcel.writeString(this.order_type);
        parcel.writeString(this.operate_direction);
        parcel.writeInt(this.time_in_force);
        parcel.writeString(this.gtd);
        parcel.writeInt(this.tag);
        parcel.writeString(this.msg);
        parcel.writeString(this.settlement_currency);
        parcel.writeString(this.trade_currency);
        parcel.writeInt(this.force_only_rth);
        parcel.writeString(this.account_channel);
        parcel.writeString(this.org_id);
        parcel.writeString(this.aaid);
        parcel.writeInt(this.stage);
        // writeTypedList writes the length and then each element, or a marker for a null list,
        // which createTypedArrayList turns back into null.
        parcel.writeTypedList(this.order_histories);
        parcel.writeLong(this.submitted_at);
        parcel.writeLong(this.done_at);
        parcel.writeString(this.last_done);
        parcel.writeString(this.withdraw_at);
        parcel.writeLong(this.updated_at);
        parcel.writeString(this.currency);
        // The boolean is stored as a byte so that readByte() != 0 restores it on the read side.
        parcel.writeByte(this.is_expand ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.poems_timestamp);
        parcel.writeLong(this.melritec_timestamp);
        parcel.writeInt(this.free_status);
        parcel.writeString(this.free_amount);
        parcel.writeString(this.free_currency);
        parcel.writeParcelable(this.charge_detail, i);
        parcel.writeInt(this.trigger_status);
        parcel.writeString(this.trigger_at);
        parcel.writeString(this.trigger_last_done);
        parcel.writeString(this.trigger_exchange);
        parcel.writeString(this.tailing_amount);
        parcel.writeString(this.tailing_percent);
        parcel.writeString(this.limit_offset);
        parcel.writeTypedList(this.attached_orders);
        parcel.writeByte(this.display ? (byte) 1 : (byte) 0);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeInt(this.ct);
        parcel.writeByte(this.sd ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.button_control, i);
        parcel.writeInt(this.deductions_status);
        parcel.writeString(this.deductions_amount);
        parcel.writeString(this.deductions_currency);
        parcel.writeInt(this.platform_deductions_status);
        parcel.writeString(this.platform_deductions_amount);
        parcel.writeString(this.platform_deductions_currency);
        parcel.writeByte(this.isAttached ? (byte) 1 : (byte) 0);
        // Pairs with createStringArray on the read side. A null card_ids array comes back as null.
        parcel.writeStringArray(this.card_ids);
        parcel.writeString(this.underlying_counter_id);
        parcel.writeString(this.security_type);
        parcel.writeString(this.ticker_size);
        parcel.writeInt(this.ploy_type);
        parcel.writeString(this.ploy_id);
        parcel.writeString(this.ploy_status);
        parcel.writeByte(this.needShowTitle ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.exec_type);
        parcel.writeString(this.notice);
        parcel.writeTypedList(this.bid_size_list);
        parcel.writeString(this.trend);
        parcel.writeString(this.withdrawal_reason);
        parcel.writeString(this.submit_price);
        parcel.writeString(this.activate_order_type);
        parcel.writeString(this.activate_rth);
        parcel.writeString(this.code);
        parcel.writeString(this.contract_direction);
        parcel.writeString(this.strike_price);
        parcel.writeString(this.contract_due_date);
        parcel.writeString(this.monitor_price);
        parcel.writeString(this.pre_trigger_base_price);
        parcel.writeString(this.post_trigger_base_price);
        parcel.writeString(this.grid_order_type);
        // writeValue is used for the boxed depths so that null is kept. writeInt would throw on a
        // null Integer during unboxing.
        parcel.writeValue(this.trigger_sell_depth);
        parcel.writeValue(this.trigger_buy_depth);
        parcel.writeString(this.submitted_amount);
        parcel.writeString(this.quote_trigger_price);
        parcel.writeInt(this.profit_loss_group_state);
        parcel.writeInt(this.limit_depth_level);
        // multi_leg is written as a nested parcelable with the same flags and read back with the
        // MultiLegOrders class loader.
        parcel.writeParcelable(this.multi_leg, i);
        parcel.writeString(this.reversal_price);
        parcel.writeString(this.contract_size);
        parcel.writeValue(this.current_millisecond);
        // Written last, matching the final read in both the parcel constructor and readFromParcel.
        parcel.writeString(this.trigger_count);
    }


}
