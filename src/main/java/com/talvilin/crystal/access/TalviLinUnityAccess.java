/*
 * Forwards native SDK events to the Unity side: each method logs its call through TalviLinUtils,
 * then calls UnityPlayer.UnitySendMessage on the GameObject named "ThirdPlatformAccess" with a
 * method name and a string payload. Callers reach it through getInstance, which returns one shared
 * object. No other state is kept, so the methods can be called in any order. The Unity method name
 * usually matches the Java method name but not in every case, so each string literal is exactly
 * what the Unity script must define.
 */
package com.talvilin.crystal.access;

import com.talvilin.crystal.utils.TalviLinUtils;
import com.unity3d.player.UnityPlayer;

public class TalviLinUnityAccess {
	
	/**
	 * The single shared object, created on the first getInstance call and kept in a static field
	 * for the rest of the process.
	 */
	static private TalviLinUnityAccess instance = null;
	
	/**
	 * Creates the object only when none exists yet; every later call returns that same object.
	 */
	static public TalviLinUnityAccess getInstance(){
		if(instance == null) instance = new TalviLinUnityAccess();
		return instance;
	}
	
	/**
	 * 读取配置回调
	 * @param content
	 */
	public  void OnGetSDKConfigCallBack(String content){
		TalviLinUtils.getInstance().printf("OnGetSDKConfigCallBack(content) content=" + content);
		// UnitySendMessage looks up the scene GameObject "ThirdPlatformAccess" and invokes its
		// method with this name, passing content as the single string argument.
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnGetSDKConfigCallBack", content);
	}
	
	public  void OnSDKInitFinishCallBack(String flag){
		TalviLinUtils.getInstance().printf("OnSDKInitFinishCallBack(flag) flag=" + flag);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnSDKInitFinishCallBack", flag);
	}
	
	public  void OnSDKVersionUpdateFinishCallBack(){
		TalviLinUtils.getInstance().printf("OnSDKVersionUpdateFinishCallBack()");
		// No data goes with this event, so null is sent as the payload.
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnSDKVersionUpdateFinishCallBack", null);
	}
	
	public  void OnLogoutCallBack(){
		TalviLinUtils.getInstance().printf("OnLogoutCallBack()");
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnLogoutCallBack", null);
	}
	
	public void OnLogoutAccountCallBack(String callback){
		TalviLinUtils.getInstance().printf("OnLogoutAccountCallBack()");
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnLogoutAccountCallBack", callback);
	}
	
	public void OnLoginCallBack(String callBack){
		TalviLinUtils.getInstance().printf("OnLoginCallBack(callBack) callBack=" + callBack);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnLoginCallBack", callBack);
	}
	/**
	 * 获取订单回调
	 * @param orderCallBack
	 */
	public  void onGooglePayOrderIDCallBack(String orderCallBack){
		TalviLinUtils.getInstance().printf("onGooglePayOrderIDCallBack(callBack)");
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "onGooglePayOrderIDCallBack", orderCallBack);
	}
	
	/**
	 * 显示SDK信息回调
	 * @param showMSG
	 */
	public  void showMessage(String showMSG){
		TalviLinUtils.getInstance().printf("showMessage(showMSG) showMSG=" + showMSG);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "showMessage", showMSG);
	}
	
	/**
	 * 重启游戏
	 * @param showMSG
	 */
	public  void RestartGame(String showMSG){
		TalviLinUtils.getInstance().printf("RestartGame(showMSG) showMSG=" + showMSG);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "RestartGame", showMSG);
	}
	
	/**
	 * onCheckAppProcessCallBack
	 * @param appName
	 */
	public  void OnCheckAppProcessCallBack(String appName){
		TalviLinUtils.getInstance().printf("onCheckAppProcessCallBack(appName) appName=" + appName);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnCheckAppProcessCallBack", appName);
	}
	
	/**
	 * 监听分享
	 */
	public  void OnJPShareCallBack(String platformType){
		TalviLinUtils.getInstance().printf("OnJPShareCallBack(platformType) platformType=" + platformType);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnJPShareCallBack", platformType);
	}
	
	/**
	 * Glossom 广告回调
	 */
	public  void OnGlossomAdsCallBack(String platformType){
		TalviLinUtils.getInstance().printf("OnJPShareCallBack(platformType) platformType=" + platformType);
		// The Unity method here is "GlossomAdsCallBack", without the "On" of the Java method name,
		// so renaming either side means changing this literal and the Unity script together.
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "GlossomAdsCallBack", platformType);
	}
	
	/**
	 * 俄罗斯官方登陆绑定账户回调
	 */
	public  void onRUBindAccountCallBack(String callBack){
		TalviLinUtils.getInstance().printf("onRUBindAccountCallBack(callBack) callBack=" + callBack);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "onRUBindAccountCallBack", callBack);
	}
	
	/**
	 * 俄罗斯官方登陆切换账户回调
	 */
	public  void onRUSwitchAccountCallBack(String callBack){
		TalviLinUtils.getInstance().printf("onRUSwitchAccountCallBack(callBack) callBack=" + callBack);
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "onRUSwitchAccountCallBack", callBack);
	}
	
	/**
	 * CroPro 状态回调
	 */
	public  void onCroproCallBack(String callback){
		TalviLinUtils.getInstance().printf("onCroproCallBack(callBack) callBack=" + callback);
		// Unity receives this as "OnGetCrossProState", a name that differs from the Java method
		// name.
		UnityPlayer.UnitySendMessage("ThirdPlatformAccess", "OnGetCrossProState", callback);
	}
}
