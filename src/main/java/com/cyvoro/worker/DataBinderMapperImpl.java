package com.cyvoro.worker;
import android.util.SparseIntArray;
import androidx.databinding.e_2;

/**
 * Everything this class declares is private and static: a run of integer codes and one shared
 * lookup table. No instance state is added.
 */
public class DataBinderMapperImpl extends e_2 {

  /**
   * The codes run from 198 up to 387 in steps of one, with no gaps and no repeats. Each name must
   * keep a number of its own. Once stored as a plain int, two names sharing a number could no
   * longer be told apart. When adding an entry, give it the next free number and raise the
   * capacity below if it should keep matching the top value. These are private static final ints
   * with constant initializers, so they are compile-time constants. The compiler copies their
   * values into each use in this class, and no other class can name them. Renumbering therefore
   * changes only this file.
   */
  private static final int LAYOUT_FRAGMENTNOWRETURN = 198;

  private static final int LAYOUT_FRAGMENTNOWREVERT = 199;

  private static final int LAYOUT_FRAGMENTNOWSEND = 200;

  private static final int LAYOUT_FRAGMENTOLDOLDVERIFYLIST = 201;

  private static final int LAYOUT_FRAGMENTOLDREVERT = 202;

  private static final int LAYOUT_FRAGMENTOLDVERIFYLIST = 203;

  private static final int LAYOUT_FRAGMENTORDERCOUNT = 204;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 205;

  private static final int LAYOUT_FRAGMENTORDERDETAILINNER = 206;

  private static final int LAYOUT_FRAGMENTORDERPAGER = 207;

  private static final int LAYOUT_FRAGMENTORDERTRACK = 208;

  private static final int LAYOUT_FRAGMENTPAINT = 209;

  private static final int LAYOUT_FRAGMENTPAINTURL = 210;

  private static final int LAYOUT_FRAGMENTPANLIST = 211;

  private static final int LAYOUT_FRAGMENTPARTSEARCH = 212;

  private static final int LAYOUT_FRAGMENTPARTTRANS = 213;

  private static final int LAYOUT_FRAGMENTPARTSDETAIL = 214;

  private static final int LAYOUT_FRAGMENTPARTSFILTER = 215;

  private static final int LAYOUT_FRAGMENTPAYCASH = 216;

  private static final int LAYOUT_FRAGMENTPAYORDER = 217;

  private static final int LAYOUT_FRAGMENTPAYURLGUOMEI = 218;

  private static final int LAYOUT_FRAGMENTPICKUP = 219;

  private static final int LAYOUT_FRAGMENTPICTURE = 220;

  private static final int LAYOUT_FRAGMENTPRICE = 221;

  private static final int LAYOUT_FRAGMENTQUERYFIX = 222;

  /**
   * REASON0 and REASON1 differ only in the trailing digit. They are separate entries with
   * different codes, not aliases for one layout.
   */
  private static final int LAYOUT_FRAGMENTREASON0 = 223;

  private static final int LAYOUT_FRAGMENTREASON1 = 224;

  private static final int LAYOUT_FRAGMENTREASONINNER = 225;

  private static final int LAYOUT_FRAGMENTREASONOUTTER = 226;

  private static final int LAYOUT_FRAGMENTRECEDE = 227;

  private static final int LAYOUT_FRAGMENTRECEDECONFIRM = 228;

  private static final int LAYOUT_FRAGMENTREGESITER = 229;

  private static final int LAYOUT_FRAGMENTRETURN = 230;

  private static final int LAYOUT_FRAGMENTRETURNWAIT = 231;

  private static final int LAYOUT_FRAGMENTRIGHTLIST = 232;

  private static final int LAYOUT_FRAGMENTRUNSTATELIST = 233;

  private static final int LAYOUT_FRAGMENTSCHECK = 234;

  private static final int LAYOUT_FRAGMENTSALE = 235;

  private static final int LAYOUT_FRAGMENTSALECLASS = 236;

  private static final int LAYOUT_FRAGMENTSALEFILTER = 237;

  private static final int LAYOUT_FRAGMENTSALESNEW = 238;

  private static final int LAYOUT_FRAGMENTSCANPAN = 239;

  private static final int LAYOUT_FRAGMENTSCRAP = 240;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 241;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 242;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 243;

  private static final int LAYOUT_FRAGMENTSERVICEBILLDETAIL = 244;

  private static final int LAYOUT_FRAGMENTSERVICEINFO = 245;

  private static final int LAYOUT_FRAGMENTSETTING = 246;

  private static final int LAYOUT_FRAGMENTSIGN = 247;

  private static final int LAYOUT_FRAGMENTSIGNAFTERRECEIVE = 248;

  private static final int LAYOUT_FRAGMENTSIGNIN = 249;

  private static final int LAYOUT_FRAGMENTSINGLEWICKED = 250;

  private static final int LAYOUT_FRAGMENTSINGLEWICKEDDETAIL = 251;

  private static final int LAYOUT_FRAGMENTSKILL = 252;

  private static final int LAYOUT_FRAGMENTSKYADDVISIT = 253;

