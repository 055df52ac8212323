/*
 * Builds a screen that lists 45 data-structure questions as tappable text rows with alternating
 * shades, in code rather than from XML, under a banner ad and two font-size buttons. onCreate
 * fills the question array, creates one TextView per question and the buttons, and calls
 * setQuestionText, which applies text, size, colors and click handlers to every row. The zoom
 * buttons change FONT_SIZE and call setQuestionText again. Tapping a row paints it orange, stores
 * its index and shade choice in fields, and starts DSAnswers for a result; onActivityResult reads
 * those fields to repaint the row. The Help menu item opens HelpMenu.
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

public class DSFaqs extends Activity {

    /**
     * Request code for startActivityForResult; onActivityResult never checks it, so any returning
     * activity triggers the color restore.
     */
    private static final int ANSWER_REQUEST = 1;
    private AdView adView;
    /**
     * Field initializers run in order, so this must stay above the two arrays it sizes.
     */
    int NUM_DS_QUESTIONS=45;
    TextView tv[] = new TextView[NUM_DS_QUESTIONS];
    String dsQuestions[] = new String[NUM_DS_QUESTIONS];
    /**
     * gColor and gNextColor hold the two row shades and are written by setQuestionText;
     * globalQuestionNum is the index of the last tapped row.
     */
    int gColor,gNextColor,globalQuestionNum;
    /**
     * Shade of the last tapped row: true selects gNextColor and false selects gColor, captured per
     * row in setQuestionText.
     */
    boolean gloabalFlag;
    /**
     * Row text size in sp. The zoom buttons keep their own changes within 16 to 26, but the value
     * taken from the intent in onCreate is not clamped.
     */
    int FONT_SIZE=16;
    Button zoomInButton,zoomOutButton;
    /**
     * TableRow.addView(view, width, height) receives BUTTON_HEIGHT as the width and BUTTON_WIDTH
     * as the height; both are 40, so the order makes no difference.
     */
    int BUTTON_WIDTH=40;
    int BUTTON_HEIGHT=40;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // If the intent carries no FONT_SIZE extra, the default 16 stays.
    FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);

    // The array index is sent as QUESTION_NUM, so each entry's position must match its answer in
    // DSAnswers. setQuestionText reads every slot from 0 to NUM_DS_QUESTIONS - 1.
    dsQuestions[0] = new String("1. How do you reverse a singly linked list? How do you reverse a "+
    		"doubly linked list? Write a C program to do the same.");
    dsQuestions[1] = new String("2. Given only a pointer to a node to be deleted in a singly linked list,"+
    		"how do you delete it?");
    dsQuestions[2] = new String("3. How do you sort a linked list? Write a C program to "+
    		"sort a linked list.");
    dsQuestions[3] = new String("4. How to declare a structure of a linked list? ");
    dsQuestions[4] = new String("5. Write a C program to implement a Generic Linked List.");
    
    dsQuestions[5] = new String("6. How do you reverse a linked list without using any C pointers?");
    dsQuestions[6] = new String("7. How would you detect a loop in a linked list? Write a C program to detect a loop in a "+
    		"\tlinked list. ");
    dsQuestions[7] = new String("8. How do you find the middle of a linked list? Write a C program to return the "+
    		"middle of a linked list");
    dsQuestions[8] = new String("9. If you are using C language to implement the heterogeneous linked list, what pointer type will you use? ");
    dsQuestions[9] = new String("10. How to compare two linked lists? Write a C program to compare two linked lists.");
    
    dsQuestions[10] = new String("11. How to create a copy of a linked list? Write a C program to create a copy of a list ");
    dsQuestions[11] = new String("12. Write a C program to free the nodes of a linked list Updated!");
    dsQuestions[12] = new String("13. Can we do a Binary search on a linked list?");
    dsQuestions[13] = new String("14. Write a C program to return the nth node from the end of a linked list. New! ");
    dsQuestions[14] = new String("15. How would you find out if one of the pointers in a linked list is corrupted or not? ");
    
    dsQuestions[15] = new String("16. Write a C program to find the depth or height of a tree.");
    dsQuestions[16] = new String("17. Write a C program to determine the number of elements (or size) in a tree.");
    dsQuestions[17] = new String("18. Write a C program to delete a tree (i.e, free up its nodes)");
    dsQuestions[18] = new String("19. Write C code to determine if two trees are identical");
    dsQuestions[19] = new String("20. Write a C program to find the mininum value in a binary search tree.");
    
    dsQuestions[20] = new String("21. Write a C program to compute the maximum depth in a tree?");
    dsQuestions[21] = new String("22. Write a C program to create a mirror copy of a tree (left nodes become right and right nodes become left)!");
    dsQuestions[22] = new String("23. Write C code to return a pointer to the nth node of an inorder traversal of a BST.");
    dsQuestions[23] = new String("24. Write C code to implement the preorder(), inorder() and postorder() traversals. Whats their time complexities?");
    dsQuestions[24] = new String("25. Write C code to check if a given binary tree is a binary search tree or not?");
    
    dsQuestions[25] = new String("26. Write C code to implement level order traversal of a tree.");
    dsQuestions[26] = new String("27. Write a C program to delete a node from a Binary Search Tree?");
    dsQuestions[27] = new String("28. Write C code to search for a value in a binary search tree (BST).");
    dsQuestions[28] = new String("29. Write C code to count the number of leaves in a tree");
    dsQuestions[29] = new String("30. Write C code for iterative preorder, inorder and postorder tree traversals");
    
    dsQuestions[30] = new String("31. Can you construct a tree using postorder and preorder traversal?");
    dsQuestions[31] = new String("32. Construct a tree given its inorder and preorder traversal strings. Similarly construct a tree given its inorder and post order traversal strings.");
    dsQuestions[32] = new String("33. Find the closest ancestor of two nodes in a tree.");
    dsQuestions[33] = new String("34. Given an expression tree, evaluate the expression and obtain a paranthesized form of the expression.");
    dsQuestions[34] = new String("35. How do you convert a tree into an array?");
    
    dsQuestions[35] = new String("36. What is an AVL tree?");
    dsQuestions[36] = new String("37. How many different trees can be constructed using n nodes?");
    dsQuestions[37] = new String("38. A full N-ary tree has M non-leaf nodes, how many leaf nodes does it have?");
    dsQuestions[38] = new String("39. Implement Breadth First Search (BFS) and Depth First Search (DFS)");
    dsQuestions[39] = new String("40. Write pseudocode to add a new node to a Binary Search Tree (BST)");
    
    dsQuestions[40] = new String("41. What is a threaded binary tree?");
    dsQuestions[41] = new String("42. What is heap sort? ");
    dsQuestions[42] = new String("43. What is the difference between Merge Sort and Quick sort? ");
    dsQuestions[43] = new String("44. Give pseudocode for the mergesort algorithm ");
    dsQuestions[44] = new String("45. Implement the bubble sort algorithm. How can it be improved? Write the code for selection sort, quick sort, insertion sort. ");
    
    // ll is the window root and holds, top to bottom, the ad, a TableLayout with one row of two
    // buttons, and the ScrollView. A ScrollView takes one direct child, so the question rows go
    // into ll1.
    ScrollView sv = new ScrollView(this);
    TableLayout tl = new TableLayout(this);
    TableRow tr = new TableRow(this);
    LinearLayout ll = new LinearLayout(this);
    ll.setOrientation(LinearLayout.VERTICAL);
    ll.setBackgroundResource(R.drawable.main_backgroundcolor);
    LinearLayout ll1 = new LinearLayout(this);
    ll1.setOrientation(LinearLayout.VERTICAL);
    
    int i=0;
    // Every TextView must exist before setQuestionText runs, because it dereferences each slot.
    for(i=0;i<NUM_DS_QUESTIONS;i++) {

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
    // MULTIPLY blends the light blue into the button's default background.
    zoomInButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
     
    /** Zoom the Textview based on button click */
    zoomInButton.setOnClickListener(new View.OnClickListener() {
  	
  	@Override
  	public void onClick(View v) {
  		// Growth is allowed only while FONT_SIZE is 25 or less, so 26 is the ceiling: 25 becomes
  		// 26, and later taps do nothing.
  		if(FONT_SIZE<=25) {
  		FONT_SIZE+=1;
  		// Restyles every row, which also clears any orange highlight and registers new click
  		// listeners.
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
  		// Shrinking is allowed only above 16: 17 becomes 16, and later taps are ignored.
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
    // Runs after the TextViews exist and before they are added, so the rows appear already styled.
    setQuestionText();
    
    for(i=0;i<NUM_DS_QUESTIONS;i++) {
 	   // Rows are added in index order, so screen order matches array order.
 	   ll1.addView(tv[i]);
    }
    
    sv.addView(ll1);
    
      // Add the scrollview holding the questions into the main layout and show it.
      ll.addView(sv);
      setContentView(ll);
    
    } // end of onCreate()
    
    /**
     * Restyles all rows from the current FONT_SIZE and gives each row its click handler. It runs
     * once from onCreate and again after each zoom step. Shades alternate from index 0:
     * AntiqueWhite, then Bisque, then AntiqueWhite.
     */
    private void setQuestionText() {
	 boolean flag = true;
     int AntiqueWhite = 0xfffaebd7;
     int Bisque= 0xffffe4c4;
     int cellColor = AntiqueWhite;
     // Stored in fields so onActivityResult can later give a row back its shade.
     gColor = cellColor;
     int nextCellColor = Bisque;
     gNextColor = nextCellColor;
     int fontColor = 0xFF000000;
     int tablelayout_answers_rowHeightPixels = 0;
	 int tablelayout_answers_rowWidthPixels = 0;
	
	 for(int i=0;i<NUM_DS_QUESTIONS;i++) {
     tv[i].setText(dsQuestions[i]);
     // Both specs are 0, which View.MeasureSpec reads as UNSPECIFIED mode with size 0. The minimum
     // sizes set next are also 0.
     tv[i].measure(tablelayout_answers_rowWidthPixels, tablelayout_answers_rowHeightPixels);
     tv[i].setMinimumHeight(tablelayout_answers_rowHeightPixels);
     tv[i].setMinWidth(tablelayout_answers_rowWidthPixels);
     tv[i].setLineSpacing(2, 1);
     tv[i].setTypeface(Typeface.SANS_SERIF);
     tv[i].setTextSize(FONT_SIZE);
	
         // flag flips after each row, which produces the alternating shades.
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
         // Captured after the flip, so it is the opposite of the test that picked the row's shade.
         // Row 0 gets AntiqueWhite and stores false; row 1 gets Bisque and stores true. This
         // matches the gColor/gNextColor choice in onActivityResult.
         final boolean setQuestionNum = flag;
         tv[i].setOnClickListener(new TextView.OnClickListener() {

			public void onClick(View v) {
				// Dark orange marks the tapped row until the answer screen returns.
				tv[questNum].setBackgroundColor(0xFFFF8C00);
				globalQuestionNum = questNum;
				gloabalFlag = setQuestionNum;
				Intent myIntent = new Intent(DSFaqs.this,DSAnswers.class);
				// The array index is sent, not the printed number, so the row showing "1." sends
				// 0.
				myIntent.putExtra("QUESTION_NUM",questNum);
				// The answer screen opens at the list's current text size.
				myIntent.putExtra("FONT_SIZE",FONT_SIZE);
				DSFaqs.this.startActivityForResult(myIntent, ANSWER_REQUEST);
			}

			    	
         });
	 }
	
    }
    
	/**
	 * Runs when DSAnswers finishes; requestCode, resultCode and data are unused. If no row was
	 * tapped yet, the defaults (index 0, false) repaint row 0 with gColor, which is already its
	 * shade.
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
	    // Returns true even for unhandled items, so every selection is consumed.
	    return true;
	}

	private void showHelp() {
		Intent myIntent = new Intent(DSFaqs.this, HelpMenu.class);
		startActivity(myIntent);
	}


	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
	} // End of class definition
