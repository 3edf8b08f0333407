/*
 * Displays chapter 4, made of two string resources, with look and read-aloud controls. onCreate
 * fills the text, reads the last row of the setting1 table in eBook.db, and applies its background
 * theme, text size and font. Next/previous buttons and left/right swipes write a single digit to
 * the private file setting.txt before starting ShowBook. The center button returns to the chapter
 * list, and the menu opens Setting or Aboutus. The static flag records whether speech is playing,
 * and every navigation path stops speech and resets flag and the button icon. dispatchTouchEvent
 * feeds each touch to SimpleGestureFilter, which calls back into onSwipe.
 */
package renberen.puberty;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Locale;

@SuppressLint("NewApi")
public class chpter4 extends Activity implements SimpleGestureFilter.SimpleGestureListener, SeekBar.OnSeekBarChangeListener, TextToSpeech.OnInitListener {
	Button previous, next, center;
	TextView t1, t2, topic;
	boolean click1 = true;
	Cursor cur;
	String lang1, size1, back1, text1;
	float sz;
	TableRow tr1,tr2,tr5;
	LinearLayout lv;
	ScrollView sv;
	private String table_name = "setting1";
	private String database = "eBook.db";
	private SQLiteDatabase db;
	ImageView img;
	private TextToSpeech speech;
	/**
	 * Static, so every chpter4 instance shares it. 1 means idle with the speech icon shown, and 0
	 * means speaking with the stop icon shown.
	 */
	public static int flag = 1;
	Button speechB;
	private SimpleGestureFilter detector1;
	Typeface myTypeface;

	/**
	 * Indexed from zero, so this chapter uses index 3. The leading spaces are part of the
	 * displayed text.
	 */
	String[] topics = { "  1. Adolescence  ", " 2.Puberty Changes",
			"3.Male Genital organs", "4.Puberty Change in the girls",
			" 5.Menarche", " 6.Development of Breast", "      7.Diet",
			"8.The behavioral changes in the Child",
			" 9.Other parts of body & their functioning.",
			"    10.To whom you will relay upon",
			"    11.Parents & children", "  12.Combined Family",
			"   13.At the end" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chpter4);

		lv = (LinearLayout) findViewById(R.id.linear);
		sv = (ScrollView) findViewById(R.id.ScrollView01);
		tr1 = (TableRow) findViewById(R.id.tableRow1);
		tr2 = (TableRow) findViewById(R.id.tableRow22);

		previous = (Button) findViewById(R.id.button1);
		next = (Button) findViewById(R.id.button2);
		center = (Button) findViewById(R.id.button3);
		topic = (TextView) findViewById(R.id.textView1);
		t1 = (TextView) findViewById(R.id.textView111);
		t2 = (TextView) findViewById(R.id.textView222);
		img = (ImageView) findViewById(R.id.imageButton1);
		
		
		detector1 = new SimpleGestureFilter(this, this);

		// topics[3] is "4.Puberty Change in the girls".
		topic.setText(topics[3]);

		t1.setText(R.string.page4);
		t2.setText(R.string.page4_1);

		// The engine starts asynchronously and reports to onInit, which is empty here.
		speech = new TextToSpeech(this, this);

		speechB = (Button) findViewById(R.id.button4); 

