/*
 * Stand-in for Play's expansion-file downloader: starts the download service when the main
 * expansion file is missing, binds the client to it, and carries the service's progress and state
 * messages back to the client.
 */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.File;

public class DownloaderClientMarshaller {
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int DOWNLOAD_REQUIRED = 2;
	private static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
	private static final int MSG_ONDOWNLOADPROGRESS = 11;
	private static final String PARAM_NEW_STATE = "newState";
	private static final String PARAM_TOTAL = "total";
	private static final String PARAM_PROGRESS = "progress";
	private static final String PARAM_TIME_REMAINING = "timeRemaining";
	private static final String PARAM_SPEED = "speed";

	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException {
		int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		String main = Helpers.generateSaveFileName(context, Helpers.getExpansionAPKFileName(context, true, versionCode));
		// Only whether the main file exists decides the answer here; the Play downloader also
		// checks its download records and the file's expected size.
		if (new File(main).exists())
			return NO_DOWNLOAD_REQUIRED;
		Intent intent = new Intent(context, serviceClass);
		intent.putExtra(DownloaderService.EXTRA_PENDING_INTENT, notificationClient);
		context.startService(intent);
		return DOWNLOAD_REQUIRED;
	}

	public static IStub CreateStub(final IDownloaderClient client, final Class<?> serviceClass) {
		return new IStub() {
			private final Messenger mClientMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					Bundle data = msg.getData();
					if (msg.what == MSG_ONDOWNLOADPROGRESS)
						client.onDownloadProgress(new DownloadProgressInfo(data.getLong(PARAM_TOTAL), data.getLong(PARAM_PROGRESS),
								data.getLong(PARAM_TIME_REMAINING), data.getFloat(PARAM_SPEED)));
					else if (msg.what == MSG_ONDOWNLOADSTATE_CHANGED)
						client.onDownloadStateChanged(data.getInt(PARAM_NEW_STATE));
				}
			});
			private final ServiceConnection mConnection = new ServiceConnection() {
				public void onServiceConnected(ComponentName name, IBinder service) {
					client.onServiceConnected(new Messenger(service));
				}

				public void onServiceDisconnected(ComponentName name) {
				}
			};
			private boolean mBound;

			public Messenger getMessenger() {
				return mClientMessenger;
			}

			public void connect(Context c) {
				mBound = c.bindService(new Intent(c, serviceClass), mConnection, Context.BIND_AUTO_CREATE);
			}

			public void disconnect(Context c) {
				if (mBound)
					c.unbindService(mConnection);
				mBound = false;
			}
		};
	}

	/** The service's side: sends a client's callbacks to the client's Messenger. */
	public static IDownloaderClient CreateProxy(final Messenger clientMessenger) {
		return new IDownloaderClient() {
			public void onServiceConnected(Messenger m) {
				// the client learns of the service through its binding
			}

			public void onDownloadStateChanged(int newState) {
				Bundle data = new Bundle();
				data.putInt(PARAM_NEW_STATE, newState);
				send(MSG_ONDOWNLOADSTATE_CHANGED, data);
			}

			public void onDownloadProgress(DownloadProgressInfo progress) {
				Bundle data = new Bundle();
				data.putLong(PARAM_TOTAL, progress.mOverallTotal);
				data.putLong(PARAM_PROGRESS, progress.mOverallProgress);
				data.putLong(PARAM_TIME_REMAINING, progress.mTimeRemaining);
				data.putFloat(PARAM_SPEED, progress.mCurrentSpeed);
				send(MSG_ONDOWNLOADPROGRESS, data);
			}

			private void send(int what, Bundle data) {
				Message msg = Message.obtain(null, what);
				msg.setData(data);
				try {
					clientMessenger.send(msg);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};
	}
}
