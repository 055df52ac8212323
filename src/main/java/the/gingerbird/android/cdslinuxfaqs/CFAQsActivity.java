/*
 * Shows the main menu. onCreate inflates the main layout, gives five buttons the same text size
 * and tint, then appends a banner ad to a linear layout and requests an ad for it. Each button
 * handler starts one FAQ list activity and passes FONT_SIZE along under the "FONT_SIZE" extra key.
 * The options menu has a Help entry that opens HelpMenu, and onDestroy releases the ad view.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/** Main menu activity; each button opens a list of FAQs. */
public class CFAQsActivity extends Activity {
	
	private AdView adView;
	
	int NUM_BUTTONS = 3;
	
	int resourceId[] = new int[NUM_BUTTONS];
	
	Button buttons[] = new Button[NUM_BUTTONS];
	
	/**  Font size is the default starting size of the font. */
	int FONT_SIZE = 16;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        resourceId[0] = R.id.button1;
        resourceId[1] = R.id.button2;
        resourceId[2] = R.id.button3;
        
        
        setContentView(R.layout.main);
        
        // AppRater gets this activity as its context on every creation, after the content view is
        // set.
        AppRater.app_launched(this);
        
     // Create the adView
        String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
		 // The ad view is only built here; it is not attached to the screen until it is added to
		 // linearLayout1 below.
		 adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
	  
	  Button cbutton = findViewById(R.id.button1);  
	  Button cppbutton = findViewById(R.id.button2); 
	  Button dsbutton = findViewById(R.id.button3);  
	  Button osbutton = findViewById(R.id.button4);  
	  Button gcbutton = findViewById(R.id.button5);  
	  
	   // Tint applied to the menu buttons.
	   int colorval = 0xffadd8e6; 
	  
	  cbutton.setTextSize(FONT_SIZE); 
	  // MULTIPLY scales each color channel of the button background by the tint, so the drawable
	  // keeps its shading. The leading ff byte of colorval makes the tint fully opaque.
	  cbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);	  
	  cppbutton.setTextSize(FONT_SIZE); 	  
	  cppbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
	  dsbutton.setTextSize(FONT_SIZE); 
	  dsbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
	  osbutton.setTextSize(FONT_SIZE); 
	  osbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
	  gcbutton.setTextSize(FONT_SIZE); 
	  gcbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
	  
      // The ad is added as the last child of this layout, so it sits after the views the layout
      // already holds.
      LinearLayout layout = findViewById(R.id.linearLayout1);
      
      // Add the adView to it
	  layout.addView(adView);
		   
	  // Initiate a generic request to load it with an ad
	  adView.loadAd(new AdRequest());
    }
    
    /** Button click handlers; each opens the matching FAQ list. */
    
    public void onPushCButton(View view) {
        Intent myIntent = new Intent(this, CFaqs.class);
        // The key must stay "FONT_SIZE", the key CAnswers reads with getIntExtra. Nothing in this
        // activity changes FONT_SIZE, so the value sent is always 16.
        myIntent.putExtra("FONT_SIZE", FONT_SIZE);
        startActivity(myIntent);
    }
   
    public void onPushDataStructureButton(View view) {
        Intent myIntent = new Intent(this, DSFaqs.class);
        myIntent.putExtra("FONT_SIZE", FONT_SIZE);
        startActivity(myIntent);
    }
    
    public void onPushOSButton(View view) {
        Intent myIntent = new Intent(this, OSFaqs.class);
        myIntent.putExtra("FONT_SIZE", FONT_SIZE);
        startActivity(myIntent);
    }
    
    public void onPushGCButton(View view) {
        Intent myIntent = new Intent(this, GCFaqs.class);
        myIntent.putExtra("FONT_SIZE", FONT_SIZE);
        startActivity(myIntent);
    }
    
    public void onPushCPPButton(View view) {
        Intent myIntent = new Intent(this, CPPFaqs.class);
        myIntent.putExtra("FONT_SIZE", FONT_SIZE);
        startActivity(myIntent);
    }
    // End Button Executions   
    
    // Code to handle the menu.
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.menu, menu);
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the Help item is handled. Any other id falls to default, and the method still
		// returns true, which marks the selection as consumed.
		switch(item.getItemId()) {
		case R.id.Help: {
			showHelp();
			break;
		}
		default: break;
	}
    return true;
		
	}
    
 private void showHelp() {
	 // intent, for starting the help activity
	Intent myIntent = new Intent(this, HelpMenu.class);
	startActivity(myIntent);     		
 }
    
 // END MENU
 
 @Override
 public void onDestroy() {
   // The null check lets onDestroy run without failing if onCreate never reached the point where
   // the ad view is created.
   if (adView != null) {
     adView.destroy();
   }
   super.onDestroy();
 }
}
