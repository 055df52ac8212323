/*
 * Shows a fixed, scrollable page of usage instructions that is built in code rather than from a
 * layout: one TextView inside a vertical LinearLayout, wrapped in a ScrollView that becomes the
 * screen's content.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HelpMenu extends Activity 
{
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// A ScrollView holds only a single direct child, so the TextView goes into this
		// LinearLayout, and the layout is the scroll view's one child.
		ScrollView sv				= new ScrollView(this);
		LinearLayout ll 			= new LinearLayout(this);
		
		ll.setOrientation(LinearLayout.VERTICAL);
		
		sv.addView(ll);
		
		String helpStr = "                                  " + "Help";
		helpStr  +=	"\n\n1. Select the FAQs (C, DataStructure, OpeartingSystem &" +
					" GeneralConcepts)";						
		helpStr  += "\n\n2. From the list of questions displayed select a question";
		helpStr  +=	"\n\n3. Check the answer";
		helpStr  += "\n\n4. Zoom buttons can be used to zoom-in/zoom-out the font size of the questions";
		helpStr  +=	"\n\n5. Answer fonts can be zoom-in/zoom-out using MultiTouch";
		helpStr  += "\n\n6. Go To menu->Help for displaying help";
		helpStr  +=	"\n\n7. For any suggestions on improvement/adding addtional FAQs please mail me @ faqs.author@mail.example " ;
		helpStr  += "\n\n       All the best for your interview. Thank you for using my app :) \n";
		// The trailing blank lines leave empty space below the last instruction when the page is
		// scrolled to its end.
		helpStr  += "\n\n\n\n\n\n\n";
		
		TextView tv = new TextView(this);
		tv.setText(helpStr);
		ll.addView(tv);
		
		setContentView (sv);
	}
}
