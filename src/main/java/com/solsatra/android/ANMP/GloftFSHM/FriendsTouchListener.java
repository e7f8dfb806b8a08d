/*
 * Makes the friends tab one tab of the live screen's tab bar. Pressing it shows the selected
 * image. A release inside marks the other three tabs unselected and opens the friends section as a
 * fresh start in the shared web view. A release outside restores the unselected image and changes
 * nothing else. Move events go to the default case and are not consumed.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class FriendsTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    FriendsTouchListener(GLiveMain main)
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
	            GLiveMain.messagesTab.setBackgroundResource(R.drawable.unselected);
	            GLiveMain.gamesTab.setBackgroundResource(R.drawable.unselected);
	            // Zeroing the depth and load count and clearing the web view's history make this
	            // page a new starting point, which is why the nav back button and label are
	            // removed if they were showing.
	            GLiveMain.historyDepth = 0;
	            GLiveMain.pageLoadCount = 0;
	            GLiveMain.webView.clearHistory();		 
	            GLiveMain.webView.loadUrl("http://social.example/live/friends");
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
