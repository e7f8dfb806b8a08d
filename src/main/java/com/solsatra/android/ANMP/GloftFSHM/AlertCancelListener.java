/*
 * Clears game.alertActive when the dialog built by AlertDialogTask is cancelled, such as by the
 * back key, since that dialog is cancelable.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.DialogInterface;

final class AlertCancelListener implements DialogInterface.OnCancelListener {
	final AlertDialogTask owner;

	AlertCancelListener(AlertDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		game.alertActive = false;
	}
}