  /**
   * Each name ending in 2 is its own entry with the next number. It does not share a code with the
   * name it extends.
   */
  private static final int LAYOUT_FRAGMENTSKYADDVISIT2 = 254;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW = 255;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW2 = 256;

  private static final int LAYOUT_FRAGMENTSKYCLASS = 257;

  private static final int LAYOUT_FRAGMENTSKYRETURNWAIT = 258;

  private static final int LAYOUT_FRAGMENTSKYTRACK = 259;

  private static final int LAYOUT_FRAGMENTSTARTPROJECT = 260;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 261;

  private static final int LAYOUT_FRAGMENTTEST = 262;

  private static final int LAYOUT_FRAGMENTTEST2 = 263;

  private static final int LAYOUT_FRAGMENTTESTBARCODE = 264;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 265;

  private static final int LAYOUT_FRAGMENTTRACKER = 266;

  private static final int LAYOUT_FRAGMENTTREE = 267;

  private static final int LAYOUT_FRAGMENTTUIHUOIN = 268;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGE = 269;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGEMULTI = 270;

  private static final int LAYOUT_FRAGMENTVERIFYPROJECT = 271;

  private static final int LAYOUT_FRAGMENTVP = 272;

  private static final int LAYOUT_FRAGMENTWICKED = 273;

  private static final int LAYOUT_FRAGMENTWICKEDLEFT = 274;

  private static final int LAYOUT_FRAGMENTWICKEDSHOW = 275;

  private static final int LAYOUT_FRAGMENTYANBAO = 276;

  /**
   * From here on, the names no longer start with FRAGMENT. The numbering carries on without a
   * break, so the prefix has no bearing on the value.
   */
  private static final int LAYOUT_INNERRESULTLAYOUT = 277;

  private static final int LAYOUT_INVENTORYACTIONLAYOUT = 278;

  private static final int LAYOUT_ITEMAIMACHARGE = 279;

  private static final int LAYOUT_ITEMCANCELLATION = 280;

  private static final int LAYOUT_ITEMCART = 281;

  private static final int LAYOUT_ITEMCASHLIST = 282;

  private static final int LAYOUT_ITEMCONTENTLAYOUT = 283;

  private static final int LAYOUT_ITEMDEALINGLISTCANCELLATION = 284;

  private static final int LAYOUT_ITEMDEALINGLISTREVERT = 285;

  private static final int LAYOUT_ITEMDEALINGLISTSIGN = 286;

  private static final int LAYOUT_ITEMMACLAYOUT = 287;

  private static final int LAYOUT_ITEMOLDDEALINGLISTREVERT = 288;

  private static final int LAYOUT_ITEMPARTSLIST = 289;

  private static final int LAYOUT_ITEMSCANDEPOT = 290;

  private static final int LAYOUT_ITEMSNLAYOUT = 291;

  private static final int LAYOUT_ITEMVIEW = 292;

  private static final int LAYOUT_LAYOUTYANBAO = 293;

  private static final int LAYOUT_MANAGERITEM = 294;

  private static final int LAYOUT_MANAGERITEMNEW = 295;

  private static final int LAYOUT_MANAGERITEMTITLE = 296;

  private static final int LAYOUT_MASTERFAULTLAYOUT = 297;

  private static final int LAYOUT_MINEHEADER = 298;

  private static final int LAYOUT_MINUSPUSLAYOUT = 299;

  private static final int LAYOUT_NETWORKFAILURELISTITEM = 300;

  private static final int LAYOUT_ORDERACTIONLAYOUT = 301;

  private static final int LAYOUT_ORDERFRAGMENT = 302;

  private static final int LAYOUT_ORDERFRAGMENT2 = 303;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 304;

  private static final int LAYOUT_POLICYITEM = 305;

  private static final int LAYOUT_RECYADDRESS = 306;

  private static final int LAYOUT_RECYAPPROVAL = 307;

  private static final int LAYOUT_RECYBELONG = 308;

  private static final int LAYOUT_RECYBINDPART = 309;

  private static final int LAYOUT_RECYBOX = 310;

  private static final int LAYOUT_RECYBWSALECHECKITEM = 311;

  private static final int LAYOUT_RECYBWSALEITEM = 312;

  private static final int LAYOUT_RECYCANCELLATION = 313;

  private static final int LAYOUT_RECYCARDSTRING = 314;

  private static final int LAYOUT_RECYCASHLIST = 315;

  private static final int LAYOUT_RECYCHILDSCANLAYOUT = 316;

  private static final int LAYOUT_RECYCOUPON = 317;

  private static final int LAYOUT_RECYCOUPONRIGHT = 318;

  private static final int LAYOUT_RECYDEPOITEM = 319;

  private static final int LAYOUT_RECYDOWNLOADITEM = 320;

  private static final int LAYOUT_RECYEDITTEXTITEM = 321;

  private static final int LAYOUT_RECYFUCKERITEM = 322;

  private static final int LAYOUT_RECYGOODSSENDSNAP = 323;

  private static final int LAYOUT_RECYGRAB = 324;

