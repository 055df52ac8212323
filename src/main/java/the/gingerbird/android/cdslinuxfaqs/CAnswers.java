package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one FAQ answer, chosen by the "QUESTION_NUM" extra, as HTML text in a scroll view, and
 * lets a two-finger pinch step the font size up or down.
 */
public class CAnswers extends Activity {
	/**
	 * Must equal the number of entries filled in onCreate, which is 178 (indexes 0 to 177).
	 * Changing one without the other leaves zero ids or overflows the array.
	 */
	int NUM_ANSWERS = 178;
	
	/**
	 * Zero-based: index n holds canswers(n+1), so question 0 shows canswers1.
	 */
	int resourceId[] = new int[NUM_ANSWERS];
	TextView t1;
	
	// Admob banner ad view.
	private AdView adView;
	
	// Classes used for zooming on the text of the answers.
	// PointF are (x, y) objects.	
    // These PointF objects are used to record the point(s) the user is touching
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * Finger spacing measured when the second finger touched down. Every move is compared against
     * it, and it is not updated during the pinch.
     */
    float oldDist = 1f;
    
    /**
     * Gesture state, one of NONE, DRAG or ZOOM below. Only ZOOM changes the text.
     */
    int mode = NONE;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;	
	boolean ZOOM_MODE = false;
	
   /**  Font size is the default starting size of the font. */
    int FONT_SIZE = 16;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
        
        setContentView(R.layout.answer);
        
        // public class LinearLayout extends ViewGroup
        // A Layout that arranges its children in a single column or a single row. 
        // The direction of the row can be set by calling setOrientation(int). 
        // You can also specify gravity, which specifies the alignment of all the child elements by calling setGravity(int) 
        // or specify that specific children grow to fill up any remaining space in the layout by setting the 
        // weight member of LinearLayout.LayoutParams. 
        // The default orientation is horizontal.
        LinearLayout ll = findViewById(R.id.answerlinearlayout);
        
        // Layout containing a vertical list of subviews that are potentially larger than the screen itself. 
        // The set of subviews in this layout are arranged vertically, and each such subview can be described as having a leading edge 
        // (the top) and a trailing edge (the bottom). When the confines on the content view are such that all of the content's subviews 
        // cannot fit simultaneously, then the user may scroll vertically in either direction to reach the subviews that have 
        // been laid out along this column. The bounds of this view are content agnostic: it does not react to the presentation of 
        // its subviews in order to determine its size.
        ScrollView sv = findViewById(R.id.scrollView1);
        t1 = new TextView(this);
	
