// Stand-in for the Unity engine's UnityPlayerActivity: sets UnityPlayer.currentActivity and shows a plain view where the player would draw.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		UnityPlayer.currentActivity = this;
		View player = new View(this);
		player.setBackgroundColor(Color.DKGRAY);
		setContentView(player);
	}
}
