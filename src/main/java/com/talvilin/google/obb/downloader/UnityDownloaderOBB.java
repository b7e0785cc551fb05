/*
 * Downloads the main expansion (OBB) file through the Google Play expansion downloader library and
 * keeps the latest progress as strings that another layer can poll. startDownloaderOBB checks for
 * the file and, if it is absent, starts the download service and connects a client stub. The
 * lifecycle methods reconnect or disconnect that stub. The service callbacks store the remote
 * service and fill the progress fields, which getDownloaderOBBProgressInfo joins into one string.
 */
package com.talvilin.google.obb.downloader;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.talvilin.crystal.utils.TalviLinUtils;
import com.valtaren.fantasydrive.TalviLinActivity;

public class UnityDownloaderOBB{
	private static final String LOG_TAG = "OBB";
	private static UnityDownloaderOBB instance = null;
	/**
	 * Null until startDownloaderOBB finds that a download is needed; while it is null the
	 * lifecycle methods do nothing.
	 */
	private IStub mDownloaderClientStub;
	private IDownloaderService mRemoteService;
	
	/**
	 * Written by onDownloadProgress and read by getDownloaderOBBProgressInfo; these stay empty
	 * until the first progress update.
	 */
	public String m_currentSpeed = "";
	public String m_remainingTime = "";
	public String m_progressTotal = "";
	public String m_currentProgress = "";
	public String m_countScale = "";
	public String m_downloadProgress = "";
	
	public static UnityDownloaderOBB getInstance(){
		if (instance == null)
			instance = new UnityDownloaderOBB();
		return instance;
	}
	
	public void startDownloaderOBB(){
		if (TalviLinUtils.getInstance().fileIsExists(getGoogleOBBFilePath(),false))
			TalviLinUtils.getInstance().showToast("OBB文件存在！");
		else{
			TalviLinActivity.getInstance().runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					try {
						Intent launchIntent = TalviLinActivity.getInstance().getIntent();
						// The pending intent reopens this activity with the original launch action
						// and categories. CLEAR_TOP means that launching it returns to the
						// activity and clears any activities above it.
						Intent intentToLaunchThisActivityFromNotification = new Intent(TalviLinActivity.getInstance(), TalviLinActivity.getInstance().getClass());
						intentToLaunchThisActivityFromNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());
						if (launchIntent.getCategories() != null) {
						    for (String category : launchIntent.getCategories()) {
						    	intentToLaunchThisActivityFromNotification.addCategory(category);
						    }
						}
						PendingIntent pendingIntent = PendingIntent.getActivity(TalviLinActivity.getInstance(), 0,intentToLaunchThisActivityFromNotification, PendingIntent.FLAG_UPDATE_CURRENT);
						int startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(TalviLinActivity.getInstance(), pendingIntent, UnityDownloaderService.class);
						// When the library reports that no download is needed, no stub is created,
						// so the later lifecycle calls have nothing to act on.
						if (startResult != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
							mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(TalviLinActivity.getInstance(), UnityDownloaderService.class);
							mDownloaderClientStub.connect(TalviLinActivity.getInstance());
						}
					} 
					catch (PackageManager.NameNotFoundException e) {
						Log.e(LOG_TAG, "Cannot find own package! MAYDAY!");
						e.printStackTrace();
					}
	            }  
	        });
		}
	}
	
	public String getGoogleOBBFilePath(){
		// Name of the main expansion file (true) for the version code reported by TalviLinUtils.
		String filename = Helpers.getExpansionAPKFileName(TalviLinActivity.getInstance(), true, TalviLinUtils.getInstance().getVersionCode());
		// startDownloaderOBB tests the full save path that Helpers builds here to decide whether
		// to download.
		String fullPath = Helpers.generateSaveFileName(TalviLinActivity.getInstance(), filename);
		return fullPath;
	}
	
	public String getDownloaderOBBProgressInfo(){
		StringBuilder result = new StringBuilder();
		result.append(m_currentSpeed);
		result.append("_").append(m_remainingTime);
		result.append("_").append(m_progressTotal);
		result.append("_").append(m_currentProgress);
		result.append("_").append(m_countScale);
		result.append("_").append(m_downloadProgress);
		// Six fields joined by underscores; before any progress arrives every field is empty, so
		// the result is five underscores.
		return result.toString();
	}
	
	public void onResume() {
		if (null != mDownloaderClientStub)
			mDownloaderClientStub.connect(TalviLinActivity.getInstance());
	}
	
	public void onStop() {
		if (null != mDownloaderClientStub)
			mDownloaderClientStub.disconnect(TalviLinActivity.getInstance());
    }
	
	public void onDestroy(){
		if (null != mDownloaderClientStub)
			mDownloaderClientStub.disconnect(TalviLinActivity.getInstance());
	}

    /**
     * Expects mDownloaderClientStub to be set already, because its messenger is handed to the
     * remote service so that progress updates reach this client.
     */
    public void onServiceConnected(Messenger m) {
    	TalviLinUtils.getInstance().showToast("onServiceConnected");
        mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
        mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
    }

    public void onDownloadProgress(DownloadProgressInfo progress) {
    	m_currentSpeed = Helpers.getSpeedString(progress.mCurrentSpeed);
    	m_remainingTime = Helpers.getTimeRemaining(progress.mTimeRemaining);
    	// Both counts are shifted right by 8 before printing. For example, an mOverallTotal of
    	// 25600 gives 100 and an mOverallProgress of 12800 gives 50.
    	m_progressTotal = Integer.toString((int) (progress.mOverallTotal >> 8));
    	m_currentProgress = Integer.toString((int) (progress.mOverallProgress >> 8));
    	// Multiplies by 100 before an integer division, so the result rounds down: 12800 of 25600
    	// gives 1280000 / 25600 = 50%, and 1 of 3 gives 33%.
    	m_countScale = Long.toString(progress.mOverallProgress*100 / (progress.mOverallTotal))+"%";
    	m_downloadProgress = Helpers.getDownloadProgressString(progress.mOverallProgress, progress.mOverallTotal);
    }
}
