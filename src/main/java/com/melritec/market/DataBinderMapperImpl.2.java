package com.melritec.market;

import androidx.databinding.DataBinderMapper;

// Layout ID constants used by the data binder mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values run from 308 up to 397 in this first block. They are private static final ints, so
   * they are compile-time constants that only this class can use. No two constants in the class
   * share a value. A duplicate would make two layouts share one ID and leave them impossible to
   * tell apart. Check any new value against both blocks before adding it.
   */
  private static final int LAYOUT_LAYOUTCNHKCAPITALDETAIL = 308;

  private static final int LAYOUT_LAYOUTCNHKRANKLISTVIEW = 309;

  private static final int LAYOUT_LAYOUTSTOCKLISTITEM = 310;

  private static final int LAYOUT_LIVETRADINGTRANSACTION = 311;

  private static final int LAYOUT_MARKETACTIVITYDAILYREPORT = 312;

  private static final int LAYOUT_MARKETACTIVITYDEEPDATA = 313;

  private static final int LAYOUT_MARKETACTIVITYDEEPDATACHARTDETAIL = 314;

  private static final int LAYOUT_MARKETACTIVITYFINANCIALREPORTINDEX = 315;

  private static final int LAYOUT_MARKETACTIVITYGROUPSTOCKSEARCH = 316;

  private static final int LAYOUT_MARKETACTIVITYHKETF = 317;

  private static final int LAYOUT_MARKETACTIVITYHOTSTOCKTHING = 318;

  private static final int LAYOUT_MARKETACTIVITYMANUALREDEMPTION = 319;

  private static final int LAYOUT_MARKETACTIVITYMARKETINVESTSTYLELIST = 320;

  private static final int LAYOUT_MARKETACTIVITYOPTIONSCHANGEDETAILBIGORDER = 321;

  private static final int LAYOUT_MARKETACTIVITYOPTIONSCHANGEDETAILVOLUME = 322;

  private static final int LAYOUT_MARKETACTIVITYOPTIONSCHANGELIST = 323;

  private static final int LAYOUT_MARKETACTIVITYOPTIONSLISTDETAIL = 324;

  private static final int LAYOUT_MARKETACTIVITYSIMPLESTOCKPICKER = 325;

  private static final int LAYOUT_MARKETACTIVITYSTOCKFILTERRESULTTITLE = 326;

  private static final int LAYOUT_MARKETACTIVITYSTOCKGROUPEDIT = 327;

  private static final int LAYOUT_MARKETACTIVITYTEMPERATUREDETAIL = 328;

  private static final int LAYOUT_MARKETBTNLOOKSAMEINDUSTRYPATH = 329;

  private static final int LAYOUT_MARKETCHARTTIMECHOOSEPOPWINDOWITEM = 330;

  private static final int LAYOUT_MARKETDAILYREPORTEVENTTITLEVIEW = 331;

  private static final int LAYOUT_MARKETDEEPDATAMARKERITEMVIEW = 332;

  private static final int LAYOUT_MARKETDIALOGDEEPDATAINDICATOR = 333;

  private static final int LAYOUT_MARKETDIALOGDEEPDATEKEYFACTOR = 334;

  private static final int LAYOUT_MARKETDIALOGITEMGLOBALCHGCOLOR = 335;

  private static final int LAYOUT_MARKETDIALOGLIVEMEMBERLIST = 336;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKADDINDICATOR = 337;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKADDINDICATORITEM = 338;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKCONDITION = 339;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKCONDITIONITEM = 340;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKCONFIG = 341;

  private static final int LAYOUT_MARKETDIALOGSIMPLESTOCKPICKMULTICONDITION = 342;

  private static final int LAYOUT_MARKETDIALOGSTOCKFILTERARGCHECKBOX = 343;

  private static final int LAYOUT_MARKETDIALOGSTOCKRELATIONINDUSTRYCHAIN = 344;

  private static final int LAYOUT_MARKETDIALOGVALUATITIONTIMEPICKER = 345;

  private static final int LAYOUT_MARKETDISCOVEROPTIONSLISTPAGEHEADVIEW = 346;

  private static final int LAYOUT_MARKETDISCOVEROPTIONSLISTPAGEITEMVIEW = 347;

  private static final int LAYOUT_MARKETDIVIDENDTABLEITEMDOT = 348;

  private static final int LAYOUT_MARKETDIVIDENDTABLEITEMTEXT = 349;

  private static final int LAYOUT_MARKETECONOMICCARDEMPTYVIEW = 350;

  private static final int LAYOUT_MARKETECONOMICCARDVIEW = 351;

  private static final int LAYOUT_MARKETEPOXYVIEWINVESTSTYLECHART = 352;

  private static final int LAYOUT_MARKETFINANCIALPERIODCHOOSEITEMVIEW = 353;

  private static final int LAYOUT_MARKETFINANCIALRECENTREPORTCHATVIEW = 354;

  private static final int LAYOUT_MARKETFINANCIALRENCENTREPORTACTIVITY = 355;

  private static final int LAYOUT_MARKETFINANCIALRENCENTREPORTITEMVIEW = 356;

  private static final int LAYOUT_MARKETFINANCIALTIMECHOOSEDIALOG = 357;

  private static final int LAYOUT_MARKETFRAGMENTCHOOSESTOCKFINANCIALDATA = 358;

  private static final int LAYOUT_MARKETFRAGMENTDEEPDATA = 359;

  private static final int LAYOUT_MARKETFRAGMENTETF = 360;

  private static final int LAYOUT_MARKETFRAGMENTFOLLOWSTOCKLIST = 361;

  private static final int LAYOUT_MARKETFRAGMENTFUNDLIST = 362;

  private static final int LAYOUT_MARKETFRAGMENTHOTSTOCKTHING = 363;

  private static final int LAYOUT_MARKETFRAGMENTINDUSTRYMAP = 364;

  private static final int LAYOUT_MARKETFRAGMENTINTRADEDAYDETAIL = 365;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONSCHANGEBIGORDER = 366;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONSCHANGEDETAILBIGORDER = 367;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONSCHANGEDETAILVOLUME = 368;

  private static final int LAYOUT_MARKETFRAGMENTOPTIONSLISTDETAIL = 369;

  private static final int LAYOUT_MARKETFRAGMENTSIMPLESTOCKPICKER = 370;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPCHARTANDDATA = 371;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATA = 372;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATACHART = 373;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATACHARTALL = 374;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATACHARTALLSHARE = 375;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATAKEYFACTOR = 376;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPDATASELECT = 377;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILDEEPRELATIVEARTICLE = 378;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILSAMEINDUSTRYGROUP = 379;

  private static final int LAYOUT_MARKETFRAGMENTSTOCKDETAILSHARELIST = 380;

  private static final int LAYOUT_MARKETFRAGMENTTEMPERATUREDETAIL = 381;

  private static final int LAYOUT_MARKETHEADERAHCOMPARE = 382;

  private static final int LAYOUT_MARKETHEADERINTRADEDAYFINANCE = 383;

  private static final int LAYOUT_MARKETHKETFSTOCKHEADER = 384;

  private static final int LAYOUT_MARKETHKETFSTOCKITEM = 385;

  private static final int LAYOUT_MARKETINDUSTRYCHAINFRAGMENT = 386;

  private static final int LAYOUT_MARKETINDUSTRYITEMVIEW = 387;

  private static final int LAYOUT_MARKETINDUSTRYMAPACTIVITY = 388;

  /**
   * This value breaks the declaration order. The two constants below it take 389 and 390, so the
   * values here run 388, 391, 389, 390, 392. Code that walks these constants must not assume each
   * value is one more than the line above. Leave all three values as they are; swapping them to
   * match the source order would change the ID each layout is known by.
   */
  private static final int LAYOUT_MARKETINVESTMENTHOLDERSVIEW = 391;

  private static final int LAYOUT_MARKETINVESTSTYLELISTITEM = 389;

  private static final int LAYOUT_MARKETINVESTSTYLESTOCKLISTITEM = 390;

  private static final int LAYOUT_MARKETITEMDAILYREPORTSCREENERSTOCKVIEW = 392;

  private static final int LAYOUT_MARKETITEMDAILYREPORTSCREENERVIEW = 393;

  private static final int LAYOUT_MARKETITEMDEEPDATA = 394;

  private static final int LAYOUT_MARKETITEMDEEPDATAOUTLINE = 395;

  private static final int LAYOUT_MARKETITEMFICTITIOUSASSETS = 396;

  private static final int LAYOUT_MARKETITEMFILTERPROJECTSTOCK = 397;

  /**
   * A second run starts here at 205 and climbs by one to 307, just below the 308 that opens the
   * class. The two blocks together cover 205 to 397 with no gaps. That is 103 values here plus 90
   * above, which makes 193 in all. A new layout placed between existing ones would need every
   * later value shifted. A value outside this range is the only addition that cannot clash with
   * one here.
   */
  private static final int LAYOUT_ITEMFACTORTREEVIEW = 205;

  private static final int LAYOUT_ITEMFINANCIALSCROLLVALUEITEM = 206;

  private static final int LAYOUT_ITEMFINANCIALTABINFO = 207;

  private static final int LAYOUT_ITEMFINANCIALTABLIST = 208;

  private static final int LAYOUT_ITEMFLOATWINDOWLOG = 209;

  private static final int LAYOUT_ITEMIMPORTACTIVITY = 210;

  private static final int LAYOUT_ITEMINDICATORSELECTSORT = 211;

  private static final int LAYOUT_ITEMINDICATORSORTTYPE = 212;

  private static final int LAYOUT_ITEMINDUSTRYCHILD = 213;

  private static final int LAYOUT_ITEMINDUSTRYPARENT = 214;

  private static final int LAYOUT_ITEMINDUSTRYPROFILERANK = 215;

  private static final int LAYOUT_ITEMINDUSTRYRANKINFO = 216;

  private static final int LAYOUT_ITEMINDUSTRYRELATIONCHAINLIST = 217;

  private static final int LAYOUT_ITEMINDUSTRYSTOCKRANKINFO = 218;

  private static final int LAYOUT_ITEMKEYWORD = 219;

  private static final int LAYOUT_ITEMLIVEMEMBERLIST = 220;

  private static final int LAYOUT_ITEMLIVETRADINGDRAWERSTOCK = 221;

  private static final int LAYOUT_ITEMLIVETRADINGHANDICAP = 222;

  private static final int LAYOUT_ITEMLIVETRADINGIMPORTANT = 223;

  private static final int LAYOUT_ITEMLIVETRADINGTRANSACTION = 224;

  private static final int LAYOUT_ITEMMARKETACTIVEEXPIRINGDAYOPTION = 225;

  private static final int LAYOUT_ITEMMARKETACTIVEEXPIRINGDAYOPTIONCHILD = 226;

  private static final int LAYOUT_ITEMMARKETHOTPLATE = 227;

  private static final int LAYOUT_ITEMMARKETMODULEDATASETTING = 228;

  private static final int LAYOUT_ITEMMARKETMODULESORTSETTING = 229;

  private static final int LAYOUT_ITEMMARKETRANKDATAVAHK = 230;

  private static final int LAYOUT_ITEMMARKETRANKTABDIALOG = 231;

  private static final int LAYOUT_ITEMMARKETRELATEETFS = 232;

  private static final int LAYOUT_ITEMMARKETSTOCKDETAILCONCEPT = 233;

  private static final int LAYOUT_ITEMMARKETSUPPLYCHAIN = 234;

  private static final int LAYOUT_ITEMMINIAVATAR = 235;

  private static final int LAYOUT_ITEMNOQUOTELABEL = 236;

  private static final int LAYOUT_ITEMNOTIONTOPNEWS = 237;

  private static final int LAYOUT_ITEMOPTIONCHAINLISTPARTCONTAINER = 238;

  private static final int LAYOUT_ITEMOPTIONCHAINLISTTCONTAINER = 239;

  private static final int LAYOUT_ITEMOPTIONCHAINTYPESELECTGRID = 240;

  private static final int LAYOUT_ITEMOPTIONCHAINTYPESELECTVERT = 241;

  private static final int LAYOUT_ITEMOPTIONGUIDEHOPE = 242;

  private static final int LAYOUT_ITEMOPTIONGUIDESORT = 243;

  private static final int LAYOUT_ITEMOPTIONSTRATEGYRESULT = 244;

  private static final int LAYOUT_ITEMOPTIONSTRIKEWIDTH = 245;

  private static final int LAYOUT_ITEMRANKCNHK = 246;

  private static final int LAYOUT_ITEMRANKCNHKTEXTVIEW = 247;

  private static final int LAYOUT_ITEMRANKDETAILNEW = 248;

  private static final int LAYOUT_ITEMRANKDETAILSECTAG = 249;

  private static final int LAYOUT_ITEMRANKDETAILSECTAGMARGINEND = 250;

  private static final int LAYOUT_ITEMRANKSECDIALOG = 251;

  private static final int LAYOUT_ITEMRECOMMENDINVESTSTYLESTOCK = 252;

  private static final int LAYOUT_ITEMRECOMMENDSTOCK = 253;

  private static final int LAYOUT_ITEMRECOMMENDSTOCK2 = 254;

  private static final int LAYOUT_ITEMRELATEDSTOCK = 255;

  private static final int LAYOUT_ITEMREQUESTREPEAT = 256;

  private static final int LAYOUT_ITEMROUTERJUMP = 257;

  private static final int LAYOUT_ITEMSCROLLERBROKERDETAIL = 258;

  private static final int LAYOUT_ITEMSCROLLERRANKGROUP = 259;

  private static final int LAYOUT_ITEMSCROLLERWATCHLIST = 260;

  private static final int LAYOUT_ITEMSIMPLEGRID = 261;

  private static final int LAYOUT_ITEMSINGLEITEM = 262;

  private static final int LAYOUT_ITEMSTARRANK = 263;

  private static final int LAYOUT_ITEMSTOCKCONCEPTTAG = 264;

  private static final int LAYOUT_ITEMSTOCKDESCRIPTION = 265;

  private static final int LAYOUT_ITEMSTOCKDETAILCOMPARESCORE = 266;

  private static final int LAYOUT_ITEMSTOCKDETAILCOMPARESCOREHEADER = 267;

  private static final int LAYOUT_ITEMSTOCKDETAILGRADE = 268;

  private static final int LAYOUT_ITEMSTOCKDETAILGRADEHEADER = 269;

  private static final int LAYOUT_ITEMSTOCKDETAILOPERATION = 270;

  private static final int LAYOUT_ITEMSTOCKDETAILPARAMSNEW = 271;

  private static final int LAYOUT_ITEMSTOCKDETAILRELATIONLIST = 272;

  private static final int LAYOUT_ITEMSTOCKDETAILSTYLESCORE = 273;

  private static final int LAYOUT_ITEMSTOCKDETAILSTYLESCOREHEADER = 274;

  private static final int LAYOUT_ITEMSTOCKDETAILVALUATIONRANK = 275;

  private static final int LAYOUT_ITEMSTOCKDETAILVALUATIONRANKHEADER = 276;

  private static final int LAYOUT_ITEMSTOCKFILTERLABEL = 277;

  private static final int LAYOUT_ITEMSTOCKFINANCIALLIST = 278;

  private static final int LAYOUT_ITEMSTOCKFINANCIALLISTHEADER = 279;

  private static final int LAYOUT_ITEMSTOCKFINANCIALSCORLLLIST = 280;

  private static final int LAYOUT_ITEMSTOCKHOLDFUND = 281;

  private static final int LAYOUT_ITEMSTOCKHOLDFUNDDETAIL = 282;

  private static final int LAYOUT_ITEMSTOCKHORISTAGGERRANK = 283;

  private static final int LAYOUT_ITEMSTOCKIMPORTANTNEWS = 284;

  private static final int LAYOUT_ITEMSTOCKIMPORTANTNEWSINDEX = 285;

  private static final int LAYOUT_ITEMSTOCKINVESTPORTFOLIOHEADER = 286;

  private static final int LAYOUT_ITEMSTOCKINVESTRELATION = 287;

  private static final int LAYOUT_ITEMSTOCKONEWORDTEXT = 288;

  private static final int LAYOUT_ITEMSTOCKOPERATINGSTATEMENT = 289;

  private static final int LAYOUT_ITEMSTOCKPORTFOLIO = 290;

  private static final int LAYOUT_ITEMSTOCKRELATEDCONCEPT = 291;

  private static final int LAYOUT_ITEMSTOCKRELATEDCONCEPT2 = 292;

  private static final int LAYOUT_ITEMSTOCKRELATIONINDUSTRYCHAIN = 293;

  private static final int LAYOUT_ITEMSTOCKSENIOR = 294;

  private static final int LAYOUT_ITEMSTOCKSTOCKHOLDER = 295;

  private static final int LAYOUT_ITEMSTOCKSTOCKHOLDERHEADER = 296;

  private static final int LAYOUT_ITEMSUPPLYCUSTOM = 297;

  private static final int LAYOUT_ITEMSUPPLYINFO = 298;

  private static final int LAYOUT_ITEMSUPPLYLABEL = 299;

  private static final int LAYOUT_ITEMSUPPLYLARGERANK = 300;

  private static final int LAYOUT_ITEMSUPPLYRANK = 301;

  private static final int LAYOUT_ITEMTRANSACTIONSTATISTICSPERCENT = 302;

  private static final int LAYOUT_ITEMUNLISTEDSTOCKRELATEDLIST = 303;

  private static final int LAYOUT_ITEMVIEWETFSECCATEGORYFILTERITEM = 304;

  private static final int LAYOUT_KLINEOVERLAYHIGHLIGHT = 305;

  /**
   * 306 and 307 end this block and lead straight into 308 at the top of the class. Any renumbering
   * has to keep the two blocks joined at this point.
   */
  private static final int LAYOUT_LAYOUTCNHKCAPITALCHARTVIEW = 306;

  private static final int LAYOUT_LAYOUTCNHKCAPITALCHARTVIEWITEM = 307;
}