        // Raw answer resources, indexed by question number.
        resourceId[0] = R.raw.canswers1;
        resourceId[1] = R.raw.canswers2;
        resourceId[2] = R.raw.canswers3;
        resourceId[3] = R.raw.canswers4;
        resourceId[4] = R.raw.canswers5;
        resourceId[5] = R.raw.canswers6;
        resourceId[6] = R.raw.canswers7;
        resourceId[7] = R.raw.canswers8;
        resourceId[8] = R.raw.canswers9;
        resourceId[9] = R.raw.canswers10;
        resourceId[10] = R.raw.canswers11;
        resourceId[11] = R.raw.canswers12;
        resourceId[12] = R.raw.canswers13;
        resourceId[13] = R.raw.canswers14;
        resourceId[14] = R.raw.canswers15;
        resourceId[15] = R.raw.canswers16;
        resourceId[16] = R.raw.canswers17;
        resourceId[17] = R.raw.canswers18;
        resourceId[18] = R.raw.canswers19;
        resourceId[19] = R.raw.canswers20;
        resourceId[20] = R.raw.canswers21;
        resourceId[21] = R.raw.canswers22;
        resourceId[22] = R.raw.canswers23;
        resourceId[23] = R.raw.canswers24;
        resourceId[24] = R.raw.canswers25;
        resourceId[25] = R.raw.canswers26;
        resourceId[26] = R.raw.canswers27;
        resourceId[27] = R.raw.canswers28;
        resourceId[28] = R.raw.canswers29;
        resourceId[29] = R.raw.canswers30;
        resourceId[30] = R.raw.canswers31;
        resourceId[31] = R.raw.canswers32;
		resourceId[32] = R.raw.canswers33;
		resourceId[33] = R.raw.canswers34;
		resourceId[34] = R.raw.canswers35;
		resourceId[35] = R.raw.canswers36;
		resourceId[36] = R.raw.canswers37;
		resourceId[37] = R.raw.canswers38;
		resourceId[38] = R.raw.canswers39;
		resourceId[39] = R.raw.canswers40;
		resourceId[40] = R.raw.canswers41;
		resourceId[41] = R.raw.canswers42;
		resourceId[42] = R.raw.canswers43;
		resourceId[43] = R.raw.canswers44;
		resourceId[44] = R.raw.canswers45;
		resourceId[45] = R.raw.canswers46;
		resourceId[46] = R.raw.canswers47;
		resourceId[47] = R.raw.canswers48;
		resourceId[48] = R.raw.canswers49;
		resourceId[49] = R.raw.canswers50;
		resourceId[50] = R.raw.canswers51;
		resourceId[51] = R.raw.canswers52;
		resourceId[52] = R.raw.canswers53;
		resourceId[53] = R.raw.canswers54;
		resourceId[54] = R.raw.canswers55;
		resourceId[55] = R.raw.canswers56;
		resourceId[56] = R.raw.canswers57;
		resourceId[57] = R.raw.canswers58;
		resourceId[58] = R.raw.canswers59;
		resourceId[59] = R.raw.canswers60;
		resourceId[60] = R.raw.canswers61;
		resourceId[61] = R.raw.canswers62;
		resourceId[62] = R.raw.canswers63;
		resourceId[63] = R.raw.canswers64;
		resourceId[64] = R.raw.canswers65;
		resourceId[65] = R.raw.canswers66;
		resourceId[66] = R.raw.canswers67;
		resourceId[67] = R.raw.canswers68;
		resourceId[68] = R.raw.canswers69;
		resourceId[69] = R.raw.canswers70;
		resourceId[70] = R.raw.canswers71;
		resourceId[71] = R.raw.canswers72;
		resourceId[72] = R.raw.canswers73;
		resourceId[73] = R.raw.canswers74;
		resourceId[74] = R.raw.canswers75;
		resourceId[75] = R.raw.canswers76;
		resourceId[76] = R.raw.canswers77;
		resourceId[77] = R.raw.canswers78;
		resourceId[78] = R.raw.canswers79;
		resourceId[79] = R.raw.canswers80;
		resourceId[80] = R.raw.canswers81;
		resourceId[81] = R.raw.canswers82;
		resourceId[82] = R.raw.canswers83;
		resourceId[83] = R.raw.canswers84;
		resourceId[84] = R.raw.canswers85;
		resourceId[85] = R.raw.canswers86;
		resourceId[86] = R.raw.canswers87;
		resourceId[87] = R.raw.canswers88;
		resourceId[88] = R.raw.canswers89;
		resourceId[89] = R.raw.canswers90;
		
