/*
 * Stand-in for Play's expansion-file downloader: starts the download service when the main
 * expansion file is missing, and connects the client to it.
 */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.File;

public class DownloaderClientMarshaller {
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int DOWNLOAD_REQUIRED = 2;

	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException {
		int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		String main = Helpers.generateSaveFileName(context, Helpers.getExpansionAPKFileName(context, true, versionCode));
		if (new File(main).exists())
			return NO_DOWNLOAD_REQUIRED;
		Intent intent = new Intent(context, serviceClass);
		intent.putExtra(DownloaderService.EXTRA_PENDING_INTENT, notificationClient);
		context.startService(intent);
		return DOWNLOAD_REQUIRED;
	}

	public static IStub CreateStub(final IDownloaderClient client, Class<?> serviceClass) {
		return new IStub() {
			private final Messenger mClientMessenger = new Messenger(new Handler(Looper.getMainLooper()));
			private Messenger mServiceMessenger = null;

			public Messenger getMessenger() {
				return mClientMessenger;
			}

			public void connect(Context c) {
				// The service downloads nothing, so its side only takes the client's messages.
				mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message msg) {
					}
				});
				client.onServiceConnected(mServiceMessenger);
			}

			public void disconnect(Context c) {
				mServiceMessenger = null;
			}
		};
	}
}
