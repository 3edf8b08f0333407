/*
 * Shows a full-screen, zoomable image chosen from a thumbnail gallery. One ZoomPosition is shared
 * by the view and the touch listener. A button switches the listener between move and zoom,
 * keeping the mode in the static Glob.flag. The options menu resets pan and zoom or opens the
 * Setting screen. Imgid drives both the thumbnails and the bitmap decoded on a tap.
 */
package renberen.puberty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import renberen.drview.Glob;
import renberen.drview.MyView;
import renberen.drview.MyViewListener;
import renberen.drview.ZoomPosition;

public class DrDeshpande extends Activity implements AdListener
{
	/**
	 * Each value serves as both the menu item id and its order, so FIT is listed before SETTING.
	 */
	private static final int FIT = 2;
	private static final int SETTING = 3;
	private MyView mainimg;
	private Gallery gallery;
	private MyViewListener mylistener;
	private ZoomPosition zoomposition;
	private Bitmap mBitmap;
	
	String MY_BANNER_UNIT_ID = "YOUR_AD_UNIT_ID";
	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        
        // The title feature must be requested before setContentView, which is why the layout is
        // only set afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		

		setContentView(R.layout.marathi);
		final Button z = (Button) findViewById(R.id.btnzoom);
		z.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flag 1 means move mode with the button labelled ZOOM; a click switches to zoom
				// mode, sets the flag to 0 and relabels the button MOVE, and the next click
				// reverses it.
				if(Glob.flag==1){
					Glob.flag=0;
					z.setText("MOVE");
					mylistener.setControlType(MyViewListener.ControlType.ZOOM);
				}
				else if(Glob.flag==0){
					Glob.flag=1;
					z.setText("ZOOM");
					mylistener.setControlType(MyViewListener.ControlType.MOVE);
				}
			}
		});

		 gallery =(Gallery)findViewById(R.id.examplegallery);
         gallery.setAdapter(new AddImgAdp(this));
         gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 			
 			@Override
 			public void onItemClick(AdapterView a, View vv, int myid, long l) {
 				// The tap position indexes Imgid, so position 0 decodes a_1; zoom state and touch
 				// listener are applied again before the new bitmap replaces mBitmap.
 				mainimg.setZoomState(zoomposition);
         		// use mylistener as the touch listener of the MyView
         		mainimg.setOnTouchListener(mylistener);
         		mBitmap = BitmapFactory.decodeResource(getResources(), Imgid[myid]);
         		mainimg.setImage(mBitmap);
 			}
 		});

        // The zoom state and listener are built here, after the gallery is wired; the click
        // handler reads these fields only when a tap happens, after onCreate has finished.
        zoomposition = new ZoomPosition();
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a_1);
        mylistener = new MyViewListener();
		mylistener.setZoomState(zoomposition);
		// the MyView uses the ZoomPosition instance to render itself
		mainimg = (MyView) findViewById(R.id.zoomview);
		mainimg.setZoomState(zoomposition);
		mainimg.setImage(mBitmap);
		// use mylistener as the touch listener of the MyView
		mainimg.setOnTouchListener(mylistener);
		mylistener.setControlType(MyViewListener.ControlType.MOVE);
		Glob.flag=1;
		// Starts at zoom 1 with no pan, and observers are notified so the view redraws.
		resetZoomState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	
		// release bitmap memory
		mBitmap.recycle();
		// clear observers and listeners
		mainimg.setOnTouchListener(null);
		zoomposition.deleteObservers();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		menu.add(Menu.NONE, FIT, FIT, R.string.menu_fit);
		menu.add(Menu.NONE, SETTING, SETTING, R.string.menu_Setting);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case FIT:
			resetZoomState();
			break;
		 case SETTING: 
			 setting();
			 break;
		}
		// Menu items are handled first, then the superclass result is returned.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Opens the Setting screen with a lang extra of marathi, using request code 0.
	 */
	private void setting() {
		 Bundle b1 =new Bundle();
		b1.putString("lang","marathi");
		
		Intent i1=new Intent(DrDeshpande.this,Setting.class);
		i1.putExtras(b1);
		startActivityForResult(i1,0);
		
	}

	private void resetZoomState() {
		zoomposition.setPanX(0f);
		zoomposition.setPanY(0f);
		zoomposition.setZoom(1f);
		zoomposition.notifyObservers();
	}

	 /**
	  * Array order is gallery order: position 9 shows a_11 and position 10 shows a_10.
	  */
	 private Integer[] Imgid={
			 R.drawable.a_1,
			 R.drawable.a_2,
			 R.drawable.a_3,
		
			 R.drawable.a_4, 
			 R.drawable.a_5,
			 R.drawable.a_6,
			 R.drawable.a_7,
			 R.drawable.a_8,
			 R.drawable.a_9,
			 R.drawable.a_11,
			 R.drawable.a_10,
			 R.drawable.a_12,
			 R.drawable.a_13,
			 R.drawable.a_14
 };
	 
	 public class AddImgAdp extends BaseAdapter{
		 int GalItemBg;
  	 	 private Context cont;
  	 	
  	 	 public AddImgAdp (Context c){
  	 		 cont = c;
  	 	 	 	// The theme's gallery item background is read once here and reused by every
  	 	 	 	// thumbnail; the typed array is recycled right after.
  	 	 	 	TypedArray typArray= obtainStyledAttributes(R.styleable.GalleryTheme);
  	 	 	 	GalItemBg= typArray.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
  	 	 	 	 typArray.recycle();
  	 	 	 	 
  	 	 }
		@Override
		public int getCount() {
			return Imgid.length;
		}

		@Override
		public Object getItem(int position) {
			// The item is its own position; taps read the position directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new 80 by 70 ImageView is built on every call, and FIT_XY stretches the image to
			// fill it.
			ImageView imgView= new ImageView(cont);
 	 		  imgView.setImageResource(Imgid[position]);
 	 		  imgView.setLayoutParams(new Gallery.LayoutParams(80,70));
 	 		  imgView.setScaleType(ImageView.ScaleType.FIT_XY);
 	 		  imgView.setBackgroundResource(GalItemBg);
 	 		  
			return imgView;
		}
		
	 }

	/**
	 * All ad callbacks have empty bodies, so ad events change nothing on screen.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
}
