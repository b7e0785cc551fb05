/*
 * Stand-in for Play's expansion-file download service (Play's download service can't be had
 * here): a plain Service that downloads nothing.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class DownloaderService extends Service {
	public static final String EXTRA_PENDING_INTENT = "EPI";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
