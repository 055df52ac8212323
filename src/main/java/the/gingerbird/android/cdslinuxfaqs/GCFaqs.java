/*
 * Shows 19 general C and computing questions as a scrolling list of shaded, tappable rows, with a
 * banner ad and two buttons that step the text size. onCreate fills the question strings, builds
 * the views and styles them through setQuestionText, which the zoom buttons call again after
 * changing FONT_SIZE. A tap highlights the row, stores its index and shade in fields, and opens
 * GcAnswers with that index and the current size. When GcAnswers finishes, onActivityResult
 * restores the row's shade, and the options menu opens HelpMenu.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class GCFaqs extends Activity {

    private static final int ANSWER_REQUEST = 1;
    private AdView adView;
    /**
     * Must precede the arrays it sizes. It also bounds the QUESTION_NUM values sent to GcAnswers
     * to 0 through 18, and each needs an answer resource there.
     */
    int NUM_GC_QUESTIONS=19;
    TextView tv[] = new TextView[NUM_GC_QUESTIONS];
    String gcQuestions[] = new String[NUM_GC_QUESTIONS];
    /**
     * The two shades and the index of the last tapped row, shared between setQuestionText, the row
     * listeners and onActivityResult.
     */
    int gColor,gNextColor,globalQuestionNum;
    boolean gloabalFlag;
    int FONT_SIZE=16;
    Button zoomInButton,zoomOutButton;
    int BUTTON_WIDTH=40;
    int BUTTON_HEIGHT=40;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // If the caller sent no size, the default 16 stays.
    FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);

    // An entry's position is the QUESTION_NUM sent to GcAnswers, so entry k must match GcAnswers'
    // resource at index k; for example gcQuestions[2] opens gcanswers3.
    gcQuestions[0] = new String("1. What is the difference between statically linked libraries" +
    		" and dynamically linked libraries (dll)? ");
    gcQuestions[1] = new String("2. What are the most common causes of bugs in C? ");
    gcQuestions[2] = new String("3. What is hashing? ");
    gcQuestions[3] = new String("4. What do you mean by Predefined? ");
    gcQuestions[4] = new String("5. What is data structure? ");
    
    gcQuestions[5] = new String("6. What are the time complexities of some famous algorithms? ");
    gcQuestions[6] = new String("7. What is row major and column major form of storage in matrices? ");
    gcQuestions[7] = new String("8. Explain the BigOh notation. ");
    gcQuestions[8] = new String("9. Give the most important types of algorithms. ");
    gcQuestions[9] = new String("10. What is marshalling and demarshalling? ");
    
    gcQuestions[10] = new String("11. What is the difference between the stack and the heap? Where are the different types of variables of"+
    		" a program stored in memory? ");
    gcQuestions[11] = new String("12. Describe the memory map of a C program. ");
    gcQuestions[12] = new String("13. What is infix, prefix, postfix? How can you convert from one representation to another? How do you evaluate these expressions? ");
    gcQuestions[13] = new String("14. How can we detect and prevent integer overflow and underflow? ");
    gcQuestions[14] = new String("15. How to list all the predefined identifiers? ");
    
    gcQuestions[15] = new String("16. How the compiler make difference between C and C++? ");
    gcQuestions[16] = new String("17. What are the general steps in compilation? ");
    gcQuestions[17] = new String("18. What are the different types of linkages? ");
    gcQuestions[18] = new String("19. What do you mean by scope and duration? ");
    
    ScrollView sv = new ScrollView(this);
    TableLayout tl = new TableLayout(this);
    TableRow tr = new TableRow(this);
    LinearLayout ll = new LinearLayout(this);
    ll.setOrientation(LinearLayout.VERTICAL);
    ll.setBackgroundResource(R.drawable.main_backgroundcolor);
    LinearLayout ll1 = new LinearLayout(this);
    ll1.setOrientation(LinearLayout.VERTICAL);
    
    int i=0;
    // Every view must exist before setQuestionText dereferences it.
    for(i=0;i<NUM_GC_QUESTIONS;i++) {

    	tv[i] = new TextView(this);
    }
   
    // show the  Zoom button
     int colorval= 0xffadd8e6;
     
    zoomInButton = new Button(this);
    zoomInButton.setText("zZ");
    zoomInButton.setScrollContainer(false);
    zoomInButton.setHeight(20);
    zoomInButton.setWidth(5);
    zoomInButton.setTextSize(16);
    zoomInButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
     
    /** Zoom the Textview based on button click */
    zoomInButton.setOnClickListener(new View.OnClickListener() {
  	
  	@Override
  	public void onClick(View v) {
  		// Ceiling of 26: 25 becomes 26, then the guard fails.
  		if(FONT_SIZE<=25) {
  		FONT_SIZE+=1;
  		setQuestionText();
  		}
  	}
    });
    
    // show the  Zoom button
    zoomOutButton = new Button(this);
    zoomOutButton.setText("Zz");
    zoomOutButton.setScrollContainer(false);
    zoomOutButton.setHeight(20);
    zoomOutButton.setWidth(5);
    zoomOutButton.setTextSize(16);
    zoomOutButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
     
    zoomOutButton.setOnClickListener(new View.OnClickListener() {
  	
  	@Override
  	public void onClick(View v) {
  		// Floor of 16: taps at 16 change nothing.
  		if(FONT_SIZE>16) {	
  		FONT_SIZE-=1;
  		setQuestionText();
  		}
  	}
  } );
 
    //Create an ad.
    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
    // Add the adView to it
    ll.addView(adView);
    // Initiate a generic request to load it with an ad
    AdRequest request = new AdRequest();
    adView.loadAd(request);

    /**
     *  arrange a tablerow for two buttons and place it in a tablelayout
     */
    tr.addView(zoomInButton, BUTTON_HEIGHT,BUTTON_WIDTH);
    tr.addView(zoomOutButton, BUTTON_HEIGHT,BUTTON_WIDTH);
    tl.addView(tr);
    ll.addView(tl);
    // Styles the rows before they are attached.
    setQuestionText();
    
    for(i=0;i<NUM_GC_QUESTIONS;i++) {
 	   ll1.addView(tv[i]);
    }
    
    // The ScrollView takes a single child, so all rows go through ll1.
    sv.addView(ll1);
    
      // Add the scrollview holding the questions into the main layout and show it.
      ll.addView(sv);
      setContentView(ll);
    
    } // end of onCreate()
    
    /**
     * Restyles every row at the current FONT_SIZE, alternating AntiqueWhite and Bisque from index
     * 0, and gives each row a new click listener. It runs from onCreate and from both zoom
     * buttons.
     */
    private void setQuestionText() {
	 boolean flag = true;
     int AntiqueWhite = 0xfffaebd7;
     int Bisque= 0xffffe4c4;
     int cellColor = AntiqueWhite;
     gColor = cellColor;
     int nextCellColor = Bisque;
     gNextColor = nextCellColor;
     int fontColor = 0xFF000000;
     int tablelayout_answers_rowHeightPixels = 0;
	 int tablelayout_answers_rowWidthPixels = 0;
	
	 for(int i=0;i<NUM_GC_QUESTIONS;i++) {
     tv[i].setText(gcQuestions[i]);
     // Zero specs mean UNSPECIFIED mode with size 0.
     tv[i].measure(tablelayout_answers_rowWidthPixels, tablelayout_answers_rowHeightPixels);
     tv[i].setMinimumHeight(tablelayout_answers_rowHeightPixels);
     tv[i].setMinWidth(tablelayout_answers_rowWidthPixels);
     tv[i].setLineSpacing(2, 1);
     tv[i].setTypeface(Typeface.SANS_SERIF);
     tv[i].setTextSize(FONT_SIZE);
	
         if(flag) {
        	 tv[i].setTextColor(fontColor);
        	 tv[i].setBackgroundColor(cellColor);
	         flag = false;
         }
         else {
             tv[i].setTextColor(fontColor);
             tv[i].setBackgroundColor(nextCellColor);
             flag = true;
          }
         
         /**
 		  * The final line is mandated because anonymous inner classes require any outside 
 		  * variables used in them to explicitly declared as final. The keyword final means 
 		  * that the variable remains constant and can't be changed (as its value is frozen upon declaration). 
 		  */
         final int questNum = i;
         // Holds flag after it flips: row 0 (AntiqueWhite) stores false and row 1 (Bisque) stores
         // true, which is how onActivityResult picks gColor or gNextColor.
         final boolean setQuestionNum = flag;
         tv[i].setOnClickListener(new TextView.OnClickListener() {

			public void onClick(View v) {
				tv[questNum].setBackgroundColor(0xFFFF8C00);
				globalQuestionNum = questNum;
				gloabalFlag = setQuestionNum;
				// GcAnswers reads QUESTION_NUM and FONT_SIZE. onActivityResult uses none of the
				// returned data, so only the row color changes on return.
				Intent myIntent = new Intent(GCFaqs.this,GcAnswers.class);
				myIntent.putExtra("QUESTION_NUM",questNum);
				myIntent.putExtra("FONT_SIZE",FONT_SIZE);
				GCFaqs.this.startActivityForResult(myIntent, ANSWER_REQUEST);
			}

			    	
         });
	 }
	
    }
    
	/**
	 * Ignores requestCode, resultCode and data. It repaints row globalQuestionNum with its shade,
	 * or row 0 if nothing was tapped yet.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	   // Restore the original background color of the last clicked question.
		  if(gloabalFlag) {
			  tv[globalQuestionNum].setBackgroundColor(gNextColor);
		  }
		  else  
			  tv[globalQuestionNum].setBackgroundColor(gColor);
	}
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.Help:
	            showHelp();
	            break;
	        default:
	            break;
	    }
	    // Every item counts as handled, even ones other than Help.
	    return true;
	}

	private void showHelp() {
		Intent myIntent = new Intent(GCFaqs.this, HelpMenu.class);
		startActivity(myIntent);
	}


	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
	} // End of class definition
