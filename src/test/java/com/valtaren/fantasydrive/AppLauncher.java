package com.valtaren.fantasydrive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as Android does: the launcher activity from the manifest, the manifest's normal
 * permissions granted as an install would, the runtime request answered as a user would.
 */
public final class AppLauncher {
	/** The platform's runtime (dangerous) permissions that an install does not grant. */
	static final Set<String> DANGEROUS = new HashSet<String>(Arrays.asList(
			"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_PHONE_STATE", "android.permission.GET_ACCOUNTS",
			"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
			"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS",
			"android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE", "android.permission.SEND_SMS",
			"android.permission.READ_SMS", "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
			"android.permission.BODY_SENSORS", "android.permission.POST_NOTIFICATIONS"));

	private AppLauncher() {
	}

	public static ActivityController<? extends Activity> start(boolean userGrants) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = pm.resolveActivity(launch, 0);
		launch.setClassName(app, launcher.activityInfo.name).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		List<String> normal = new ArrayList<String>();
		for (String permission : info.requestedPermissions) {
			if (!isDangerous(pm, permission))
				normal.add(permission);
		}
		shadowOf(app).grantPermissions(normal.toArray(new String[0]));

		Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).create().start().resume().visible();
		idle();

		Activity activity = controller.get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		if (request != null) {
			int[] results = new int[request.requestedPermissions.length];
			Arrays.fill(results, userGrants ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
			if (userGrants)
				shadowOf(app).grantPermissions(request.requestedPermissions);
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
			// the answered permission screen is gone; the list of screens started for a result is last in, first out
			shadowOf(activity).getNextStartedActivityForResult();
			idle();
		}
		return controller;
	}

	private static boolean isDangerous(PackageManager pm, String permission) {
		try {
			PermissionInfo p = pm.getPermissionInfo(permission, 0);
			if (p.getProtection() == PermissionInfo.PROTECTION_DANGEROUS)
				return true;
		} catch (PackageManager.NameNotFoundException e) {
			// a framework or outside permission: the platform's list tells
		}
		return DANGEROUS.contains(permission);
	}

	/** Runs what the main looper holds, then waits briefly for the app's own threads. */
	public static void idle() {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	public static boolean until(java.util.function.BooleanSupplier condition) {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** Taps a list's row, as a user would, and returns the context menu that opens. */
	public static AlertDialog contextMenu(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Picks the menu's item of this text. */
	public static void choose(AlertDialog menu, String item) {
		ListAdapter items = menu.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			if (item.equals(items.getItem(i).toString()))
				shadowOf(menu).clickOnItem(i);
		}
	}

	/** The lines the app sent to Unity, as "object.method(text)". */
	public static List<String> unityMessages() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			lines.add(item.msg);
		return lines;
	}

	/** The view tree under a view, one line a view. */
	public static void dump(View view, String indent, StringBuilder out) {
		out.append(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID && view.getId() > 0) {
			try {
				out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException e) {
				out.append(" #").append(view.getId());
			}
		}
		if (view instanceof android.widget.TextView)
			out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
		out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				dump(group.getChildAt(i), indent + "  ", out);
		}
	}
}
