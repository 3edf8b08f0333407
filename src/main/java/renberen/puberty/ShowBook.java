/*
 * Shows a 13-page book one page at a time from string resources, with a topic heading, page
 * turning by buttons and swipes, and text-to-speech of the current page. onCreate chooses the
 * starting page from the number saved in setting.txt or from a "pageno" extra. It then reads the
 * style row from the "setting1" table in eBook.db, first inserting a default row if the table is
 * empty, and applies its row colours, text size and typeface. The field pagenumber indexes both
 * pages and topics, and the static flag records whether speech is playing (0) or stopped (1).
 * Index 3 is never shown here; reaching it starts chpter4 instead.
 */
package renberen.puberty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Locale;

@SuppressLint("NewApi")
public class ShowBook extends Activity implements AdListener,SimpleGestureFilter.SimpleGestureListener,TextToSpeech.OnInitListener{
	
	ListView lv;	
		
	String back1;

	float sz;
	Button center;
	String text1;
	
	TableRow tr1,tr2,tr5;
	
	/**
	 * 1 means speech is stopped and 0 that it is playing; being static, the value carries over
	 * between instances of this activity.
	 */
	public static int flag=1;
	
	Button speechB;
	String size1;
	LinearLayout lr;	
	int bk,txt;
	/**
	 * Index into both pages and topics, kept within 0..12 by the navigation code.
	 */
	int pagenumber=0;
	private SimpleGestureFilter detector; 
	String data="";
	int ii=0;
	Typeface myTypeface;
	private TextToSpeech speech;
	
	Button next,previous;
	TextView page,topic;
	String lang1;
	/**
	 * Page text resources; position i belongs to topics[i].
	 */
	Integer[] pages = { R.string.page1,R.string.page2,R.string.page3,R.string.page4,R.string.page5,
	                    R.string.page6,R.string.page7,R.string.page8,R.string.page9,R.string.page10,
			R.string.page11,R.string.page12,R.string.page13};
	
	String[] topics={ "1. Adolescence" , "2.Puberty Changes", 
					"3.Male Genital organs" , "4.Puberty Change in the girls",
                    "5.Menarche",
                    "6.Development of Breast", "7.Diet", 
                    "8.The behavioral changes in the Child",
                    "9.Other parts of body & their functioning.",
                    "10.To whom you will relay upon",
                    "11.Parents & children",
                    "12.Combined Family",
                    "13.At the end"};
	
