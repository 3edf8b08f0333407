/*
 * Shows the splash layout for up to one second and then opens ShowBook, and a touch ends the wait
 * early. Every start also writes "0" to setting.txt, so ShowBook opens on the first page.
 */
package renberen.puberty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class Splash extends Activity 
{
	/**
	 * Wait time in milliseconds.
	 */
	protected int _splashTime = 1000;
    private Thread splashTread;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);    
        setContentView(R.layout.splash);
        try {
			FileOutputStream fOut = openFileOutput("setting.txt",MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut); 
			osw.write("0");				
			osw.close();
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
        
        // The thread waits on its own monitor, and onTouchEvent calls notifyAll on that same
        // object to wake it early.
        splashTread = new Thread() 
        {
        	@Override
            public void run() 
        	{
        		try 
        		{
                    synchronized(this) 
                    {
                        // Wait given period of time or exit on touch
                        wait(_splashTime);
                    }                   
                }
        		catch(InterruptedException ex) 
                {
        			// The finally block still runs after this return, so ShowBook is started on
        			// every path.
        			return;
                }
        		finally 
        		{
                   // finish and startActivity are both called from this background thread.
                   finish();
                   Intent i = new Intent();
                   i.setClass(Splash.this, ShowBook.class);
                   startActivity(i);
                }
                         
             }
         };
         splashTread.start();
    }
    
    @Override
    public void onBackPressed()
    {
		moveTaskToBack(true);
}
    
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) 
        {
            // notifyAll needs the monitor of splashTread, the same object the thread waits on
            // inside run.
            synchronized(splashTread)
            {
                splashTread.notifyAll();
            }
        }
        
        return true;
    }
}
