package com.melritec.market;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper that holds one private int key per
 * layout in this module. The keys run without gaps from 1 to 204 in declaration order. Each name
 * is the layout's name in upper case with its separators removed. Because every key is private
 * static final, only this class reads them, and renumbering one changes no other class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, so 0 is never a layout key. A lookup that gets back 0 therefore matches
   * none of these constants. A new key should not reuse 0 or any value already listed.
   */
  private static final int LAYOUT_ACACTIVEEXPIRINGOPTIONS = 1;

  private static final int LAYOUT_ACCONTAINER = 2;

  private static final int LAYOUT_ACFICTITIOUSMARKETOVERVIEW = 3;

  private static final int LAYOUT_ACFLOATWINDOWLOG = 4;

  private static final int LAYOUT_ACINDUSTRYRANKSETTING = 5;

  private static final int LAYOUT_ACMARKETHOTBOARD = 6;

  private static final int LAYOUT_ACMARKETHOTTOPICNEW = 7;

  private static final int LAYOUT_ACMARKETINTRADEDAYFINANCE = 8;

  private static final int LAYOUT_ACMARKETNOTIONBOARD = 9;

  private static final int LAYOUT_ACMARKETRANKDETAIL = 10;

  private static final int LAYOUT_ACMARKETSETTING = 11;

  private static final int LAYOUT_ACMARKETSETTINGCONTAINER = 12;

  private static final int LAYOUT_ACNEWMARKETINDUSTRY = 13;

  private static final int LAYOUT_ACOPTIONCHAIN = 14;

  private static final int LAYOUT_ACOPTIONGUIDE = 15;

  private static final int LAYOUT_ACREQUESTREPEAT = 16;

  private static final int LAYOUT_ACROUTERJUMP = 17;

  private static final int LAYOUT_ACTESTSETTING = 18;

  /**
   * This key is a separate layout from LAYOUT_ACTESTSETTING above it. The ACT, ACTIVITY and AC
   * prefixes each belong to different layouts, so two constants that differ only in prefix are not
   * aliases.
   */
  private static final int LAYOUT_ACTCOMMONLIST = 19;

  private static final int LAYOUT_ACTLIVETRADINGSETTING = 20;

  private static final int LAYOUT_ACTSTOCKINDUSTRYRANK = 21;

  private static final int LAYOUT_ACTSTOCKRECOMMENDREAD = 22;

  private static final int LAYOUT_ACTSTOCKSUPPLY = 23;

  private static final int LAYOUT_ACTIVITYARBITRAGE = 24;

  private static final int LAYOUT_ACTIVITYBROKERHOLDINGDAILY = 25;

  private static final int LAYOUT_ACTIVITYBROKERHOLDINGDETAIL = 26;

  private static final int LAYOUT_ACTIVITYDEPTHORDERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYEXTENDTIMESETTING = 28;

  private static final int LAYOUT_ACTIVITYGLOBALPURCHASE = 29;

  private static final int LAYOUT_ACTIVITYGLOBALPURCHASEINDUSTRYDETAIL = 30;

  private static final int LAYOUT_ACTIVITYKLINEDISPLAYMODESETTING = 31;

  private static final int LAYOUT_ACTIVITYKLINEOVERLAYSETTING = 32;

  /**
   * Both the V2 suffix and the unsuffixed name have their own key (32 and 33), so each layout is
   * mapped independently. Removing one layout must not shift the other's number.
   */
  private static final int LAYOUT_ACTIVITYKLINEOVERLAYSETTINGV2 = 33;

  private static final int LAYOUT_ACTIVITYLARGEENTERPRISESUPPLIERS = 34;

  private static final int LAYOUT_ACTIVITYOPTIONLIST = 35;

  private static final int LAYOUT_ACTIVITYRANKGROUPEDIT = 36;

  private static final int LAYOUT_ACTIVITYRELATEDSTOCK = 37;

  private static final int LAYOUT_ACTIVITYSTARSUPPLY = 38;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILANALYSISCONTAINER = 39;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILSCOREANALYSIS = 40;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILSTYLEANALYSIS = 41;

  private static final int LAYOUT_ACTIVITYSTOCKHOLDFUND = 42;

  private static final int LAYOUT_ACTIVITYSTOCKINDUSTRYCHAINDETAIL = 43;

  private static final int LAYOUT_ACTIVITYSTOCKSENIOREXECUTIVEINDEX = 44;

  private static final int LAYOUT_ACTIVITYSUPPLYDETAIL = 45;

  private static final int LAYOUT_ACTIVITYSUPPLYFILTERRESULT = 46;

  private static final int LAYOUT_ACTIVITYTIMELINEDISPLAYMODESETTING = 47;

  private static final int LAYOUT_ARBITRAGEBASEINFO = 48;

  private static final int LAYOUT_ARBITRAGECIRCLEANDHOTNEWS = 49;

  private static final int LAYOUT_ARBITRAGEDISCLAIMER = 50;

  private static final int LAYOUT_ARBITRAGEDIVIDENDS = 51;

  private static final int LAYOUT_ARBITRAGEPREMIUMRATECHART = 52;

  private static final int LAYOUT_ARBITRAGESIMPLEINTRO = 53;

  private static final int LAYOUT_BROKERDETAILITEMVIEW = 54;

  private static final int LAYOUT_CNHKHIGHLIGHTDETAILVIEW = 55;

  private static final int LAYOUT_COMMONDIALOGSHARESTOCKDETAIL = 56;

  private static final int LAYOUT_COMMONDIALOGTHIRDSHARELAYOUTSELFSTOCKCARD = 57;

  /**
   * The V2 variant of the self stock card keeps its own key, 58, one above the base card's 57.
   * Both layouts can exist side by side.
   */
  private static final int LAYOUT_COMMONDIALOGTHIRDSHARELAYOUTSELFSTOCKCARDV2 = 58;

  private static final int LAYOUT_DIALOGACTIVEEXPIRINGOPTIONTIPS = 59;

  private static final int LAYOUT_DIALOGCOMPANYONEWORD = 60;

  private static final int LAYOUT_DIALOGCORPORATEACTION = 61;

  private static final int LAYOUT_DIALOGIMPORTANNEWSLIST = 62;

  private static final int LAYOUT_DIALOGINDICATORSORTTYPE = 63;

  private static final int LAYOUT_DIALOGINDUSTRYCONCEPTSHARE = 64;

  private static final int LAYOUT_DIALOGINDUSTRYCURRENCY = 65;

  private static final int LAYOUT_DIALOGLIVETRADINGMEMBERINFO = 66;

  private static final int LAYOUT_DIALOGMARKETRANKSHARE = 67;

  private static final int LAYOUT_DIALOGMARKETRANKTAB = 68;

  private static final int LAYOUT_DIALOGOPTIONCHAINSIDE = 69;

  private static final int LAYOUT_DIALOGOPTIONEXPIREDATE = 70;

  private static final int LAYOUT_DIALOGOPTIONGUIDEDISCLAIMER = 71;

  private static final int LAYOUT_DIALOGOPTIONGUIDEFILTER = 72;

  private static final int LAYOUT_DIALOGOPTIONGUIDESORT = 73;

  private static final int LAYOUT_DIALOGOPTIONGUIDESTRATEGYTIPS = 74;

  private static final int LAYOUT_DIALOGOPTIONSTRATEGYTYPE = 75;

  private static final int LAYOUT_DIALOGRANKSECTAG = 76;

  private static final int LAYOUT_DIALOGSHARECONTENTFINANCIALREPORT = 77;

  private static final int LAYOUT_DIALOGSHARECONTENTLIVETRADING = 78;

  private static final int LAYOUT_DIALOGSTOCKDETAILLANDSCAPEGUIDE = 79;

  private static final int LAYOUT_DIALOGSTOCKFINANCIALREPORTLISTCHOSE = 80;

  private static final int LAYOUT_DIALOGSTOCKGRADESHARECONTENT = 81;

  private static final int LAYOUT_DIALOGSTOCKHISTORYRETURNSHARECONTENT = 82;

  private static final int LAYOUT_DIALOGSTOCKHISTORYRETURNTIPS = 83;

  private static final int LAYOUT_DIALOGSTOCKSCORECOMPLIANCE = 84;

  private static final int LAYOUT_DIALOGSTOCKSTYLEEXPLAIN = 85;

  private static final int LAYOUT_DIALOGSTOCKVALUATIONINDEXSHARECONTENT = 86;

  private static final int LAYOUT_DIALOGSTRIKEWIDTH = 87;

  private static final int LAYOUT_DIALOGSUPPLYFILTER = 88;

  private static final int LAYOUT_DIALOGSUPPLYSORT = 89;

  private static final int LAYOUT_DIALOGTABMILESTONE = 90;

  private static final int LAYOUT_DIALOGTIPSLARGETRANSACTION = 91;

  private static final int LAYOUT_FRAGACTIVEEXPIRINGUSETFOPTION = 92;

  private static final int LAYOUT_FRAGDYNAMICSTOCKSEARCHHORIDEFAULT = 93;

  private static final int LAYOUT_FRAGDYNAMICSTOCKSEARCHHORIGROUPLIST = 94;

  private static final int LAYOUT_FRAGDYNAMICSTOCKSEARCHHORIRESULT = 95;

  private static final int LAYOUT_FRAGFICTITIOUSMARKETOVERVIEW = 96;

  private static final int LAYOUT_FRAGHOTCONCEPTLIST = 97;

  private static final int LAYOUT_FRAGHOTCONCEPTLISTCHILD = 98;

  private static final int LAYOUT_FRAGINDUSTRYCHAIN = 99;

  private static final int LAYOUT_FRAGINDUSTRYINFO = 100;

  private static final int LAYOUT_FRAGINDUSTRYLIST = 101;

  private static final int LAYOUT_FRAGINDUSTRYRANKALL = 102;

  private static final int LAYOUT_FRAGINDUSTRYSORTCHILD = 103;

  private static final int LAYOUT_FRAGINDUSTRYTAB = 104;

  private static final int LAYOUT_FRAGLIVETRADINGCOMMENTSETTING = 105;

  private static final int LAYOUT_FRAGLIVETRADINGDRAWER = 106;

  private static final int LAYOUT_FRAGLIVETRADINGDRAWERSTOCKLIST = 107;

  private static final int LAYOUT_FRAGLIVETRADINGNORMALSETTING = 108;

  private static final int LAYOUT_FRAGMARKETALLCHILD = 109;

  private static final int LAYOUT_FRAGMARKETDISCOVER = 110;

  private static final int LAYOUT_FRAGMARKETMODULESORT = 111;

  private static final int LAYOUT_FRAGMARKETMODULESORTCHILD = 112;

  private static final int LAYOUT_FRAGMARKETRANKDETAILCHILD = 113;

  private static final int LAYOUT_FRAGOPTIONGUIDE = 114;

  private static final int LAYOUT_FRAGOPTIONGUIDEMAIN = 115;

  private static final int LAYOUT_FRAGOPTIONJUDGMENT = 116;

  private static final int LAYOUT_FRAGOPTIONJUDGMENTRESULT = 117;

  private static final int LAYOUT_FRAGOPTIONLISTSTRATEGY = 118;

  private static final int LAYOUT_FRAGRELATEDSTOCK = 119;

  private static final int LAYOUT_FRAGSTOCKCAPITAL = 120;

  private static final int LAYOUT_FRAGSTOCKDETAILGRADE = 121;

  private static final int LAYOUT_FRAGSTOCKDETAILGRADEINDEX = 122;

  private static final int LAYOUT_FRAGSTOCKDETAILHISTORYRETURN = 123;

  private static final int LAYOUT_FRAGSTOCKDETAILPERFORMANCEFORCAST = 124;

  private static final int LAYOUT_FRAGSTOCKDETAILVALUATION = 125;

  private static final int LAYOUT_FRAGSTOCKDETAILVALUATIONSUBTAB = 126;

  private static final int LAYOUT_FRAGSTOCKDETAILVALUATIONTAB = 127;

  private static final int LAYOUT_FRAGSTOCKDISCOVERY = 128;

  private static final int LAYOUT_FRAGSTOCKDRAWERTEST = 129;

  private static final int LAYOUT_FRAGSTOCKSUPPLY = 130;

  private static final int LAYOUT_FRAGTRANSACTION = 131;

  private static final int LAYOUT_FRAGTRANSACTIONSTATISTICS = 132;

  private static final int LAYOUT_FRAGWEBTEST = 133;

  /**
   * The FRAG, FRAGMENT and FRG prefixes are kept apart here. For example,
   * LAYOUT_FRAGSTOCKDETAILGRADE (121) and LAYOUT_FRAGMENTSTOCKDETAILSCOREANALYSIS (154) are
   * unrelated keys despite the similar names.
   */
  private static final int LAYOUT_FRAGMENTARBITRAGE = 134;

  private static final int LAYOUT_FRAGMENTBLANK = 135;

  private static final int LAYOUT_FRAGMENTCOMPANYLISTNEW = 136;

  private static final int LAYOUT_FRAGMENTDEPTHORDERDETAIL = 137;

  private static final int LAYOUT_FRAGMENTDETAILTRANSACTION = 138;

  private static final int LAYOUT_FRAGMENTGLOBALPURCHASECOMMONNEW = 139;

  private static final int LAYOUT_FRAGMENTGLOBALPURCHASEINDUSTRYDETAIL = 140;

  private static final int LAYOUT_FRAGMENTGLOBALPURCHASEOTHER = 141;

  private static final int LAYOUT_FRAGMENTGLOBALPURCHASEOVERVIEW = 142;

  private static final int LAYOUT_FRAGMENTINDUSTRIALSUPPLYCHAIN = 143;

  private static final int LAYOUT_FRAGMENTINDUSTRYSTOCK = 144;

  private static final int LAYOUT_FRAGMENTMARKETCNHK = 145;

  private static final int LAYOUT_FRAGMENTMARKETCNHKDETAIL = 146;

  private static final int LAYOUT_FRAGMENTMARKETINVESTSTYLELIST = 147;

  private static final int LAYOUT_FRAGMENTMARKETSUPPLYCHILD = 148;

  private static final int LAYOUT_FRAGMENTOPTIONCHANGECONTAINER = 149;

  private static final int LAYOUT_FRAGMENTOPTIONTRADESTAT = 150;

  private static final int LAYOUT_FRAGMENTRELATEETFS = 151;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILCOMPAREANALYSIS = 152;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILHOLDERLIST = 153;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILSCOREANALYSIS = 154;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILSCOREINDEX = 155;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILSENIOREXECUTIVELIST = 156;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILSTYLEDETAIL = 157;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILSTYLESCOREANALYSIS = 158;

  private static final int LAYOUT_FRAGMENTSTOCKDETAILWEBVIEW = 159;

  private static final int LAYOUT_FRAGMENTSTOCKFINANCIALREPORTLIST = 160;

  private static final int LAYOUT_FRAGMENTSTOCKHOLDFUND = 161;

  private static final int LAYOUT_FRAGMENTSTOCKOPERATINGSTATMENTLIST = 162;

  private static final int LAYOUT_FRAGMENTSTOCKPORTFOLIO = 163;

  private static final int LAYOUT_FRAGMENTSTOCKRELATIONINDUSTRYCHAINLIST = 164;

  private static final int LAYOUT_FRAGMENTSUPPLYDETAIL = 165;

  /**
   * FRG is a distinct prefix in this layout name and is used as it stands. It sits after the
   * FRAGMENT keys, so key 166 follows 165.
   */
  private static final int LAYOUT_FRGMARKETALLNEW = 166;

  private static final int LAYOUT_HEADERGRADERATING = 167;

  private static final int LAYOUT_HEADERINDUSTRYLISTTIPS = 168;

  private static final int LAYOUT_HEADERINDUSTRYRANKCURRENTSTOCK = 169;

  private static final int LAYOUT_HEADERMARKETHOTRANK = 170;

  private static final int LAYOUT_HEADERTRANSACTIONSTATISTICSDATA = 171;

  private static final int LAYOUT_HEADERUNLISTEDSTOCKRELATEDLIST = 172;

  private static final int LAYOUT_HISTORYHIGHLIGHTDETAILVIEW = 173;

  private static final int LAYOUT_INCLUDELAYOUTSTOCKSCORE = 174;

  private static final int LAYOUT_INDUSTRYASSETTURNINFO = 175;

  private static final int LAYOUT_INDUSTRYDEBTASSETSRATIOINFO = 176;

  private static final int LAYOUT_INDUSTRYINCOMEINFO = 177;

  private static final int LAYOUT_INDUSTRYINFOTITLE = 178;

  private static final int LAYOUT_INDUSTRYLEVERAGEINFO = 179;

  private static final int LAYOUT_INDUSTRYNETPROFITGROWTHRATEINFO = 180;

  private static final int LAYOUT_INDUSTRYNETPROFITMARGININFO = 181;

  private static final int LAYOUT_INDUSTRYRETAINEDPROFITSINFO = 182;

  private static final int LAYOUT_INDUSTRYREVENUEGROWTHRATEINFO = 183;

  private static final int LAYOUT_INDUSTRYROEINFO = 184;

  private static final int LAYOUT_INDUSTRYSTOCKDIVIDENDINFO = 185;

  private static final int LAYOUT_INDUSTRYTOTALVALUEINFO = 186;

  private static final int LAYOUT_INDUSTRYVALUEINFO = 187;

  private static final int LAYOUT_ITEMACTIVEEXPIRINGOPTIONDETAIL = 188;

  private static final int LAYOUT_ITEMACTIVEEXPIRINGOPTIONDETAILCHILD = 189;

  private static final int LAYOUT_ITEMCOMMONLEGENDKEYVALUE = 190;

  private static final int LAYOUT_ITEMCOMMONSUPPLYCHAIN = 191;

  private static final int LAYOUT_ITEMCOMMONSUPPLYVIEW = 192;

  private static final int LAYOUT_ITEMCOMMONSUPPLYVIEWFRAGMENT = 193;

  private static final int LAYOUT_ITEMCONTRASTCORPORATEINFO = 194;

  private static final int LAYOUT_ITEMCONTRASTDATE = 195;

  /**
   * The trailing 1 is part of this layout's name, not a sequence index. No
   * LAYOUT_ITEMCORPORATEACTION2 or other numbered sibling is declared.
   */
  private static final int LAYOUT_ITEMCORPORATEACTION1 = 196;

  private static final int LAYOUT_ITEMCORPORATEACTIONBLOCK = 197;

  private static final int LAYOUT_ITEMCORPORATEACTIONHEADER = 198;

  private static final int LAYOUT_ITEMCORPORATEACTIONROW = 199;

  private static final int LAYOUT_ITEMCORPORATECOMMON = 200;

  private static final int LAYOUT_ITEMCORPORATEDIVIDEND = 201;

  private static final int LAYOUT_ITEMCUSTOMER = 202;

  private static final int LAYOUT_ITEMDIALOGCONCEPTINFO = 203;

  /**
   * This is the highest key, 204. A layout added after it takes 205 so that the sequence stays
   * dense and no two names share a value.
   */
  private static final int LAYOUT_ITEMETFRANKTYPE = 204;
}
