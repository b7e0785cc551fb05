/*
 * Stand-in for the Noah video ad SDK's listener.
 */
package jp.noahvideoads.sdk;

public interface NoahVideoAdsListener {
	void onVideoAdsOpen(String zoneId);

	void onVideoAdsClose(String zoneId);

	void onVideoAdsReward(boolean isSuccess);

	void onVideoAdsAvailabilityChange(String zoneId, boolean isAvailable);

	void onConnectFailed(FailConnectReason reason);
}