	/**
	 * Same column names and table as Setting, which edits the row this activity reads.
	 */
	public static final String key_lang = "language";
	public static final String key_size = "size";
	public static final String key_back = "back";
	public static final String key_text = "Text";
	public static final String key_sid = "sid";
	Cursor cur;
	private SQLiteDatabase db;
	private String database = "eBook.db";
	private String table_name = "setting1";

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.home);
		
		lv = (ListView) findViewById(R.id.listView111);		
		topic=(TextView)findViewById(R.id.textView1);
		tr1=(TableRow)findViewById(R.id.tableRow1);
		tr2=(TableRow)findViewById(R.id.tableRow2);
		tr5=(TableRow)findViewById(R.id.tableRow5);
		page=(TextView)findViewById(R.id.pages);
		previous=(Button)findViewById(R.id.button1);
		next=(Button)findViewById(R.id.button2);
		
		center=(Button)findViewById(R.id.button3);
		lr=(LinearLayout)findViewById(R.id.lll);
		
		speechB =(Button)findViewById(R.id.button4);
		
			
		// setting.txt holds a page index written by Splash, Setting or the options menu. If the
		// file is missing, the IOException is caught and the page stays 0.
		try {
		      char[] inputBuffer = new char[1024];
		      FileInputStream fIn = openFileInput ("setting.txt");
		      InputStreamReader isr = new InputStreamReader(fIn);
		      isr.read(inputBuffer);
		      // The string keeps the whole 1024-char buffer, but Float.parseFloat trims the
		      // trailing '\0' characters, so a file holding "5" gives 5.0f and page 5.
		      data = new String(inputBuffer);
		      sz=Float.parseFloat(data);
		      pagenumber= (int) sz;	
		      if(pagenumber==3)
		      {
		    	  flag=1;
		    	  speechB.setBackgroundResource(R.drawable.speech_button);
		    	  // text-to-speech is not created yet at this point
		    	  if (speech != null)
		    		  speech.stop();	
		    	  Intent i =new Intent(this,chpter4.class);
		    	  this.startActivity(i);
		      }
		     // Runs even after chpter4 has been started, leaving this activity below it with page
		     // 3 set.
		     page.setText(pages[pagenumber]);
			 topic.setText(topics[pagenumber]);
		      isr.close();
		      fIn.close();
		    } catch (IOException e) 
		    {
		      e.printStackTrace(System.err);
		    };
		    
		 // Initialize text-to-speech. This is an asynchronous operation.
				    // The OnInitListener (second argument) is called after initialization
				    // completes.
				    speech = new TextToSpeech(this, 
				        this  // OnInitListener
				        );
				    
				    // Toggles between speaking the current page and stopping, swapping the button
				    // image to match flag.
				    speechB.setOnClickListener(new View.OnClickListener() {
			    		@Override
			    		public void onClick(View v) {
			    			if(flag == 1)
			    			{
			    				flag=0;
			    				speechB.setBackgroundResource(R.drawable.stop_button);
			    				Speech();
			    			}
			    			else if(flag == 0)
			    			{
			    				flag=1;
			    				speechB.setBackgroundResource(R.drawable.speech_button);
			    				speech.stop();
			    			}
			    		}
			    	});

				    // Repeated so that page 0 is shown when setting.txt could not be read.
				    page.setText(pages[pagenumber]);
					topic.setText(topics[pagenumber]);
		
		detector = new SimpleGestureFilter(this,this);
		
		// "pageno" carries a topic title; the digits before its first '.' are the 1-based topic
		// number, so "5.Menarche" gives pagenumber 4. This overrides the page read from
		// setting.txt.
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			String parameter1 = extras.getString("pageno");
			int l= parameter1.indexOf(".");
			String parameter2=parameter1 .substring(0, l);
			int no=Integer.parseInt(parameter2);
			topic.setText(parameter2);
			pagenumber=no-1;
			if(pagenumber==3)
		      {
		    	  Intent i =new Intent(this,chpter4.class);
		    	  this.startActivity(i);
		      }
			else
			{
			 page.setText(pages[pagenumber]);
			 topic.setText(topics[pagenumber]);
			}
			 
		}
		
		db = openOrCreateDatabase(database, SQLiteDatabase.CREATE_IF_NECESSARY,
				null);
		db.setVersion(1);
		db.setLocale(Locale.getDefault());
		db.setLockingEnabled(true);

		db.execSQL("CREATE TABLE IF NOT EXISTS " + table_name
				+ " (sid INTEGER PRIMARY KEY AUTOINCREMENT, language"
				+ " TEXT , size INTEGER, back TEXT, Text TEXT ); ");

		cur = db.query(table_name, new String[] { key_lang, key_size, key_back,
				key_text }, null, null, null, null, null);
		
		// On first run, the default row is inserted with sid 1 so that Setting's update on sid '1'
		// finds it. The table is then queried again so the cursor sees the new row.
		if (cur.getCount() == 0) {
			insert("1", "Arial Black", "12", "Blue", "Black");
			cur.close();
			cur = db.query(table_name, new String[] { key_lang, key_size,
					key_back, key_text }, null, null, null, null, null);
		}

		// All rows are read and the last one's values win.
		if (cur.moveToFirst()) {
			int column1 = cur.getColumnIndex(key_lang);
			int column2 = cur.getColumnIndex(key_size);
			int column3 = cur.getColumnIndex(key_back);
			int column4 = cur.getColumnIndex(key_text);
			do {
				lang1 = cur.getString(column1);
				size1 = cur.getString(column2);
				back1 = cur.getString(column3);
				text1 = cur.getString(column4);

			} while (cur.moveToNext());
		}

		// Closed once read; settings are only read again by a later onCreate.
		cur.close();
		db.close();
		
		// "Default", or the inserted default "Blue", matches none of these branches and keeps the
		// layout's own row colours.
		if(back1.equals("Gray"))
		{
			tr1.setBackgroundResource(R.color.row12);
			tr5.setBackgroundResource(R.color.row11);
			tr2.setBackgroundResource(R.color.row12);
			
		}
		else if(back1.equals("Purple"))
		{
			tr1.setBackgroundResource(R.color.row42);
			tr5.setBackgroundResource(R.color.row41);
			tr2.setBackgroundResource(R.color.row42);
		}
		else if(back1.equals("Green"))
		{
			tr1.setBackgroundResource(R.color.row22);
			tr5.setBackgroundResource(R.color.row21);
			tr2.setBackgroundResource(R.color.row22);
		}
		 
		// The size is stored as text, so "12" becomes 12.0f; setTextSize(float) treats it as
		// scaled pixels.
		sz = Float.parseFloat(size1);
		page.setTextSize(sz);
		  page.setTextColor(Color.BLACK);

		// The font name comes from the language column; a name not listed here keeps the layout's
		// typeface.
		if (lang1.equals("Arial Black")) {
			Typeface myTypeface = Typeface.createFromAsset(getAssets(),
					"ariblk.TTF");
			page.setTypeface(myTypeface);
		} else if (lang1.equals("GenBasBI")) {
			Typeface myTypeface = Typeface.createFromAsset(getAssets(),
					"GenBasBI.ttf");
			page.setTypeface(myTypeface);

		} else if (lang1.equals("Itallic")) {

			myTypeface = Typeface.createFromAsset(getAssets(),
					"DejaVuSerifCondensed-Italic.ttf");
			page.setTypeface(myTypeface);

		}
		
		// For next button

		next.setOnClickListener(new View.OnClickListener() 				        
		{		
			// Moves forward one page, stopping any speech first. 12 is the last index, so pressing
			// it on the last page stays there.
			public void onClick(View v) 
			{			
				flag=1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();	
				pagenumber++;
				
				if(pagenumber==13)
					pagenumber=12;
				
				if(pagenumber==3)
				{
					Intent i =new Intent(ShowBook.this,chpter4.class);
					startActivity(i);
				}

			else
			{
				topic.setText(topics[pagenumber]);
				
				page.setText(pages[pagenumber]);	
				if(flag == 0)
				{
    				
    				speech.stop();
    				Speech();
    			}
												
			}
				
			}
		});

		// For previous button

		previous.setOnClickListener(new View.OnClickListener() 				        
		{		
			// Moves back one page and stops at index 0; like the next button, it stops speech and
			// resets flag first.
			public void onClick(View v) 
			{			
				flag=1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();	
				pagenumber--;
				if(pagenumber==-1)
					pagenumber=0;
				
				if(pagenumber==3)
				{
					
					Intent i =new Intent(ShowBook.this,chpter4.class);
					startActivity(i);
				}
				
	    		else
	    			{
					topic.setText(topics[pagenumber]);
					page.setText(pages[pagenumber]);		
	    		}
				
 			}
		});
		
		// Stops speech and opens the chepters activity.
		center.setOnClickListener(new View.OnClickListener() 				        
		{		
			public void onClick(View v) 
			{			
				flag=1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();	
				Intent i= new Intent(ShowBook.this,chepters.class);
				startActivity(i);
			}
		});
	}

	// For inserting data into table...
	private void insert(String sid, String lang, String size, String back,String text) {
		// Writes all five columns, including sid, into the settings table.
		ContentValues co1 = createcontentValues(sid, lang, size, back, text);
		db.insert(table_name, null, co1);
	}

	private ContentValues createcontentValues(String sid, String lang,
			String size, String back, String text) {
		ContentValues value = new ContentValues();
		value.put(key_sid, sid);
		value.put(key_lang, lang);
		value.put(key_size, size);
		value.put(key_back, back);
		value.put(key_text, text);
		return value;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		// The menu items handled in onOptionsItemSelected come from R.menu.setting.
		getMenuInflater().inflate(R.menu.setting, menu);
		return true;
	}

	/**
	 * Every touch goes to the gesture detector before normal dispatch, and the detector's result
	 * is not used, so buttons still receive their touches.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		
	// Call onTouchEvent of SimpleGestureFilter class
	 this.detector.onTouchEvent(me);
	 return super.dispatchTouchEvent(me); }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch(item.getItemId())
		{
		
		case R.id.new_game:  	
		
			// Saves the current page so the ShowBook that Setting starts reopens on it. Setting
			// resets it to "0" only when started with extras, which this intent has none of.
			try {
				FileOutputStream fOut = openFileOutput("setting.txt",MODE_PRIVATE);
				

				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				String p1=Integer.toString(pagenumber);
				osw.write(p1);				
				osw.close();
				fOut.close();
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
						
			Intent myIntent1 = new Intent(this,Setting.class);
	    	startActivity(myIntent1);
	    	handled=true;
			break;
		
		case R.id.help:  	
			
			// Opens Aboutus; nothing is saved.
			Intent myIntent111 = new Intent(this,Aboutus.class);
	    	startActivity(myIntent111);
	    	
	    	handled=true;
			break;
		
		default:
			handled=super.onOptionsItemSelected(item);
			break;
			
		}			
		return handled;
	}


	// To check Gestures..
	@Override
	public void onSwipe(int direction) {
		
		 // The direction codes come from SimpleGestureFilter: SWIPE_LEFT turns to the next page and
		 // SWIPE_RIGHT to the previous one, with the same clamping and the same page-3 handoff as
		 // the buttons.
		 switch (direction) 
		 { 
		 	case SimpleGestureFilter.SWIPE_LEFT : 

		 		// next page
		 		flag=1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();	
				pagenumber++;
				
				if(pagenumber==13)
					pagenumber=12;
				
				if(pagenumber==3)
				{
					
					Intent i =new Intent(this,chpter4.class);
					startActivity(i);
				}

				else
				{
				topic.setText(topics[pagenumber]);
				
				page.setText(pages[pagenumber]);	
		 		}
		 	break; 
		 	case SimpleGestureFilter.SWIPE_RIGHT :  
		 		
		 		// previous page
		 		flag=1;
		 		speechB.setBackgroundResource(R.drawable.speech_button);
		 		speech.stop();	
			    pagenumber--;
				if(pagenumber==-1)
					pagenumber=0;
				
				if(pagenumber==3)
				{
					
					Intent i =new Intent(this,chpter4.class);
					startActivity(i);
				}

				else
	    			{
					topic.setText(topics[pagenumber]);
					page.setText(pages[pagenumber]);							
	    			}
	    	
		 	break; 
		 	default : 
		 	break;
		 } 
	}

	@Override
	public void onDoubleTap() {		
	}
	
	@Override
	protected void onDestroy() {
		speech.shutdown();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
    {
		// Back moves the whole task to the background instead of finishing, so this activity and
		// any below it stay alive.
		moveTaskToBack(true);
}
	
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
	}


/**
 * Nothing is done with the init status; Speech() calls speak whenever the button asks.
 */
@Override
public void onInit(int status) {
	
}
/**
 * Speaks the current page's text with QUEUE_FLUSH, which drops anything still queued from an
 * earlier page.
 */
private void Speech()
{
	    
		String s11=getResources().getString(pages[pagenumber]);
			
			speech.speak(s11, TextToSpeech.QUEUE_FLUSH, null);
}
}
