/*
 * Shows a fixed list of thirteen chapter titles and, when one is tapped, opens ShowBook with that
 * title attached. onCreate wraps the title array in an ArrayAdapter, binds it to the ListView and
 * registers the activity as the click listener, so onItemClick receives the tapped position and
 * reads the label back through the adapter.
 */
package renberen.puberty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class chepters extends Activity implements OnItemClickListener {
	ListView lv;
	String lang1,size1,back1,text1;
	
 
	ArrayAdapter<String> adapter1 ;
     @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        // The no-title feature must be requested before setContentView adds content, or Android
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chepters);
        
        String chepter[]={
        		"1.Adolescence",
 				"2.Puberty Changes",
 				"3.Male Genital organs", 
 				"4.Puberty Change in the girls", 
 				"5.Menarche",
 				"6.Development of Breast",
 				"7.Diet", 
 				"8.The behavioral changes in the Child", 
 				"9.Other parts of body & their functioning.",
 				"10.To whom you will relay upon", 
 				"11.Parents & children", 
 				"12.Combined Family",
 				"13.At the end"
 				
        };
        
        lv=(ListView)findViewById(R.id.listView111);
        
        {
        		 // simple_list_item_1 renders each array string as a single TextView row, in array
        		 // order.
        		 adapter1= new ArrayAdapter<String>(this, 
android.R.layout.simple_list_item_1,chepter );
			
		}
        
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(this);
        

    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String selItem="";
		// The adapter returns the full label, prefix included, so position 0 yields
		// "1.Adolescence" rather than a number.
		selItem=parent.getItemAtPosition(position).toString(); 
		Bundle bundle = new Bundle();
		bundle.putString("pageno", selItem);
		Intent i1=new Intent(this,ShowBook.class);
		i1.putExtras(bundle);
		// Request code 0 is passed along with the extras.
		startActivityForResult(i1, 0);
	}
	}