  private static final int LAYOUT_RECYKILOCHILD = 325;

  private static final int LAYOUT_RECYMACHINEBRAND = 326;

  private static final int LAYOUT_RECYMACHINELIST = 327;

  private static final int LAYOUT_RECYNEWCASH = 328;

  private static final int LAYOUT_RECYNEWFUCKERITEM = 329;

  private static final int LAYOUT_RECYNEWRETURNPART = 330;

  private static final int LAYOUT_RECYNEWSALECHECK = 331;

  private static final int LAYOUT_RECYNIGHTCHILD = 332;

  private static final int LAYOUT_RECYOLDPART = 333;

  private static final int LAYOUT_RECYORDERCOUNT = 334;

  private static final int LAYOUT_RECYORDERITEM = 335;

  private static final int LAYOUT_RECYORGANITEMTAIYANGYU = 336;

  private static final int LAYOUT_RECYPAN = 337;

  private static final int LAYOUT_RECYPANRIGHT = 338;

  private static final int LAYOUT_RECYPARTADAPTER = 339;

  private static final int LAYOUT_RECYPARTPRICECHILD = 340;

  private static final int LAYOUT_RECYPARTSEARCH = 341;

  private static final int LAYOUT_RECYPHOTOITEM = 342;

  private static final int LAYOUT_RECYPOLICYITEMTAIYANGYU = 343;

  private static final int LAYOUT_RECYPRICEGRANDCHILD = 344;

  private static final int LAYOUT_RECYQUALITY = 345;

  private static final int LAYOUT_RECYREPAIRHISTORY = 346;

  private static final int LAYOUT_RECYREQUESTCANCEL = 347;

  private static final int LAYOUT_RECYREQUESTRETURN = 348;

  private static final int LAYOUT_RECYRETURNHITORY = 349;

  private static final int LAYOUT_RECYRETURNPARTADAPTER = 350;

  private static final int LAYOUT_RECYREVERTSNAP = 351;

  private static final int LAYOUT_RECYRUNSTATE = 352;

  private static final int LAYOUT_RECYSALEITEM = 353;

  private static final int LAYOUT_RECYSCANPAN = 354;

  private static final int LAYOUT_RECYSCANPANCHILD = 355;

  private static final int LAYOUT_RECYSINGLELINETEXT = 356;

  private static final int LAYOUT_RECYSKYVIEWHISTORY = 357;

  private static final int LAYOUT_RECYSPINNERITEM = 358;

  private static final int LAYOUT_RECYSTRING = 359;

  private static final int LAYOUT_RECYTEXTVIEWITEM = 360;

  private static final int LAYOUT_RECYTRACK = 361;

  private static final int LAYOUT_RECYTREE = 362;

  private static final int LAYOUT_RECYWICKED = 363;

  private static final int LAYOUT_RECYWICKEDBOX = 364;

  private static final int LAYOUT_RECYWICKEDDETAILADAPTER = 365;

  private static final int LAYOUT_RECYWICKEDLONGDETAILADAPTER = 366;

  private static final int LAYOUT_SALELISTITEM = 367;

  private static final int LAYOUT_SALELISTITEMNEW = 368;

  private static final int LAYOUT_SEARCHHEADER = 369;

  private static final int LAYOUT_SEARCHLAYOUT = 370;

  private static final int LAYOUT_SEARCHSKYHEADER = 371;

  private static final int LAYOUT_SENDBACKORDER = 372;

  private static final int LAYOUT_SETTLEMASTERITEM = 373;

  private static final int LAYOUT_SIGNORDER = 374;

  private static final int LAYOUT_SKYACCEPTDIALOG = 375;

  private static final int LAYOUT_SKYCAMERAITEM = 376;

  private static final int LAYOUT_SKYCAMERAITEMFULL = 377;

  private static final int LAYOUT_SKYDIALOGGETPARTS = 378;

  private static final int LAYOUT_SKYSCREENLAYOUT = 379;

  private static final int LAYOUT_SKYSTUFFLAYOUT = 380;

  private static final int LAYOUT_SKYSTUFFLAYOUT2 = 381;

  private static final int LAYOUT_SKYYUNMIINVOICEITEM = 382;

  private static final int LAYOUT_TESTSUNMI = 383;

  private static final int LAYOUT_TITLEBAR = 384;

  private static final int LAYOUT_TOOLBARLAYOUT = 385;

  private static final int LAYOUT_WEBVIEWLAYOUT = 386;

  private static final int LAYOUT_YANBAODIALOG = 387;

  /**
   * SparseIntArray maps int keys to int values without boxing, keeping the keys sorted and finding
   * them by binary search, so each lookup costs O(log n). The 387 passed in is only the starting
   * capacity. It equals the highest code declared above, but the array grows by itself when more
   * entries are put in, so a larger count does not overflow it. Because the field is static and
   * final, one array is shared by every instance. The reference can never be replaced, yet its
   * entries can still be added or changed. A get on a key that was never put returns 0, or the
   * default passed to get. Every code here is 198 or more, so a 0 result can always be told apart
   * from a real hit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(387);

}