		speechB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each press toggles the state: 1 switches to 0 and starts reading, and 0 switches
				// back to 1 and stops the engine.
				if (flag == 1) {

					flag = 0;
					speechB.setBackgroundResource(R.drawable.stop_button);
					Speech();
				} else if (flag == 0) {
					flag = 1;

					speechB.setBackgroundResource(R.drawable.speech_button);
					speech.stop();

				}
			}
		});

		img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i1 = new Intent(chpter4.this, Pinch1Activity.class);
				startActivity(i1);

			}
		});

		db = openOrCreateDatabase(database, SQLiteDatabase.CREATE_IF_NECESSARY,
				null);

		db.setVersion(1);
		db.setLocale(Locale.getDefault());
		db.setLockingEnabled(true);

		// Creating the table when it is missing lets the query below run on a first launch. The
		// columns are language, size, back and Text.
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ table_name
				+ " (sid INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT , size INTEGER, back TEXT, Text TEXT ); ");

		cur = db.query(table_name, new String[] { "language", "size", "back",
				"Text" }, null, null, null, null, null);

		// Each pass overwrites the four strings, so after the loop they hold the last row. With
		// three rows, the third row's settings win.
		if (cur.moveToFirst()) {

			int languageIndex = cur.getColumnIndex("language");
			int sizeIndex = cur.getColumnIndex("size");
			int backIndex = cur.getColumnIndex("back");
			int textIndex = cur.getColumnIndex("Text");

			do {

				lang1 = cur.getString(languageIndex);
				size1 = cur.getString(sizeIndex);
				back1 = cur.getString(backIndex);
				text1 = cur.getString(textIndex);

			} while (cur.moveToNext());

		}

		// Closing here is safe because the values were already copied into Strings.
		cur.close();
		db.close();
		// Header and footer rows take the *2 color and the body takes the *1 color. A value other
		// than Gray, Purple or Green keeps the layout's own backgrounds.
		if(back1.equals("Gray"))
		 {
			tr1.setBackgroundResource(R.color.row12);
			lv.setBackgroundResource(R.color.row11);
			sv.setBackgroundResource(R.color.row11);
			tr2.setBackgroundResource(R.color.row12);
			 
		 }
		 else if(back1.equals("Purple"))
		 {
			tr1.setBackgroundResource(R.color.row42);
			lv.setBackgroundResource(R.color.row41);
			sv.setBackgroundResource(R.color.row41);
			tr2.setBackgroundResource(R.color.row42);
		 }
		 else if(back1.equals("Green"))
		 {
			tr1.setBackgroundResource(R.color.row22);
			lv.setBackgroundResource(R.color.row21);
			sv.setBackgroundResource(R.color.row21);
			tr2.setBackgroundResource(R.color.row22);
		 }
		
		 // size is an INTEGER column read as text, so "18" parses to 18.0f. setTextSize(float)
		 // treats this as scaled pixels.
		 sz = Float.parseFloat(size1);

		t1.setTextSize(sz);
		t2.setTextSize(sz);
		
		t1.setTextColor(Color.BLACK);
		t2.setTextColor(Color.BLACK);
		
		 // A font name matching none of the three branches leaves the default typeface.
		 if(lang1.equals("Arial Black"))
		 {
	         Typeface myTypeface = Typeface.createFromAsset(getAssets(),"ariblk.TTF");
	         t1.setTypeface(myTypeface);
	         t2.setTypeface(myTypeface);
		 }
		 else if(lang1.equals("GenBasBI"))
		 {
			 myTypeface = Typeface.createFromAsset(getAssets(),"GenBasBI.ttf");
			 t1.setTypeface(myTypeface);
			 t2.setTypeface(myTypeface);
		 }
		 else if(lang1.equals("Itallic"))
		 {
			 myTypeface = Typeface.createFromAsset(getAssets(),"DejaVuSerifCondensed-Italic.ttf");
			 t1.setTypeface(myTypeface);
			 t2.setTypeface(myTypeface); 
		 }
		

		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Resetting the shared flag and icon before leaving keeps the next page's speech
				// button in the idle state.
				flag = 1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();
				try {
					// MODE_PRIVATE overwrites the file; the single digit written tells ShowBook which
					// page to open, 4 going forward and 2 going back.
					FileOutputStream fOut = openFileOutput("setting.txt", MODE_PRIVATE);
					OutputStreamWriter osw = new OutputStreamWriter(fOut);
					osw.write("4");
					osw.close();
					fOut.close();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
				Intent i1 = new Intent(chpter4.this, ShowBook.class);
				startActivity(i1);

			}
		});

		previous.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				flag = 1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				speech.stop();
				try {
					FileOutputStream fOut = openFileOutput("setting.txt", MODE_PRIVATE);
					OutputStreamWriter osw = new OutputStreamWriter(fOut);
					osw.write("2");
					osw.close();
					fOut.close();
				} catch (Exception e) {
					e.printStackTrace(System.err);
				}
				Intent i1 = new Intent(chpter4.this, ShowBook.class);
				startActivity(i1);

			}
		});

		// Unlike next and previous, this path writes nothing to setting.txt and goes straight to
		// the chapter list.
		center.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				flag = 1;

				speechB.setBackgroundResource(R.drawable.speech_button);

				speech.stop();

				Intent i2 = new Intent(chpter4.this, chepters.class);
				startActivity(i2);

			}
		});

	}

	@Override
	protected void onDestroy() {
		// Releases the TextToSpeech engine's resources when the activity is destroyed.
		speech.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// Writes "3" to setting.txt, the same file the page buttons use, before opening Setting.
		case R.id.new_game:

			try {
				FileOutputStream fOut = openFileOutput("setting.txt", MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut);
				osw.write("3");
				osw.close();
				fOut.close();
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
			Intent i = new Intent(this, Setting.class);
			startActivity(i);

			return true;
		case R.id.help:

			Intent i1 = new Intent(this, Aboutus.class);
			startActivity(i1);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * The detector sees every event first. Normal dispatch then continues, so buttons and
	 * scrolling still receive their touches.
	 */
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Call onTouchEvent of SimpleGestureFilter class
		this.detector1.onTouchEvent(me);
		return super.dispatchTouchEvent(me);
	}

	@Override
	public void onSwipe(int direction) {
		switch (direction) {
		// SWIPE_LEFT and SWIPE_RIGHT write the same digits as the next and previous buttons, so
		// swiping and tapping lead to the same pages.
		case SimpleGestureFilter.SWIPE_LEFT:
			
			try {
				// These steps sit inside the try, so a file error is logged and ShowBook still
				// starts.
				flag = 1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				
				speech.stop();
				FileOutputStream fOut = openFileOutput("setting.txt",
						MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut);
				osw.write("4");
				osw.close();
				fOut.close();
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}

			Intent i11 = new Intent(chpter4.this, ShowBook.class);
			startActivity(i11);
			break;

		case SimpleGestureFilter.SWIPE_RIGHT:
			try {
				flag = 1;
				speechB.setBackgroundResource(R.drawable.speech_button);
				
				speech.stop();
				FileOutputStream fOut = openFileOutput("setting.txt",
						MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut);

				osw.write("2");
				osw.close();
				fOut.close();
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
			Intent i1 = new Intent(chpter4.this, ShowBook.class);
			startActivity(i1);
			break;
		}
	}

	/**
	 * Both page strings are joined with no separator. QUEUE_FLUSH drops anything still queued or
	 * being spoken.
	 */
	private void Speech() {

		String s11 = this.getResources().getString(R.string.page4);
		s11 = s11.concat(this.getResources().getString(R.string.page4_1));

		speech.speak(s11, TextToSpeech.QUEUE_FLUSH, null);

	}

	/**
	 * These empty callbacks satisfy the TextToSpeech, gesture and SeekBar interfaces. Double taps
	 * and seek bar events have no effect.
	 */
	@Override
	public void onInit(int status) {

	}

	@Override
	public void onDoubleTap() {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
