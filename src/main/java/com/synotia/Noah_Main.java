/*
 * Puts a Noah banner at the top of the game screen, opens the Noah offer wall, and plays rewarded
 * NoahVideoAds, reporting each reward result to the Unity side. connectAndCommit must run first.
 * It lays a full-screen RelativeLayout over the activity content, holding the LinearLayout that
 * getBanner later fills, and connects Noah with values from TalviLinConfig. onPause and onResume
 * pause and reconnect that same SDK. Video ads connect once, guarded by a flag in TalviLinConfig,
 * and showVideoAds runs that setup itself before checking whether a zone is ready.
 */
package com.synotia;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.talvilin.crystal.access.TalviLinUnityAccess;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.talvilin.crystal.utils.TalviLinUtils;
import com.valtaren.fantasydrive.TalviLinActivity;

import java.util.Arrays;
import java.util.List;

import jp.synotia.sdk.Noah;
import jp.noahvideoads.sdk.FailConnectReason;
import jp.noahvideoads.sdk.NoahVideoAds;
import jp.noahvideoads.sdk.NoahVideoAdsListener;

/**
 * Wraps the Noah banner/offer-wall SDK and the NoahVideoAds SDK behind one shared instance. All
 * view and SDK calls go through TalviLinActivity.getInstance().
 */
public class Noah_Main {
	private static final String TAG = "Noah";
	public static Noah_Main instance;
	private LinearLayout mBannerLayout = null;
	RelativeLayout relativeLayout;
	public static Context mcontext = null;
	private boolean mIsConnected = false;
	/**
	 * Holds the last view returned by Noah.getBanner and is overwritten on every getBanner run,
	 * even when the SDK returns null.
	 */
	View banner;
	
	public Noah_Main() {
		
	}
	
	/**
	 * Creates the shared instance on the first call and returns that same object on later calls.
	 */
	public static Noah_Main getInstance() {
		if (instance == null) {
			instance = new Noah_Main();
		}

		return instance;
	}
	protected void onCreate(Context context) {
	}
	
