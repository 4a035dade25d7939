// Stand-in for the Unity engine: logs each message to the game.
package com.unity3d.player;

public class UnityPlayer {
	/**
	 * Here the message is only logged under the tag UnityPlayer, unlike Unity, which calls the
	 * named method on the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		android.util.Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
	}
}
