/*
 * Lets the reader pick a typeface, a text size and a background colour for the book pages, and
 * stores them in the single row of the "setting1" table in eBook.db, which ShowBook reads when it
 * starts. onCreate fills the spinners from fixed arrays, reads the stored row and preselects the
 * matching entries. Each style spinner's listener writes its new value straight back through
 * update. The save button and the back key then start the next screen, chosen by the language
 * spinner. When the activity is started with any extras, the style controls are disabled and the
 * saved page in setting.txt is reset to "0".
 */
package renberen.puberty;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Locale;

public class Setting extends Activity implements View.OnClickListener {
	/**
	 * Same database file and table name as ShowBook, so both activities share one settings row.
	 */
	private String database="eBook.db";

	/**
	 * Column names of the settings table; the key_lang column holds the chosen font name.
	 */
	public static final String key_lang="language";
	public static final String key_size="size";
	public static final String key_back="back";
	public static final String key_text="Text";
	public static final String key_sid="sid";		
	private SQLiteDatabase db;		
	private String table_name="setting1";
	Spinner font,language;
	Spinner size;
	Spinner back,text;
	/**
	 * The only sizes offered; a stored size not in this list selects index 0, which is 14.
	 */
	Integer[] sizeA={14,18,20,22,24,26,28,30};
	String[] fontA={"Arial Black","GenBasBI","Itallic"};
	String[] backA={"Gray","Purple","Green","Default"};
	String[] languageA={"English","Marathi"};
	ArrayAdapter<String> adapter1 ,adapter4;
	ArrayAdapter<Integer> adapter2;
	ArrayAdapter<String> adapter3;
	Cursor cur;
	Button save;
	
