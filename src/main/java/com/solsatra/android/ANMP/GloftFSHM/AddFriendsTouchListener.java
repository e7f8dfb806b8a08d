/*
 * Drives the add-friends button of the live screen. The button shows its pressed image while the
 * finger is down and inside it, and its normal image when the finger moves out. A release inside
 * restores the normal image, loads the add-friends page in the shared static web view and gives
 * that view focus.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class AddFriendsTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    AddFriendsTouchListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    /**
     * Actions other than down, up and move return false and are not consumed.
     */
    public final boolean onTouch(View v, MotionEvent event)
    {
        float temp_x = event.getX();
        float temp_y = event.getY();
        // getAction() is compared whole, so a second finger's pointer-down or pointer-up carries
        // index bits and falls to the default case.
        switch(event.getAction())
        {
        default:
            return false;

        case MotionEvent.ACTION_DOWN:
        	((ImageButton)v).setBackgroundResource(R.drawable.add_on);
        	break;
       	
        case MotionEvent.ACTION_MOVE:
        	// Coordinates are relative to the view, so on a button 90 pixels wide x = 95 or x = -3
        	// counts as outside, while 0 and 90 count as inside.
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{        	
        		((ImageButton)v).setBackgroundResource(R.drawable.add);
        		break;
        	}else
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.add_on);
        		break;
        	}

        case MotionEvent.ACTION_UP:
        	// A release outside the button is still consumed but triggers nothing.
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		break;
        	}else
        	{   
        		((ImageButton)v).setBackgroundResource(R.drawable.add);
	            GLiveMain.webView.loadUrl("http://social.example/live/friends/add-friends/");
	            GLiveMain.webView.requestFocus();
	            break;
        	}       	
        }
        return true;
    }
}
