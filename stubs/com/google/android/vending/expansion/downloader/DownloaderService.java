/*
 * Stand-in for Play's expansion-file download service (Play's download service and licence
 * server can't be had here). Clients bind to its Messenger and ask for updates; when started it
 * asks Play's licence check first, which the stand-in always refuses, so it reports the download
 * as refused for want of a licence and downloads nothing.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

public abstract class DownloaderService extends Service {
	public static final String EXTRA_PENDING_INTENT = "EPI";

	private IDownloaderClient mClient;
	private int mState = IDownloaderClient.STATE_IDLE;

	private final Messenger mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE && msg.replyTo != null) {
				mClient = DownloaderClientMarshaller.CreateProxy(msg.replyTo);
				mClient.onDownloadStateChanged(mState);
			}
		}
	});

	@Override
	public IBinder onBind(Intent intent) {
		return mServiceMessenger.getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Play's licence check comes before any download: the stand-in's refuses every app.
		mState = IDownloaderClient.STATE_FAILED_UNLICENSED;
		if (mClient != null)
			mClient.onDownloadStateChanged(mState);
		return START_NOT_STICKY;
	}
}