	String[] textA={"Blue","Red","Green"};
	/**
	 * font1, size1 and back1 hold the stored row as loaded in onCreate; each listener updates its
	 * own field and reuses the others, so every choice made on this screen is kept.
	 */
	String font1,size1,text1,back1,language11,language1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.setting);
		font=(Spinner)findViewById(R.id.spinner1);
		size=(Spinner)findViewById(R.id.spinner2);
		back=(Spinner)findViewById(R.id.Spinner3);
		language=(Spinner)findViewById(R.id.Spinner01);
		
		save=(Button)findViewById(R.id.button1);
		save.setOnClickListener(this);
		
		Bundle extras = getIntent().getExtras();
		// Any extras at all, whatever their content, switch this screen to a mode where only the
		// language can be changed.
		if (extras!=null)
		{

			extras.getString("lang"); 
			TextView t1=(TextView)findViewById(R.id.textView1);
			t1.setEnabled(false);	
			TextView t2=(TextView)findViewById(R.id.textView2);
			t2.setEnabled(false);
			TextView t3=(TextView)findViewById(R.id.TextView3);
			t3.setEnabled(false);
			size.setEnabled(false);
			font.setEnabled(false);
			back.setEnabled(false);
			try {
				// MODE_PRIVATE replaces the whole file, so "0" is its entire content, and ShowBook
				// reads it back as the page index of the first page.
				FileOutputStream fOut = openFileOutput("setting.txt",MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fOut); 
				osw.write("0");				
				osw.close();
				fOut.close();
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
			
		}
		adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,fontA);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		font.setAdapter(adapter1);	
		
		adapter4 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,languageA);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		language.setAdapter(adapter4);	
				
		adapter2 = new ArrayAdapter<Integer>(this,android.R.layout.simple_spinner_item,sizeA);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		size.setAdapter(adapter2);	
		
		adapter3 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,backA);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		back.setAdapter(adapter3);	

		// Creates the table in case this screen runs before ShowBook; the row itself is only ever
		// inserted by ShowBook.
		db = openOrCreateDatabase(
				database, SQLiteDatabase.CREATE_IF_NECESSARY, null);
		

		db.setVersion(1);
		db.setLocale(Locale.getDefault());
		db.setLockingEnabled(true);
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table_name
				+ " (sid INTEGER PRIMARY KEY AUTOINCREMENT, language"
				+ " TEXT , size INTEGER, back TEXT, Text TEXT ); ");
		// Every row is read, and the loop keeps the last one's values; ShowBook inserts only the
		// single row with sid 1.
		cur = db.query(table_name, new String[] { key_lang,key_size,key_back,key_text },
				null, null, null, null, null);
		
		if (cur.moveToFirst()) {
			int column1=cur.getColumnIndex(key_lang);
    		int column2=cur.getColumnIndex(key_size);
    		int column3=cur.getColumnIndex(key_back);
    		int column4=cur.getColumnIndex(key_text);
   			do
	    		{
				font1=cur.getString(column1);	    		
				size1=cur.getString(column2);	
				back1=cur.getString(column3);
				text1=cur.getString(column4);
				
	    		} while (cur.moveToNext() );			    	 
    	}	
		cur.close();
		
		int i;
		int pos=0;
		// A linear scan maps the stored value back to a spinner position, and no match keeps
		// position 0.
		for (i=0;i<fontA.length;i++){
				if(fontA[i].equals(font1))
					pos=i;		
		}			
		
		font.setSelection(pos);
		int size2=0;
		// For example, ShowBook's default size "12" matches no entry of sizeA, so size2 stays 0
		// and the spinner shows 14.
		for (i=0;i<sizeA.length;i++){
				if(sizeA[i].toString().equals(size1))
					size2=i;			
		}		
				
		size.setSelection(size2);
		int back2=0;
		for (i=0;i<backA.length;i++){
				if(backA[i].equals(back1))
					back2=i;			
		}		
		
		back.setSelection(back2);
		

		// Writes at once, pairing the new size with the font and background as currently chosen;
		// sid is always "1" and the text colour always "Black".
		size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				size1=arg0.getItemAtPosition(arg2).toString();
				update("1",font1,size1,back1,"Black");	
						        
		}    
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		});

		// Same pattern as the size listener, with the picked font replacing the current one.
		font.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				font1=arg0.getItemAtPosition(arg2).toString();
				update("1",font1,size1,back1,"Black");	       
		}    
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		});
		
		back.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				back1=arg0.getItemAtPosition(arg2).toString();
				update("1",font1,size1,back1,"Black");	       
		}    
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		});
		
		// The language choice is not stored; it only sets language11, which onBackPressed reads to
		// pick the next screen.
		language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				 language11=arg0.getItemAtPosition(arg2).toString();
		}    
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {}
		});
		
	}

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

	/**
	 * Starts a new activity instead of finishing, so the ShowBook that opens runs onCreate again
	 * and picks up the settings written here.
	 */
	@Override
	public void onBackPressed()
    {
		if(language11=="Marathi")
    	{
		Intent myIntent1 = new Intent(this,DrDeshpande.class);
    	startActivity(myIntent1);
    	}
		else
		{
		Intent myIntent1 = new Intent(this,ShowBook.class);
    	startActivity(myIntent1);
		}
}
	/**
	 * The locals shadow the fields and take the spinners' current selections. Marathi opens
	 * DrDeshpande without writing anything, while any other language writes all three style values
	 * before reopening ShowBook.
	 */
	@Override
	public void onClick(View v) {
		String font1=font.getSelectedItem().toString();
		String size1=size.getSelectedItem().toString();
		String back1=back.getSelectedItem().toString();
		String language11=language.getSelectedItem().toString();				
		if(language11.equals("Marathi"))
		{
			Intent myIntent1 = new Intent(this,DrDeshpande.class);
	    	startActivity(myIntent1);
		}
		else
		{											
			update("1",font1,size1,back1,"Black");										
			Intent myIntent1 = new Intent(this,ShowBook.class);
	    	startActivity(myIntent1);
		}
	}
	
	/**
	 * Matches on the sid column, so only the row with sid 1 that ShowBook inserts is changed; if
	 * it is absent, no row is updated and nothing is inserted.
	 */
	private void update(String sid,String lang,String size,String back,String text1){						
		ContentValues co1=createcontentValues(sid,lang,size,back,text1);				
		db.update(table_name, co1, key_sid+"='"+sid+"'", null);		
	}

	/**
	 * The size is put as text into an INTEGER column, which SQLite's type affinity stores as a
	 * number when the text is numeric, such as "20".
	 */
	private ContentValues createcontentValues(String sid,String lang,String size,String back,String text1){
		ContentValues value=new ContentValues();		
		value.put(key_sid,sid);
		value.put(key_lang,lang);	
		value.put(key_size,size);
		value.put(key_back,back);
		value.put(key_text,text1);		
		return value;
	}	
}
