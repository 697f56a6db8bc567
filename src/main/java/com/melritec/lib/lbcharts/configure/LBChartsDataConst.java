/*
 * Groups the integer codes the chart layer passes around into nested classes of static final ints.
 * There is one group for each kind of value: chart type, input data type, data subtype, load
 * direction, data type, theme, price adjustment, timeline style, candle style and CYQ mode.
 * Nothing here checks a value, so an int from one group can be passed where another group's value
 * is expected. Several groups reuse the same numbers, so a value's meaning comes from the
 * parameter or field that carries it.
 */
package com.melritec.lib.lbcharts.configure;

public class LBChartsDataConst {
        public static class LBChartsType {
            public static final int LBChartsTypeUnknown                          = -1;

            public static final int LBChartsTypeTimeline                         =  0;
            public static final int LBChartsTypeKline                            =  1;
            public static final int LBChartsTypeInTrading                        =  2;

            public static final int LBChartsTypeCustom                           =  3;

            /**
             * The name and value match the Overlay entry in LBChartsInputDataType, so either
             * reference yields 512.
             */
            public static final int LBChartsInputDataType_Overlay                =  512;

        }

        /**
         * Apart from MainData at 0, each value is a distinct power of two (2, 4, 8, 16, 32, 64,
         * 512), so each one sets a bit of its own. MainData sets no bit, so a bit test cannot
         * detect it.
         */
        public static class LBChartsInputDataType {
            public static final int LBChartsInputDataType_MainData               =   0;
            public static final int LBChartsInputDataType_TradeInfo              =   2;
            public static final int LBChartsInputDataType_Activity               =   4;
            public static final int LBChartsInputDataType_Ext                    =   8;
            public static final int LBChartsInputDataType_IndicatorData          =  16;
            public static final int LBChartsInputDataType_DrawShape              =  32;
            public static final int LBChartsInputDataType_CYQ                    =  64;
            public static final int LBChartsInputDataType_Overlay                = 512;
        }

        /**
         * Timeline subtypes lie in 0 to 5, and K-line subtypes lie in 1000 to 1014 plus Custom at
         * 2101. The range alone therefore separates the two families, except for the shared empty
         * code and the unknown code of -1.
         */
        public static class LBChartsDataSubType {

            /**
             * Both empty subtypes equal 2000001, so a check against either constant also matches
             * the other's empty value.
             */
            public static final int LBChartsTimeLine_SubType_Empty                = 2000001;
            public static final int LBChartsKLine_SubType_Empty                   = 2000001;

            public static final int LBChartsDataSubType_Unknown                  = -1;

            /**
             * Default and Trading are both 0, so comparing a subtype with either one gives the
             * same result.
             */
            public static final int LBChartsTimeLine_SubType_Default             = 0;
            public static final int LBChartsTimeLine_SubType_Trading             = 0;
            public static final int LBChartsTimeLine_SubType_5Days               = 1;
            public static final int LBChartsTimeLine_SubType_Pre                 = 2;
            public static final int LBChartsTimeLine_SubType_Post                = 4;
            public static final int LBChartsTimeLine_SubType_All                 = 5;

            /**
             * The numbering has gaps (there is no 1001, and nothing between 1005 and 1010), so
             * these values cannot be treated as consecutive steps.
             */
            public static final int LBChartsKLine_SubType_Minute1                = 1000;
            public static final int LBChartsKLine_SubType_Minute5                = 1002;
            public static final int LBChartsKLine_SubType_Minute15               = 1003;
            public static final int LBChartsKLine_SubType_Minute30               = 1004;
            public static final int LBChartsKLine_SubType_Minute60               = 1005;
            public static final int LBChartsKLine_SubType_Day                     = 1010;
            public static final int LBChartsKLine_SubType_Week                    = 1011;
            public static final int LBChartsKLine_SubType_Month                   = 1012;
            public static final int LBChartsKLine_SubType_Year                    = 1013;
            public static final int LBChartsKLine_SubType_Season                  = 1014;
            public static final int LBChartsKLine_SubType_Custom                  = 2101;

        }

        /**
         * A load direction is 0 for all data, 1 for earlier data and 2 for the newest data.
         * ConfigHolder.direction and the direction parameter of updateChartLatestData are plain
         * ints with the same name.
         */
        public static class LBChartsDataDirection {
            public static final int LBChartsDataDirection_All             =  0;
            public static final int LBChartsDataDirection_Previous        =  1;
            public static final int LBChartsDataDirection_Newest          =  2;
        }

        /**
         * The timeline and K-line codes reuse 0 and 1, the same numbers as LBChartsType Timeline
         * and Kline, and both groups use -1 for unknown.
         */
        public static class LBChartsDataType {
            public static final int LBChartsDataType_Unknown                        =  -1;
            public static final int LBChartsDataType_TimeLine                       =   0;
            public static final int LBChartsDataType_KLine                          =   1;
        }

        public static class LBChartsThemeType {
            public static final int LBChartsThemeType_Light          = 0;
            public static final int LBChartsThemeType_Dark           = 1;
        }

        public static class LBChartsAdjustingType {
            /**
             * Same codes as the stored restoration type: 0 is no adjustment, 1 forward adjusted.
             */
            public static final int LBChartsAdjustingType_None                      = 0;
            public static final int LBChartsAdjustingType_Forward                   = 1;
            public static final int LBChartsAdjustingType_Backward                  = 2;
        }

        public static class LBChartsTimeLineType {
            public static final int LBChartsTimeLineType_AxialSymmetry= 0;
            public static final int LBChartsTimeLineType_ValueRange   = 1;
        }

        /**
         * Unlike the other groups, these constants carry the XGCharts prefix; their values run
         * from 0 to 5 without gaps.
         */
        public static class LBChartsKlineType {
            public static final int XGChartsKlineType_HollowKline    = 0;
            public static final int XGChartsKlineType_SolidKline     = 1;
            public static final int XGChartsKlineType_AmericanLine   = 2;
            public static final int XGChartsKlineType_Line           = 3;
            public static final int XGChartsKlineType_MountainLine   = 4;
            public static final int XGChartsKlineType_AverageLine    = 5;
        }


        public static class LBChartsCYQType {
            public static final int LBChartsCYQType_90   = 0;       // LBChartsCYQTypeNinety
            public static final int LBChartsCYQType_70   = 1;      // LBChartsCYQTypeSeventy
        }
}
