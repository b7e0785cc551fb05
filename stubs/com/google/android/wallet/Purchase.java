/*
 * Stand-in for Play billing's purchase: the purchase data JSON as the store signed it.
 */
package com.google.android.wallet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the purchase JSON and signature, reading only productId and developerPayload from it.
 */
public class Purchase {
	private final String mOriginalJson;
	private final String mSignature;
	private final String mSku;
	private final String mDeveloperPayload;

	public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
		mOriginalJson = jsonPurchaseInfo;
		mSignature = signature;
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mSku = o.optString("productId");
		mDeveloperPayload = o.optString("developerPayload");
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	public String getSignature() {
		return mSignature;
	}

	public String toString() {
		return mOriginalJson;
	}
}
