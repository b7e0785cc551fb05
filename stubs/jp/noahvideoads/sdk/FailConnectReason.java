/*
 * Stand-in for the Noah video ad SDK's connect failure reasons.
 */
package jp.noahvideoads.sdk;

public enum FailConnectReason {
	INVALID_PARAMETER
}
