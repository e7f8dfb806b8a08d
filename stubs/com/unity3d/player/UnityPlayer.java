// Stand-in for the Unity engine's UnityPlayer: keeps the current activity and prints what the game sends to Unity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String message) {
		// Unity delivers this to the named object's method; this stub only prints it.
		System.out.println("UnitySendMessage " + object + " " + method + " " + message);
	}
}
