package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvilin.crystal.configuration.TalviLinConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** In-app purchase: only a purchase screen that returns RESULT_OK with a purchase makes it paid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private static final String JSON = "{\"productId\":\"fd71\",\"developerPayload\":\"ORDER77\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok\"}";
	private static final String PAID = "ThirdPlatformAccess.onGooglePayOrderIDCallBack(ORDER77onGooglePayOrderIDCallBack" + JSON + "onGooglePayOrderIDCallBacksig)";
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		TalviLinActivity.mHelper = null;
		activity = (TalviLinActivity) AppLauncher.start(true).get();
	}

	/** The game asks to buy fd71 for order ORDER77; returns the store screen's request. */
	private ShadowActivity.IntentForResult buy() {
		activity.processPlatformPay("u_s_1_2_3_4_5_ORDER77_8_9_fd71");
		final ShadowActivity shadow = shadowOf(activity);
		final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		AppLauncher.until(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null && started[0].requestCode == TalviLinActivity.RC_REQUEST);
		return started[0];
	}

	/** The store screen answers; the purchase data is the store's, made here in the tests only. */
	private void answer(ShadowActivity.IntentForResult request, int resultCode, String json) {
		Intent data = new Intent().putExtra("INAPP_PURCHASE_DATA", json).putExtra("INAPP_DATA_SIGNATURE", "sig");
		shadowOf(activity).receiveResult(request.intent, resultCode, data);
	}

	private boolean unityGot(String line) {
		return AppLauncher.until(() -> AppLauncher.unityMessages().contains(line));
	}

	@Test
	public void aPaidPurchaseReachesUnityAndAnOwnedOneIsHandedOnAtOnce() {
		ShadowActivity.IntentForResult request = buy();
		assertEquals("fd71", request.intent.getStringExtra("sku"));
		answer(request, Activity.RESULT_OK, JSON);
		assertTrue(unityGot(PAID));

		ShadowLog.clear();
		activity.processPlatformPay("u_s_1_2_3_4_5_ORDER77_8_9_fd71");
		assertTrue(unityGot(PAID));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void aForeignPayloadOrACancelledScreenReachesNothing() throws Exception {
		answer(buy(), Activity.RESULT_CANCELED, JSON);
		answer(buy(), Activity.RESULT_OK, JSON.replace("ORDER77", "ORDER99"));
		Thread.sleep(200);
		AppLauncher.idle();
		assertTrue(AppLauncher.unityMessages().isEmpty());
	}

	@Test
	public void aShortPayMessageOnlyLogsItsError() {
		activity.processPlatformPay("u_s_1_fd71");
		assertTrue(ShadowLog.getLogsForTag(TalviLinConfig.TAG).toString().contains("processPlatformPay(payMSG) payMSG is error"));
		assertNull(TalviLinActivity.mHelper);
	}

	/** The revenues of the TotalCharge events that Adjust has added to its queue, as "240.00000 JPY". */
	private static List<String> revenues() {
		List<String> found = new ArrayList<String>();
		synchronized (TestState.adjustLog) {
			for (String line : TestState.adjustLog) {
				if (line.startsWith("Added package") && line.contains(TalviLinConfig.ADJUST_TotalCharge))
					found.add(line.substring(line.indexOf("event(") + 6, line.indexOf(", '")));
			}
		}
		return found;
	}

	/** The game's server reports its check of the purchase; waits until the helper has answered the consume. */
	private void verified(String result) {
		ShadowLog.clear();
		activity.getSDKConfig("2_" + result + "_x_signedData=" + JSON + "signature=sig");
		AppLauncher.until(() -> ShadowLog.getLogsForTag(TalviLinConfig.TAG).toString().contains("Consumption finished"));
	}

	@Test
	public void serverVerificationTracksRevenueAndConsumesOrShowsTheFailure() throws Exception {
		answer(buy(), Activity.RESULT_OK, JSON);
		verified("1");
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_TotalCharge));
		assertEquals(Arrays.asList("240.00000 JPY"), revenues());
		// consumed: the next purchase of fd71 starts a new purchase flow
		answer(buy(), Activity.RESULT_OK, JSON);

		// -1 consumes too, without revenue
		verified("-1");
		Thread.sleep(300);
		assertEquals(Arrays.asList("240.00000 JPY"), revenues());
		answer(buy(), Activity.RESULT_OK, JSON);

		activity.getSDKConfig("2_0_x_signedData=" + JSON + "signature=sig");
		assertTrue(AppLauncher.until(() -> "Google product consumeAsync failure".equals(ShadowToast.getTextOfLatestToast())));
		// still owned: the next purchase of fd71 is handed on at once
		ShadowLog.clear();
		activity.processPlatformPay("u_s_1_2_3_4_5_ORDER77_8_9_fd71");
		assertTrue(unityGot(PAID));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void anOwnedPurchaseIsHandedOnAtGameEntry() {
		answer(buy(), Activity.RESULT_OK, JSON);
		assertTrue(unityGot(PAID));
		ShadowLog.clear();

		activity.processGameRetureLoginScreen();
		activity.processEnterGame("acc9_x_u42_Hero_0_s7_Server7");
		assertTrue(unityGot(PAID));
	}
}
