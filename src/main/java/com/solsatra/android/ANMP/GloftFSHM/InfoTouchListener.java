/*
 * Drives the info button of the live screen. It shows the pressed image while the finger is down
 * and inside, and the normal image when the finger moves out. Only a release inside the bounds
 * restores the normal image and opens the info page in the shared web view.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class InfoTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    InfoTouchListener(GLiveMain main)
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
        	((ImageButton)v).setBackgroundResource(R.drawable.info_on);
        	break;
       	
        case MotionEvent.ACTION_MOVE:
        	// Coordinates are relative to the view, so on a button 60 pixels tall y = 61 counts as
        	// outside and y = 60 as inside.
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{        	
        		((ImageButton)v).setBackgroundResource(R.drawable.info);
        		break;
        	}else
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.info_on);
        		break;
        	}

        case MotionEvent.ACTION_UP:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		// A release outside is consumed without opening anything.
        		break;
        	}else
        	{   
        		((ImageButton)v).setBackgroundResource(R.drawable.info);
	            GLiveMain.webView.loadUrl("http://social.example/live/info/");		           
	            break;
        	}       	
        }
        return true;
    }
}
