/*
 * Makes the home tab one tab of the live screen's tab bar. Pressing it shows the selected image. A
 * release inside marks the other three tabs unselected, loads GLiveMain.homeUrl as a fresh start
 * and gives the web view focus. A release outside only restores the unselected image. Move events
 * are not handled and return false.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class HomeTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    HomeTouchListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    public final boolean onTouch(View v, MotionEvent event)
    {
        float temp_x = event.getX();
        float temp_y = event.getY();
        switch(event.getAction())
        {
        default:
            return false;

        case MotionEvent.ACTION_DOWN:
        	((ImageButton)v).setBackgroundResource(R.drawable.selected);
        	break;
        case MotionEvent.ACTION_UP:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.unselected);
        		break;
        	}else
        	{  
	            GLiveMain.messagesTab.setBackgroundResource(R.drawable.unselected);
	            GLiveMain.friendsTab.setBackgroundResource(R.drawable.unselected);
	            GLiveMain.gamesTab.setBackgroundResource(R.drawable.unselected);
	            // Zeroing the depth and load count and clearing the web view's history make the
	            // home page the new starting point, so the nav back button and label, if shown,
	            // are taken off.
	            GLiveMain.historyDepth = 0;
	            GLiveMain.pageLoadCount = 0;
	            GLiveMain.webView.clearHistory();		 
	            GLiveMain.webView.loadUrl(GLiveMain.homeUrl);	  
	            if(GLiveMain.navBackShown == 1)
	            {
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackButton);
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackLabel);	            
		            GLiveMain.navBackShown = 0;
	            }
	            GLiveMain.webView.requestFocus();
	            break;
        	}        
        	
        }
        return true;
    }
}
