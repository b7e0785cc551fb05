/*
 * Bridges the game to the attribution (Adjust), push (GCM), Google purchase, ShareSDK login and
 * share, and Noah ad SDKs, mostly through the TalviLinActivity singleton. The game sends
 * underscore-separated message strings; each method splits them and reads fields by index, so
 * field order is a contract with the caller. processSDKInit starts Adjust, ShareSDK, GCM and Noah,
 * so the other entry points depend on it having run from the activity's onCreate. Login state
 * lives in static TalviLinConfig flags: processGameRetureLoginScreen arms the first-entry flag,
 * processEnterCreationRole marks a registration, and processEnterGame consumes both once.
 * getSDKConfig is a numbered dispatcher: some branches return a value, and others answer through
 * TalviLinUnityAccess callbacks or UI-thread work.
 */
package com.talvilin.crystal.access;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.wallet.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.talvilin.crystal.configuration.TalvilinGoogleConfig;
import com.talvilin.crystal.pushNotification.TalviLinLocalNotification;
import com.talvilin.crystal.utils.TalviLinUtils;
import com.talvilin.crystal.utils.TalvilinCheckProcess;
import com.talvilin.crystal.utils.TalvilinOpenURL;
import com.talvilin.crystal.utils.TalvilinStatistical;
import com.talvilin.google.obb.downloader.UnityDownloaderOBB;
import com.synotia.Noah_Main;
import com.valtaren.fantasydrive.TalviLinActivity;

import java.util.HashMap;

import jp.synotia.sdk.Noah;

import org.json.JSONException;

/**
 * This class connects the game to the analytics, push, payment, share and ad SDKs. Most work goes
 * through the TalviLinActivity singleton, and UI work is posted to its UI thread.
 */
public class TalviLinPlatformAccess 
{
	/**
	 * Created lazily by getInstance; every later call returns this same object, so the one
	 * AsyncTask field below is shared by all callers.
	 */
	private static TalviLinPlatformAccess instance = null;
	/**
	 * Sender ID passed to GCMRegistrar.register when the device has no stored registration ID yet.
	 */
	public static final String Game_Google_SenderID = "YOUR_GCM_SENDER_ID";
	public static TalviLinPlatformAccess getInstance() 
	{
		if (instance == null) 
		{
			instance = new TalviLinPlatformAccess();
		}
		return instance;
	}
	/**
	 * 进入游戏后，主Activity调用此方法。
	 */
	public void onResume()
	{
		TalviLinUtils.getInstance().printf("onResume()");
		// Forwards the activity lifecycle to Adjust so that its session tracking follows
		// foreground and background changes.
		Adjust.onResume();
	}
	
	/**
	 * 退出游戏时，主Activity调用此方法
	 */
	public void onPause() 
	{
		TalviLinUtils.getInstance().printf("onPause()");
		Adjust.onPause();
	}
	
	/**
	 * SDK初始化接口，只能在主Activity中的onCreate函数中调用
	 * 
	 * @param bundle
	 */
	public void processSDKInit(Bundle bundle) 
	{
		TalviLinUtils.getInstance().printf("processSDKInit(final Bundle bundle)");
		// isSANDBOX selects the Adjust environment, so events from test builds are kept apart from
		// production data.
		String environment = TalviLinConfig.isSANDBOX ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
		// Adjust has to be created before the trackEvent call below, so these two steps must stay
		// in this order.
		Adjust.onCreate(new AdjustConfig(TalviLinActivity.getInstance(), TalviLinConfig.ADJUST_AppToken, environment));
		// The login event is sent on every init, which means once for each onCreate of the main
		// activity.
		AdjustEvent event = new AdjustEvent(TalviLinConfig.ADJUST_Login);
		Adjust.trackEvent(event);
		shareInit();
		gcmRegisteredDeviceOnServer();
		Intent intent= TalviLinActivity.getInstance().getIntent();
		// On Android getData is null when the activity was started without a data URI, for example
		// from the launcher; the value is passed to Adjust as it is, for deep-link attribution.
		Uri uri = intent.getData();
		Adjust.appWillOpenUrl(uri);
		
		SharedPreferences sharedPreferences_lastLogin = TalviLinActivity.getInstance().getSharedPreferences("last_data", 0);
		SharedPreferences.Editor editor_lastLogin = sharedPreferences_lastLogin.edit();
		// Every init writes "facebook" as the last login platform, whichever platform the player
		// actually uses later; commit writes synchronously before init goes on.
		editor_lastLogin.putString("login_platform", "facebook");
		editor_lastLogin.commit();
		
		Noah_Main.getInstance().InitNoahAds();// 初始化Noah广告
	}
	
