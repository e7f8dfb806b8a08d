/*
 * Drives the button that opens the user's profile editor. It shows the pressed image while the
 * finger is down and inside the button, and the normal image when the finger moves out. A release
 * inside restores the normal image and loads the activity's profileUrl with "/edit" appended.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class InteractTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    InteractTouchListener(GLiveMain main)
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
        	((ImageButton)v).setBackgroundResource(R.drawable.interact_on);
        	break;
       	
        case MotionEvent.ACTION_MOVE:
        	// The test is done on every move, so sliding out and back in switches the image twice.
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{        	
        		((ImageButton)v).setBackgroundResource(R.drawable.interact);
        		break;
        	}else
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.interact_on);
        		break;
        	}

        case MotionEvent.ACTION_UP:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		break;
        	}else
        	{        		
        		((ImageButton)v).setBackgroundResource(R.drawable.interact);
	            // The path is appended with no separator check, so a profileUrl ending in "/me"
	            // loads a URL ending in "/me/edit".
	            GLiveMain.webView.loadUrl(activity.profileUrl + "/edit");		           
	            break;
        	}       	
        }
        return true;
    }
}
