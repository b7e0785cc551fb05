/*
 * Hosts the Unity game as an Android activity and passes its lifecycle events, permission results
 * and activity results on to CKMain, TalviLinPlatformAccess and Noah_Main. onCreate builds the
 * UnityPlayer view first and then asks for permissions. Only after they are granted are the
 * platform SDK initialised and the first Noah connection attempted. Google in-app billing runs
 * through the shared static mHelper: initGoogleWalletPay and checkGoogleWalletPay create it on
 * background threads, query the inventory, and either launch a purchase or report an owned
 * purchase to TalviLinPlatformAccess. onConnect retries a failed Noah connection under the
 * TalviLinConfig.connectTimes budget and, on success, runs the one-shot action chosen by
 * TalviLinConfig.MNoah_action.
 */
package com.valtaren.fantasydrive;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.ck.lib.main.CKMain;
import com.ck.lib.tool.CKLogMgr;
import com.ck.lib.tool.permissions.CKPermissionsMgr;
import com.ck.lib.tool.permissions._ICKPermissionsCallBack;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.wallet.IabHelper;
import com.google.android.wallet.IabResult;
import com.google.android.wallet.Inventory;
import com.google.android.wallet.Purchase;
import com.talvilin.crystal.access.TalviLinPlatformAccess;
import com.talvilin.crystal.access.TalviLinUnityAccess;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.talvilin.crystal.configuration.TalvilinGoogleConfig;
import com.talvilin.crystal.pushNotification.TalviLinLocalNotification;
import com.talvilin.crystal.utils.TalviLinOpenUDIDManager;
import com.talvilin.crystal.utils.TalviLinUtils;
import com.talvilin.crystal.utils.TalvilinStatistical;
import com.talvilin.google.obb.downloader.UnityDownloaderOBB;
import com.synotia.Noah_Main;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

import jp.synotia.sdk.Noah;

/**
 * Implements the expansion-file downloader client and every Noah listener interface, so this
 * activity itself receives all of those callbacks.
 */
