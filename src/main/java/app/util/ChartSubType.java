/*
 * Chart sub-types: time-line views (default, five days, pre, trading, post, all), K-line intervals
 * from one minute to one year, and an Empty value for each chart type.
 */
package app.util;

public enum ChartSubType {
    TimeLine_SubType_Default,
    TimeLine_SubType_5Days,
    TimeLine_SubType_Pre,
    TimeLine_SubType_Trading,
    TimeLine_SubType_Post,
    TimeLine_SubType_All,
    KLine_SubType_Minute1,
    KLine_SubType_Minute5,
    KLine_SubType_Minute15,
    KLine_SubType_Minute30,
    KLine_SubType_Minute60,
    KLine_SubType_Day,
    KLine_SubType_Week,
    KLine_SubType_Month,
    KLine_SubType_Year,
    TimeLine_SubType_Empty,
    KLine_SubType_Empty,
}
