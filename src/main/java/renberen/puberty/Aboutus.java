/*
 * Shows a static about screen: it hides the title bar, loads the aboutus layout and fills three
 * text views with fixed text.
 */
package renberen.puberty;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class Aboutus extends Activity {

	TextView tv,tv1,tv2,tv3;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title feature must be requested before the content view is set, or the platform
		// throws; here it even precedes super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		
		// Each id must exist in the aboutus layout, or findViewById returns null and the following
		// setText fails.
		tv2=(TextView)findViewById(R.id.textView333);
		tv2.setText("Email: \n\ndoctor@sample-clinic.example \nhttp://sample-clinic.example");
		tv1=(TextView)findViewById(R.id.textView222);
		tv1.setText("Awards:\n\n1. District  Chairman, Teen age problems Layance International, District 323-H.\n" +
				"2. Honoury Secretory, Indian Redcross Jalna \n"+
				"3. State award by Maharashtra government for performing 167 leposcropic surgeries in villages of Marathwada and Vidharbha areas  \n"+
				"4. Founder, chairman of Example Clinic, from last 20 years \n"+
				"5. Former chairman of Gynca society of Aurangabad \n"+

				"6. “ Lianizam at a Glance” quiz competition  by “Award of Excellence”. \n"+
				"7. Fellowship: Mother Baal Sangopan by the society of Ultra Sonography. \n"+
				"8. Life time Member: Endoscopy, Ultrasound,Marathi science parishad conference \n"+
				"Marathwada Ratna Award 2000 \n"+
				"Yashwantrao Chavvan Smruti Award 2002");
		
		tv =(TextView)findViewById(R.id.textView111);
		tv.setText("Dr. A. Sample\n\n"+"MBBS,DGO(BOM) MCPS,DGP(CPS) FICMCH (CAL),FICA,FICMU");
	}
	
}
