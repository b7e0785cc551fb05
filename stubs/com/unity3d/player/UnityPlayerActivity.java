/*
 * Stand-in for the Unity engine's host activity: a plain Activity holding the player view that
 * its subclass makes.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;
}
