/*
 * Clears game.alertActive when any button of the dialog built by AlertDialogTask is clicked,
 * whatever value which holds.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.DialogInterface;

final class AlertPositiveListener implements android.content.DialogInterface.OnClickListener {
	final AlertDialogTask owner;

	AlertPositiveListener(AlertDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		game.alertActive = false;
	}
}
