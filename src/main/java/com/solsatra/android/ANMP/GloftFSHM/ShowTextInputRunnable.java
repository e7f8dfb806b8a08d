/*
 * Prepares and shows the text input. It picks password or plain input from game.keyboardMode, caps
 * the length at game.keyboardLimit, fills in game.keyboardPrompt, makes keyboardLayout visible and
 * focuses the field.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.TextView;

final class ShowTextInputRunnable implements Runnable {
	@Override
	public final void run() {
		if (game.keyboardMode) {
			// password text without suggestions
			game.keyboardText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			game.keyboardText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else {
			// plain text with sentence capitals, without suggestions
			game.keyboardText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			game.keyboardText.setTransformationMethod(new SingleLineTransformationMethod());
		}
		// The filter is set before setText, so a prompt longer than keyboardLimit is cut to that
		// length.
		game.keyboardText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(game.keyboardLimit) });
		game.keyboardText.setText(game.keyboardPrompt, TextView.BufferType.NORMAL);
		// The layout must be visible before requestFocus, because a GONE view cannot take focus.
		game.keyboardLayout.setVisibility(View.VISIBLE);
		// Puts the cursor after the prompt so typing appends to it.
		game.keyboardText.setSelection(game.keyboardText.getText().length());
		game.keyboardText.requestFocus();
	}
}
