/*
 * Plain data holder for one order record, made of private fields that each have a getter and a
 * setter. No method has logic, validation or coupling between fields, so any consistency between
 * them is left to the code that fills and reads the object. Quantities and prices are kept as
 * strings, timestamps as primitive longs, and codes such as stage, exec_type and tag as ints.
 * Unset object fields read as null, and unset primitives read as 0 or false. The array and the
 * multi-leg object are handed over by reference in both directions.
 */
package com.melritec.android.mdtrade.export.entity;

public class OrderWsData {
    ///是否处于订单数量变化状态
    private int ct;
    ///是否跟随主订单一起释放
    private boolean is_attached;
    ///orderEntity包含的信息
    private String org_id;
    private String id;
    private String aaid;
    private String name;
    private String code;
    private String ot;             // 订单类型
    /**
     * Numeric values such as quantity and price are stored as text, so every reader has to parse
     * them; an unset one is null, not "0".
     */
    private String qty;            // 委托数量
    private String p;              // 委托价格
    private String eprice;
    private String eqty;
    private String trigger_count;
    /**
     * Primitive longs default to 0, so an unset timestamp cannot be told apart from an explicit 0.
     */
    private long ptm;              // 委托时间
    private long ua;
    private long sa;
    private String contract_direction;
    private String contract_due_date;
    private String contract_size;
    private String content;        // 订单描述
    private String msg;            // 订单状态描述（PartialFilled - 已成交 66%）
    /**
     * An unset stage reads as 0, which is the same value the comment above gives for NotReported.
     */
    private int stage;             // 配合订单状态使用，0:NotReported 1:ReplacedNotReported 2:New 3:ReplacedNew 4:PartialWithdrawal
    // 部分成交后想要撤单，状态会变成PartialWithdrawal而不是PartialFilled,此时stage为4
    private String currency;       //货币
    ///buyOrSell包含的信息
    private String title;
    private String tp;
    private String st;
    private String trend;
    /**
     * Defaults to false when never set.
     */
    private boolean sd;
    /**
     * 条件单，1：开仓盈、2：开仓损
     */
    private int tag;

    /**
     * Stays null unless setMulti_leg is called.
     */
    private MultiLegOrders multi_leg;
    //存放卡片展开前用户手动操作记录
    private boolean display;
    ///可获取的信息
    ///当前毫秒时间戳
    private Long current_millisecond;
    ///账户渠道
    private String account_channel;
    ///是否最后获取到得订单
    private long lbtm;
    /**
     * 关联的卡片
     */
    private String[] card_ids;
    private String cid;
    /**
     * 成交状态
     * 2：未成交
     * 4：已撤单
     * 3：已成交
     */
    private int exec_type;

    /**
     * 订单类型 1:已委托； 2：详情
     */
    private int a;

    /**
     * Returns 0 when never set, which is neither of the two values listed in the field's comment.
     */
    public int getA() {
        return a;
    }

    public String getAaid() {
        return aaid;
    }

    public String getAccount_channel() {
        return account_channel;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object; it is
     * null if never set.
     */
    public String[] getCard_ids() {
        return card_ids;
    }

    public String getCid() {
        return cid;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getContract_direction() {
        return contract_direction;
    }

    public String getContract_due_date() {
        return contract_due_date;
    }

    public String getContract_size() {
        return contract_size;
    }

    public int getCt() {
        return ct;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Boxed Long that may be null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when it is null.
     */
    public Long getCurrent_millisecond() {
        return current_millisecond;
    }

    public String getEprice() {
        return eprice;
    }

    public String getEqty() {
        return eqty;
    }

    /**
     * Returns 0 when never set, which is outside the 2/3/4 codes documented on the field.
     */
    public int getExec_type() {
        return exec_type;
    }

    public String getId() {
        return id;
    }

    public long getLbtm() {
        return lbtm;
    }

    public String getMsg() {
        return msg;
    }

    public MultiLegOrders getMulti_leg() {
        return multi_leg;
    }

    public String getName() {
        return name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOt() {
        return ot;
    }

    public String getP() {
        return p;
    }

    public long getPtm() {
        return ptm;
    }

    public String getQty() {
        return qty;
    }

    public long getSa() {
        return sa;
    }

    public String getSt() {
        return st;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Reads the field declared at the bottom of the class; it is an ordinary instance field
     * despite its position.
     */
    public String getStrike_price() {
        return strike_price;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTp() {
        return tp;
    }

    public String getTrend() {
        return trend;
    }

    public String getTrigger_count() {
        return trigger_count;
    }

    public long getUa() {
        return ua;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isIs_attached() {
        return is_attached;
    }

    public boolean isSd() {
        return sd;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show
     * through getCard_ids.
     */
    public void setCard_ids(String[] card_ids) {
        this.card_ids = card_ids;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContract_direction(String contract_direction) {
        this.contract_direction = contract_direction;
    }

    public void setContract_due_date(String contract_due_date) {
        this.contract_due_date = contract_due_date;
    }

    public void setContract_size(String contract_size) {
        this.contract_size = contract_size;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Accepts null, which is why getCurrent_millisecond can return null.
     */
    public void setCurrent_millisecond(Long current_millisecond) {
        this.current_millisecond = current_millisecond;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setEprice(String eprice) {
        this.eprice = eprice;
    }

    public void setEqty(String eqty) {
        this.eqty = eqty;
    }

    /**
     * No range check: any int is stored, including values outside the documented 2/3/4 codes.
     */
    public void setExec_type(int exec_type) {
        this.exec_type = exec_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_attached(boolean is_attached) {
        this.is_attached = is_attached;
    }

    public void setLbtm(long lbtm) {
        this.lbtm = lbtm;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMulti_leg(MultiLegOrders multi_leg) {
        this.multi_leg = multi_leg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPtm(long ptm) {
        this.ptm = ptm;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSa(long sa) {
        this.sa = sa;
    }

    public void setSd(boolean sd) {
        this.sd = sd;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /**
     * Any int is accepted; the 0 to 4 mapping in the field comment is not enforced here.
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStrike_price(String strike_price) {
        this.strike_price = strike_price;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setTrigger_count(String trigger_count) {
        this.trigger_count = trigger_count;
    }

    public void setUa(long ua) {
        this.ua = ua;
    }

    /**
     * Java lets methods use a field declared later in the class, so the accessors above compile
     * against this declaration.
     */
    private String strike_price;
}