	/**
	 * 热更新接口，SDK初始化完毕后调用此接口。
	 * @return
	 */
	public int processSDKVersionUpdate() 
	{
		TalviLinUtils.getInstance().printf("processSDKVersionUpdate()");
		
		// isSDKUpdate is fixed to false, so this method always returns 2 and the UI-thread
		// runnable is never posted.
		boolean isSDKUpdate = false;
		int i;
		if (isSDKUpdate) {
			TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() 
				{
					
				}
			});
			i = 1;
		} else {
			i = 2;
		}
		return i;
	}
	
	/**
	 * 平台登录接口，初始化完毕后，当游戏需要用户登录时调用此接口。
	 */
	public void processSDKLogin()
	{
		TalviLinUtils.getInstance().printf("processSDKLogin()");
		
		// Clearing the flag means a following processEnterGame sends no registration event unless
		// processEnterCreationRole sets the flag again.
		TalviLinConfig.Game_Is_RegistrationEvent = false;
		TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				
			}
		});
	}
	/**
	 * 平台切换账号
	 */
	public void processSDKReLogin(int isSwitch) 
	{
		TalviLinUtils.getInstance().printf("processSDKReLogin()");
		
		// Same reset as processSDKLogin; isSwitch is not read.
		TalviLinConfig.Game_Is_RegistrationEvent = false;
		TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				
			}
		});
	}
	/**
		 * 此函数为游戏截取Home键和Back键调用的退出前函数
		 * 游戏退出到登录界面时，或者游戏开始的时候，游戏主类load之后调用此函数。
		 * 
		 */
	public  void processGameRetureLoginScreen()
	{
		// Both flags are reset here, so the next processEnterGame handles its message again and
		// reports a registration only if role creation happens in between.
		TalviLinConfig.Game_Is_RegistrationEvent = false;
		TalviLinConfig.Game_Is_First_Time_Enter_Game = true;
		TalviLinUtils.getInstance().printf("processGameRetureLoginScreen()");
		
	}
		
	/**
		 * 进入创建角色界面调用此函数
		 * 
		 */
	public  void processEnterCreationRole()
	{
		// Lets the next processEnterGame send the registration event, provided the server message
		// also marks a new role.
		TalviLinConfig.Game_Is_RegistrationEvent = true;
			
		TalviLinUtils.getInstance().printf("processEnterCreationRole()");
	}
	/**
	 * 进入游戏时，游戏需要调用此函数
	 * @param accountMSG
	 */
	public void processEnterGame(String accountMSG) 
	{
		// Only the first call after processGameRetureLoginScreen does any work. The flag is
		// cleared before the message is checked, so a null or malformed message still uses up that
		// single pass.
		if (TalviLinConfig.Game_Is_First_Time_Enter_Game) 
		{
			TalviLinConfig.Game_Is_First_Time_Enter_Game = false;
			
			if (accountMSG != null && accountMSG.length() >= 1) 
			{
				// Example: "acc_x_1001_Bob_1_3_S3" gives [0] account, [2] user ID 1001, [3] user
				// name Bob, [4] role-created flag 1, [5] server ID 3, [6] server name S3; [1] is
				// not read. An underscore inside a name shifts every later field.
				String[] accountArray = accountMSG.split("_"); 
				
				// With fewer than seven fields the index reads below would throw, so the message
				// is only logged as an error.
				if (accountArray.length < 7) {
					TalviLinUtils.getInstance().DebugErrorLog("processEnterGame( accountMSG) accountMSG is error");
				} else 
				{
					// The registration event needs both the client flag from role creation and "1"
					// in field 4 of the server message.
					if (TalviLinConfig.Game_Is_RegistrationEvent) 
					{
						//是否创建角色。0：不是 1：是 
						if(accountArray[4].equals("1"))
						{
							AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_registSuccess);
							
							event1.addPartnerParameter("userID", accountArray[2]);
							event1.addPartnerParameter("userName", accountArray[3]);
							event1.addPartnerParameter("serverID", accountArray[5]);
							event1.addPartnerParameter("serverName", accountArray[6]);
							Adjust.trackEvent(event1);
						}
					}
					
							
					// GameStart is tracked on each first entry, whether or not a role was just
					// created.
					AdjustEvent event2 = new AdjustEvent(TalviLinConfig.ADJUST_GameStart);
					Adjust.trackEvent(event2);
					
					// These statics are read later: Game_UserID becomes the player ID in
					// QueryCroproState.
					TalvilinGoogleConfig.Game_Account = accountArray[0];
					TalvilinGoogleConfig.Game_UserID = accountArray[2];
					
					//jp noah.
					TalviLinConfig.mNoah_GAME_USER_ID = accountArray[2] + "_" +accountArray[5];
					
					// The Noah user ID joins user ID and server ID (1001_3 in the example). Only
					// when Noah is already connected is the GUID set, with the device ID from
					// getSDKConfig case 46 appended, e.g. 1001_3_<device id>.
					if(Noah.isConnect())
					{
						Noah_Main.getInstance().setGUID(TalviLinConfig.mNoah_GAME_USER_ID + "_" + TalviLinConfig.mNoah_DeviceUniqueId);
						TalviLinUtils.getInstance().printf("setGUID:" + TalviLinConfig.mNoah_GAME_USER_ID + "   MNoah_action:"+TalviLinConfig.MNoah_action);
					}
					// Looks for pending Google purchases once the player is known; the check runs
					// on its own thread.
					checkUpGoogleWalletPay();
					TalviLinUtils.getInstance().printf("processEnterGame(msg) msg=" + accountMSG);
				}
			} else {
				TalviLinUtils.getInstance().DebugErrorLog("processEnterGame( accountMSG) accountMSG is null");
			}
			
		}
	}

	/**
	 * 角色升级时调用此函数
	 * @param level
	 */
	public  void processUserLevelUp(int level) 
	{
		TalviLinUtils.getInstance().printf("processUserLevelUp(level) level=" + level);
		
		// Every level sends LevelUp with curLevel as text, for example "12".
		AdjustEvent event = new AdjustEvent(TalviLinConfig.ADJUST_LevelUp);
		event.addPartnerParameter("curLevel", level+"");
		Adjust.trackEvent(event);
		
		// Levels 6, 10, 15, 20 and 30 also send their own milestone event on top of the general
		// LevelUp event.
		if(level == 6)
		{
			AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_LevelUP6);
			Adjust.trackEvent(event1);
		}
		if(level == 10)
		{
			AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_LevelUP10);
			Adjust.trackEvent(event1);
		}
		if(level == 15)
		{
			AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_LevelUP15);
			Adjust.trackEvent(event1);
		}
		if(level == 20)
		{
			AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_LevelUP20);
			Adjust.trackEvent(event1);
		}
		if(level == 30)
		{
			AdjustEvent event1 = new AdjustEvent(TalviLinConfig.ADJUST_LevelUP30);
			Adjust.trackEvent(event1);
		}
	}
	/**
	 * 判断平台中心功能，是要设置为单按钮还是多按钮。
	 * @return
	 */
	public  int getSDKUserCenterAmount() 
	{
		TalviLinUtils.getInstance().printf("getSDKUserCenterAmount()");
		// Always 0, so getSDKUserCenterCententForIndex only enters its switch for index 0 or
		// below.
		return 0;
	}

	/**
	 * 游戏需要传入分别传入每个按钮对应的中文文字，用户点击后返回点击的按钮位置
	 * @param index
	 * @return
	 */
	public  String getSDKUserCenterCententForIndex(int index) 
	{
		String centent = "";
		// With the amount fixed at 0, only index 0 or a negative index reaches the switch, and
		// that switch has just a default branch, so the result is always the empty string.
		if (index <= getSDKUserCenterAmount()) 
		{
			switch (index) 
			{
			
			default:
				TalviLinUtils.getInstance().printf(
						"getSDKUserCenterCententForIndex(index) index="
								+ index + " return centent=" + centent);
				break;
			}
		}
		return centent;
	}

	/**
	 * 游戏在客户端得出某个按钮被点击了，通知sdk客户端用户点击了那个按钮的id。
	 * @param index
	 */
	public  void processSDKUserCenterForIndex(int index) 
	{
		// Only logs; no index has its own branch.
		switch (index) 
		{
		
		default:
			TalviLinUtils.getInstance().printf("processSDKUserCenterForIndex(index) index="+ index);
			break;
		}
	}

	/**
	 * 游戏从服务器得到订单ID后，通知sdk
	 * @param orderID
	 */
	public void setPlatformPayOrderID(String orderID) 
	{
		// The order ID is only logged, not stored.
		TalviLinUtils.getInstance().printf("setPlatformPayOrderID(payMSG) payMSG="+ orderID);
	}

	/**
	 * 此接口用于确认SDK是否打开用户支付界面，当用户确认支持此类支付方式者，返回1。否则返回0
	 * @param payMSG
	 * @return
	 */
	public int getIsOpenPlatformScreen(String payMSG) 
	{
		int i = 0;
		
		TalviLinUtils.getInstance().printf("getIsOpenPlatformScreen(payMSG) payMSG=" + payMSG);
		
		// The charge-screen event is tracked on every call, before the decision below.
		AdjustEvent event = new AdjustEvent(TalviLinConfig.ADJUST_OpenCharge);
		Adjust.trackEvent(event);
		
		// isOpenPlatformScreen is fixed to false, so the method always returns 0 and the payMSG
		// parsing below does not run.
		boolean isOpenPlatformScreen = false;
		if (isOpenPlatformScreen) 
		{
			if (payMSG != null && payMSG.length() >= 1) 
			{
				final String[] payMSGArray = payMSG.split("_");
				if (payMSGArray.length < 7) {
					TalviLinUtils.getInstance().DebugErrorLog("getIsOpenPlatformScreen(payMSG) payMSG is error");
				} else 
				{
					
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
					{
						@Override
						public void run() 
						{
							
						}
					});
					i = 1;
				}
			} else 
			{
				TalviLinUtils.getInstance().DebugErrorLog("getIsOpenPlatformScreen(payMSG) payMSG is null");
			}
		}
		return i;
	}

	/**
		 * 当CP同SDK状态无误后，游戏通知SDK可以支付
		 * CP服务器从SDK服务器拿到支付信息后，调用此接口
		 * @param payMSG
		 */
		public  void processPlatformPay(String payMSG) 
		{
			TalviLinUtils.getInstance().printf("processPlatformPay(payMsg) payMsg="+ payMSG);

			if (payMSG != null && payMSG.length() >= 1) {
				// Needs at least 11 underscore fields: field 10 is the Google product ID and field
				// 7 goes to initGoogleWalletPay as extra data. For example, in
				// "f0_..._f7_f8_f9_SKU" the SKU is at index 10.
				final String[] payMSGArray = payMSG.split("_");
				if (payMSGArray.length < 11) {
					TalviLinUtils.getInstance().DebugErrorLog("processPlatformPay(payMSG) payMSG is error");
				} else 
				{
					// The purchase flow is started on the UI thread, through the activity.
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
					{
								@Override
								public void run() 
								{
									String PayProductID = payMSGArray[10];
									TalviLinActivity.getInstance().initGoogleWalletPay( PayProductID,payMSGArray[7]);
									TalviLinUtils.getInstance().printf("google wallet pay: productID=" + PayProductID+" extraData="+payMSGArray[7]);
								}	
					});
				}
			} else {
				TalviLinUtils.getInstance().DebugErrorLog("processPlatformPay(payMSG) payMSG is null");
			}
		}
		
		/**
		 * Holds the GCM unregister task started by unregistPushNotification so that processExitSDK
		 * can cancel it; onPostExecute sets it back to null.
		 */
		private AsyncTask<Void, Void, Void> mRegisterTask;
		/**
	 * 将客户端强行关闭，强行关闭后，任何程序都不会工作。
	 */
	public void processExitSDK() 
	{
		// A running unregister task is cancelled and GCM is released before the process is killed,
		// because nothing runs once killProcess ends it.
		if (mRegisterTask != null) 
		{
			mRegisterTask.cancel(true);
		}
		
		GCMRegistrar.onDestroy(TalviLinActivity.getInstance().getApplicationContext());
		
		System.gc();
		// Killing our own process ends it immediately; any cleanup has to be placed before this
		// line.
		android.os.Process.killProcess(android.os.Process.myPid());
		TalviLinUtils.getInstance().printf("processExitSDK()");
	}
	/**
	 * 通知客户端退出程序，客户端如果有提示框，需要在客户端自行弹出
	 */
	public void processExitGame() 
	{
		// While Game_Is_EnterWeb is true, exit requests are ignored; otherwise a logout event is
		// sent and the activity finishes.
		if (!TalviLinConfig.Game_Is_EnterWeb) 
		{
			AdjustEvent event = new AdjustEvent(TalviLinConfig.ADJUST_Logout);
			Adjust.trackEvent(event);
			TalviLinActivity.getInstance().finish();
			TalviLinUtils.getInstance().printf("processExitGame()");
		}
	}
	
	/**
	 * 统计接口，根据内容判断统计类型。
	 * @param statisticalMSG
	 */
	public void statisticalInterface(String statisticalMSG) 
	{
		// The statistical type and its fields are decided by TalvilinStatistical; this method only
		// passes the text on and logs it.
		TalvilinStatistical.getInstance().statistical(statisticalMSG);
		TalviLinUtils.getInstance().printf("statisticalInterface(statisticalMSG) statisticalMSG=" + statisticalMSG);
	}
		/**
		 * 此函数配合enum GetDataType枚举，供游戏在运行过程中获取SDK相关信息。
		 * 
		 * return 对应 enum GetDataType中的返回值。
		 * @param content
		 * @return
		 */
		public  String getSDKConfig(final String content) 
		{
			
			// Stays empty for null or empty content and for every case that assigns nothing.
			String returnMSG = "";
			if (content != null && content.length() >= 1) 
			{
				String[] contentArray = content.split("_");
				int configType = 0;
				
				if (content.split("@lobi@").length > 2) 
				{
					contentArray = content.split("@lobi@");//1_http@lobi@Bestoflosttheory@lobi@001
					configType = Integer.parseInt(contentArray[0]);
				} else 
				{
					contentArray = content.split("_");//1_http@lobi@Bestoflosttheory@lobi@001
					configType = Integer.parseInt(contentArray[0]);
				}
				TalviLinUtils.getInstance().printf("content.split(lobi).length:"+content.split("@lobi@").length+"   configType:"+configType);
				TalviLinUtils.getInstance().printf("getSDKConfig content ="+content);
				switch (configType) 
				{
				case 0:// 获得Google paly 中的OBB文件路径
					returnMSG = UnityDownloaderOBB.getInstance().getGoogleOBBFilePath();
					break;
				case 1:// 获得Google paly 中的OBB文件下载进度
					returnMSG = UnityDownloaderOBB.getInstance().getDownloaderOBBProgressInfo();
					break;
				case 2:// Google支付服务端验证结果，验证成功后消费商品
				{
					// Case 2 runs on a new thread, so its result never reaches returnMSG; the
					// caller gets the empty string.
					final String[] ss = contentArray;
					new Thread() {
						public void run() 
						{
							// "1" and "-1" both mean the server accepted the purchase. Example:
							// "2_1_signedData={...}signature=abc" yields signedData "{...}" and
							// signature "abc", because the text is cut at the "signedData=" and
							// "signature=" markers, not at underscores.
							if (ss[1].equals("1") || ss[1].equals("-1"))// 验证成功
							{
								TalviLinUtils.getInstance().printf(" Google pay 服务端验证成功");
								// 解析
								String GooglePayMSG = content.split("signedData=")[1];
								String signedData = GooglePayMSG.split("signature=")[0];
								String signature = GooglePayMSG.split("signature=")[1];
								TalviLinUtils.getInstance().printf("游戏服务器回调 signedData=" + signedData);
								TalviLinUtils.getInstance().printf("游戏服务器回调 signature=" + signature);
								
								Purchase purchase = null;
								try {
									// On a JSONException purchase stays null, and nothing is
									// tracked or consumed.
									purchase = new Purchase("inapp", signedData, signature);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (purchase != null) 
								{
									// Only "1" records revenue, with the yen amount from
									// SwitchGoogleSKUToKRW (an unknown SKU gives 0); "-1" consumes
									// the purchase without a revenue event.
									if (ss[1].equals("1")) 
									{
										AdjustEvent event = new AdjustEvent(TalviLinConfig.ADJUST_TotalCharge);
										event.setRevenue(Double.parseDouble(SwitchGoogleSKUToKRW(purchase.getSku())), "JPY");
										Adjust.trackEvent(event);
									}
									TalviLinUtils.getInstance().printf("消费 purchase:" + purchase.getSku());
									TalviLinActivity.getInstance().consumeAsync(purchase);
								}
							} else 
							{
								TalviLinUtils.getInstance().showToast("Google product consumeAsync failure");
							}
						}
					}.start();
				}
					break;
				case 4:// 检查应用是否在运行
				{
					// Keeps everything after the first underscore, inner underscores included; for
					// example "4_com.a_b" checks "com.a_b".
					String appMSG = content.substring(	content.indexOf("_") + 1, content.length());
						TalviLinUtils.getInstance().printf(appMSG);
						TalvilinCheckProcess.getInstance().checkAppIsRunning(appMSG);
					}
					break;
				case 5:// 获得GCM推送的regID
					// Reads the system property that gcmRegisteredDeviceOnServer sets;
					// System.getProperty returns null while it is unset, so the caller may get
					// null.
					returnMSG = System.getProperty("RegId");
					TalviLinUtils.getInstance().printf("regid return="+returnMSG);
					break;
				case 6:// 打开网页，Obj-URL地址
				{
					String loadURL = "";
					if (contentArray.length > 1) 
					{
						loadURL = contentArray[1];
						for (int i = 2; i < contentArray.length; i++) 
						{
							loadURL += "_";
							loadURL += contentArray[i];
						}
					}
					// The URL is handed over through a static field, so it has to be set before
					// startActivity launches TalvilinOpenURL.
					TalvilinOpenURL.loadURL = loadURL;
					Intent intent = new Intent();
					intent.setClass(TalviLinActivity.getInstance(),
							TalvilinOpenURL.class);
					TalviLinActivity.getInstance().startActivity(intent);
				}
				break;

			// Cases 7, 8, 10, 11, 12, 13 and 14 return directly, which skips the final log line.
			case 7:// 获取日本公告 是否有Campaign活动
				return "1";
				
			case 8:// 获取日本公告 Campaign活动编号
				return "5000";

			case 9:
				returnMSG = "";
				break;
		    
			case 10:
				return "1";
		        
			case 11:
				return "";
			case 12:// 获得当前游戏客户端UDID
				returnMSG = TalviLinUtils.getInstance().getOpenUDID();
				return returnMSG;
			case 13:// 获得苹果push服务器地址
				return "";
			case 14:// 是否通过CROPRO进入游戏，0为否，1为是。
				return "0";
			case 16:// 拷贝文字到剪贴板
			{
				// Same underscore rejoin as case 6; the clipboard write is posted to the UI thread
				// and happens only when there is a field 1.
				if (contentArray.length > 1) 
				{
					String copyMSG = contentArray[1];
					for (int i = 2; i < contentArray.length; i++) 
					{
						copyMSG += "_";
						copyMSG += contentArray[i];
					}
					final String copyMSG2 = copyMSG;
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() {

								@Override
								public void run() 
								{
									ClipboardManager cmb = (ClipboardManager) TalviLinActivity
											.getInstance().getSystemService(
													Context.CLIPBOARD_SERVICE);
									cmb.setText(copyMSG2);
								}
							});
				}
			}
				break;
			case 17:// 获得URL的MD5值
			{
				if (contentArray.length > 1) 
				{
					// Hashes getSign(), then field 1, then the app sign key, concatenated in that
					// order; changing the order changes the MD5.
					returnMSG = TalviLinUtils.getInstance().getMD5Str(TalviLinUtils.getInstance().getSign()+contentArray[1]+TalviLinConfig.Game_App_Sign_Key);
				}
			}
				break;
			case 22:
				returnMSG = TalviLinUtils.getInstance().getTotalMemory();
				break;
			case 23:
				 // Field 1 picks the platform: 0 VKontakte, 1 Facebook, 2 Google+, all with
				 // loginType 0 (login). Unlike cases 24 and 25, ShareLogin is called on the
				 // current thread.
				 if(contentArray.length<2) 
				  { TalviLinUtils.getInstance().printf("google+ return"); return ""; }
				TalviLinUtils.getInstance().printf("google+ 1:"+Integer.parseInt(contentArray[1]));
				switch (Integer.parseInt(contentArray[1])) 
				{
					case 0:
						ShareLogin(TalviLinConfig.platName_VKontakte,0,0);
						break;
					case 1:
						ShareLogin(TalviLinConfig.platName_Facebook,1,0);
						break;
					case 2:
						TalviLinUtils.getInstance().printf("google+ 1");
						ShareLogin(TalviLinConfig.platName_googlePlus,2,0);
						break;
	
					default:
						break;
				}
				break;
				
				
			case 24:// 平台账号绑定
			{
				
				// Binding uses loginType 2 and also allows 3 for LINE. The number is parsed inside
				// the runnable, so a non-numeric field throws on the UI thread.
				if(contentArray.length<2) {return "";}
				else
				{
					final String[] ss = contentArray;
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
					{
								@Override
								public void run() 
								{
									int num=Integer.parseInt(ss[1]);
									switch (num) 
									{
									case 0:
										ShareLogin(TalviLinConfig.platName_VKontakte,0,2);
										break;
									case 1:
										ShareLogin(TalviLinConfig.platName_Facebook,1,2);
										break;
									case 2:
										ShareLogin(TalviLinConfig.platName_googlePlus,2,2);
										break;
									case 3:
										ShareLogin(TalviLinConfig.platName_line,3,2);
										break;	
									}
								}
					});
				}
			}
				break;
	
			case 25:// 平台切换帐号
			{
				
				// Switching accounts uses loginType 1 and accepts only platforms 0 to 2; other
				// numbers do nothing.
				if(contentArray.length<2) {return "";}
				else
				{
					final String[] ss = contentArray;
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() 
					{
								@Override
								public void run() 
								{
									int num=Integer.parseInt(ss[1]);
									switch (num) 
									{
									case 0:
										ShareLogin(TalviLinConfig.platName_VKontakte,0,1);
										break;
									case 1:
										ShareLogin(TalviLinConfig.platName_Facebook,1,1);
										break;
									case 2:
										ShareLogin(TalviLinConfig.platName_googlePlus,2,1);
										break;
									}
								}
					});
				}
			}
			break;
			case 28:// 获得当前SDK是否有分享功能，返回0=否，1=是。
				{
					// The answer goes out through a callback rather than the return value; the
					// prefix 0 before "@callback@" tells the game which question is being answered
					// (1 for case 30, 3 for case 37).
					int isHaveShare = 1;
					TalviLinUnityAccess.getInstance().OnGetSDKConfigCallBack("0@callback@"+isHaveShare);
					break;
				}
			case 29:// 弹出分享界面，需要分享的内容为msgArray
				{
					// The share text is rejoined with underscores, then split on "@launchShare@"
					// into title, content, image path and URL; missing parts stay empty. For
					// example, "T@launchShare@Hi" gives title T and content Hi.
					String ShareMSG = "";
					if (contentArray.length > 1) 
					{
					ShareMSG = contentArray[1];
						for (int i = 2; i < contentArray.length; i++) 
						{
							ShareMSG += "_";
							ShareMSG += contentArray[i];
						}
					}
					
					
					final String[] shareArry = ShareMSG.split("@launchShare@");//{share_title  ,    分享_内容  ,  http*图标地址  ,  http*分享详细URL}
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
						@Override
						public void run() 
						{
							String shareTitle = "";
							String shareContent = "";
							String shareImagePath = "";
							String shareURL = "";
							if(shareArry.length > 0)
							{
								shareTitle = shareArry[0];
							}
							if(shareArry.length > 1)
							{
								shareContent = shareArry[1];
							}
							if(shareArry.length > 2)
							{
								shareImagePath = shareArry[2];
							}
							if(shareArry.length > 3)
							{
								shareURL = shareArry[3];
							}
							
							launchShare(shareTitle,shareContent,shareImagePath,shareURL);
						}
					});
					
					break;
				}
				
			case 30:// 获得当前SDK是否有广告入口,返回0=否，1=是，其他值为自定义功能编号。
				{
					int isHaveWeRe = 0;
					TalviLinUnityAccess.getInstance().OnGetSDKConfigCallBack("1@callback@"+isHaveWeRe);
					break;
				}
			case 35:// 获得当前设备信息
				returnMSG = TalviLinUtils.getInstance().getDeviceInfo();
				break;
			case 37:// 是否有YaYaVoice
				{
					int isHaveYaYaVoice = 0;
					TalviLinUnityAccess.getInstance().OnGetSDKConfigCallBack("3@callback@"+isHaveYaYaVoice);
					break;
				}
				
			case 39:// 获得GoogleADID
			{
				returnMSG = TalviLinUtils.getInstance().getGoogleADID();
			}
				break;

			case 40:
			{
				// Returns "-1" when there is no field 1.
				if (contentArray.length > 1) 
				{
				returnMSG = TalviLinUtils.getInstance().a(contentArray[1],true);
					break;
				}else
				{
					TalviLinUtils.getInstance().printf("null~");
					returnMSG = "-1";
				}
			}
				break;
		
			case 43:// 进入글리스공식커뮤니티 ， 43@lobi@url@lobi@프로그램ID
			{
				// Fields 1 and 2 of the "@lobi@" split are passed to openOfficialCommunity on the
				// UI thread.
				final String[] lobiURL = content.split("@lobi@");
				if (lobiURL.length > 1) 
				{
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
						@Override
						public void run() 
						{
							TalviLinUtils.getInstance().printf("***lobiURL[1]="+lobiURL[1]+"  lobiURL[2]="+lobiURL[2]);
							TalviLinUtils.getInstance().openOfficialCommunity( TalviLinActivity.getInstance(), lobiURL[1] , lobiURL[2]);// 打开Lobi SDK
						}
					});
				}
			}
			break;
				
			case 45:
			{//模拟器检测
				String devicesInfo = TalviLinUtils.getInstance().getDevicesInfo();
				// Returns "0" when the device info text contains "emulator", otherwise "1".
				if(devicesInfo.contains("emulator"))
				{
					returnMSG = "0";//模拟器
				}
				else
				{
					returnMSG = "1";//非模拟器
				}
			}
			break;
			
			case 46: // jp noah connect
				
				// Field 1 is the device unique ID, and optional field 2 chooses the Noah action: 0
				// shows the banner, 1 opens the offer activity, 2 closes the banner. Without field
				// 2, or with any other value, the previous action is kept. For example,
				// "46_dev123_2" stores dev123 and action 2.
				if(contentArray.length > 1 )
				{
					if(contentArray.length>2)
					{
						if(contentArray[2].equals("0"))
						{
							TalviLinConfig.MNoah_action=0;
							TalviLinUtils.getInstance().printf("TalviLinConfig.MNoah_action = "+TalviLinConfig.MNoah_action);
						}
						else if(contentArray[2].equals("1"))
						{
							TalviLinConfig.MNoah_action=1;
						}
						else if(contentArray[2].equals("2"))
						{
							TalviLinConfig.MNoah_action=2;
						}
					}
					
					TalviLinUtils.getInstance().printf("TalviLinConfig.MNoah_action = "+TalviLinConfig.MNoah_action);
					TalviLinConfig.mNoah_DeviceUniqueId = contentArray[1];
					TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
						@Override
						public void run() 
						{
							if(Noah.isConnect())
							{
								TalviLinUtils.getInstance().printf("Noah.isConnect()");
								TalviLinConfig.ifDo = true;
								// Once an action has run, MNoah_action is set to 1000, which
								// matches no case, so each request runs its action only once. When
								// not connected, the action is left pending and ifDo is set to
								// true, so that onConnect runs it once connected.
								switch(TalviLinConfig.MNoah_action)
								{
								case 0:
									if(Noah_Main.getInstance().getBannerFlag())
									{
										Noah_Main.getInstance().ShowBar();
										TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getBannerFlag() = true# ---- ShowBar");
									}else
									{
										TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getBannerFlag() = false#");
									}
									TalviLinConfig.MNoah_action = 1000;
									break;
								case 1:
									Noah_Main.getInstance().startOfferActivity();
									TalviLinConfig.MNoah_action = 1000;
									TalviLinUtils.getInstance().printf("MNoah_action startOfferActivity");
									break;
								case 2:
									Noah_Main.getInstance().CloseBar();
									TalviLinConfig.MNoah_action = 1000;
									TalviLinUtils.getInstance().printf("MNoah_action CloseBar");
									break;
								}
							}else
							{
								TalviLinConfig.ifDo = true;
								// When not yet connected, connectAndCommit starts the connection,
								// and the stored action waits for it.
								Noah_Main.getInstance().connectAndCommit(TalviLinActivity.getInstance());
							}
							
						}
					});
					TalviLinUtils.getInstance().printf("contentArray.length > 1 && TalviLinConfig.ifNoahInit");
					break;
				}
				else
				{
					TalviLinUtils.getInstance().printf("contentArray.length > 1 && TalviLinConfig.ifNoahInit  !! ");
					break;
				}
			
			case 47:
				// Only "jpiosnoahsdk" with field 2 set to "1" or "0" changes the debug flag; "-1"
				// is returned only when field 1 is missing.
				if(contentArray.length > 1)
				{
					if(contentArray[1].equals("jpiosnoahsdk"))
					{
						if(contentArray[2].equals("1"))
						{
							TalviLinConfig.mNoahIsDebug=true;
							
							TalviLinUtils.getInstance().printf("jpiosnoahsdk 1");
						}
						else if(contentArray[2].equals("0"))
						{
							TalviLinConfig.mNoahIsDebug=false;
							
							TalviLinUtils.getInstance().printf("jpiosnoahsdk 0");
						}
					}
					break;
				}
				else
				{
					TalviLinUtils.getInstance().printf("47 null~");
					returnMSG = "-1";
				}
				break;
	
			case 48: // 获得NOAH.ID
				// Returns whatever Noah ID has been stored in TalviLinConfig, unchanged.
				returnMSG = TalviLinConfig.Noah_id;
	
				break;
	
			case 49: // 是否有 花粉的广告 ，return 0,不需要广告 ，return 1 启动广告
				 
				// "1" when the Noah offer flag is set, otherwise "0".
				if(Noah_Main.getInstance().getOfferFlag())
				{
					TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getOfferFlag() = true");
					returnMSG = "1";
				}else
				{
					TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getOfferFlag() = false");
					returnMSG = "0";
				}
				break;

			case 51:
				//Restart Game
				TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() 
					{
						Intent miIntent = new Intent(TalviLinActivity.getInstance().getApplicationContext(), TalviLinActivity.class);  
						
						PendingIntent restartIntent = PendingIntent.getActivity(TalviLinActivity.getInstance().getApplicationContext(), 0,miIntent, Intent.FLAG_ACTIVITY_NEW_TASK);  

						AlarmManager mgr = (AlarmManager)TalviLinActivity.getInstance().getSystemService(Context.ALARM_SERVICE);  

						// Sets an RTC alarm 300 ms ahead to start TalviLinActivity, then
						// System.exit ends the process. The alarm is held by the system, so the
						// game starts again after the exit.
						mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 300, restartIntent);  
						
						System.exit(0);
					}
				});
				break;
			case 52: // 得到N语下载好的GiftCod ，return =0 ,没有tiftCode ， return =giftCode
				// Returns the stored gift code as it is.
				returnMSG = TalviLinConfig.giftCode;
				break;
			case 54: // 判断游戏程序是否调试状态。
			{
				// Reports the Noah debug state as "1" or "0".
				if(Noah_Main.getInstance().ifDebug())
				{
					returnMSG = "1";
				}else
				{
					returnMSG = "0";
				}
			}
				break;
			case 56:// CroPro 初始化数据：token@SDK@cpn
				{
					// Field 1 holds "token@SDK@cpn". With both parts present, they are stored, a
					// statistical call with "123" is sent and QueryCroproState runs; for example
					// "tok@SDK@c1" stores token tok and campaign c1.
					String[] CroProArray = contentArray[1].split("@SDK@");
					if(CroProArray.length > 1)
					{
						TalviLinConfig.CroPro_token = CroProArray[0];
						TalviLinConfig.CroPro_cpn = CroProArray[1];
						
						TalvilinStatistical.getInstance().statistical("123");
						QueryCroproState();
					}else
					{
						TalviLinUtils.getInstance().printf("CroProArray.length < 2 error !");
					}
				}
				break;
			case 58: // 局部推送
			{
				TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() 
					{
						// Posts one fixed notification message built in code; the content of the
						// request is not used.
						TalviLinLocalNotification.getInstance().pushLocalNotification("01_标题_内容_12:01_0_1_30_&_");
					}
				});
			}
			break;	
			case 60:// 获取系统版本
				returnMSG = TalviLinUtils.getInstance().getDeviceSystemVersion();
				break;	
			case 61:// 播放视频广告。
				if(contentArray.length > 1)
				{
					// Stores field 1 as the current ad type, and for 0 to 4 also stores the
					// matching zone before showing the video, so the chosen zone can still be read
					// after the call. Any other number stores the type but shows nothing.
					TalviLinConfig.Noah_currentGlossomAdsType = contentArray[1];
					
					switch (Integer.parseInt(contentArray[1]))
					{
					case 0:
						TalviLinConfig.Noah_currentGlossomAds =TalviLinConfig.Noah_glossomAdsZoneId_quest;
						Noah_Main.getInstance().showVideoAds(TalviLinConfig.Noah_glossomAdsZoneId_quest);
						break;
					case 1:
						TalviLinConfig.Noah_currentGlossomAds =TalviLinConfig.Noah_glossomAdsZoneId_dayTask;
						Noah_Main.getInstance().showVideoAds(TalviLinConfig.Noah_glossomAdsZoneId_dayTask);
						break;
					case 2:
						TalviLinConfig.Noah_currentGlossomAds =TalviLinConfig.Noah_glossomAdsZoneId_fail;
						Noah_Main.getInstance().showVideoAds(TalviLinConfig.Noah_glossomAdsZoneId_fail);
						break;
					case 3:
						TalviLinConfig.Noah_currentGlossomAds =TalviLinConfig.Noah_glossomAdsZoneId_win;
						Noah_Main.getInstance().showVideoAds(TalviLinConfig.Noah_glossomAdsZoneId_win);
						break;
					case 4:
						TalviLinConfig.Noah_currentGlossomAds =TalviLinConfig.Noah_glossomAdsZoneId_dayCheck;
						Noah_Main.getInstance().showVideoAds(TalviLinConfig.Noah_glossomAdsZoneId_dayCheck);
						break;
					}
				}
				break;	
			case 62: // 检测视频广告池是否有广告、
			{
				if(contentArray.length > 1)
				{
					String zoneId = "";
					
					// An index outside 0 to 4 leaves zoneId empty, and isEnable is still called
					// with it.
					switch (Integer.parseInt(contentArray[1]))
					{
					case 0:
						zoneId = TalviLinConfig.Noah_glossomAdsZoneId_quest;
						break;
					case 1:
						zoneId = TalviLinConfig.Noah_glossomAdsZoneId_dayTask;
						break;
					case 2:
						zoneId = TalviLinConfig.Noah_glossomAdsZoneId_fail;
						break;
					case 3:
						zoneId = TalviLinConfig.Noah_glossomAdsZoneId_win;
						break;
					case 4:
						zoneId = TalviLinConfig.Noah_glossomAdsZoneId_dayCheck;
						break;
					}
					returnMSG = Noah_Main.getInstance().isEnable(zoneId);
				}
			}	
				break;
			
	
			default:
				break;
	
			}
			// Logged only for cases that break out of the switch, not for those that return.
			TalviLinUtils.getInstance().printf("getSDKConfig(content) content=" + content+"    returnMSG: "+returnMSG);
		} 
		else 
		{
			TalviLinUtils.getInstance().DebugErrorLog("getSDKConfig(msg) msg is null");
			returnMSG = "";
		}
		return returnMSG;
	}
	//jp google
		/**
		 * 检查谷歌商店支付内容，根据有的信息进行相应的信息处理
		 */
		public void checkUpGoogleWalletPay()
		{
			// The wallet check runs off the calling thread and starts with check number 0.
			new Thread()
			{
				@Override
				public void run() 
				{
					TalviLinActivity.getInstance().checkGoogleWalletPay(0);
				}
			}.start();
		}
		/**
		 * 谷歌商店支付成功后，将订单信息回调给游戏。isCheckUp为true时继续调用checkGoogleWalletPay检查。
		 */
		public void googleWalletPaySuccess(final boolean isCheckUp,final int checkNumber,final String base64PublicKey,final Purchase purchase)
		{
			// Runs on a new thread. A null purchase skips the callback but still continues the
			// check chain when isCheckUp is true.
			new Thread()
			{
				@Override
				public void run() 
				{
					super.run();
					if(purchase == null)
					{
						if(isCheckUp)TalviLinActivity.getInstance().checkGoogleWalletPay(checkNumber);
						
					}
					else
					{
						String signedData = purchase.toString();
						String signature = purchase.getSignature();
						
						Gson gson=new Gson();
						// Treats purchase.toString() as a JSON object and reads its
						// developerPayload field as the game's order ID.
						String orderID = ((HashMap<String, String>) gson.fromJson(signedData, new TypeToken<HashMap<String, String>>(){}.getType())).get("developerPayload");
						
						TalviLinUtils.getInstance().printf(	"orderID=" + orderID+" signedData="+signedData+" signature="+signature);
						// Order ID, signed data and signature are joined with
						// "onGooglePayOrderIDCallBack" as the separator, e.g.
						// "O1onGooglePayOrderIDCallBack{...}onGooglePayOrderIDCallBackabc".
						TalviLinUnityAccess.getInstance().onGooglePayOrderIDCallBack(orderID+"onGooglePayOrderIDCallBack"+signedData+"onGooglePayOrderIDCallBack"+signature);
						// Passing checkNumber back lets checkGoogleWalletPay go on from where it
						// stopped, one purchase at a time.
						if(isCheckUp)TalviLinActivity.getInstance().checkGoogleWalletPay(checkNumber);
						
					}
				}
			}.start();
		}
		
		
		/**
			 * 将用户注册到GCM服务器上的方法
			 */
			public void gcmRegisteredDeviceOnServer()
			{
				// The device and manifest checks run first, and any failure from them or from the
				// calls below is caught and shown as a toast.
				Context context = TalviLinActivity.getInstance();
				TalviLinUtils.getInstance().printf("GCM 注册设备ID");
				try
				{
					GCMRegistrar.checkDevice(context);
					GCMRegistrar.checkManifest(context);
					String regid = GCMRegistrar.getRegistrationId(context);
					// An empty stored ID means the device is not registered: register is called
					// and "RegId" is not set here, so getSDKConfig case 5 may see null until a
					// later run.
					if(regid.equals(""))
					{
						TalviLinUtils.getInstance().printf("regid = null ");
						GCMRegistrar.register(context, Game_Google_SenderID);
					}else
					{ 
						if(!GCMRegistrar.isRegisteredOnServer(context) )
						{
	
							   // Only a local flag is set; no server is contacted here.
							   GCMRegistrar.setRegisteredOnServer(context, true);
						}
						// Publishes the ID as a JVM system property, which getSDKConfig case 5
						// reads.
						System.setProperty("RegId", regid);
						TalviLinUtils.getInstance().printf("regid = "+regid);
					}
				}catch(UnsupportedOperationException e)
				{
					TalviLinUtils.getInstance().showToast(e.getMessage());
				}
				catch(IllegalStateException e)
				{
					TalviLinUtils.getInstance().showToast(e.getMessage());
				}    
				
				catch(Exception e)
				{
					TalviLinUtils.getInstance().showToast(e.getMessage());
				}
				catch(Throwable e)
				{
					TalviLinUtils.getInstance().showToast(e.getMessage());
				}
			}
			
			
			public void unregistPushNotification(final Context _context)
	 		{
	 			// Unregistering runs in the background, and the task is kept in mRegisterTask so
	 			// processExitSDK can cancel it.
	 			mRegisterTask = new AsyncTask<Void, Void, Void>() 
	 			{
	 		        final Context context = _context;
	 		        @Override
	 		        protected Void doInBackground(Void... params) 
	 		        {
	 		        	GCMRegistrar.unregister(context);
	 		            return null;
	 		        }
	 		        @Override
	 		        protected void onPostExecute(Void result) 
	 		        {
	 		            mRegisterTask = null;
	 		        }
	 		    };
	 		    // execute AsyncTask
	 		    mRegisterTask.execute(null, null, null);
	 		}