public class TalviLinActivity extends UnityPlayerActivity 
implements 	IDownloaderClient ,
Noah.On15minutesListener,
Noah.OnBannerListener,
Noah.OnBannerViewListener,
Noah.OnCommittedListener,
Noah.OnConnectedListener,
Noah.OnDeletedListener,
Noah.OnGUIDListener,
Noah.OnReviewListener,
Noah.OnRewardViewListener
{
	////////////////////谷歌内购///////////////////////////
	public static IabHelper mHelper 		= null;
    /**
     * Passed as the request code to launchPurchaseFlow in googleWalletPay, so the purchase result
     * comes back through onActivityResult with this code.
     */
    static final int RC_REQUEST 			= 10001; // arbitrary request code for the purchase dialog
    
    ////////////////单例//////////////
	private static TalviLinActivity  instance 	= null;	
	/**
	 * Returns the activity stored by onCreate, or null before onCreate has run; anonymous
	 * callbacks and helper threads call this rather than capturing the activity.
	 */
	public static TalviLinActivity getInstance() 
	{
		return instance;
	}
	////////////////单例//////////////
	
   //////////////////////////////////////////////////////////
   @Override
   protected void onCreate(Bundle savedInstanceState) 
   {
	   // Set before super.onCreate and CKMain.onCreate, so anything they trigger that calls
	   // getInstance already sees this activity.
	   instance = this;	   
	   super.onCreate(savedInstanceState);
	   
	   CKMain.getInstance().onCreate(instance, savedInstanceState);
	    
	   // The returned flag is discarded.
	   CKLogMgr.getInstance().isDebug();
	   
	   // The full-screen helper is applied only on Android API level 21 and above.
	   if(TalviLinUtils.getInstance().getAndroidSDKVersion() > 20)
	   {
		   TalviLinUtils.getInstance().setFullScreen();
	   }
	   
	   // Runs before any SDK is initialised, so a debug flag it sets is already in effect when
	   // they start.
	   checkIfDebug();
	 
       // The window is configured before the UnityPlayer is created: takeSurface(null) leaves the
       // surface to the view, and the pixel format is set to RGB_565.
       getWindow().takeSurface(null);
       setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
       getWindow().setFormat(PixelFormat.RGB_565);		
       mUnityPlayer = new UnityPlayer(this);
		// When the player settings lack hide_status_bar, the default of true still makes the
		// window full screen.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
		{
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
       setContentView(mUnityPlayer);
       mUnityPlayer.requestFocus();

	    ////////////////////////////////////////////////////////////////////////////////////////////////////
	    //////////////////////////////////////// 权限适配 //////////////////////////////////////////////////
	    ////////////////////////////////////////////////////////////////////////////////////////////////////
	    runOnUiThread(new Runnable() 
	    {
			@Override
			public void run() 
			{
		    	// In onSuc the order is fixed: gift code, UDID sync, platform SDK init with the
		    	// savedInstanceState captured from onCreate, the start-up statistic "0", and then
		    	// Noah only when ifNoahInit allows it.
		    	CKPermissionsMgr.getInstance().checkPermission(TalviLinActivity.getInstance(), TalviLinConfig.Permissions, TalviLinConfig.SystemPermissions, true,
				new _ICKPermissionsCallBack() 
				{				
					@Override
					public void onSuc() 
					{
						CKLogMgr.getInstance().log("危险权限授权成功");
						
						///////////////////保存渠道礼包码/////////////////////////														
						TalviLinUtils.getInstance().SaveGiftCode();						
						///////////////////保存渠道礼包码/////////////////////////
						
						TalviLinOpenUDIDManager.sync(TalviLinActivity.getInstance());
						
						TalviLinPlatformAccess.getInstance().processSDKInit(savedInstanceState);
						
				        TalvilinStatistical.getInstance().statistical(String.valueOf(0));
				        
						// onConnect also sets this flag to true after a successful connection;
						// here it only decides whether the first connect is made from start-up.
						if(TalviLinConfig.ifNoahInit)	
						{
							Noah_Main.getInstance().connectAndCommit(TalviLinActivity.getInstance());			
							TalviLinUtils.getInstance().printf("ifNoahInit = true");
						}
						else
						{
							TalviLinUtils.getInstance().printf("ifNoahInit = false");
						}
					}
					
					@Override
					public void onFail() 
					{
						// When permission is refused, none of the start-up steps in onSuc run.
						CKLogMgr.getInstance().log("危险权限授权失败");
					}
				});
			}
		});
   }
   
   @Override
	protected void onStart() 
   {
		super.onStart();
		TalviLinUtils.getInstance().printf("onStart()");
		CKMain.getInstance().onStart();
	}
	@Override
	protected void onRestart() 
	{
		super.onRestart();
		TalviLinUtils.getInstance().printf("onRestart()");
		CKMain.getInstance().onRestart();
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();
	    TalviLinPlatformAccess.getInstance().onResume();
	    CKMain.getInstance().onResume();
	    // Noah is connected on every resume, whatever ifNoahInit holds, so a connection that
	    // failed earlier is tried again here.
	    Noah_Main.getInstance().connectAndCommit(getInstance());	
	}
	
	@Override
    protected void onPause() 
	{
        super.onPause();
        TalviLinPlatformAccess.getInstance().onPause();
        CKMain.getInstance().onPause();
        Noah_Main.getInstance().onPause();
    }
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		TalviLinUtils.getInstance().printf("onStop()");
		CKMain.getInstance().onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		CKMain.getInstance().onDestroy();
		
		// Errors from dispose are only printed; the finally block still clears mHelper and shuts
		// down the platform SDK and the OBB downloader.
		try 
		{
			if (mHelper != null)
			{
				mHelper.dispose(); 
			}
		} 
		catch (Exception e) 
		{
			System.out.println("kdsg------" + e.toString());
		}
		finally
		{
			mHelper = null;
			TalviLinPlatformAccess.getInstance().processExitSDK();
			UnityDownloaderOBB.getInstance().onDestroy();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarded after the superclass call, so CKMain also receives the grant results for
		// requests it made through CKPermissionsMgr.
		CKMain.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
		CKLogMgr.getInstance().log("TalvilinActivity onrequestpermissionresult");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		TalviLinUtils.getInstance().printf("onActivityResult(" + requestCode + "," + resultCode + "," + data);
		
		// CKMain sees every activity result before the billing helper does.
		CKMain.getInstance().onActivityResult(requestCode, resultCode, data);
		
		// The else branch covers both a result handled by IabHelper and the case where no helper
		// exists; in both of them super.onActivityResult is not called.
		if (mHelper != null && !mHelper.handleActivityResult(requestCode, resultCode, data))
		{		
			// not handled by the billing helper, so pass it on
			super.onActivityResult(requestCode, resultCode, data);
		}
		else 
		{
			TalviLinUtils.getInstance().printf("onActivityResult handled by IABUtil.");
		}
	}
	
	//初始化谷歌内购
	  public void initGoogleWalletPay(String sku,String extraData)
	  {
		  		// Final copies are needed so the anonymous thread and listener classes can read
		  		// the arguments.
		  		final String fsku = sku;
		  		final String fextraData = extraData;
			    new Thread()
			    {
					public void run()
					{
				    	// The Looper is prepared before the null check; on null arguments the
				    	// thread shows an alert and ends.
				    	Looper.prepare();
				    	
				    	if(fsku == null || fextraData == null)
				    	{
				    		TalviLinUtils.getInstance().alert("sku == null || extraData == null ");
				    		return;
				    	}
				    	
						// The new helper replaces the shared static one that googleWalletPay,
						// consumeAsync, onActivityResult and onDestroy all use.
						mHelper = new IabHelper(getInstance(), TalvilinGoogleConfig.googleWalletPublicKey);

						if(mHelper != null)
						{
							//启用调试日志
							mHelper.enableDebugLogging(true);
					
							 // Start setup. This is asynchronous and the specified listener
					        // will be called once setup completes.
					        //开始设置。这是异步的，指定的监听器将被称为setup
					        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
					        {
					            public void onIabSetupFinished(IabResult result) 
					            {			               
					                if (!result.isSuccess()) 
					                {
					                    TalviLinUtils.getInstance().alert("Problem setting up in-app billing: " + result);
					                    return;
					                }
					                else
					                {
					                	mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() 
					                    {
										    @Override
										    public void onQueryInventoryFinished(IabResult result,Inventory inventory) 
										    {
										    	// Query failed, nothing to do.
										        if (result.isFailure()) 
										        {
										        	return;
										        }

										        // When the sku is not owned, a purchase flow is
										        // launched; an existing purchase is reported with
										        // (false, 0) instead of being bought again.
										        if(inventory.getPurchase(fsku) == null)
										        {
										        	TalviLinActivity.getInstance().googleWalletPay(fsku, fextraData);
										        }
										        else
										        {
										        	TalviLinPlatformAccess.getInstance().googleWalletPaySuccess(false, 0, TalvilinGoogleConfig.googleWalletPublicKey,inventory.getPurchase(fsku));
										        } 
										    }
					                    });
					                }
					            }
					        });
					        
							// Blocks this thread to process messages, which keeps it alive so the
							// asynchronous setup and query callbacks can run.
							Looper.loop();
						}
					
					}
			    }.start();
	  }
	  
	    //检查谷歌内购
		  public void checkGoogleWalletPay(int skuIndex)
		  {
			  		final int fskuIndex = skuIndex;
				    new Thread()
				    {
						public void run()
						{
							TalviLinUtils.getInstance().printf("-----------------------------------skuindex="+fskuIndex);
							if(fskuIndex<TalvilinGoogleConfig.productID.length)
							{
								final String sku = TalvilinGoogleConfig.productID[fskuIndex];
								if(sku == null)
					    		{
					    			TalviLinUtils.getInstance().alert("sku == null ");
					    			return;
					    		}
								
								mHelper = new IabHelper(getInstance(), TalvilinGoogleConfig.googleWalletPublicKey);
	
								if(mHelper != null)
								{
									//启用调试日志
									mHelper.enableDebugLogging(true);
									 // Start setup. This is asynchronous and the specified listener
							        // will be called once setup completes.
							        //开始设置。这是异步的，指定的监听器将被称为setup
							        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
							        {
							            public void onIabSetupFinished(IabResult result) 
							            {			               
							                if (!result.isSuccess()) 
							                {
							                    TalviLinUtils.getInstance().alert("Problem setting up in-app billing: " + result);
							                    return;
							                }
							                else
							                {
							                	try 
							                	{
													mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() 
											                    {
																    @Override
																    public void onQueryInventoryFinished(IabResult result,Inventory inventory) 
																    {
																    	// Query failed, nothing to do.
																        if (result.isFailure()) 
																        {
																        	return;
																        }
																        if(inventory.getPurchase(sku) == null)
																        {
																        	// The next index is only checked while it is still
																        	// inside the product array, so the last unowned
																        	// product ends the chain.
																        	int index = fskuIndex + 1;
																        	
																        	if(index<TalvilinGoogleConfig.productID.length)
																        	{
																        		TalviLinUtils.getInstance().printf("check up Google -------------------index:"+index);
																        		checkGoogleWalletPay(index);
																        		
																        	}
																        }
																        else
																        {
																        	// The index is reported one-based, as fskuIndex + 1.
																        	TalviLinPlatformAccess.getInstance().googleWalletPaySuccess(true, fskuIndex + 1, TalvilinGoogleConfig.googleWalletPublicKey,inventory.getPurchase(sku));
																        }
																    }
								                    			});
												} 
							                	catch (Exception e) 
							                	{
													TalviLinUtils.getInstance().printf("checkGoogleWalletPay queryInventoryAsync error:"+e.toString());
												}						                	
							                }
							            }
							        });
								}
							}									
						}
				    }.start();
		  }
	  
	  /**
	   * Only one payload is kept: it is set just before each purchase flow starts and compared by
	   * verifyDeveloperPayload, so a later call overwrites the earlier one.
	   */
	  private String mPendingPayload = null;
	  
	  /**
	   * Does nothing when mHelper is null, so it relies on a helper that has already been set up;
	   * initGoogleWalletPay calls it from its inventory callback.
	   */
	  public void googleWalletPay(String sku,String extraData)
	  {
			TalviLinUtils.getInstance().printf("SKU=" + sku);
			
			String payload = extraData;	
			if(mHelper != null)
			{
				mPendingPayload = payload;
				// This activity is passed so the purchase result returns through onActivityResult,
				// where IabHelper handles it.
				mHelper.launchPurchaseFlow(this, sku, RC_REQUEST,mPurchaseFinishedListener, payload);			
			}
	  }
	  
	  /**
	   * A failed purchase, a payload mismatch and a null purchase are all only logged; a good
	   * purchase is reported with (false, 0), the same arguments initGoogleWalletPay uses for a
	   * purchase it finds already owned.
	   */
	  IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() 
	    {   
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase) 
	        {
	           		 
	        		 if (result.isFailure())
	        		 {
	                	TalviLinUtils.getInstance().printf("Error purchasing: " + result); 
	                    return; 
	                 } 
	        		  
	                if (!verifyDeveloperPayload(purchase))
	                {
	                	TalviLinUtils.getInstance().printf("Error purchasing. Authenticity verification failed."); 
	                    return; 
	                }  
	    
	                if(purchase != null)
	                {
	                    TalviLinPlatformAccess.getInstance().googleWalletPaySuccess(false, 0, TalvilinGoogleConfig.googleWalletPublicKey,purchase);
	                    TalviLinUtils.getInstance().printf("Purchase successful."); 
	                }
	         }             					
	    };
	    
	    /** Checks that the purchase carries the payload sent with the purchase request. */
	    boolean verifyDeveloperPayload(Purchase p)
	    {
	        // Returns true only when both values exist and match: a pending "abc" against a
	        // purchase payload "abc" gives true, and a null pending payload always gives false.
	        if (p == null || mPendingPayload == null)
	        {
	            return false;
	        }
	        return mPendingPayload.equals(p.getDeveloperPayload());
	    }
	    /**
	     * Failures are only logged; nothing is retried or reported to the platform layer.
	     */
	    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	    {
	    	public void onConsumeFinished(Purchase purchase, IabResult result) 
	    	{
	    		TalviLinUtils.getInstance().printf("Consumption finished. Purchase: " + purchase + ", result: " + result);
	    	       		
	    		if (!result.isSuccess())
	    		{
	    			TalviLinUtils.getInstance().printf("Error while consuming: " + result);
	    		}
	    	}
	    };

	    /**
	     * Consumes on a new Looper thread so the IabHelper callback has somewhere to run; when
	     * mHelper is null no consume is started, but the thread still enters its loop.
	     */
	    public void consumeAsync(final Purchase purchase)
	    {
	    	 new Thread()
	    	 {
					public void run()
					{
						Looper.prepare();

					    if (mHelper != null)
					    {
						 mHelper.consumeAsync(purchase, mConsumeFinishedListener);
					    }
						Looper.loop();
					}
	    	}.start();
	    }
	    
	    ////////////////////////////////obb//////////////////////////////
		@Override
		public void onServiceConnected(Messenger messenger) 
		{
			// Expansion-file events are passed on to UnityDownloaderOBB; state changes are ignored
			// here.
			UnityDownloaderOBB.getInstance().onServiceConnected(messenger);
		}
		
		@Override
		public void onDownloadStateChanged(int newState) 
		{
			
		}
		
		@Override
		public void onDownloadProgress(DownloadProgressInfo progress) 
		{
			UnityDownloaderOBB.getInstance().onDownloadProgress(progress);
		}
		////////////////////////////obb//////////////////////////////
	
	 
	 private void checkIfDebug()
	 {
		if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))     //判断SDcard是否存在
        {   
			File sd = Environment.getExternalStorageDirectory(); 
	   		if(sd != null)
	   		{
				String fileUrl = sd.getPath() + "/talvilin/debug";
				Boolean ifDebug = TalviLinUtils.getInstance().fileIsExists(fileUrl, false);
				
				if(ifDebug == true)
				{
					TalviLinConfig.Game_Is_Debug = true;
					// Called only after Game_Is_Debug has been set, so the helper already sees
					// debug mode when it runs.
					TalviLinUtils.getInstance().DownloadStateChanged();
				}				
	   		}
        }
	 }
	 
	 /**
	  * Each method from here to pushLocalNotification passes its call unchanged to
	  * TalviLinUnityAccess, TalviLinPlatformAccess or TalviLinLocalNotification and returns that
	  * result as is.
	  */
	 public void OnSDKVersionUpdateFinishCallBack()
	 {
		 TalviLinUnityAccess.getInstance().OnSDKVersionUpdateFinishCallBack();
	 }
	 
	 public void OnLogoutCallBack()
	 {
		 TalviLinUnityAccess.getInstance().OnLogoutCallBack();
	 }
	 
	 public void OnLoginCallBack(String callBack)
	 {
		 TalviLinUnityAccess.getInstance().OnLoginCallBack(callBack);
	 }
	 
	 public void showMessage(String showMSG)
	 {
		 TalviLinUnityAccess.getInstance().showMessage(showMSG);
	 }
	 
	public int processSDKVersionUpdate() 
	{
		return TalviLinPlatformAccess.getInstance().processSDKVersionUpdate();		
	}
	
	public void processSDKLogin() 
	{
		TalviLinPlatformAccess.getInstance().processSDKLogin();		
	}
	
	public void processSDKReLogin(final int isSwitch) 
	{
		TalviLinPlatformAccess.getInstance().processSDKReLogin(isSwitch);		
	}
	
	public void processGameRetureLoginScreen() 
	{
		TalviLinPlatformAccess.getInstance().processGameRetureLoginScreen();		
	}
	
	public void processEnterCreationRole() 
	{
		TalviLinPlatformAccess.getInstance().processEnterCreationRole();		
	}
	
	public void processEnterGame(final String accountMSG) 
	{
		TalviLinPlatformAccess.getInstance().processEnterGame(accountMSG);		
	}
	
	public void processUserLevelUp(final int level) 
	{
		TalviLinPlatformAccess.getInstance().processUserLevelUp(level);		
	}
	
	public int getSDKUserCenterAmount() 
	{
		return TalviLinPlatformAccess.getInstance().getSDKUserCenterAmount();
	}
	
	public String getSDKUserCenterCententForIndex(final int centerIndex) 
	{	
		return TalviLinPlatformAccess.getInstance().getSDKUserCenterCententForIndex(centerIndex);
	}
	
	public void processSDKUserCenterForIndex(int centerIndex)  
	{	
		TalviLinPlatformAccess.getInstance().processSDKUserCenterForIndex(centerIndex);
	}
	
	public int getIsOpenPlatformScreen(String payMSG)
	{
		return TalviLinPlatformAccess.getInstance().getIsOpenPlatformScreen(payMSG);
	}
	
	public void setPlatformPayOrderID(String OrderID)
	{
		TalviLinPlatformAccess.getInstance().setPlatformPayOrderID(OrderID);
	}
	
	public void processPlatformPay(String payMSG) 
	{	
		TalviLinPlatformAccess.getInstance().processPlatformPay(payMSG);
	}
	
	public void processExitGame() 
	{	
		TalviLinPlatformAccess.getInstance().processExitGame();
	}
	
	public void statisticalInterface(String statisticalMSG)
	{
		TalviLinPlatformAccess.getInstance().statisticalInterface(statisticalMSG);
	}
	
	public String getSDKConfig(String content)
	{
		return TalviLinPlatformAccess.getInstance().getSDKConfig(content);
	}
	
	public void pushLocalNotification(String content)
	{
		TalviLinLocalNotification.getInstance().pushLocalNotification(content);
	}

	/**
	 * Success is decided by the label, so only result 900, which maps to "SUCCESS", counts. On
	 * failure the connection is retried while connectTimes is above 0, counting down. Starting
	 * from 3, failures retry at 3, 2 and 1; the fourth failure finds 0, resets the budget to 3 and
	 * does not retry.
	 */
	@Override
	public void onConnect(int result) 
	{
		TalviLinUtils.getInstance().printf("onConnect2  method: connect\nresult: " + getResultString(result) + "\nNoah ID: " + Noah.getNoahID());
		TalviLinUtils.getInstance().printf("onConnect2  ERROR_MSG  : " + Noah.getLastErrorMessage());
		TalviLinUtils.getInstance().printf("onConnect2  123  : " + getResultString(result));
		TalviLinUtils.getInstance().printf("onConnect2  123  getNoahID : " + Noah.getNoahID());
		
		if( getResultString(result).equals("SUCCESS"))
		{
			TalviLinConfig.ifNoahInit = true;
			TalviLinConfig.Noah_id = Noah.getNoahID();
			// The placeholder "IsNull_IsNull" means no game user is known; otherwise the GUID is
			// the user id and device id joined by "_", so "42" and "d1" give "42_d1".
			if(!TalviLinConfig.mNoah_GAME_USER_ID.equals("IsNull_IsNull"))
			{
				Noah_Main.getInstance().setGUID(TalviLinConfig.mNoah_GAME_USER_ID + "_" + TalviLinConfig.mNoah_DeviceUniqueId);
				TalviLinUtils.getInstance().printf("setGUID:" + TalviLinConfig.mNoah_GAME_USER_ID  + "   MNoah_action:" + TalviLinConfig.MNoah_action);
			}
		
			if(TalviLinConfig.ifDo)
			{
				// Action 0 shows the banner when its flag is set, 1 opens the offer activity and 2
				// closes the bar. Every branch resets the action to 1000, which falls into
				// default, so each requested action runs once until something sets it again.
				switch(TalviLinConfig.MNoah_action)
				{
					case 0:
						if(Noah_Main.getInstance().getBannerFlag())
						{
							Noah_Main.getInstance().ShowBar();
							TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getBannerFlag() = true");
						}
						else
						{
							TalviLinUtils.getInstance().printf("Noah_Main.getInstance().getBannerFlag() = false");
						}
						TalviLinConfig.MNoah_action = 1000;
					break;
					
					case 1:
						Noah_Main.getInstance().startOfferActivity();
						TalviLinConfig.MNoah_action = 1000;
					break;
					
					case 2:
						Noah_Main.getInstance().CloseBar();
						TalviLinConfig.MNoah_action = 1000;
					break;
					
					default:			
					TalviLinConfig.MNoah_action = 1000;
						TalviLinUtils.getInstance().printf("default error");
					break;
				}
			}
			// A success restores the full retry budget for later connection failures.
			TalviLinConfig.connectTimes = 3;
			TalviLinUtils.getInstance().printf("TalviLinConfig.ifNoahInit = true;");
		}
		else
		{
			// Noah_id is set to "0" after a failed connection.
			TalviLinConfig.Noah_id = "0";
			if(TalviLinConfig.connectTimes > 0)
			{
				Noah_Main.getInstance().connectAndCommit(getInstance());
				TalviLinConfig.connectTimes--;
				TalviLinUtils.getInstance().printf("TalviLinConfig.connectTimes: " + TalviLinConfig.connectTimes);
			}
			else
			{
				TalviLinUtils.getInstance().printf("TalviLinConfig.connectTimes = 3 !!");
				TalviLinConfig.connectTimes = 3;
			}
			TalviLinUtils.getInstance().printf("TalviLinConfig.ifNoahInit = fals;");
		}	
	}

	/**
	 * Logs the commit result and the last error both through printf and through Log.d under the
	 * tag "Noah".
	 */
	@Override
	public void onCommit(int result, String actionId) 
	{	
		TalviLinUtils.getInstance().printf("onCommit  method: commit\nresult: " + getResultString(result) + "\nActionId: " + actionId);
		TalviLinUtils.getInstance().printf("onCommit  ERROR_MSG  : " + Noah.getLastErrorMessage());
		
		Log.d("Noah", "method: commit\nresult: " + getResultString(result) + "\nActionId: " + actionId);
		Log.d("Noah", "ERROR_MSG  : " + Noah.getLastErrorMessage());
	}
	
	/**
	 * This callback and the other empty ones below ignore their events; only onBannerView and
	 * onGUID log anything.
	 */
	@Override
	public void onDelete(int result) 
	{
	}

	@Override
	public void onGUID(int result) 
	{
		Log.d("Noah", "method: set GUID\nresult: " + getResultString(result));
	}

	@Override
	public void onReview(int result) 
	{
	}

	@Override
	public void on15minutes() 
	{
	}

	@Override
	public void onBanner(int result) 
	{
	}

	@Override
	public void onBannerView(int result, View view) 
	{
		TalviLinUtils.getInstance().printf("method: get banner view  result: " + getResultString(result));
		TalviLinUtils.getInstance().printf("ERROR_MSG  : " + Noah.getLastErrorMessage());
	}
	
	@Override
	public void onRewardView(int rewardType, View view) 
	{
	}
	
	/**
	 * Maps the Noah result codes seen in these callbacks to labels for logging; any other code
	 * gives "UNKNOWN". onConnect relies on 900 mapping to "SUCCESS".
	 */
	private String getResultString(int result) 
	{
		String resultString;
		switch (result) 
		{
		case 600:
			resultString = "COMMIT OVER";
			break;
			
		case 700:
			resultString = "LACK OF POINT";
			break;
			
		case 701:
			resultString = "MISMATCHING";
			break;
			
		case 800:
			resultString = "UNCONNECTED";
			break;
			
		case 903:
			resultString = "CLOSE";
			break;
			
		case 901:
			resultString = "FAILURE";
			break;
			
		case 900:
			resultString = "SUCCESS";
			break;
			
		case 902:
			resultString = "TOUCHED";
			break;
			
		case 904:
			resultString = "CHANGED";
			break;
			
		default:
			resultString = "UNKNOWN";
		}

		return resultString;
	}

}
