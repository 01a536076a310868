/*
 * Holds the app's fixed strings: its package name and company keyword, request type names, and
 * server and web page URLs. Several URLs are joined from BASE, WEB_URL, PACKAGE_NAME and
 * COMPANY_KEYWORD, so editing one of those changes every URL built on it. Being constant
 * expressions, they are inlined into any class that reads them.
 */
package kr.e777.daeriya.jang1110;

public class Constants {

	public static final String PACKAGE_NAME = "kr.e777.daeriya.jang1110";
	public static final String COMPANY_KEYWORD = "jang1110";
	/**
	 * Ends in a slash, so the paths appended to it below start without one.
	 */
	public static final String BASE = "https://api.service.example/";

	/**
	 * Only a relative path, with no scheme or host.
	 */
	public static final String DAERIYA_API_URL = "comm.php";
	public static final String DAERICALL = "15550100";

	public static final String INIT_TOS = "INIT";
	public static final String COMPANY_CODE = "30000114";

	public static final String USER_INFO_TOS = "PERSONAL_INFO";
	public static final String USER_JOIN_TOS = "JOIN";
	public static final String EDIT_AREA_TOS = "EDIT_AREA";
	public static final String USER_EDIT_TOS = "EDIT_PERSONAL";
	public static final String DEPOSIT_LIST_TOS = "DEPOSIT_LIST_NEW";
    /**
     * Has the same value as USER_INFO_TOS.
     */
    public static final String DY_PERSONAL_INFO_TOS = "PERSONAL_INFO";
    public static final String WITHDRAW_TOS = "WITHDRAW";
    public static final String WITHDRAW_LIST_TOS = "WITHDRAW_LIST";
    public static final String STORE_LIST_TOS = "GET_FIND_STORE";
    /**
     * The value sent is DEPOSIT_INFO.
     */
    public static final String WITHDRAW_INFO_TOS = "DEPOSIT_INFO";

    public static final String DY_AUTO_LOC_DEL = "AUTO_LOC_DEL";
    public static final String DY_GET_AUTO_LOC_LIST = "AUTO_LOC_LIST";
    public static final String DY_AUTO_INSERT = "AUTO_INSERT";

    public static final String DY_AUTO_ICON_CHECK = "AUTO_ICON_CHECK";
    public static final String DY_AUTO_ICON_DELETE = "AUTO_ICON_DELETE";
    public static final String DY_AUTO_ICON_INSERT = "AUTO_ICON_INSERT";
    public static final String DY_AUTO_ICON_LIST = "AUTO_ICON_LIST";
    public static final String DY_AUTO_ICON_UPDATE = "AUTO_ICON_UPDATE";

	public static final String WEB_URL = "https://web.service.example/";
	/**
	 * Template for String.format with two slots, filled as app id and then token; for example,
	 * arguments "a" and "b" give app_com_id=a&token=b.
	 */
	public static final String RECOMMENDER_URL = WEB_URL + "app/recommend.php?app_com_id=%s&token=%s";
	public static final String SHOP_URL = "http://shop.example/";
	public static final String FLOWER_URL = WEB_URL + "app/flower/web/main.php";
	public static final String URL_MOMOCALL = "http://call.service.example/";
	public static final String DAUM_COORDINATE = "https://apis.daum.net/local/geo/addr2coord?apikey=YOUR_DAUM_API_KEY&q=%s&output=json";
	/**
	 * Longitude comes before latitude here, so format arguments must follow that order.
	 */
	public static final String DAUM_COORDINATE_TO_ADDR = "https://apis.daum.net/local/geo/coord2addr?apikey=YOUR_DAUM_API_KEY&longitude=%s&latitude=%s&inputCoordSystem=WGS84&output=json";


    /**
     * Built from PACKAGE_NAME, so it points at this package's own listing.
     */
    public static final String MARKET_URL = "http://market.android.com/details?id=" + PACKAGE_NAME;


	/**
	 * These three differ only in the type parameter, and each passes COMPANY_KEYWORD as app_com.
	 */
	public static final String NOTICE_URL = BASE + "app/company.php?type=bbs_notice&app_com=" + COMPANY_KEYWORD;
	public static final String GUIDE_URL = BASE + "app/company.php?type=bbs_guide&app_com=" + COMPANY_KEYWORD;
	public static final String FAQ_URL = BASE + "app/company.php?type=bbs_faq&app_com=" + COMPANY_KEYWORD;

	public static final String AGREEMENT_URL = BASE + "app/agreement_01.php?app_com=" + COMPANY_KEYWORD;
	public static final String PRIVACY_URL = BASE + "app/agreement_02.php?app_com=" + COMPANY_KEYWORD;

}