//			jp Adjust
			public String SwitchGoogleSKUToKRW(String GoogleSKU)
			{
				// Maps the six known product IDs to yen amounts as text; any other SKU gives "0".
				// For example, productID3 gives "1200", which case 2 of getSDKConfig parses to
				// 1200.0 JPY revenue.
				String jpy = "0";
				if(GoogleSKU.equals(TalvilinGoogleConfig.productID1))
				{
					jpy = "240";
				}
				else if(GoogleSKU.equals(TalvilinGoogleConfig.productID2))
				{
					jpy = "480";
				}
				else if(GoogleSKU.equals(TalvilinGoogleConfig.productID3))
				{
					jpy = "1200";
				}
				else if(GoogleSKU.equals(TalvilinGoogleConfig.productID4))
				{
					jpy = "3000";
				}
				else if(GoogleSKU.equals(TalvilinGoogleConfig.productID5))
				{
					jpy = "5000";
				}
				else if(GoogleSKU.equals(TalvilinGoogleConfig.productID6))
				{
					jpy = "9800";
				}
				return jpy;
		
			}

//			jp Share_FB_vk				
			public void launchShare(final String shareTitle,final String shareContent,final String shareImagePath,final String shareURL)
			{
				TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() 
					{
				        // ShareSDK is initialized on each share, without the app key that
				        // shareInit uses.
				        ShareSDK.initSDK(TalviLinActivity.getInstance());
				        OnekeyShare oks = new OnekeyShare();
				        oks.disableSSOWhenAuthorize(); 
				        
				        // An empty or null title falls back to the app_name string resource.
				        if(shareTitle!=null&&shareTitle.length()>0)oks.setTitle(shareTitle);
				        else
				        {
				        	
				        	int appNameID = TalviLinActivity.getInstance().getResources().getIdentifier("app_name", "string", TalviLinActivity.getInstance().getPackageName());
				        	oks.setTitle(TalviLinActivity.getInstance().getString(appNameID));
				        }
				        // URL, text and image path are set only when longer than one character, so
				        // a one-character value is dropped.
				        if(shareURL!=null&& shareURL.length() > 1)oks.setTitleUrl(shareURL);
				        if(shareContent!=null&& shareContent.length() > 1)oks.setText(shareContent);
				        if(shareImagePath!=null&& shareImagePath.length() > 1)oks.setImagePath(shareImagePath);//真机环境下必设为有效图片
				        oks.show(TalviLinActivity.getInstance());  
					}
				});
				
			}
			
			//Share Callback
			public void ShareSuccessCallBack(Message msg)
			{
				TalviLinUtils.getInstance().showToast("Shared successfully");
				TalviLinUtils.getInstance().printf("分享成功回调 msg =" + msg.toString());
				
				// msg.obj must be non-null here, since toString is called on it directly.
				String returnCodeString = msg.obj.toString();
				
				if(returnCodeString!=null&&returnCodeString.length()>1)
				{
					// The first platform name found wins, checked in this order: facebook gives
					// "1", line "3", twitter "2", anything else "0".
					if(returnCodeString.indexOf("facebook")>-1)
					{
						TalviLinUtils.getInstance().printf("facebook 分享成功回调");
						TalviLinUnityAccess.getInstance().OnJPShareCallBack("1");
					}
					else if(returnCodeString.indexOf("line")>-1)
					{
						TalviLinUtils.getInstance().printf("line 分享成功回调");
						TalviLinUnityAccess.getInstance().OnJPShareCallBack("3");
					}
					else if(returnCodeString.indexOf("twitter")>-1)
					{
						TalviLinUtils.getInstance().printf("twitter 分享成功回调");
						TalviLinUnityAccess.getInstance().OnJPShareCallBack("2");
					}
					else
					{
						TalviLinUnityAccess.getInstance().OnJPShareCallBack("0");
					}
				}else
				{
					TalviLinUnityAccess.getInstance().OnJPShareCallBack("0");
				}
			}
			
			
			public void ShareLogin(String platName,final int platformType,final int loginType)//loginType 0登录  1切换  2绑定
			{
				Platform platformin = ShareSDK.getPlatform(platName);
				// Google+ needs a valid installed client; other platforms go on regardless. Any
				// existing authorization is removed first, so authorize always asks again.
				if(platformin.isClientValid()||(!platName.equalsIgnoreCase(TalviLinConfig.platName_googlePlus)))
				{
					if (platformin.isAuthValid()) 
					{
						platformin.removeAccount(true);
					}
					authorize(platformin,platformType,loginType);
				}
				else
				{
					TalviLinUtils.getInstance().showToast("sign in failed! 1");
				}
			}
			
			
			
			private void authorize(final Platform plat,final int platformType,final int loginType) 
			{
				if (plat == null) 
				{
					TalviLinUtils.getInstance().printf("ShareSDK plat == null");
				return;
				}
				// The listener is set before authorize, so the result of that call reaches it.
				plat.setPlatformActionListener(new PlatformActionListener() {
					
				@Override
				public void onError(Platform platform, int action, Throwable throwable)
						{
							TalviLinUtils.getInstance().printf("login onError  arg1="+action+" arg2="+throwable);
							TalviLinUtils.getInstance().showToast("sign in failed! 2");
						
						}
				
				@Override
				public void onComplete(Platform platform, int action,
						HashMap<String, Object> result)
						{
							TalviLinUtils.getInstance().printf("onComplete arg1="+action+" arg2="+result);
							// Token and profile fields are read from the platform's local store
							// after authorization completes.
							PlatformDb platDB    = plat.getDb();
							String   token      = platDB.getToken();
						
							String   UserGender = platDB.getUserGender();
							String   UserIcon   = platDB.getUserIcon();
							String   UserId     = platDB.getUserId();
							
							String   UserName   = platDB.getUserName();
							
							//loginType 0登录  1切换  2绑定
							if(loginType==0)
								TalviLinUnityAccess.getInstance().OnLoginCallBack("YOUR_SHARESDK_APP_KEY"+"OnLoginCallBack"+UserId+"OnLoginCallBack"+token);
							else if(loginType==1)
								TalviLinUnityAccess.getInstance().onRUSwitchAccountCallBack(platformType+"OnLoginCallBack"+UserId+"OnLoginCallBack"+UserName+"OnLoginCallBack"+token+"OnLoginCallBack"+"YOUR_SHARESDK_APP_KEY");
							else if(loginType==2)
								TalviLinUnityAccess.getInstance().onRUBindAccountCallBack(platformType+"OnLoginCallBack"+UserId+"OnLoginCallBack"+UserName+"OnLoginCallBack"+token+"OnLoginCallBack"+"YOUR_SHARESDK_APP_KEY");
							TalviLinUtils.getInstance().printf("bind ----"+ loginType+"----- Login Success !");
							TalviLinUtils.getInstance().printf("Share Login CallBack: token="+token+" UserGender="+UserGender+" UserIcon="+UserIcon+" UserId="+UserId+" UserName="+UserName);
							
							
							// After a Google+ login, the account is removed at once, so the next
							// Google+ login goes through authorization again.
							switch (platformType) 
							{
							case 2:
								TalviLinUtils.getInstance().printf("google+ 1");
								ShareLogout(TalviLinConfig.platName_googlePlus,2,0);
								break;
	
							default:
								break;
							}
						}
				
				@Override
				public void onCancel(Platform platform, int action) 
						{
							TalviLinUtils.getInstance().printf("onCancel 95566");
						}
			});
					plat.SSOSetting(true);    //jp
					plat.authorize();
			}
	/**
		 * Google Account Logout
		 * @param platName
		 */
			public void ShareLogout(String platName,int platformType,int loginType)
			{

				Platform platformout = ShareSDK.getPlatform(platName);
				
				// The account is removed only when the platform reports it is valid; platformType
				// and loginType are not read.
				if (platformout.isValid()) 
				{
					platformout.removeAccount();
				}
			
			}
