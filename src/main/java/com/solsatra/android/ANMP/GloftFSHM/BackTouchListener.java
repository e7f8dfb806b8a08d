/*
 * Handles the button that leaves the live screen. It shows the pressed image while the finger is
 * down and inside the button. A release inside clears GLiveMain.isLiveOpen, starts the game
 * activity, finishes this one, and detaches the shared static header, nav bar, footer and web view
 * from the root layout.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class BackTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    BackTouchListener(GLiveMain main)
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
        	((ImageButton)v).setBackgroundResource(R.drawable.back_on);
        	break;
       	
        case MotionEvent.ACTION_MOVE:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{        	
        		((ImageButton)v).setBackgroundResource(R.drawable.back);
        		break;
        	}else
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.back_on);
        		break;
        	}

        case MotionEvent.ACTION_UP:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		break;
        	}else
        	{   
        		GLiveMain.isLiveOpen = false;
		          Intent intent = new Intent(activity, game.class);	         		            
		          activity.startActivity(intent);
		          // finish() only schedules the end of the activity, so the lines after it still
		          // run.
		          activity.finish();
		          ((ImageButton)v).setBackgroundResource(R.drawable.back);
		          
		          // These views are held in static fields. Detaching them lets them be added to a
		          // layout again later, which Android refuses for a view that still has a parent.
		          GLiveMain.rootLayout.removeView(GLiveMain.headerLayout);
		          GLiveMain.rootLayout.removeView(GLiveMain.navBarLayout);
		          GLiveMain.rootLayout.removeView(GLiveMain.footerLayout);
		          GLiveMain.rootLayout.removeView(GLiveMain.webView);
	            break;
        	}       	
        }
        return true;
    }
}