		resourceId[90] = R.raw.canswers91;
		resourceId[91] = R.raw.canswers92;
		resourceId[92] = R.raw.canswers93;
		resourceId[93] = R.raw.canswers94;
		resourceId[94] = R.raw.canswers95;		
		resourceId[95] = R.raw.canswers96;
		resourceId[96] = R.raw.canswers97;
		resourceId[97] = R.raw.canswers98;
		resourceId[98] = R.raw.canswers99;
		resourceId[99] = R.raw.canswers100;
		resourceId[100] = R.raw.canswers101;
		resourceId[101] = R.raw.canswers102;
		resourceId[102] = R.raw.canswers103;
		resourceId[103] = R.raw.canswers104;
		resourceId[104] = R.raw.canswers105;
		resourceId[105] = R.raw.canswers106;
		resourceId[106] = R.raw.canswers107;
		resourceId[107] = R.raw.canswers108;
		resourceId[108] = R.raw.canswers109;
		resourceId[109] = R.raw.canswers110;
		resourceId[110] = R.raw.canswers111;
		resourceId[111] = R.raw.canswers112;
		resourceId[112] = R.raw.canswers113;
		resourceId[113] = R.raw.canswers114;
		resourceId[114] = R.raw.canswers115;
		resourceId[115] = R.raw.canswers116;
		resourceId[116] = R.raw.canswers117;
		resourceId[117] = R.raw.canswers118;
		resourceId[118] = R.raw.canswers119;
		resourceId[119] = R.raw.canswers120;
		resourceId[120] = R.raw.canswers121;
		resourceId[121] = R.raw.canswers122;
		resourceId[122] = R.raw.canswers123;
		resourceId[123] = R.raw.canswers124;
		resourceId[124] = R.raw.canswers125;
		resourceId[125] = R.raw.canswers126;
		resourceId[126] = R.raw.canswers127;
		resourceId[127] = R.raw.canswers128;
		resourceId[128] = R.raw.canswers129;
		resourceId[129] = R.raw.canswers130;
		resourceId[130] = R.raw.canswers131;
		resourceId[131] = R.raw.canswers132;
		resourceId[132] = R.raw.canswers133;
		resourceId[133] = R.raw.canswers134;
		resourceId[134] = R.raw.canswers135;
		resourceId[135] = R.raw.canswers136;
		resourceId[136] = R.raw.canswers137;
		resourceId[137] = R.raw.canswers138;			
		resourceId[138] = R.raw.canswers139;
		resourceId[139] = R.raw.canswers140;
		resourceId[140] = R.raw.canswers141;
		resourceId[141] = R.raw.canswers142;
		resourceId[142] = R.raw.canswers143;			
		resourceId[143] = R.raw.canswers144;
		resourceId[144] = R.raw.canswers145;
		resourceId[145] = R.raw.canswers146;
		resourceId[146] = R.raw.canswers147;
		resourceId[147] = R.raw.canswers148;
		resourceId[148] = R.raw.canswers149;
		resourceId[149] = R.raw.canswers150;
		resourceId[150] = R.raw.canswers151;
		resourceId[151] = R.raw.canswers152;
		resourceId[152] = R.raw.canswers153;
		resourceId[153] = R.raw.canswers154;
		resourceId[154] = R.raw.canswers155;
		resourceId[155] = R.raw.canswers156;
		resourceId[156] = R.raw.canswers157;
		resourceId[157] = R.raw.canswers158;
		resourceId[158] = R.raw.canswers159;
		resourceId[159] = R.raw.canswers160;
		resourceId[160] = R.raw.canswers161;
		resourceId[161] = R.raw.canswers162;
		resourceId[162] = R.raw.canswers163;
		resourceId[163] = R.raw.canswers164;
		resourceId[164] = R.raw.canswers165;
		resourceId[165] = R.raw.canswers166;
		resourceId[166] = R.raw.canswers167;
		resourceId[167] = R.raw.canswers168;
		resourceId[168] = R.raw.canswers169;
		resourceId[169] = R.raw.canswers170;
		resourceId[170] = R.raw.canswers171;
		resourceId[171] = R.raw.canswers172;
		resourceId[172] = R.raw.canswers173;
		resourceId[173] = R.raw.canswers174;
		resourceId[174] = R.raw.canswers175;
		resourceId[175] = R.raw.canswers176;
		resourceId[176] = R.raw.canswers177;
		resourceId[177] = R.raw.canswers178;        

		Intent myIntent = getIntent(); // gets the intent that started this activity
		// A missing extra gives 0, the first answer. Any value outside 0 to 177 throws
		// ArrayIndexOutOfBoundsException when resourceId is indexed.
		int questNum = myIntent.getIntExtra("QUESTION_NUM",0);
		
		// Displays the answer for the selected question.
		int rawResource = resourceId[questNum];
		
		// Tags in the raw file are rendered as styled text rather than shown literally.
		t1.setText(Html.fromHtml(readTxt(rawResource)));
		t1.setTextColor(Color.BLACK); // Set the color of the text
		
