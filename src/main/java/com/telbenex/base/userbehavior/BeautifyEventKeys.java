/*
 * Holds string constants for event reporting: event names prefixed beautify_, numeric event codes
 * stored as strings, and the key and value words used in report fields. Every member is a public
 * static final String literal with no logic, so the class only supplies values. Each EVENT_CODE_n
 * constant holds the digits n as its string, so the code can be read straight from the name.
 */
package com.telbenex.base.userbehavior;

public class BeautifyEventKeys {

    // report event keys

    public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";
    public static final String BEAUTIFY_THEME_OPEN = "beautify_theme_open";
    /**
     * The value joins show and result with no underscore, unlike the constant name, so the
     * reported name is beautify_theme_showresult; BEAUTIFY_PRIVACY_REQUEST below follows the same
     * pattern.
     */
    public static final String BEAUTIFY_THEME_SHOW_RESULT = "beautify_theme_showresult";
    public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";
    public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
    public static final String BEAUTIFY_THEME_RESULT_LINE = "beautify_theme_result_line";
    public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
    public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
    public static final String BEAUTIFY_THEME_BACK_CLICK = "beautify_theme_back_click";
    /**
     * These four ad event names keep mixed case inside the string, unlike the all-lowercase names
     * above; Java string equality is case-sensitive, so the exact casing is part of the value.
     */
    public static final String BEAUTIFY_THEME_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String BEAUTIFY_THEME_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String BEAUTIFY_THEME_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String BEAUTIFY_THEME_AD_RETURN = "beautify_theme_adSDK_ReturnAD";

    // event codes

    public static final String EVENT_CODE_0 = "0";
    /**
     * Codes are not in numeric order, e.g. 12, 11, 10 follow 0, and the set skips values such as
     * 19 to 21 and 33 to 39; code 3 is declared further down among the value words.
     */
    public static final String EVENT_CODE_12 = "12";
    public static final String EVENT_CODE_11 = "11";
    public static final String EVENT_CODE_10 = "10";
    public static final String EVENT_CODE_1 = "1";
    public static final String EVENT_CODE_2 = "2";
    
    public static final String EVENT_CODE_4 = "4";
    public static final String EVENT_CODE_18 = "18";
    public static final String EVENT_CODE_22 = "22";
    
    public static final String EVENT_CODE_5 = "5";
    public static final String EVENT_CODE_6 = "6";
    public static final String EVENT_CODE_7 = "7";
    public static final String EVENT_CODE_8 = "8";
    public static final String EVENT_CODE_14 = "14";
    public static final String EVENT_CODE_13 = "13";
    public static final String EVENT_CODE_26 = "26";
    public static final String EVENT_CODE_27 = "27";
    public static final String EVENT_CODE_15 = "15";
    public static final String EVENT_CODE_16 = "16";
    public static final String EVENT_CODE_17 = "17";
    
    public static final String EVENT_CODE_25 = "25";
    public static final String EVENT_CODE_23 = "23";
    public static final String EVENT_CODE_24 = "24";
    public static final String EVENT_CODE_32 = "32";
    public static final String EVENT_CODE_31 = "31";
    public static final String EVENT_CODE_28 = "28";
    public static final String EVENT_CODE_29 = "29";
    public static final String EVENT_CODE_30 = "30";
    
    public static final String EVENT_CODE_9 = "9";
    public static final String EVENT_CODE_40 = "40";

    // report event values

    public static final String CLICK_KEY = "click";
    /**
     * CM_LINKED's value is cmlinstalled, which differs from CM_INSTALLED's cminstalled by one
     * letter, so the two are distinct strings despite the similar spelling.
     */
    public static final String CM_LINKED = "cmlinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String BIG_THEME = "bigtheme";
    public static final String SHOW_CASE = "showcase";
    public static final String SHOW_LINE = "showline";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String RETENTION_SHOW = "retentionshow";

    public static final String INLET_KEY = "inlet";
    public static final String LOAD_TIME = "loadtime";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String WINDOW_SHOW = "windowshow";

    /**
     * EVENT_CODE_3 sits here rather than with the other codes; it is the only code constant
     * outside that block.
     */
    public static final String EVENT_CODE_3 = "3";
    public static final String SHOW_RESULT = "showresult";
    public static final String SOURCE_KEY = "source";
    public static final String RESULT_KEY = "result";

    public static final String CLASS_KEY = "class";
    public static final String PLACE_KEY = "place";

    public static final String THEME_ID_KEY = "themeid";

    public static final String CONTEXT_KEY = "context";
    public static final String ACTION_KEY = "action";
    public static final String VALUE_KEY = "value";

}