	/**
	 * The layout work and the connect are posted to the UI thread, so they finish after this
	 * method returns. The false result therefore says nothing about the connection, and the
	 * context argument is not used.
	 */
	public boolean connectAndCommit(Context context) {
		TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
			public void run() {
				relativeLayout = new RelativeLayout(TalviLinActivity.getInstance());
				// FILL_PARENT in both directions makes the overlay cover the whole content area,
				// so the banner rules below position it against the screen top.
				TalviLinActivity.getInstance().addContentView(relativeLayout, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

				// バナー用Layoutのパラメータを設定
				RelativeLayout.LayoutParams bannerParam = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				bannerParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				bannerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

				// バナー用Layout作成
				mBannerLayout = new LinearLayout(TalviLinActivity.getInstance());
				// getBanner adds banners into this LinearLayout, so this container must exist
				// before any banner is requested.
				relativeLayout.addView(mBannerLayout, bannerParam);

				// フォーカスをゲーム部分へ持っていく
				relativeLayout.requestFocus();
				
				// An existing connection is paused before the debug flag is set and connect is
				// called again.
				if (Noah.isConnect()) {
					Log.d(TAG, "Disconnect Noah for debugging.");
					Noah.onPause();
				}

				Noah.setDebugMode(TalviLinConfig.mNoahIsDebug);
				TalviLinUtils.getInstance().printf("isDebugMode() = " + Noah.isDebugMode());
				// Connect to Noah services!
				Noah.connect(TalviLinActivity.getInstance(),TalviLinConfig.mNoahAppId,TalviLinConfig.mNoahSecretKey,0,TalviLinConfig.mNoahActionId);
			}

		});
		return false;
	}
	
	/**
	 * バナー表示
	 */
	public boolean ShowBar() {
		// Asks for a banner of size 301 on the UI thread, so the false return does not say whether
		// a banner was shown.
		getBanner(301, true);
		return false;
	}
	
	/**
	 * 移除广告barner
	 */
	public void CloseBar() {
		Noah.closeBanner();
	}

	/**
	 * オファーウォール表示
	 */
	public void startOfferActivity() {
		// The offer-wall user id joins the game user id and the device unique id with an
		// underscore. For example, user 42 on device abc gives 42_abc.
		TalviLinUtils.getInstance().printf("广告页:"+TalviLinConfig.mNoah_GAME_USER_ID+"_"+TalviLinConfig.mNoah_DeviceUniqueId);
		Noah.startOfferActivity(TalviLinConfig.mNoah_GAME_USER_ID+"_"+TalviLinConfig.mNoah_DeviceUniqueId, 5);
	}

	public void onPause() {
	    mIsConnected = Noah.isConnect();
	    Noah.onPause();
	}

	public void onResume() {
	        // Reconnects with the same config values as connectAndCommit, but runs on the calling
	        // thread and does not set debug mode first.
	        Noah.connect(TalviLinActivity.getInstance(),TalviLinConfig.mNoahAppId, TalviLinConfig.mNoahSecretKey, 0, TalviLinConfig.mNoahActionId);
	}
	
	public void setGUID(String UID) {
		Noah.setGUID(UID);
	}
	
	 public boolean getOfferFlag(){
	        return Noah.getOfferFlag();
	    }
	    
	 public boolean getBannerFlag(){
		 return Noah.getBannerFlag();
	 }

		private void getBanner(final int bannerSize, final boolean isLargeBanner) {
			getBanner(bannerSize, isLargeBanner, null);
		}

		/**
		 * A non-null tracking tag selects the tagged overload of Noah.getBanner; otherwise the
		 * plain one is used. All view work runs on the UI thread.
		 */
		private void getBanner(final int bannerSize, final boolean isLargeBanner, final String trackingTag) {
			
			TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
				public void run() {
					TalviLinUtils.getInstance().printf("getBanner 11");
					if (trackingTag != null) {
						// トラッキングタグを指定してバナーを取得
						banner= Noah.getBanner(bannerSize, trackingTag);
					} else {
						// トラッキングタグを指定しないでバナーを取得
						banner=Noah.getBanner(bannerSize);
					}

					// バナーの取得に失敗
					if (banner==null) {
						TalviLinUtils.getInstance().printf("Noah_Main getBanner null return");
						// With no banner returned, the container keeps whatever it already showed.
						return;
					}

					// フォーカスを取れるようにしておく
					banner.setFocusable(true);
					banner.requestFocus();

					// すでに取得して表示しているバナーがある場合、それをレイアウトから削除する
					if ((banner != null) && (banner.getParent() != mBannerLayout)) {
						// 新しく取得したバナーをレイアウトに追加する前に既存バナーを削除
						mBannerLayout.removeAllViews();

						final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				                -4);
				        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				        params.addRule(RelativeLayout.ABOVE);
						mBannerLayout.setLayoutParams(params);
						mBannerLayout.addView(banner);
					}

				}
			});
		}
		
		public boolean ifDebug(){
			return Noah.isDebugMode();
		}
		public void InitNoahAds() {
			// The flag in TalviLinConfig makes this body run only once, even though showVideoAds
			// calls it on every show. The flag is set before connecting, so a failed connect is
			// not retried here.
			if (!TalviLinConfig.Noah_isInit) {
				TalviLinConfig.Noah_isInit=true;
				// These are the five zones registered with NoahVideoAds at connect time.
				List<String> video_ad_zone_id_list = Arrays.asList(TalviLinConfig.Noah_glossomAdsZoneId_quest,
						TalviLinConfig.Noah_glossomAdsZoneId_dayTask,
						TalviLinConfig.Noah_glossomAdsZoneId_fail,
						TalviLinConfig.Noah_glossomAdsZoneId_win,
						TalviLinConfig.Noah_glossomAdsZoneId_dayCheck);
				
				NoahVideoAds.connect(TalviLinActivity.getInstance(),TalviLinConfig.mNoahAppId,TalviLinConfig.mNoahSecretKey,video_ad_zone_id_list,
						new NoahVideoAdsListener() {
							
							public void onVideoAdsOpen(String zoneId) {
								TalviLinUtils.getInstance().printf("Noah_Main onVideoAdsOpen zoneId:" + zoneId);
							}

							public void onVideoAdsClose(String zoneId) {
								TalviLinUtils.getInstance().printf("Noah_Main onVideoAdsClose zoneId:" + zoneId);
							}

							
							
							// Builds the Unity message type@callback@ad@callback@flag, where flag
							// is 1 on success and 0 otherwise. For example, type quest, ad a1 and
							// a success give quest@callback@a1@callback@1. The type and ad come
							// from the TalviLinConfig fields current when the callback fires.
							public void onVideoAdsReward(boolean isSuccess) {
								TalviLinUtils.getInstance().printf("Noah_Main onVideoAdsReward isSuccess:" + isSuccess);
								int isSuccessInt=0;
								if(isSuccess) {
									isSuccessInt=1;
								}
								
								String msg = TalviLinConfig.Noah_currentGlossomAdsType + "@callback@" + TalviLinConfig.Noah_currentGlossomAds+ "@callback@" + isSuccessInt;
								TalviLinUnityAccess.getInstance().OnGlossomAdsCallBack(msg);
							}

							public void onVideoAdsAvailabilityChange(String zoneId, boolean isAvailable) {
								TalviLinUtils.getInstance().printf("Noah_Main onVideoAdsAvailabilityChange zoneId:" + zoneId + "&isAvailable = " + isAvailable );
							}

							

							public void onConnectFailed(FailConnectReason msg) {
								TalviLinUtils.getInstance().printf("Noah_Main onConnectFailed FailConnectReason:" + msg);
							}

						}, 0);
				
				
				// Reading the advertising id blocks, so it runs on its own thread. The id is then
				// passed to setTestDevice with false, and any failure is only printed.
				new Thread(new Runnable() {  
		            @Override  
		            public void run() {  
		            	try {
		            		 AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(TalviLinActivity.getInstance().getApplicationContext());
		            		 NoahVideoAds.setTestDevice(false, adInfo.getId());
		            	} catch (Exception e) {
		            		e.printStackTrace();
		            	}
		            }  
		        }).start();
			}
		}
		
		/**
		 * Logs the connection state on the caller's thread. Then, on the UI thread, it makes sure
		 * setup has run and shows a reward video only if the zone reports ready.
		 */
		public void showVideoAds(final String Noah_AdsZoneId) {

			TalviLinUtils.getInstance().printf("Noah_Main----------NoahVideoAds.isConnect():" + NoahVideoAds.isConnect());
			TalviLinUtils.getInstance().printf("Noah_Main----------NoahVideoAds.getLastErrorMessage():" + NoahVideoAds.getLastErrorMessage());
			TalviLinUtils.getInstance().printf("Noah_Main showVideoAds mNoahAppId:" + TalviLinConfig.mNoahAppId + " Noah_AdsZoneId:" + Noah_AdsZoneId);
			TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					InitNoahAds();
					// ビデオ広告（報酬型）が表示配信準備が完了しているかを取得
					if (!NoahVideoAds.isReady(Noah_AdsZoneId)) {
						TalviLinUtils.getInstance().printf("Noah showVideoAds NoahVideoAds is not ready");
						return;
					}

					// ビデオ広告（報酬型）を表示
					TalviLinUtils.getInstance().printf("Noah showVideoAds NoahVideoAds is ready, show reward");
					NoahVideoAds.showReward(Noah_AdsZoneId);
				}
			});
			
		}
		
		/**
		 * Returns the string "1" if NoahVideoAds reports the zone ready, else "0". Unlike
		 * showVideoAds, it does not call InitNoahAds.
		 */
		public String isEnable(String zoneId) {
			TalviLinUtils.getInstance().printf("isEnable----------NoahVideoAds.isConnect():" + NoahVideoAds.isConnect());
			TalviLinUtils.getInstance().printf("isEnable----------NoahVideoAds.getLastErrorMessage():" + NoahVideoAds.getLastErrorMessage());
			
			String isEnable = "0";
			TalviLinUtils.getInstance().printf("FB isEnable:" + zoneId);

			if(NoahVideoAds.isReady(zoneId)){
				isEnable="1";
			}
			return isEnable;
		}
		
}
