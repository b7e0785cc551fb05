/*
 * Holds the program's shared settings as static fields: a log tag, platform name constants,
 * requested permissions, Adjust event tokens, ad zone ids, alarm PendingIntents and runtime flags.
 * Nothing here is computed; other classes read these values, and any class can reassign the
 * non-final fields, so they act as process-wide mutable state. Because they are plain statics,
 * runtime changes are lost when the process restarts and the initial values below return.
 */
package com.talvilin.crystal.configuration;

import android.Manifest;
import android.app.PendingIntent;

public class TalviLinConfig {
	
	//日志标签
	public static final String TAG = "Noah";
	//判断游戏是否是debug模式
	public static boolean Game_Is_Debug = false;
	
	// 是否是第一次进游戏
	public static boolean Game_Is_First_Time_Enter_Game = true;
	
	/* 平台标识 */
	public static final String platName_googlePlus = "GooglePlus";
	public static final String platName_Facebook = "Facebook";
	public static final String platName_VKontakte = "VKontakte";
	public static final String platName_line = "Line";
	public static final String ShareAppID = "YOUR_SHARE_APP_ID";
	/* 平台标识 END*/
	
	//注册回调标识
	public static boolean Game_Is_RegistrationEvent = false;
	// 签名密钥
	public static String Game_App_Sign_Key = "YOUR_APP_SIGN_KEY";
	
	//是否进入网页
	public static boolean Game_Is_EnterWeb = false;
	
	public static final String SDK_APP_ID = "";
	
	//Lobi
	public static String Lobi_GameID = "YOUR_LOBI_GAME_ID";
	public static String Lobi_backscheme = "com.valtaren.fantasydrive:";
	// 权限
	public static String[] Permissions = { 
										Manifest.permission.READ_EXTERNAL_STORAGE,
										Manifest.permission.WRITE_EXTERNAL_STORAGE,
										Manifest.permission.READ_PHONE_STATE,
										Manifest.permission.GET_ACCOUNTS,
										Manifest.permission.ACCESS_COARSE_LOCATION,
										Manifest.permission.ACCESS_FINE_LOCATION,
	};
	
	/**
	 * Starts as an empty array, so a loop over it does nothing until another array is assigned.
	 */
	public static String[] SystemPermissions =  new String[0] ;
	public static boolean isSANDBOX = false;
	/*-----------------------------------推送id------------------*/
	
	public static PendingIntent push_30day_pay; //充值过的30天没登录的玩家id
	/**
	 * Like the other PendingIntent fields here, this is null until some code assigns it.
	 */
	public static PendingIntent push_30day_30UP; //30级以上都30天没登陆id
	public static PendingIntent push_30day_VIP5UP;
	/*-----------------------------------推送id------------------*/
	
	/*-----------------------------------AdJust------------------*/
	public static String ADJUST_AppToken = "YOUR_ADJUST_APP_TOKEN";
	/**
	 * Adjust event tokens, one field per tracked game event; each field name says which event its
	 * token belongs to.
	 */
	public static String ADJUST_GameStart = "6p0w64";
	public static String ADJUST_LevelUp = "v9iu53";
	public static String ADJUST_LevelUP6 = "u6ecq9";
	public static String ADJUST_LevelUP10 = "b6ul75";
	public static String ADJUST_LevelUP15 = "lvfbvj";
	public static String ADJUST_LevelUP20 = "39zawl";
	public static String ADJUST_LevelUP30 = "6hzcn2";
	public static String ADJUST_Login = "55lgke";
	public static String ADJUST_Logout = "o0okc7";
	public static String ADJUST_OpenCharge = "8o5y4l";
	public static String ADJUST_registSuccess = "kmrdwu";
	public static String ADJUST_TotalCharge = "n6cai5";
	/*-----------------------------------AdJust------------------*/
	
	/*-----------------------------------Noah------------------*/
	public static boolean mNoahIsDebug = false;
	public static String mNoahAppId = "YOUR_NOAH_APP_ID";
	public static String mNoahSecretKey = "YOUR_NOAH_SECRET_KEY";
	public static String mNoahActionId = "OFF_607565e5d96d3c4c";
	public static String mNoahActionId_other = "OFF_99157edb59146bfb";
	/**
	 * The user and device ids start as this fixed text and keep it until code assigns other
	 * values.
	 */
	public static String mNoah_GAME_USER_ID = "IsNull_IsNull";
	public static String mNoah_DeviceUniqueId = "IsNull_IsNull";
	/**
	 * These runtime flags start false; being static, they are shared by every reader in the
	 * process.
	 */
	public static boolean ifNoahInit = false;
	public static boolean mIsonResume = false;
	public static boolean ifDo = false;
	/**
	 * Starts at 3; being a non-final static, any class can change it.
	 */
	public static int connectTimes = 3;
	public static String Noah_id = "";
	public static int MNoah_action = 0;
	/*-----------------------------------Noah------------------*/

	/*-----------------------------------glossom------------------*/
	public static String Noah_glossomAdsAppId = "YOUR_GLOSSOM_ADS_APP_ID";
	/**
	 * One zone id per ad placement, each field named after the game moment it belongs to.
	 */
	public static String Noah_glossomAdsZoneId_quest = "zk1a";
	public static String Noah_glossomAdsZoneId_dayTask = "zk2a";
	public static String Noah_glossomAdsZoneId_fail = "zk3a";
	public static String Noah_glossomAdsZoneId_win = "zk4a";
	public static String Noah_glossomAdsZoneId_dayCheck = "zk5a";
	/**
	 * Both start empty and are not final, so they can be set while the game runs.
	 */
	public static String Noah_currentGlossomAds = "";
	public static String Noah_currentGlossomAdsType = "";
	public static boolean Noah_isInit = false;
	/*-----------------------------------glossom------------------*/
	
	/*-----------------------------------RU------------------*/
	public static String giftCode = "";
	/*-----------------------------------RU------------------*/
	
	/*-----------------------------------CroPro------------------*/
	public static String CroPro_token = "";
	/**
	 * All three start empty and can be reassigned at runtime.
	 */
	public static String CroPro_cpn = "";
	public static String CroPro_pid = "";
	/*-----------------------------------CroPro------------------*/
}
