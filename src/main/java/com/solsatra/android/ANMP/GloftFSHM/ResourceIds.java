/*
 * Holds a flat table of named int constants, grouped by name prefix, with no methods and no
 * mutable state. Each field is public static final with a literal initializer, so it is a
 * compile-time constant that javac copies into every class that reads it. Changing a value here
 * does not reach callers that are already compiled until they are rebuilt. Declaration order does
 * not follow numeric order, so nothing may rely on field order or on arithmetic between
 * neighbouring names, except inside the runs noted below.
 */
package com.solsatra.android.ANMP.GloftFSHM;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance holds
 * nothing, because every member is static. Being final, the class cannot be subclassed to add or
 * shadow constants.
 */
public final class ResourceIds {

	/**
	 * The numeric suffixes of the gl_ names do not predict their values. gl_100 is 2131034500, but
	 * gl_115 is 2131034498 and gl_120 is 2131034499, both below it. An index therefore cannot be
	 * computed from a suffix; each name has to be read directly.
	 */
	public static final int gl_100 = 2131034500;
	public static final int gl_115 = 2131034498;
	public static final int gl_120 = 2131034499;
	public static final int gl_125 = 2131034501;
	public static final int gl_150 = 2131034503;
	public static final int gl_200 = 2131034504;
	public static final int gl_75 = 2131034507;
	public static final int gl_90 = 2131034502;
	public static final int gl_Glow = 2131034508;
	/**
	 * The eleven scan_0001 to scan_0019 values fill the range 2131034487 to 2131034497 exactly,
	 * with no gaps, but not in suffix order. For example, scan_0001 is 2131034495 and scan_0002 is
	 * 2131034494, one lower.
	 */
	public static final int scan_0001 = 2131034495;
	public static final int scan_0002 = 2131034494;
	public static final int scan_0003 = 2131034489;
	public static final int scan_0004 = 2131034487;
	public static final int scan_0005 = 2131034488;
	public static final int scan_0009 = 2131034490;
	public static final int scan_0010 = 2131034492;
	public static final int scan_0011 = 2131034493;
	public static final int scan_0014 = 2131034496;
	public static final int scan_0017 = 2131034491;
	public static final int scan_0019 = 2131034497;
	/**
	 * The scan_4001 to scan_4007 values are not one contiguous run. They sit at 2131034509 to
	 * 2131034512 and at 2131034516 to 2131034517. Values 2131034513 to 2131034515 belong to
	 * strt_control_menu, strt_app_Link and strt_app_Title.
	 */
	public static final int scan_4001 = 2131034517;
	public static final int scan_4002 = 2131034516;
	public static final int scan_4003 = 2131034511;
	public static final int scan_4004 = 2131034509;
	public static final int scan_4005 = 2131034510;
	public static final int scan_4007 = 2131034512;
	public static final int sfd_DefaultSplashHTML = 2131034643;
	/**
	 * The strt_ constants are spread across a wide range, from 2131034168
	 * (strt_Android_O2_GL_ASSET_MSG) up to 2131034678 (strt_webview_noshare). Neighbouring
	 * declarations jump around: strt_Android_APPEND3 is 2131034541, and the next line is
	 * 2131034440. Finding a name from a value means searching the whole table.
	 */
	public static final int strt_Android_APPEND3 = 2131034541;
	public static final int strt_Android_CREDITS = 2131034440;
	public static final int strt_Android_CREDITS1 = 2131034439;
	public static final int strt_Android_FacebookRequestMessageText = 2131034434;
	public static final int strt_Android_FacebookRequestMessageTitleText = 2131034432;
	public static final int strt_Android_FacebookStreamMessage = 2131034433;
	public static final int strt_Android_FacebookStreamMessageAction = 2131034435;
	public static final int strt_Android_FacebookStreamMessageLink = 2131034437;
	public static final int strt_Android_FacebookStreamMessageLinkText = 2131034438;
	public static final int strt_Android_FacebookStreamMessageName = 2131034441;
	public static final int strt_Android_FacebookStreamMessageText = 2131034436;
	public static final int strt_Android_GL_ASSET = 2131034442;
	public static final int strt_Android_MSG_FACE = 2131034275;
	public static final int strt_Android_MSG_UP_TO_DATE = 2131034274;
	public static final int strt_Android_NETWORK_CONNECTING = 2131034269;
	public static final int strt_Android_P_ACHIEVEMENT_AWARDED = 2131034267;
	public static final int strt_Android_P_ACHIEVEMENT_AWARDED_DESC = 2131034268;
	public static final int strt_Android_P_ACHIEVEMENT_COMPLETE = 2131034270;
	public static final int strt_Android_P_ACH_TEXT = 2131034272;
	public static final int strt_Android_P_CANCEL = 2131034273;
	public static final int strt_Android_P_CONTINUE = 2131034276;
	public static final int strt_Android_P_INGAME_NOTIFICATION_TITLE = 2131034271;
	public static final int strt_Android_P_ON = 2131034277;
	public static final int strt_Android_SENDMAIL = 2131034209;
	public static final int strt_Android_SETTING_KEYS = 2131034208;
	public static final int strt_Android_Share_advert = 2131034203;
	public static final int strt_app_Link = 2131034514;
	public static final int strt_app_Title = 2131034515;
	public static final int strt_config_error = 2131034518;
	public static final int strt_control_menu = 2131034513;
	public static final int strt_leaderboards_swap = 2131034519;
	public static final int strt_session_timeout = 2131034407;
	public static final int strt_undefined_error = 2131034406;
	public static final int strt_Android_ABOUT = 2131034401;
	public static final int strt_Android_ACHIEVEMENTS = 2131034399;
	public static final int strt_Android_ACHIEVEMENTS_Help = 2131034400;
	public static final int strt_Android_ACHIEVEMENTS_LOADING = 2131034402;
	public static final int strt_Android_ACHIEVEMENTS_NEW = 2131034404;
	public static final int strt_Android_ACHIEVEMENTS_PENDING = 2131034405;
	public static final int strt_Android_ACHIEVEMENTS_TAG = 2131034408;
	public static final int strt_Android_ACHIEVEMENTS_TAG0 = 2131034403;
	public static final int strt_Android_ACH_ERROR_MESSAGE_English = 2131034409;
	public static final int strt_Android_BUY_DEFAULT = 2131034539;
	public static final int strt_Android_CANCEL = 2131034538;
	public static final int strt_Android_CAN_NOT_UNINSTALL = 2131034533;
	public static final int strt_Android_COMPLETED = 2131034531;
	public static final int strt_Android_CONNECTING_APPEND = 2131034532;
	public static final int strt_Android_CS_ONLY2 = 2131034534;
	public static final int strt_Android_DOWN_FAIL_MINUS5 = 2131034536;
	public static final int strt_Android_DOWN_FAIL_MINUS7 = 2131034537;
	public static final int strt_Android_DOWN_MINUS17 = 2131034540;
	public static final int strt_Android_DOWN_MINUS18 = 2131034535;
	public static final int strt_Android_GAMEPLAYERROR_English = 2131034640;
	public static final int strt_Android_IAP = 2131034229;
	public static final int strt_Android_IAP_CACHING_ASSETS = 2131034232;
	public static final int strt_Android_IAP_CREDITS = 2131034227;
	public static final int strt_Android_IAP_REMAINING_CREDITS = 2131034233;
	public static final int strt_Android_IAP_WAITING = 2131034319;
	public static final int strt_Android_IDLINE1 = 2131034318;
	public static final int strt_Android_LOADING = 2131034264;
	public static final int strt_Android_MARKET_BTN_CLOSE = 2131034263;
	public static final int strt_Android_MARKET_BTN_MAIL = 2131034258;
	public static final int strt_Android_MARKET_BTN_MARKET = 2131034256;
	public static final int strt_Android_MARKET_BTN_MARKET_OR = 2131034257;
	public static final int strt_Android_MARKET_BTN_MAYBE_LATER = 2131034259;
	public static final int strt_Android_MARKET_BTN_REPORT_PROBLEM = 2131034261;
	public static final int strt_Android_MARKET_BTN_SUPPORT = 2131034262;
	public static final int strt_Android_MARKET_PROBLEM_READONLY = 2131034265;
	public static final int strt_Android_MARKET_REPORT_CONTENT = 2131034260;
	public static final int strt_Android_MARKET_REPORT_PROBLEM = 2131034266;
	public static final int strt_Android_MB = 2131034313;
	public static final int strt_Android_MORE = 2131034311;
	public static final int strt_Android_MOREMINIPROFILE = 2131034312;
	public static final int strt_Android_MY_HOME_PAGE = 2131034314;
	public static final int strt_Android_NAME_SCORE = 2131034316;
	public static final int strt_Android_NEW_NAVI_BUTTON = 2131034317;
	public static final int strt_Android_NEW_SCORE = 2131034320;
	public static final int strt_Android_NO = 2131034315;
	public static final int strt_Android_NO_DATA = 2131034321;
	public static final int strt_Android_O2_DOWN_FAILED_BODY = 2131034201;
	public static final int strt_Android_O2_DOWN_FAILED_TITLE = 2131034202;
	public static final int strt_Android_O2_DOWN_RESUME_BODY = 2131034204;
	public static final int strt_Android_O2_DOWN_SIZE_MSG = 2131034206;
	public static final int strt_Android_O2_DOWN_SIZE_MSG_1 = 2131034207;
	public static final int strt_Android_O2_INTERRUPTED_MSG = 2131034210;
	public static final int strt_Android_O2_LESS_LANG_BODY = 2131034205;
	public static final int strt_Android_O2_UPDATE_VERSION_MSG = 2131034211;
	/**
	 * The suffix order of these strt_Android_P_*_PT names does not match their values. P_600_PT is
	 * 2131034198, P_60K_PT is 2131034197 and P_6M_PT is 2131034192. Any ordering by these names
	 * must be kept separately from the values.
	 */
	public static final int strt_Android_P_600_PT = 2131034198;
	public static final int strt_Android_P_60K_PT = 2131034197;
	public static final int strt_Android_P_6M_PT = 2131034192;
	public static final int strt_Android_P_BG_TAG = 2131034190;
	public static final int strt_Android_P_BG_TAG0 = 2131034191;
	public static final int strt_Android_P_BUT_BUY_1 = 2131034193;
	public static final int strt_Android_P_BUT_BUY_2 = 2131034195;
	public static final int strt_Android_P_BUT_BUY_3 = 2131034196;
	public static final int strt_Android_P_BUT_RETURN = 2131034199;
	public static final int strt_Android_P_BUY_AFTER_CREDITS = 2131034194;
	public static final int strt_Android_P_CANCEL_PURCHASE = 2131034200;
	public static final int strt_Android_DATA_NOT_LOADED_ERROR = 2131034231;
	public static final int strt_Android_DEFAULT_ERROR = 2131034230;
	public static final int strt_Android_FACE_ASTEROID_ATTACK = 2131034225;
	public static final int strt_Android_FACE_ASTEROID_K_APPEND = 2131034223;
	public static final int strt_Android_FACE_ASTEROID_K_END = 2131034224;
	public static final int strt_Android_FACE_ASTEROID_K_TAG = 2131034226;
	public static final int strt_Android_POSTING_TEXT = 2131034228;
	public static final int strt_Android_Sharing_advert = 2131034528;
	public static final int strt_Android_OPTIONS_BTN_SEND_SCORE = 2131034246;
	public static final int strt_Android_OPTIONS_HELP = 2131034248;
	public static final int strt_Android_P_100K_PT = 2131034250;
	public static final int strt_Android_P_100M_PT = 2131034251;
	public static final int strt_Android_P_10M_PT = 2131034254;
	public static final int strt_Android_P_1K_PT = 2131034249;
	public static final int strt_Android_P_USED_TAG = 2131034255;
	public static final int strt_Android_P_120K_PT = 2131034187;
	public static final int strt_Android_P_12K_PT = 2131034186;
	public static final int strt_Android_P_12M_PT = 2131034181;
	public static final int strt_Android_P_4K_PT = 2131034179;
	public static final int strt_Android_P_4M_PT = 2131034180;
	public static final int strt_Android_P_ACTUALS = 2131034182;
	public static final int strt_Android_P_ALL = 2131034184;
	public static final int strt_Android_P_BALANCE = 2131034185;
	public static final int strt_Android_P_BEST = 2131034188;
	public static final int strt_Android_P_BG_TAG1 = 2131034183;
	public static final int strt_Android_P_24K_PT = 2131034189;
	public static final int strt_Android_GLU_NO_SIGNAL = 2131034220;
	public static final int strt_Android_GLU_PEND_SYNC = 2131034219;
	public static final int strt_Android_GLU_SYNC = 2131034214;
	public static final int strt_Android_GLU_SYNC_ALL_PEND = 2131034212;
	public static final int strt_Android_GLU_SYNC_FAIL = 2131034213;
	public static final int strt_Android_GLU_SYNC_ID_ERR = 2131034215;
	public static final int strt_Android_GLU_SYNC_INT_FULL = 2131034217;
	public static final int strt_Android_GLU_SYNC_RMS_CMT = 2131034218;
	public static final int strt_Android_NAV_NEW = 2131034286;
	public static final int strt_Android_MSG_REQUEST_ERROR = 2131034285;
	public static final int strt_Android_NETWORK_WAITING = 2131034280;
	public static final int strt_Android_NO_WEB_APP_URL = 2131034278;
	public static final int strt_Android_NO_WEB_APP_VERSION = 2131034279;
	public static final int strt_Android_NO_HESICLOUD_URL = 2131034281;
	public static final int strt_Android_NO_SYNC_PHOTO_MSG = 2131034283;
	public static final int strt_Android_NO_SYNC_PHOTO_TAG = 2131034284;
	public static final int strt_Android_NAV_EXIT = 2131034287;
	public static final int strt_Android_NETWORK_ERROR = 2131034282;
	public static final int strt_Android_NEW_VERSION = 2131034288;
	public static final int strt_Android_GF_Sharing_advert = 2131034242;
	public static final int strt_Android_GLU_TITLE = 2131034241;
	public static final int strt_Android_OPTIONS_NO = 2131034236;
	public static final int strt_Android_GLU_REG = 2131034234;
	public static final int strt_Android_GLU_TITLE1 = 2131034235;
	public static final int strt_Android_OPTIONS_BTN_UPDATE_SCORE = 2131034237;
	public static final int strt_Android_OPTIONS_LEADERBOARD = 2131034239;
	public static final int strt_Android_OPTIONS_OFFLINE = 2131034240;
	public static final int strt_Android_OPTIONS_SOUND = 2131034243;
	public static final int strt_Android_OPTIONS_TXT_SEND_SCORE = 2131034238;
	public static final int strt_Android_OPTIONS_VIBRATE = 2131034244;
	public static final int strt_Android_OPTIONS_YES = 2131034253;
	public static final int strt_Android_OPTIONS_YESORNO = 2131034252;
	public static final int strt_Android_OPT_MENU = 2131034247;
	public static final int strt_Android_OPT_TITLE = 2131034245;
	public static final int strt_app_alert = 2131034527;
	public static final int strt_Android_O2_CREDITS = 2131034175;
	public static final int strt_Android_O2_CREDITS1 = 2131034170;
	public static final int strt_Android_O2_GL_ASSET_MSG = 2131034168;
	public static final int strt_Android_O2_INFORMATION = 2131034169;
	public static final int strt_Android_O2_NORMAL_UPDATE = 2131034171;
	public static final int strt_Android_O2_PRE_PUBLISHING = 2131034173;
	public static final int strt_Android_O2_PURCHASED_ONCRED = 2131034174;
	public static final int strt_Android_O2_PURCHASE_SUCCESS = 2131034177;
	public static final int strt_Android_O2_PURCH_EXCH_CRED = 2131034172;
	public static final int strt_Android_O2_RETURN_PURCH = 2131034178;
	public static final int strt_Android_RMS_MOVE_RES = 2131034396;
	public static final int strt_Android_RMS_RAM = 2131034395;
	public static final int strt_Android_RMS_GAME = 2131034390;
	public static final int strt_Android_RMS_GAME_MOVE = 2131034388;
	public static final int strt_Android_RMS_GAME_MOVE_YES = 2131034389;
	public static final int strt_Android_RMS_GAME_NO_SPACE = 2131034391;
	public static final int strt_Android_RMS_GAME_RESTORE = 2131034393;
	public static final int strt_Android_RMS_MOVE_ERR = 2131034394;
	public static final int strt_Android_RMS_MOVE_ERROR = 2131034397;
	public static final int strt_Android_RMS_MOVE_NO = 2131034392;
	public static final int strt_Android_RMS_MOVE_QUEST = 2131034398;
	public static final int strt_Android_QUIT = 2131034363;
	public static final int strt_Android_QUITGAME = 2131034362;
	public static final int strt_Android_QUIT_TXT = 2131034357;
	public static final int strt_Android_QUIT_YES = 2131034355;
	public static final int strt_Android_QUIT_YES_YES = 2131034356;
	public static final int strt_Android_EMAIL_NO = 2131034221;
	public static final int strt_Android_EMAIL_TXT = 2131034216;
	public static final int strt_Android_EMAIL_YES = 2131034222;
	public static final int strt_Android_GLU_NO_FSHM = 2131034297;
	public static final int strt_Android_FULL_SCREEN = 2131034296;
	public static final int strt_Android_FACE_YOU_ROCK_END = 2131034291;
	public static final int strt_Android_FACE_YOU_ROCK_K_APPEND = 2131034289;
	public static final int strt_Android_FACE_YOU_ROCK_K_END = 2131034290;
	public static final int strt_Android_FACE_YOU_ROCK_K_TAG = 2131034292;
	public static final int strt_Android_FACE_YOU_ROCK_NO = 2131034294;
	public static final int strt_Android_FACE_YOU_ROCK_RATE = 2131034295;
	public static final int strt_Android_FACE_YOU_ROCK_TITLE = 2131034298;
	public static final int strt_Android_FACE_YOU_ROCK_YES = 2131034293;
	public static final int strt_Android_GF_COMP = 2131034299;
	public static final int strt_Android_FULL_UDPATE_FROM_TO = 2131034308;
	public static final int strt_Android_GLU_ALLOTHERSNOW = 2131034307;
	public static final int strt_Android_GLU_FAILED = 2131034302;
	public static final int strt_Android_GF_LOADING = 2131034300;
	public static final int strt_Android_GF_LOAD_ERROR = 2131034301;
	public static final int strt_Android_GLU_LOADING = 2131034303;
	public static final int strt_Android_GLU_NETWORK_ERROR = 2131034305;
	public static final int strt_Android_GLU_NO_GLU_IN_GAME = 2131034306;
	public static final int strt_Android_Fshm_fail_installed_res = 2131034309;
	public static final int strt_Android_GLU_RETRY = 2131034304;
	public static final int strt_Android_GLU_SYNC_NOTIF = 2131034310;
	public static final int strt_Android_MSG_EXIT_GAME = 2131034176;
	public static final int strt_landscape_title = 2131034522;
	public static final int strt_Android_LOADING_APPEND2 = 2131034326;
	public static final int strt_Android_LOADING_RES_APPEND = 2131034332;
	public static final int strt_Android_MAINMENUERROR = 2131034352;
	public static final int strt_Android_MARKET_PT = 2131034351;
	public static final int strt_Android_MP_CATG = 2131034346;
	public static final int strt_Android_MP_LOADING = 2131034344;
	public static final int strt_Android_MP_LOADING_RM = 2131034345;
	public static final int strt_Android_MP_NO = 2131034347;
	public static final int strt_Android_MP_NO_BROWSER = 2131034349;
	public static final int strt_Android_MP_NO_MARKET = 2131034350;
	public static final int strt_Android_MP_YES = 2131034353;
	public static final int strt_Android_MP_YESNO = 2131034348;
	public static final int strt_Android_MY_BAD = 2131034354;
	public static final int strt_Android_FACEBOOK_COULD_NOT_CONNECT = 2131034429;
	public static final int strt_Android_FACEBOOK_ERROR = 2131034428;
	public static final int strt_Android_OS_ERROR = 2131034423;
	public static final int strt_Android_FACEBOOK_ACCESS_DENINED_ERROR = 2131034421;
	public static final int strt_Android_FACEBOOK_DIALOG_ERROR = 2131034422;
	public static final int strt_Android_FACEBOOK_ERROR_MESSAGE = 2131034424;
	public static final int strt_Android_FACEBOOK_NETWORK_ERROR = 2131034426;
	public static final int strt_Android_FACEBOOK_OTHER_ERRORS = 2131034427;
	public static final int strt_Android_FACEBOOK_PUBLISHING = 2131034430;
	public static final int strt_Android_OS_ERROR_MESSAGE = 2131034425;
	public static final int strt_Android_FACEBOOK_TITLE_ERROR_MESSAGE = 2131034431;
	public static final int strt_Android_OK = 2131034583;
	public static final int strt_Android_MINIPROFILE_QUIT = 2131034582;
	public static final int strt_Android_MP_EXIT = 2131034358;
	public static final int strt_Android_MP_IM = 2131034360;
	public static final int strt_Android_MP_IMPORT_MEDIA = 2131034361;
	public static final int strt_Android_MP_INFO = 2131034364;
	public static final int strt_Android_MP_INVITE = 2131034359;
	public static final int strt_Android_MP_INV_EMAIL = 2131034365;
	public static final int strt_Android_MP_MARKET_GAMEICON = 2131034374;
	public static final int strt_Android_MP_MARKET_GAMES = 2131034373;
	public static final int strt_Android_MP_MARKET_PTS = 2131034368;
	public static final int strt_Android_MP_MENU = 2131034366;
	public static final int strt_Android_MP_MENU_APPEND2 = 2131034367;
	public static final int strt_Android_MP_MODIFY = 2131034369;
	public static final int strt_Android_MP_MODIFY_FB = 2131034371;
	public static final int strt_Android_MP_MODIFY_TWITTER = 2131034372;
	public static final int strt_Android_MP_PRIVACY = 2131034375;
	public static final int strt_Android_MP_MARKET_PMPTS = 2131034370;
	public static final int strt_Android_MP_REFRESH = 2131034376;
	public static final int strt_Android_O2_BEING_PURCHASED = 2131034330;
	public static final int strt_Android_O2_BUY_COMPLETED = 2131034329;
	public static final int strt_Android_O2_CHECK_NETWORK = 2131034324;
	public static final int strt_Android_O2_CONFIRM_BUY_CRED = 2131034322;
	public static final int strt_Android_O2_PURCHASING_REQ = 2131034323;
	public static final int strt_Android_O2_UPDATE_CANCELLED = 2131034325;
	public static final int strt_Android_O2_UPDATE_STATUS = 2131034327;
	public static final int strt_Android_O2_VERIF_CONT = 2131034328;
	public static final int strt_Android_OB1 = 2131034331;
	public static final int strt_update = 2131034520;
	public static final int strt_Android_SHARE = 2131034481;
	public static final int strt_Android_SHARED = 2131034482;
	public static final int strt_Android_SHARE_YOU_ROCK = 2131034485;
	public static final int strt_Android_SHARE_ASTEROID_KEEPER = 2131034480;
	public static final int strt_Android_SHARE_NEW_SCORE = 2131034486;
	public static final int strt_Android_NAV_HOME = 2131034385;
	public static final int strt_Android_NEWS = 2131034384;
	public static final int strt_Android_NEWS_PUB_HIGH_SCORE = 2131034379;
	public static final int strt_Android_NEWS_SHOW = 2131034377;
	public static final int strt_Android_NEWS_SHOW_PT = 2131034378;
	public static final int strt_Android_NEWS_SHOW_PT_ERROR = 2131034380;
	public static final int strt_Android_NEWS_SHOW_PT_SUCCESS = 2131034382;
	public static final int strt_Android_NEWS_SHOW_SUCCESS = 2131034383;
	public static final int strt_Android_NEWS_SORTBY = 2131034386;
	public static final int strt_Android_NEWS_TIME_AGO = 2131034381;
	public static final int strt_Android_NEWS_TIME_AGO2 = 2131034387;
	public static final int strt_Android_LOADING_RES_APPEND2 = 2131034341;
	public static final int strt_Android_LOG_IN = 2131034340;
	public static final int strt_Android_LOG_PASSWORD = 2131034335;
	public static final int strt_Android_LOG_PASSWORD_1 = 2131034333;
	public static final int strt_Android_LOG_PASSWORD_2 = 2131034334;
	public static final int strt_Android_LOG_WITH_FACEBOOK = 2131034336;
	public static final int strt_Android_LOG_WITH_GLUSER = 2131034338;
	public static final int strt_Android_LOG_WITH_PHONE = 2131034339;
	public static final int strt_Android_LOG_WITH_TWITTER = 2131034342;
	public static final int strt_Android_LOG_WITH_USERNAME = 2131034337;
	public static final int strt_Android_MSG_LOG_IN_FAILED = 2131034577;
	public static final int strt_Android_MSG_LOG_IN_FAIL_ERR = 2131034575;
	public static final int strt_Android_MSG_LOG_IN_FAIL_REG = 2131034576;
	public static final int strt_Android_MSG_LOG_SUCCESS = 2131034578;
	public static final int strt_Android_MSG_NO_PASSWORD = 2131034580;
	public static final int strt_Android_MSG_NO_USERNAME = 2131034581;
	public static final int strt_Android_MSG_PASSWORD_INVALID = 2131034584;
	public static final int strt_Android_MSG_REG_FAILED = 2131034579;
	public static final int strt_Android_MSG_USERNAME_INVALID = 2131034585;
	public static final int strt_Android_REGISTER = 2131034627;
	public static final int strt_Android_REG_DIFF_PAS = 2131034626;
	public static final int strt_Android_REG_EMAIL = 2131034621;
	public static final int strt_Android_REG_EMAIL_1 = 2131034619;
	public static final int strt_Android_REG_EMAIL_2 = 2131034620;
	public static final int strt_Android_REG_REGISTER_DO_LOGIN = 2131034622;
	public static final int strt_Android_REG_REPWD = 2131034624;
	public static final int strt_Android_REG_REPWD1 = 2131034625;
	public static final int strt_Android_REG_REPWD2 = 2131034628;
	public static final int strt_Android_REG_UNAME = 2131034623;
	public static final int strt_Android_REG_USERNAME_MISMATCH = 2131034629;
	public static final int strt_Android_S60_MSG_REQUEST_ERROR = 2131034484;
	public static final int strt_Android_S60_SYNC_SCORE = 2131034483;
	public static final int strt_Android_SCORE = 2131034478;
	public static final int strt_Android_SCORE_SHARED = 2131034476;
	public static final int strt_Android_SCORE_SHARED_BY = 2131034477;
	public static final int strt_Android_SCORE_SHAREING_SHARE = 2131034479;
	public static final int strt_landscape = 2131034521;
	public static final int strt_Android_REG_ERR_EMAIL_2 = 2131034554;
	public static final int strt_Android_REG_ERR_PASSWORD = 2131034556;
	public static final int strt_Android_REG_ERR_PASSWORDREPETITION_PICK = 2131034558;
	public static final int strt_Android_REG_ERR_USERNAME = 2131034559;
	public static final int strt_Android_REG_ERR_USERNAME_2 = 2131034562;
	public static final int strt_Android_REG_ERR_USERNAME_3 = 2131034557;
	public static final int strt_Android_REG_ERR_USERNAME_REPETITION_PICK = 2131034563;
	public static final int strt_Android_REG_ERR_EMAIL = 2131034552;
	public static final int strt_Android_PROFILE = 2131034462;
	public static final int strt_Android_PROFILE_ADD_PHOTO = 2131034461;
	public static final int strt_Android_PROFILE_ALIAS = 2131034456;
	public static final int strt_Android_PROFILE_ALIAS_1 = 2131034454;
	public static final int strt_Android_PROFILE_ALIAS_2 = 2131034455;
	public static final int strt_Android_PROFILE_CROP = 2131034457;
	public static final int strt_Android_PROFILE_CROP_EMAILS = 2131034459;
	public static final int strt_Android_PROFILE_CROP_FB = 2131034460;
	public static final int strt_Android_PROFILE_ERR_ALIAS = 2131034463;
	public static final int strt_Android_PROFILE_CROP_TWITTER = 2131034458;
	public static final int strt_Android_PROFILE_ERR_EMAIL = 2131034464;
	public static final int strt_Android_PROFILE_BUT_IMPORT = 2131034451;
	public static final int strt_Android_PROFILE_BUT_MODIFY = 2131034450;
	public static final int strt_Android_PROFILE_FAILED = 2131034445;
	public static final int strt_Android_PROFILE_IMPORT_FB = 2131034443;
	public static final int strt_Android_PROFILE_IMPORT_TWITTER = 2131034444;
	public static final int strt_Android_PROFILE_MODIFY_OUT = 2131034446;
	public static final int strt_Android_PROFILE_MODIFY_OUT_1 = 2131034448;
	public static final int strt_Android_LOG_IN_APPEND2 = 2131034343;
	public static final int strt_Android_MSG_REG_REGISTER_FAIL_ERR = 2131034550;
	public static final int strt_Android_MSG_REG_REGISTER_FAIL_REG = 2131034549;
	public static final int strt_Android_MSG_REG_REGISTER_FAILED = 2131034544;
	public static final int strt_Android_MSG_REG_SUCCESS = 2131034572;
	public static final int strt_Android_MSG_SEARCH_FAILED = 2131034571;
	public static final int strt_Android_MSG_UP_TO_DATE_APPEND2 = 2131034566;
	public static final int strt_Android_MSG_UP_TO_DATE_TXT_STATUS = 2131034564;
	public static final int strt_Android_MSG_UP_TO_DATE_TXT_STATUS1 = 2131034565;
	public static final int strt_Android_MUTE = 2131034567;
	public static final int strt_Android_NAV_FIXED = 2131034569;
	public static final int strt_Android_NAV_NEW_2 = 2131034570;
	public static final int strt_Android_NONE = 2131034573;
	public static final int strt_Android_NONE_1 = 2131034568;
	public static final int strt_Android_MSG_REG_SUCCESS_AND_LOG_IN = 2131034574;
	public static final int strt_Android_MSG_REG_REPASSWORD = 2131034542;
	public static final int strt_Android_MSG_REG_SEARCH_USERNAME = 2131034543;
	public static final int strt_Android_MSG_REG_SEARCH_USERNAME_INVALID = 2131034545;
	public static final int strt_Android_MSG_REG_UNAME = 2131034547;
	public static final int strt_Android_MSG_REG_USERNAME = 2131034548;
	public static final int strt_Android_MSG_REG_USERNAME_INVALID = 2131034551;
	public static final int strt_Android_MSG_SEARCH = 2131034546;
	public static final int strt_Android_SEARCH = 2131034561;
	public static final int strt_Android_REG_SEARCH_BUTTON_TXT = 2131034560;
	public static final int strt_Android_REG_NUMBER_CHOICES = 2131034555;
	public static final int strt_Android_REG_NUMBER_CHOICES_1 = 2131034553;
	public static final int strt_hd_landscape_title = 2131034523;
	public static final int strt_web_app_password = 2131034594;
	public static final int strt_web_app_rating = 2131034593;
	public static final int strt_Android_WEB_APP_READONLY = 2131034588;
	public static final int strt_Android_WEB_APP_PRIVATE = 2131034586;
	public static final int strt_Android_WEB_APP_PRIVATE_LABEL = 2131034587;
	public static final int strt_Android_WEB_APP_PRIVATE_PASSWORD = 2131034589;
	public static final int strt_Android_WEB_APP_PRIVATE_PASSWORD_RETYPE = 2131034591;
	public static final int strt_Android_WEB_APP_PRIVATE_USERNAME = 2131034592;
	public static final int strt_web_app_readonly = 2131034595;
	public static final int strt_Android_WEB_APP_PUBLIC = 2131034590;
	public static final int strt_web_app_title = 2131034596;
	public static final int strt_Android_WEB_APP_URL_BTN_CANCEL = 2131034605;
	public static final int strt_Android_WEB_APP_URL_BTN_OK = 2131034604;
	public static final int strt_Android_WEB_APP_URL_HINT = 2131034599;
	public static final int strt_Android_WEB_APP_URL_LABEL = 2131034597;
	public static final int strt_Android_WEB_APP_URL_MSG_ENTER_VALID_URL = 2131034598;
	public static final int strt_Android_WEB_APP_URL_PRIVATE_LABEL = 2131034600;
	public static final int strt_Android_WEB_APP_URL_PRIVATE_USERNAME = 2131034602;
	public static final int strt_Android_WEB_APP_URL_PRIVATE_USERNAME_PASS = 2131034603;
	public static final int strt_Android_WEB_APP_URL_TEXT = 2131034606;
	public static final int strt_Android_WEB_APP_URL_TITLE = 2131034601;
	public static final int strt_web_app_url = 2131034607;
	public static final int strt_web_ui_language_code = 2131034650;
	public static final int strt_webview_nouse = 2131034676;
	public static final int strt_webview_noadvance = 2131034677;
	public static final int strt_webview_noshare = 2131034678;
	public static final int strt_aiooh = 2131034449;
	public static final int strt_Android_RMS_CRC_COR = 2131034473;
	public static final int strt_Android_RMS_SIZE_ERR = 2131034472;
	public static final int strt_Android_RMS_GATEWAY = 2131034467;
	public static final int strt_Android_RMS_DEF_FOLDER = 2131034465;
	public static final int strt_Android_RMS_DEF_FOLDER_ERR = 2131034466;
	public static final int strt_Android_RMS_FOLDER_CHANGE = 2131034468;
	public static final int strt_Android_RMS_FOLDER_ERROR = 2131034470;
	public static final int strt_Android_RMS_FOLDER_ERROR_1 = 2131034471;
	public static final int strt_Android_RMS_FOLDER_SELECT = 2131034474;
	public static final int strt_Android_RMS_FULL = 2131034469;
	public static final int strt_Android_RMS_SELECT_FOLDER = 2131034475;
	public static final int strt_Android_REG_ERR_PASSWORDREPETITION = 2131034452;
	public static final int strt_Android_REG_ERR_USERNAME_1 = 2131034447;
	public static final int strt_Android_REG_ERR_USERNAME_REP = 2131034453;
	public static final int strt_Android_WIDGET_ALL_TEXT = 2131034616;
	public static final int strt_Android_WIDGET_DELETE_DATA = 2131034615;
	public static final int strt_Android_WIDGET_DELETE_ERROR = 2131034610;
	public static final int strt_Android_WIDGET_DISABLED_MESSAGE = 2131034608;
	public static final int strt_Android_WIDGET_DISABLED_URL = 2131034609;
	public static final int strt_Android_WIDGET_ENABLED_GAME_URL = 2131034611;
	public static final int strt_Android_WIDGET_ENABLED_HI = 2131034613;
	public static final int strt_Android_WIDGET_ENABLED_HIGH = 2131034614;
	public static final int strt_Android_WIDGET_ENABLED_SECOND = 2131034617;
	public static final int strt_Android_WIDGET_ENABLED_TEXT = 2131034612;
	public static final int strt_Android_WIDGET_ENABLED_TITLE = 2131034618;
	public static final int strt_landscape_hd = 2131034525;
	/**
	 * Most str_ values lie between 2131034664 and 2131034675. str_gf_error_body (2131034648) and
	 * str_finish (2131034649) sit apart from that run.
	 */
	public static final int str_android_webbrowser = 2131034664;
	public static final int str_aol = 2131034665;
	public static final int str_aol_download = 2131034666;
	public static final int str_beta_update = 2131034667;
	public static final int str_changelog_update = 2131034668;
	public static final int str_finish = 2131034649;
	public static final int str_gf_description_missing = 2131034669;
	public static final int str_gf_error_body = 2131034648;
	public static final int str_gf_error_logic = 2131034670;
	public static final int str_gf_error_title = 2131034671;
	public static final int str_gf_is_download_outof_space = 2131034672;
	public static final int str_market_camera = 2131034673;
	public static final int str_no = 2131034674;
	public static final int str_success = 2131034675;
	/**
	 * The z_ toast constants occupy 2131034692 to 2131034701. z_gluapi_x (2131034647) and
	 * z_gluapi_x_for_talkback (2131034646) are far below that run.
	 */
	public static final int z_af_toast_my_data_storage_description = 2131034700;
	public static final int z_af_toast_my_data_storage_title = 2131034699;
	public static final int z_gluapi_toast_achievements = 2131034694;
	public static final int z_gluapi_toast_back = 2131034692;
	public static final int z_gluapi_toast_close = 2131034693;
	public static final int z_gluapi_toast_highscores = 2131034695;
	public static final int z_gluapi_toast_leaderboard = 2131034697;
	public static final int z_gluapi_toast_profile = 2131034698;
	public static final int z_gluapi_toast_return_to_game = 2131034701;
	public static final int z_gluapi_toast_settings = 2131034696;
	public static final int z_gluapi_x = 2131034647;
	public static final int z_gluapi_x_for_talkback = 2131034646;
	/**
	 * des_Android_NATIVE_MORE1 to MORE12 run consecutively from 2131034679 to 2131034690, followed
	 * by des_Android_NATIVE_SM at 2131034691. So MOREn equals MORE1 plus n minus 1 for n from 1 to
	 * 12; for example, MORE7 is 2131034679 plus 6, which is 2131034685. Any code that uses that
	 * arithmetic depends on this run staying unbroken.
	 */
	public static final int des_Android_NATIVE_MORE1 = 2131034679;
	public static final int des_Android_NATIVE_MORE2 = 2131034680;
	public static final int des_Android_NATIVE_MORE3 = 2131034681;
	public static final int des_Android_NATIVE_MORE4 = 2131034682;
	public static final int des_Android_NATIVE_MORE5 = 2131034683;
	public static final int des_Android_NATIVE_MORE6 = 2131034684;
	public static final int des_Android_NATIVE_MORE7 = 2131034685;
	public static final int des_Android_NATIVE_MORE8 = 2131034686;
	public static final int des_Android_NATIVE_MORE9 = 2131034687;
	public static final int des_Android_NATIVE_MORE10 = 2131034688;
	public static final int des_Android_NATIVE_MORE11 = 2131034689;
	public static final int des_Android_NATIVE_MORE12 = 2131034690;
	public static final int des_Android_NATIVE_SM = 2131034691;
	/**
	 * The des_scan_ values rise by one in declaration order, from 2131034651 to 2131034663, while
	 * the scan_ values do not. The gap between a pair therefore changes: scan_0001 maps 2131034495
	 * to 2131034651 (+156), but scan_0002 maps 2131034494 to 2131034652 (+158). Pairs must be
	 * matched by name. Only scan_4001 and scan_4002 of the 4000 series have a des_scan_ partner
	 * here.
	 */
	public static final int des_scan_0001 = 2131034651;
	public static final int des_scan_0002 = 2131034652;
	public static final int des_scan_0003 = 2131034653;
	public static final int des_scan_0004 = 2131034654;
	public static final int des_scan_0005 = 2131034655;
	public static final int des_scan_0009 = 2131034656;
	public static final int des_scan_0010 = 2131034657;
	public static final int des_scan_0011 = 2131034658;
	public static final int des_scan_0014 = 2131034659;
	public static final int des_scan_0017 = 2131034660;
	public static final int des_scan_0019 = 2131034661;
	public static final int des_scan_4001 = 2131034662;
	public static final int des_scan_4002 = 2131034663;
	public static final int style_gl_ButtonText = 2131034526;
	/**
	 * The mixed-case names hold the lowest values in the table, starting from Webview_All at
	 * 2131034112. Adjacent names are not adjacent values; ANLogo_480x50 is 2131034120, while About
	 * is 2131034141.
	 */
	public static final int ANLogo_480x50 = 2131034120;
	public static final int About = 2131034141;
	public static final int App_SENDMAIL = 2131034123;
	public static final int App_SETTING_KEYS = 2131034119;
	public static final int Changeprofile = 2131034149;
	public static final int Container = 2131034117;
	public static final int Controller = 2131034124;
	public static final int Country_Picker = 2131034165;
	public static final int Facebook = 2131034133;
	public static final int FacebookBack = 2131034129;
	public static final int FacebookConnect = 2131034132;
	public static final int FacebookConnect_Layout = 2131034139;
	public static final int FacebookLinearLayout = 2131034140;
	public static final int FacebookPublish = 2131034135;
	public static final int FacebookPublishButton = 2131034137;
	public static final int FacebookUserPicture = 2131034130;
	public static final int FacebookUsername = 2131034138;
	public static final int Facebook_Layout = 2131034116;
	public static final int Iap_Button = 2131034166;
	public static final int InviteFriends = 2131034152;
	public static final int LeaderboardActivity_All = 2131034153;
	public static final int LeaderboardActivity_lbTable = 2131034163;
	public static final int LeaderboardActivity_tvMessage = 2131034162;
	public static final int MarketActivity_StackView = 2131034161;
	public static final int Modify_profile = 2131034155;
	public static final int NoInternetConnection_Layout = 2131034156;
	/**
	 * NoInternetConnection_TextView (2131034644) and NoInternetConnection_textview (2131034642)
	 * differ only in letter case. Java names are case-sensitive, so these are two separate
	 * constants, and a wrong case silently picks the other value.
	 */
	public static final int NoInternetConnection_TextView = 2131034644;
	public static final int NoInternetConnection_icons = 2131034645;
	public static final int NoInternetConnection_textview = 2131034642;
	public static final int No_InternetConnection = 2131034641;
	public static final int O2_Download_Resume = 2131034702;
	public static final int O2_Imx_Selection_Alignment = 2131034631;
	public static final int O2_Imx_Selection_TextView = 2131034630;
	public static final int O2_Imx_Selection_View = 2131034633;
	public static final int O2_Imx_Selection_Window = 2131034632;
	public static final int Offerwall_Button = 2131034134;
	public static final int PhotoUpload = 2131034157;
	public static final int PopupView = 2131034154;
	public static final int res_7f050013 = 2131034131;
	public static final int res_7f050026 = 2131034150;
	public static final int Popup_Cancel = 2131034167;
	public static final int Progress_Reg_Message = 2131034143;
	public static final int Progress_Reg_Title = 2131034145;
	public static final int Progress_X_Msg = 2131034144;
	public static final int Progress_X_Title = 2131034146;
	public static final int ProgressLinearLayout = 2131034142;
	public static final int Progress_Text_1 = 2131034147;
	public static final int Progress_Text_2 = 2131034148;
	public static final int Register_Submit = 2131034151;
	public static final int SELECTABLE_ITEMS = 2131034118;
	public static final int SOCIAL_LOGIN_ITEMS = 2131034122;
	public static final int SettingLayout_controller = 2131034121;
	public static final int res_7f0501a1 = 2131034529;
	public static final int SheckLogin_in = 2131034164;
	public static final int SignInOutLinearLayout_Buttons = 2131034125;
	public static final int SignOut = 2131034126;
	public static final int SignOutLinearLayout_Buttons = 2131034127;
	public static final int Sign_Out = 2131034128;
	public static final int SocialLoginEntryLinearLayout_Buttons = 2131034136;
	public static final int SubmitFriendLeaderboardButton = 2131034158;
	public static final int Sync_Submit = 2131034159;
	public static final int Sync_Text = 2131034160;
	public static final int TextView01 = 2131034113;
	public static final int ViewHtmlLayout = 2131034114;
	public static final int WebView = 2131034115;
	public static final int Webview_All = 2131034112;
	public static final int Widget_DeleteData = 2131034639;
	/**
	 * Widget_EnableWidget, Widget_SetAutomatically and Widget_WhatIs (2131034703 to 2131034705)
	 * lie far above the other Widget_ constants, which run from 2131034634 to 2131034639.
	 */
	public static final int Widget_EnableWidget = 2131034703;
	public static final int Widget_ReLink = 2131034634;
	public static final int Widget_Relink_Txt = 2131034636;
	public static final int Widget_SetAutomatically = 2131034704;
	public static final int Widget_SetManualy = 2131034637;
	public static final int Widget_SetPeriod = 2131034638;
	public static final int Widget_WhatIs = 2131034705;
	public static final int WidgetlLayout_controller = 2131034635;
	/**
	 * about holds 2131034706, the highest value in the table. It differs from About (2131034141)
	 * only by case, so the two names are not interchangeable.
	 */
	public static final int about = 2131034706;
	public static final int style_ButtonText = 2131034524;
	public static final int res_7f0501a2 = 2131034530;
	/**
	 * These eleven res_ values fill 2131034410 to 2131034420 exactly, though they are declared out
	 * of order.
	 */
	public static final int res_7f050132 = 2131034418;
	public static final int res_7f050131 = 2131034417;
	public static final int res_7f05012c = 2131034412;
	public static final int res_7f05012a = 2131034410;
	public static final int res_7f05012b = 2131034411;
	public static final int res_7f05012d = 2131034413;
	public static final int res_7f05012f = 2131034415;
	public static final int res_7f050130 = 2131034416;
	public static final int res_7f050133 = 2131034419;
	public static final int res_7f05012e = 2131034414;
	public static final int res_7f050134 = 2131034420;
	/**
	 * These two constants, 2131034505 and 2131034506, fall between gl_200 (2131034504) and gl_75
	 * (2131034507).
	 */
	public static final int res_7f05018a = 2131034506;
	public static final int res_7f050189 = 2131034505;
}
