/*
 * Handles the in-page back button of the live screen, swapping its pressed and normal images and
 * stepping the shared web view back through GLiveMain's own URL history. A release inside the
 * button pops the last URL, flags the load as a back navigation and lowers historyDepth. Once the
 * depth falls below 2, the back button and its label are taken off the nav bar.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class BackButtonTouchListener
    implements android.view.View.OnTouchListener
{

    final GLiveMain activity;

    BackButtonTouchListener(GLiveMain main)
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
        	((ImageButton)v).setBackgroundResource(R.drawable.back_button_on);
        	break;
        case MotionEvent.ACTION_UP:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		break;
        	}else
        	{  
        		((ImageButton)v).setBackgroundResource(R.drawable.back_button);
		    
		        if(!GLiveMain.urlHistory.empty())
		        {
		            GLiveMain.currentUrl = GLiveMain.urlHistory.pop();             
		            GLiveMain.isNavigatingBack = true;
		            GLiveMain.webView.loadUrl(GLiveMain.currentUrl);	              
		            // Pops the step count that belongs to the popped URL, so historyStepCounts
		            // must hold an entry for each urlHistory entry. A depth of 5 with 1 step
		            // becomes 5 - (1 + 1) = 3.
		            Integer steps = GLiveMain.historyStepCounts.pop();	           
		            GLiveMain.historyDepth = GLiveMain.historyDepth - (steps + 1);           
		        }
		        // Checked even when the history was empty, so a shallow depth still removes the
		        // button.
		        if(GLiveMain.historyDepth < 2)
		        {
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackButton);
		            GLiveMain.navBarLayout.removeView(GLiveMain.navBackLabel);	              
		            GLiveMain.navBackShown = 0;
		            GLiveMain.navBackRemoved =true;            
		        }
	            break;
        	}        
        	
        case MotionEvent.ACTION_MOVE:
        	if(temp_x < 0.0F || temp_x > v.getWidth() || temp_y < 0.0F || temp_y > v.getHeight())
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.back_button);
        	}else
        	{
        		((ImageButton)v).setBackgroundResource(R.drawable.back_button_on);
        	}
        }
        
        return true;
    }
}
