/*
 * Closes the text-editing screen when its button is clicked. It puts the web view, nav bar and
 * header back on the root layout, hides the soft keyboard and removes the edit layout. If the
 * right button is allowed and not yet added, it adds that button to the nav bar, then clears
 * isEditing.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

final class EditClickListener
    implements android.view.View.OnClickListener
{

    final GLiveMain activity;

    EditClickListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    public final void onClick(View v)
    {
    	GLiveMain.rootLayout.addView(GLiveMain.webView);
		GLiveMain.rootLayout.addView(GLiveMain.navBarLayout);
		GLiveMain.rootLayout.addView(GLiveMain.headerLayout);
		
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);	
		// Must run before editLayout is removed, because a view that is detached from its window
		// has no window token.
		inputManager.hideSoftInputFromWindow(GLiveMain.editField.getWindowToken(),0);		
		
		GLiveMain.rootLayout.removeView(GLiveMain.editLayout);
		
		GLiveMain.webView.requestFocus();
		// The rightButtonAdded flag keeps later clicks from adding the same view a second time.
		if(!GLiveMain.rightButtonAdded && GLiveMain.rightButtonAllowed)
		{
			GLiveMain.rightButtonAdded = true;
			
    		// With widthScale 1.5 and heightScale 2, the button is 67 by 80 pixels, because the
    		// cast drops the fraction of 67.5.
    		RelativeLayout.LayoutParams frParams = new RelativeLayout.LayoutParams((int)(45F * GLiveMain.widthScale), (int)(40F * GLiveMain.heightScale));
    		frParams.addRule(RelativeLayout.CENTER_VERTICAL);
    		frParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    		GLiveMain.navBarLayout.addView(GLiveMain.rightButton,frParams);
		}
		GLiveMain.isEditing = false;
    }
}