        // The setOnTouchListener will execute code whenever it detects a change in its movement.
		// Looks for two points, and pinching the fingers close or pinching them far apart
		// changes the font size. Otherwise it is going to ignore the finger movement.
		t1.setOnTouchListener(new View.OnTouchListener() {

             @Override
             public boolean onTouch(View v, MotionEvent event) {
            	 
            	 ZOOM_MODE = true;			
            	 
                 // Masking removes the pointer index bits, so the second finger's down and up
                 // events match the POINTER cases whatever its index.
                 switch (event.getAction() & MotionEvent.ACTION_MASK) { 
                 case MotionEvent.ACTION_DOWN:		// The mode changes when the first finger is pushed down
                     mode = DRAG;
                     break;
                 case MotionEvent.ACTION_POINTER_DOWN: // The mode changes when the second finger is pushed down
                     oldDist = spacing(event);
                     
                     // Under 10 px the two touches are too close to count as a pinch. This also
                     // keeps oldDist away from zero, which would make scale huge.
                     if(oldDist > 10f) {
                     	midPoint(mid, event);
                     	mode = ZOOM;
                     }
                     break;
                 case MotionEvent.ACTION_UP:
                 case MotionEvent.ACTION_POINTER_UP:
                     // Lifting any finger ends the zoom. The remaining finger's moves are ignored
                     // until a fresh ACTION_DOWN.
                     mode = NONE;
                     
                     break;                 
                 case MotionEvent.ACTION_MOVE:
                     if (mode == DRAG) {
                         // do nothing 	                        
                     } 
                     else if (mode == ZOOM) {
                     	float newDist = spacing(event);		
                     	if (newDist > 10f) {
                     		// Because oldDist stays fixed, every MOVE event while the fingers stay
                     		// spread steps the size again. For example, 100 px to 130 px gives
                     		// scale 1.3 and +1 per event, and 100 px to 85 px gives 0.85 and -1
                     		// per event. From 90 to 120 px nothing changes.
                     		float scale  = newDist / oldDist;
                     		if (scale < .9f && FONT_SIZE > 16) {
                     			FONT_SIZE-- ; 
                     		}
                     		else if (scale > 1.2f && FONT_SIZE < 26) {
                     			FONT_SIZE++ ;
                     		}
                     		// Runs for every zoom move with spacing over 10 px, even when
                     		// FONT_SIZE did not change.
                     		setAnswerTextSize();								// The code that changes the size of the text.
                     	   }
	                    }
                     break;
                                          
                 }
             	ZOOM_MODE = false;
                 // Returning true claims the whole gesture, so later MOVE and UP events keep
                 // arriving here.
                 return true;             
                 
             }

            
         });
		
		// sets the size of the text based on the size defined by the original FONT_SIZE variable.
		t1.setTextSize(FONT_SIZE);

		// A ScrollView takes a single direct child, so this throws IllegalStateException if the
		// layout already gave it one.
		sv.addView(t1);

		  // Create the adView
	    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
		// The banner is added as the last child of answerlinearlayout, after the views from the
		// layout file.
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		// Add the adView to the layout
		ll.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
    }

		/** 
		 * Applies the current FONT_SIZE to the answer text.
		*/
		private void setAnswerTextSize() {
			// setTextSize(float) takes scaled pixels, so the size also follows the user's font
			// scale setting.
			t1.setTextSize(FONT_SIZE);
		}
		
		// TEXT ZOOM CODE
		// Code changes the size of the text to match the amount that two fingers are moving
	    /** Determine the space between the first two fingers */
	    private float spacing(MotionEvent event) {
	       // Indices 0 and 1 are the first two pointers. This is only called with two fingers
	       // down, since getX(1) throws otherwise. For example, fingers at (0,0) and (30,40) give
	       // 50.
	       float x = event.getX(0) - event.getX(1);
	       float y = event.getY(0) - event.getY(1);
	       return (float) Math.sqrt(x * x + y * y);
	    }

	    /** Calculate the mid point of the first two fingers */
	    private void midPoint(PointF point, MotionEvent event) {
	       // For example, fingers at (100,200) and (300,400) give a mid point of (200,300).
	       float x = event.getX(0) + event.getX(1);
	       float y = event.getY(0) + event.getY(1);
	       point.set(x / 2, y / 2);
	    }
	    // END ZOOM CODE
	    
		// Reads the whole raw resource and returns it as a string.
		private String readTxt(int resourceId){
	        // Throws Resources.NotFoundException if the id names no raw resource.
	        InputStream inputStream = getResources().openRawResource(resourceId);
	 
	        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	        int i;
	        try {
	                // Reads one byte per call until read() returns -1 at end of stream. On
	                // IOException the bytes read so far are returned and the error is only
	                // printed.
	                i = inputStream.read();
	                while (i != -1)
	                {
	                        byteArrayOutputStream.write(i);
	                        i = inputStream.read();
	                }
	                inputStream.close();
	        } catch (IOException e) {
	                e.printStackTrace();
	        }
	 
	        // Bytes are decoded with the platform default charset.
	        return byteArrayOutputStream.toString();
		 }

	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
}
