/*
 * Makes the messages tab one tab of the live screen's tab bar. Pressing it shows the selected
 * image. A release inside marks the home, friends and games tabs unselected and opens the messages
 * index as a fresh start in the shared web view. A release outside restores the unselected image.
 * Move events fall to the default case and return false.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class MessagesTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    MessagesTouchListener(GLiveMain main)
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
	            GLiveMain.homeTab.setBackgroundResource(R.drawable.unselected);
	            GLiveMain.friendsTab.setBackgroundResource(R.drawable.unselected);
	            GLiveMain.gamesTab.setBackgroundResource(R.drawable.unselected);
	            // The depth and load count are reset and the web view's history is cleared, so the
	            // messages index becomes the new starting point and a visible nav back button and
	            // label are removed.
	            GLiveMain.historyDepth = 0;
	            GLiveMain.pageLoadCount = 0;
	            GLiveMain.webView.clearHistory();		 
	            GLiveMain.webView.loadUrl("http://social.example/live/messages/index");
	            if(GLiveMain.navBackShown == 1)
	            {
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackButton);
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackLabel);	            
		            GLiveMain.navBackShown = 0;
	            }
	            break;
        	}        
        	
        }
        return true;
    }
}
