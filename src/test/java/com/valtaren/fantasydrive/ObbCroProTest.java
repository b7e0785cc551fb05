/*
 * Checks the expansion-file path and download under Robolectric, and the cross-promotion query
 * that posts to a local HTTP server and answers Unity with a signed JSON. Before each test, setUp
 * resets the state, mounts external storage and launches the activity. It then empties the
 * started-service queue, so later checks see only services the test itself causes. The download
 * test binds the client to a real service instance through its binder, then drives progress
 * straight into the client that the service holds. The query tests read results from Unity
 * messages and the log, polling with AppLauncher.until because the answers arrive later.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.sun.net.httpserver.HttpServer;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.talvilin.google.obb.downloader.UnityDownloaderOBB;
import com.talvilin.google.obb.downloader.UnityDownloaderService;

import cropro.CroProServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Expansion file (OBB) download and the CroPro cross-promotion query. */
@RunWith(RobolectricTestRunner.class)
public class ObbCroProTest {
	private Application app;
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app = RuntimeEnvironment.getApplication();
		activity = (TalviLinActivity) AppLauncher.start(true).get();
		// Drains every service the launch queued, so the assertNull in anExistingObbIsOnlyToasted
		// and the started-service read in the download test see only what those tests start.
		while (shadowOf(app).getNextStartedService() != null) {
			// the GCM registration of the start
		}
	}

	private String obbPath() throws Exception {
		// versionCode is read from the installed package info, so the path follows whatever the
		// manifest declares.
		int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		// The name has the form main.<versionCode>.<package>.obb under Android/obb/<package>; a
		// versionCode of 3 gives .../main.3.com.valtaren.fantasydrive.obb.
		return Environment.getExternalStorageDirectory() + "/Android/obb/com.valtaren.fantasydrive/main." + versionCode + ".com.valtaren.fantasydrive.obb";
	}

	@Test
	public void theObbPathFollowsTheManifestsVersionCode() throws Exception {
		// Query 0 answers with that full path.
		assertEquals(obbPath(), activity.getSDKConfig("0"));
	}

	@Test
	public void anExistingObbIsOnlyToasted() throws Exception {
		File obb = new File(obbPath());
		obb.getParentFile().mkdirs();
		// An empty file is enough, since only its existence matters here.
		obb.createNewFile();
		UnityDownloaderOBB.getInstance().startDownloaderOBB();
		AppLauncher.idle();
		assertEquals("OBB文件存在！", ShadowToast.getTextOfLatestToast());
		// No download service is started when the file is already present.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void aMissingObbConnectsTheClientToTheDownloaderWhoseProgressIsReported() {
		ServiceController<UnityDownloaderService> downloader = Robolectric.buildService(UnityDownloaderService.class).create();
		// The binder comes from the service's own onBind, and registering it for the service's
		// component makes the app's bindService connect to this instance.
		IBinder binder = downloader.get().onBind(new Intent(app, UnityDownloaderService.class));
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UnityDownloaderService.class), binder);
		UnityDownloaderOBB.getInstance().startDownloaderOBB();
		AppLauncher.idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UnityDownloaderService.class.getName(), started.getComponent().getClassName());
		// The start intent the app sent is replayed into the same service instance.
		downloader.withIntent(started).startCommand(0, 1);
		AppLauncher.idle();
		assertEquals("onServiceConnected", ShadowToast.getTextOfLatestToast());

		// Play's licence check refuses the download; behind it, the service reports progress to its client so.
		IDownloaderClient client = ReflectionHelpers.getField(downloader.get(), "mClient");
		// Total 4 MiB, progress 1 MiB, 90000 ms left, speed 512: one quarter gives 25%, 90000 ms
		// reads as 1:30, and the byte counts give 1.00MB / 4.00MB in the string that query 1
		// returns.
		client.onDownloadProgress(new DownloadProgressInfo(4L << 20, 1L << 20, 90000, 512f));
		AppLauncher.idle();
		assertEquals("500.00_1:30_16384_4096_25%_1.00MB / 4.00MB", activity.getSDKConfig("1"));
	}

	@Test
	public void croProAnswersUnityWithTheSignedQuery() throws Exception {
		// The server listens on the port named by the http.proxyPort property, so the app's
		// request through that proxy is answered locally; the finally block frees it even when the
		// wait fails.
		HttpServer server = CroProServer.start(Integer.getInteger("http.proxyPort"));
		try {
			activity.processGameRetureLoginScreen();
			// The third field, u42, becomes the pid of the query.
			activity.processEnterGame("acc9_x_u42_Hero_0_s7_Server7");
			// The part after @SDK@ becomes the cid.
			activity.getSDKConfig("56_tok1@SDK@fSH4upOX779");
			// Waits, because the answer reaches Unity only after the HTTP round trip.
			assertTrue(AppLauncher.until(() -> AppLauncher.unityMessages().toString().contains("OnGetCrossProState(")));
		} finally {
			server.stop(0);
		}
		String line = AppLauncher.unityMessages().get(0);
		// The JSON is the text between the first '(' and the closing ')' of the Unity call.
		JSONObject answer = new JSONObject(line.substring(line.indexOf('(') + 1, line.length() - 1));
		assertEquals("fSH4upOX779", answer.getString("cid"));
		assertEquals("u42", answer.getString("pid"));
		Mac mac = Mac.getInstance("HmacSHA256");
		// Recomputes h as lowercase hex HMAC-SHA256 of cid=...&pid=... keyed with this string;
		// swapping the two pairs would give a different value.
		mac.init(new SecretKeySpec("YOUR_CROPRO_SECRET_1".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		StringBuilder h = new StringBuilder();
		for (byte b : mac.doFinal("cid=fSH4upOX779&pid=u42".getBytes(StandardCharsets.UTF_8)))
			h.append(String.format("%02x", b));
		assertEquals(h.toString(), answer.getString("h"));
	}

	@Test
	public void aMalformedQueryOrAnUnreachableServerIsOnlyLogged() {
		// Without @SDK@ the query splits into fewer than two parts, which is only logged.
		activity.getSDKConfig("56_x");
		assertTrue(ShadowLog.getLogsForTag(TalviLinConfig.TAG).toString().contains("CroProArray.length < 2 error !"));
		// No server runs in this test, so the post fails and only the failure is logged.
		activity.getSDKConfig("56_tok1@SDK@7EDyxoUc870");
		assertTrue(AppLauncher.until(() -> ShadowLog.getLogsForTag(TalviLinConfig.TAG).toString().contains("PostToCropro failed")));
		// Neither query sent anything to Unity.
		assertTrue(AppLauncher.unityMessages().isEmpty());
	}
}
