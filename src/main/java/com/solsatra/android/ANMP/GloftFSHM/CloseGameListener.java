/*
 * A dialog listener that ends the application through the static game.closeApplication; the dialog
 * and the button index are not read.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.DialogInterface;

final class CloseGameListener implements android.content.DialogInterface.OnClickListener {
	final game owner;

	CloseGameListener(game owner) {
		this.owner = owner;
	}

	/**
	 * Closes the application whichever dialog button was pressed.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		game.closeApplication();
	}
}
