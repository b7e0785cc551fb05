/*
 * Looks for an exact process-name match among the processes the ActivityManager reports and sends
 * Unity the name when found, "" otherwise. The lookup runs on the calling thread.
 */
package com.talvilin.crystal.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.talvilin.crystal.access.TalviLinUnityAccess;
import com.valtaren.fantasydrive.TalviLinActivity;

import java.util.List;

/**
 * Tells Unity whether a process of the given name runs: the name when it does, "" when not.
 */
public class TalvilinCheckProcess {
	private static TalvilinCheckProcess instance = null;

	public static TalvilinCheckProcess getInstance() {
		if (instance == null)
			instance = new TalvilinCheckProcess();
		return instance;
	}

	public void checkAppIsRunning(String name) {
		ActivityManager am = (ActivityManager) TalviLinActivity.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		// May be null, which falls through to ""; newer Android lists only this app's own
		// processes.
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		String running = "";
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (name.equals(process.processName))
					running = name;
			}
		}
		TalviLinUnityAccess.getInstance().OnCheckAppProcessCallBack(running);
	}
}
