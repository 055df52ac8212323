/*
 * Lists 27 operating-system interview questions as tappable rows with alternating background
 * colours. The rows sit below a banner ad and two buttons that step the shared FONT_SIZE between
 * 16 and 26. Tapping a row turns it orange and opens OSAnswers with that row's index and the
 * current font size. When OSAnswers returns, onActivityResult gives the row back its stripe
 * colour, using the index and stripe flag saved at tap time. setQuestionText re-applies text,
 * size, colours and click listeners to every row, so it runs at creation and after each zoom
 * click. The options menu opens HelpMenu.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

public class OSFaqs extends Activity 
{
	/**
	 * Request code passed to startActivityForResult. onActivityResult does not compare it and
	 * treats every result the same way.
	 */
	private static final int ANSWER_REQUEST = 1;
	/**
	 * tv and osQuestions share this size. Index i of each is the same question, and i is the
	 * answer index OSAnswers looks up.
	 */
	int NUM_OS_QUESTIONS 	= 27;
	TextView[] tv			= new TextView[NUM_OS_QUESTIONS];					
	String osQuestions[] 	= new String[NUM_OS_QUESTIONS];
	Button zoomInButton,zoomOutButton;
	int FONT_SIZE 			= 16;
	int BUTTON_WIDTH		= 40;
	int BUTTON_HEIGHT		= 40;

	/**
	 * The two stripe colours, stored by setQuestionText so onActivityResult can restore a tapped
	 * row.
	 */
	int gColor,gNextColor;
	/**
	 * Holds the value flag had after the tapped row was coloured: false for even rows, which take
	 * gColor, and true for odd rows, which take gNextColor.
	 */
	boolean gloabalFlag;
	/**
	 * Index of the row last tapped, read back in onActivityResult.
	 */
	int globalQuestionNum;
	
	private AdView adView;
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
		osQuestions[0] = new String("1. What do the system calls fork(), vfork(), exec(), wait(), waitpid() do?" +
									" Whats a Zombie process? Whats the difference between fork() and vfork()?");
		osQuestions[1] = new String("2. How does freopen() work?");
		osQuestions[2] = new String("3. What are threads? What is a lightweight process? " +
									"What is a heavyweight process? How different is a thread from a process? ");
		osQuestions[3] = new String("4. How are signals handled? ");
		osQuestions[4] = new String("5. What is a deadlock? ");
		osQuestions[5] = new String("6. What are semaphores? ");
		osQuestions[6] = new String("7. What is meant by context switching in an OS? ");
		osQuestions[7] = new String("8. What is Belady's anomaly? ");
		osQuestions[8] = new String("9. What is thrashing? ");
		osQuestions[9] = new String("10. What are short-, long- and medium-term scheduling? ");
		osQuestions[10] = new String("11. What are turnaround time and response time? ");
		osQuestions[11] = new String("12. What is the Translation Lookaside Buffer (TLB)? ");
		osQuestions[12] = new String("13. What is cycle stealing? ");
		osQuestions[13] = new String("14. What is a reentrant program? ");
		osQuestions[14] = new String("15. When is a system in safe state? ");
		osQuestions[15] = new String("16. What is busy waiting? ");
		osQuestions[16] = new String("17. What is pages replacement? What are local and global page replacements? ");
		osQuestions[17] = new String("18. What is meant by latency, transfer and seek time with respect to disk I/O? ");
		osQuestions[18] = new String("19. What are monitors? " +
									"How are they different from semaphores? ");
		osQuestions[19] = new String("20. In the context of memory management, what are placement and replacement algorithms? ");
		osQuestions[20] = new String("21. What is paging? What are demand- and pre-paging? ");
		osQuestions[21] = new String("22. What is mounting? ");
		osQuestions[22] = new String("23. What do you mean by dispatch latency? ");
		osQuestions[23] = new String("24. What is multi-processing? What is multi-tasking? " +
									"What is multi-threading? What is multi-programming? ");
		osQuestions[24] = new String("25. What is compaction? ");
		osQuestions[25] = new String("26. What is memory-mapped I/O? How is it different frim I/O mapped I/O? ");
		osQuestions[26] = new String("27. List out some reasons for process termination. ");
			
		ScrollView sv 					= new ScrollView(this);
		TableLayout tl 					= new TableLayout(this);
		TableRow tr 					= new TableRow(this);
		LinearLayout ll 				= new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundResource(R.drawable.main_backgroundcolor);

		LinearLayout ll1 				= new LinearLayout(this);
		ll1.setOrientation(LinearLayout.VERTICAL);

	    for (int i = 0; i < NUM_OS_QUESTIONS; i++) 
		{
			tv[i] = new TextView(this);
		}
	    
	    // Opaque light blue in ARGB form. MULTIPLY tints each button's default background with it.
	    int colorval = 0xffADD8E6;

		zoomInButton = new Button(this);
		zoomInButton.setText("zZ");
		zoomInButton.setScrollContainer(false);
		zoomInButton.setHeight(20);
		zoomInButton.setWidth(5);
		zoomInButton.setTextSize(16);
		zoomInButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		zoomInButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Allows growth up to 26: at 25 the size becomes 26, and at 26 a click does
				// nothing.
				if (FONT_SIZE <= 25) 
				{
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
		zoomOutButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Stops at 16, the same floor the pinch gesture in OSAnswers respects.
				if (FONT_SIZE > 16) 
				{
					FONT_SIZE--;
					setQuestionText();
				}
			}
		});
		 String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	   	 adView = new AdView(this, AdSize.BANNER,MY_AD_UNIT_ID);
	   	 ll.addView(adView);
	   	 
	   	 adView.loadAd(new AdRequest());
	   	 
		// TableRow.addView takes width then height. Both constants are 40, so passing them in this
		// order gives the same size either way.
		tr.addView(zoomInButton,BUTTON_HEIGHT,BUTTON_WIDTH);
		tr.addView(zoomOutButton,BUTTON_HEIGHT,BUTTON_WIDTH);
		
		tl.addView(tr);
		// Children are stacked in the order added: ad first, then the button row, then the
		// scrolling question list.
		ll.addView(tl);
		// Only sets row properties, so it can run before the rows are attached to ll1.
		setQuestionText();
		for (int i=0; i < NUM_OS_QUESTIONS; i++) 
		{
			ll1.addView(tv[i]);
		}
		sv.addView(ll1);
		ll.addView(sv);
		setContentView (ll);
	}
	
	/**
	 * Rebuilds every row's look from scratch, so a new FONT_SIZE reaches all 27 rows at once.
	 */
	private void setQuestionText() 
	{
		boolean flag				= true;
		
		int AntiqueWhite			= 0xfffaebd7;
		int Bisque					= 0xffffe4c4;
		
		int cellColor 				= AntiqueWhite;
		gColor						= cellColor;
				
		int nextCellColor 			= Bisque;							
		gNextColor					= nextCellColor;			
		
		int fontColor 				= Color.BLACK;
		
		int width 					= 0, height 			= 0;
		
			
		for (int i=0; i< NUM_OS_QUESTIONS; i++) 
		{
			tv[i].setText(osQuestions[i]);
			tv[i].measure(width, height);
			tv[i].setMinimumHeight(height);
			tv[i].setMinWidth(width);
			tv[i].setLineSpacing(2, 1);
			tv[i].setTypeface(Typeface.SANS_SERIF);
			tv[i].setTextSize(FONT_SIZE);
			
			// flag alternates each row: rows 0, 2, 4 get AntiqueWhite and rows 1, 3, 5 get Bisque.
			if (flag)
			{
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(cellColor);
				flag 				= false;
			}
			else 
			{
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(nextCellColor);
				flag 				= true;
			}
			final int questNum 							= i;
			// Captured after the toggle, so it holds false for an AntiqueWhite row and true for a
			// Bisque row, which is what onActivityResult tests.
			final boolean setQuestionNum				= flag;
			
			// Each call replaces the row's earlier listener with an equivalent one.
			tv[i].setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						// The orange highlight stays until OSAnswers returns and onActivityResult
						// restores the stripe.
						tv[questNum].setBackgroundColor(Color.rgb(255, 140, 0));
						globalQuestionNum				= questNum;
						gloabalFlag						= setQuestionNum;
						Intent myIntent 				= new Intent(OSFaqs.this, OSAnswers.class);
						myIntent.putExtra("QUESTION_NUM", questNum); 
						// Passes the current size so the answer opens at the same size. Pinch
						// changes made there are not sent back.
						myIntent.putExtra("FONT_SIZE", FONT_SIZE); 
						startActivityForResult(myIntent,ANSWER_REQUEST);
					}
				}
			);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Uses the stripe flag saved at tap time to choose the row's original colour.
		if(gloabalFlag)
		{
			tv[globalQuestionNum].setBackgroundColor(gNextColor);	
		}
		else
		{
			tv[globalQuestionNum].setBackgroundColor(gColor);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			case R.id.Help:
				showHelp();
				break;
		}
		// Returns true for every item, including ones this switch does not handle.
		return true;
	}
	private void showHelp() 
	{
		Intent myIntent = new Intent(OSFaqs.this,the.gingerbird.android.cdslinuxfaqs.HelpMenu.class);
		startActivity(myIntent);
	}	

	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
}
