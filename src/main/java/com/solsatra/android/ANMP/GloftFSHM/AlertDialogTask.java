/*
 * Builds an alert dialog from a title, a message and up to two button labels, stores it in
 * UnityGame.dialog and shows it. A click on any button goes to AlertPositiveListener and a cancel
 * goes to AlertCancelListener; both clear game.alertActive.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.AlertDialog;

final class AlertDialogTask implements Runnable {
	final String title;
	final String message;
	final String positiveText;
	final String negativeText;

	AlertDialogTask(String title, String message, String positiveText, String negativeText) {
		this.title = title;
		this.message = message;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
	}

	@Override
	public final void run() {
		AlertPositiveListener positiveListener = new AlertPositiveListener(this);
		AlertCancelListener cancelListener = new AlertCancelListener(this);
		// Any exception while building or showing is caught below and ignored, so no dialog
		// appears and neither listener runs.
		try {
			UnityGame.dialog = new AlertDialog.Builder(UnityGame.currentActivity).create();
			UnityGame.dialog.setTitle(title);
			UnityGame.dialog.setMessage(message);
			UnityGame.dialog.setCancelable(true);
			UnityGame.dialog.setOnCancelListener(cancelListener);
			// A null or empty label counts as length 0, so that button is not added.
			final int ok = positiveText != null ? positiveText.length() : 0;
			final int cancel = negativeText != null ? negativeText.length() : 0;
			if (ok > 0) {
				UnityGame.dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, positiveListener);
			}
			if (cancel > 0) {
				UnityGame.dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, positiveListener);
			}
			// Without any button text the dialog still gets a single "OK" button
			if (cancel == 0 && ok == 0) {
				UnityGame.dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", positiveListener);
			}
			UnityGame.dialog.show();
		} catch (final Exception localException) {
		}
	}
}