//	jp init
	public void shareInit()
	{
		
		// Called from processSDKInit, so ShareSDK is initialized before any login or share
		// request.
		ShareSDK.initSDK(TalviLinActivity.getInstance(),"YOUR_SHARESDK_APP_KEY");
		
	}
		
	//CroPro Query
		public void QueryCroproState()
		{
			String CampaignID = TalviLinConfig.CroPro_cpn;
			// The player ID comes from processEnterGame; before the player enters the game, it
			// holds whatever Game_UserID was set to earlier.
			String PlayerID = TalvilinGoogleConfig.Game_UserID;
			String secret = "";
			// The HMAC secret is picked by campaign ID; any other campaign ID leaves secret at its
			// initial value.
			if(CampaignID.equals("fSH4upOX779"))
				secret = "YOUR_CROPRO_SECRET_1";
			else if(CampaignID.equals("7EDyxoUc870"))
				secret = "YOUR_CROPRO_SECRET_2";
			else if(CampaignID.equals("VlqoRHwI8bc"))
				secret = "YOUR_CROPRO_SECRET_3";
			// The signed message holds the same cid and pid as the query, so the h value is
			// computed over exactly the parameters being sent.
			String message="cid="+CampaignID+"&pid="+PlayerID;
			String HashCode = TalviLinUtils.getInstance().getHmacSHA256Hash(secret,message);
				
			String QueryCroproUrl = "http://api.cropro.jp/shares/get?cid="+CampaignID+"&pid="+PlayerID+"&h="+HashCode;
			TalviLinUtils.getInstance().printf("QueryCroproState QueryCroproUrl: "+QueryCroproUrl);
			
			TalviLinUtils.getInstance().PostToCropro(QueryCroproUrl);
		}
}
