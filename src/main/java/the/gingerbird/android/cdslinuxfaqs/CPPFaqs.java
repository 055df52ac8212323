/*
 * Shows a scrollable, striped list of 416 lines read from the cppquestions.txt asset. Section
 * heading lines get their own color, and tapping any other line opens CPPAnswers with that line's
 * index and the current font size. onCreate computes the heading positions, loads the text, builds
 * the layout and calls setQuestionText, which styles every row and attaches its click listener.
 * The two small buttons step FONT_SIZE between 16 and 26 and restyle all rows. A tapped row is
 * painted orange, and its index and stripe parity are kept in fields so onActivityResult can
 * restore its stripe color on return.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CPPFaqs extends Activity {
	/**
	 * Equals the 385 questions summed over numQuestionEachSection plus one heading line for each
	 * of its 31 sections; the asset file and cQuestions line up with this count.
	 */
	int NUM_CPP_QUESTIONS = 416;
	int BUTTON_WIDTH = 40;
	int BUTTON_HEIGHT = 40;
	
	int resourceQuestionId[] = new int[1];
	
	/**
	 * One view per asset line, created once in onCreate; setQuestionText restyles them in place
	 * each time the font size changes.
	 */
	TextView tv[] = new TextView[NUM_CPP_QUESTIONS];
	String cQuestions[] = new String[NUM_CPP_QUESTIONS];
	
	/**
	 * Stripe colors and the last tapped row, written by setQuestionText and its click listeners
	 * and read by onActivityResult to undo the orange highlight.
	 */
	int gColor;
	int gNextColor;
	int globalQuestionNum;
	boolean gloabalFlag;
	
	Button zoomInButton;
	Button zoomOutButton;
	
	int FONT_SIZE = 16;
	
	//FOR ZOOMING
	PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    boolean ZOOM_MODE = false;
    
    //NUMBER OF QUESTIONS EACH SECTION HAS
    int[] numQuestionEachSection = {9, 8, 9, 22, 14, 4, 15, 5, 22, 28, 17, 17, 9, 8, 12, 5, 12, 6, 15, 13, 14, 8, 8, 10, 15, 6, 23, 13, 9, 13, 16};
    
    //ARRAY THAT STORES THE VALUES OF EACH HEADING
    int[] headingValueArr = new int[numQuestionEachSection.length];
    
    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the size the caller passed, or 16 when the extra is absent.
        FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
        
        //SET THE VALUES FOR HEADINGS!
        headingValueArr[0] = 0;
        headingValueArr[1] = 0;
        // Each heading sits one past the previous heading plus that section's questions, so a
        // heading line precedes every section: [1] = 0 + 9 + 1 = 10, [2] = 10 + 8 + 1 = 19, [3] =
        // 19 + 9 + 1 = 29.
        for(int nqes = 1; nqes<numQuestionEachSection.length; nqes++) {
        	headingValueArr[nqes] = headingValueArr[nqes-1] + numQuestionEachSection[nqes-1] + 1;
        }
        try {
			// Must run before setQuestionText, which copies cQuestions into the views; if the
			// asset cannot be read, the stack trace is printed and the remaining entries stay
			// null.
			readQuestions();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
        ScrollView sv = new ScrollView(this);
        TableLayout tl = new TableLayout(this);
        TableRow tr = new TableRow(this);
        
        // Outer vertical layout: ad banner first, then a row holding the two zoom buttons, then
        // the scroll view with every question view.
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
    	ll.setBackgroundResource(R.drawable.main_backgroundcolor);
        
        LinearLayout ll1 = new LinearLayout(this);
        ll1.setOrientation(LinearLayout.VERTICAL);
		
		for(int i=0; i<NUM_CPP_QUESTIONS; i++) {
			tv[i] = new TextView(this);
		}
		
		int colorval = 0xFFADD8E6;
		
		/****ZOOM IN ZOOM OUT BUTTONS****/
		zoomInButton = new Button(this);
		zoomInButton.setText("zZ");
		zoomInButton.setScrollContainer(false);
		zoomInButton.setHeight(20);
		zoomInButton.setWidth(5);
		zoomInButton.setTextSize(16);
		zoomInButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		zoomInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Allows growth up to 26; setQuestionText then reapplies size, colors and
				// listeners to all 416 views, which also clears any orange highlight.
				if(FONT_SIZE<=25) {
					FONT_SIZE++;
					setQuestionText();
				}
			}
			
		});
		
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
				// The floor is 16, the same as the default size.
				if(FONT_SIZE>16) {
					FONT_SIZE--;
					setQuestionText();
				}
			}
		});
        
        // Create the AdView and load a request.
		String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
        ll.addView(adView);
        adView.loadAd(new AdRequest());
        
        // ViewGroup.addView takes width then height; both constants are 40, so each button is 40
        // by 40 pixels.
        tr.addView(zoomInButton, BUTTON_HEIGHT, BUTTON_WIDTH);
        tr.addView(zoomOutButton, BUTTON_HEIGHT, BUTTON_WIDTH);
        tl.addView(tr);
        ll.addView(tl);
        
		//APPLY TEXT, COLORS AND FONT SIZE
		setQuestionText();
		
		//ADD THE QUESTIONS TO THE LIST
        for(int i=0; i<NUM_CPP_QUESTIONS; i++) {
			ll1.addView(tv[i]);
		}
        
        sv.addView(ll1);
        ll.addView(sv);
        setContentView(ll);
	   }

    private void setQuestionText() {
    	// Stripes go by position over the whole list without restarting at headings: even indexes
    	// get AntiqueWhite and odd ones Bisque, and any index in headingValueArr is then repainted
    	// light cyan. Rows 0, 10 and 19 are headings, row 1 is Bisque and row 2 AntiqueWhite.
    	boolean flag = true;
    	int AntiqueWhite = 0xFFFAEBD7;
		int Bisque = 0xFFFFE4C4;
    	int cellColor = AntiqueWhite;
    	gColor = cellColor;
    	int nextCellColor = Bisque;
    	gNextColor = nextCellColor;
    	int fontColor = 0xFF000000;
		
    	int headingColor = 0xFFE0FFFF;
    	int colorHeading = headingColor;
    	
    	int width = 0, h = 0;
		
		for(int i=0; i<NUM_CPP_QUESTIONS; i++) {
			tv[i].setText(cQuestions[i]);
			tv[i].measure(width, h);
			tv[i].setMinimumHeight(h);
			tv[i].setMinWidth(width);
			tv[i].setLineSpacing(2, 1);
			tv[i].setTypeface(Typeface.SANS_SERIF);
			tv[i].setTextSize(FONT_SIZE);
			
			if(flag) {
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(cellColor);
				//LET THE HEADINGS STAND OUT!//
				for(int j=0; j<headingValueArr.length; j++) {
					if(i==headingValueArr[j]) {
						tv[i].setBackgroundColor(colorHeading);
						tv[i].measure(width, h);
						tv[i].setMinimumHeight(h);
						tv[i].setMinWidth(width);
					}
				}
				flag = false;
			}
			else {
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(nextCellColor);
				//LET THE HEADINGS STAND OUT!//
				for(int j=0; j<headingValueArr.length; j++) {
					if(i==headingValueArr[j]) {
						tv[i].setBackgroundColor(colorHeading);
						tv[i].measure(width, h);
						tv[i].setMinimumHeight(h);
						tv[i].setMinWidth(width);
					}
				}
				flag = true;
			}
			
			// flag has already been toggled here, so it is false for an even row and true for an
			// odd one; onActivityResult uses it to pick gColor for even rows and gNextColor for
			// odd ones.
			final int questNum = i;
			final boolean setQuestionNum = flag;
			
			tv[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//FIRST WE CHECK IF THE POINTER LIES ON A HEADER/NOT//
					boolean skipHeaderFlag = false;
					// Headings ignore taps, so QUESTION_NUM is never a heading index; it is still
					// a position in the full 416-line list, headings included.
					for(int j=0; j<headingValueArr.length; j++) {
						if(questNum==headingValueArr[j])
							skipHeaderFlag = true;
					}
					if(!skipHeaderFlag) {
						tv[questNum].setBackgroundColor(0xFFFF8C00);
						
						//HENCE BY KEEPING GLOBAL VARIABLES WE RETAIN THE COLORS!!
						globalQuestionNum = questNum;
						gloabalFlag = setQuestionNum;
						
						Intent myIntent = new Intent(CPPFaqs.this, CPPAnswers.class);
						myIntent.putExtra("QUESTION_NUM", questNum);
						myIntent.putExtra("FONT_SIZE", FONT_SIZE);
						// The request code is not checked on return; any result from the answer
						// screen triggers the color restore.
						CPPFaqs.this.startActivityForResult(myIntent, ANSWER_REQUEST);
					}
				}
			});
		}
	}

	//CODE THAT RETAINS THE SELECTED COLOR OF THE TEXTVIEW ON TOUCHING...
	private static final int ANSWER_REQUEST = 1;
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    	  // Both codes are ignored and only the last tapped row is repainted; for row 5,
    	  // gloabalFlag is true and the row turns back to Bisque.
    	  if (this.gloabalFlag) {
    		  tv[globalQuestionNum].setBackgroundColor(gNextColor);
    	  }
    	  else {
    		  tv[globalQuestionNum].setBackgroundColor(gColor);
    	  }
    	}
    
     //CODE THAT RETAINS THE SELECTED COLOR OF THE TEXTVIEW ON TOUCHING ENDS!

	/*****HELP SCREEN CODE *************/
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Both branches return true, so every menu item is reported as handled, but only Help
	    // opens a screen.
	    switch (item.getItemId()) {
		    case R.id.Help:
		    	// handle help screen here
		    	showHelp();
		        return true;
		    default:
		    	return true;
		    }
		}

	private void showHelp() {
		Intent myIntent = new Intent(this, HelpMenu.class);
	    startActivity(myIntent);
	}
	/***********HELP SCREEN CODE ENDS ***********/
    
   public void readQuestions() throws IOException {
   
	  int i=0;
	  // Each asset line becomes one entry in order, so line k must be the text for row k and
	  // heading lines must sit at the positions in headingValueArr; the array holds at most 416
	  // lines.
	  InputStream in = this.getAssets().open("cppquestions.txt"); 
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String str = "";
      while((str = reader.readLine()) != null) {
    	  if(str!=null)
    		  cQuestions[i] = str;
    	  else if(str==null)
    		  return;
    	  i++;
      }
      reader.close();
   }

   @Override
   public void onDestroy() {
     // Releases the banner ad with the screen.
     adView.destroy();
     // Destroys the ad view before the activity's own teardown.
     super.onDestroy();
   }
}
