/*
 * Displays one answer, picked by the "QUESTION_NUM" extra, as HTML read from a raw resource, in a
 * TextView whose font size starts from the "FONT_SIZE" extra. A touch listener keeps mode and
 * oldDist across touch events. When a second finger goes down it records the finger spacing, and
 * each later move compares the current spacing with it to step FONT_SIZE by one. A banner ad is
 * added below the layout's content and released in onDestroy.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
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

public class OSAnswers extends Activity 
{
	TextView t1;
	int NUM_ANSWERS		= 45;
	/**
	 * The table has 45 slots; onCreate fills entries 0 to 26, matching the 27 questions OSFaqs
	 * lists and whose index it passes in.
	 */
	int resourceIdDs[]	= new int[NUM_ANSWERS];
	
	static final int NONE = 0;
    /**
     * Gesture states kept in mode: DRAG after one finger goes down, ZOOM once a second finger is
     * far enough from the first, NONE after any finger lifts.
     */
    static final int DRAG = 1;
    static final int ZOOM = 2;
    
 	PointF start 		= new PointF();
    PointF mid 			= new PointF();
    
    /**
     * Finger spacing measured when the pinch began; each move divides the current spacing by this
     * to get the scale.
     */
    float oldDist = 1f;
    int mode = NONE;
    
    boolean ZOOM_MODE = false;
    /**
     * Starts at 16 and is replaced in onCreate by the size passed from the question list.
     */
    int FONT_SIZE = 16;
    private AdView adView;
    @Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
		setContentView(R.layout.answer);
		
		LinearLayout ll 	= findViewById(R.id.answerlinearlayout);
		ScrollView sv 		= findViewById(R.id.scrollView1);
		
		t1 = new TextView(this);
		
        resourceIdDs[0] = R.raw.osanswers1;
        resourceIdDs[1]	= R.raw.osanswers2;
        resourceIdDs[2]	= R.raw.osanswers3;
        resourceIdDs[3]	= R.raw.osanswers4;
        resourceIdDs[4]	= R.raw.osanswers5;            
        resourceIdDs[5]	= R.raw.osanswers6;
        resourceIdDs[6]	= R.raw.osanswers7;
        resourceIdDs[7]	= R.raw.osanswers8;
        resourceIdDs[8]	= R.raw.osanswers9;            
        resourceIdDs[9]	= R.raw.osanswers10;
        resourceIdDs[10]	= R.raw.osanswers11;
        resourceIdDs[11]	= R.raw.osanswers12;
        resourceIdDs[12]	= R.raw.osanswers13;            
        resourceIdDs[13]	= R.raw.osanswers14;        
        resourceIdDs[14]	= R.raw.osanswers15;
        resourceIdDs[15]	= R.raw.osanswers16;
        resourceIdDs[16]	= R.raw.osanswers17;            
        resourceIdDs[17]	= R.raw.osanswers18;
        resourceIdDs[18]	= R.raw.osanswers19;
        resourceIdDs[19]	= R.raw.osanswers20;
        resourceIdDs[20]	= R.raw.osanswers21;            
        resourceIdDs[21]	= R.raw.osanswers22;
        resourceIdDs[22]	= R.raw.osanswers23;
        resourceIdDs[23]	= R.raw.osanswers24;
        resourceIdDs[24]	= R.raw.osanswers25;            
        resourceIdDs[25]	= R.raw.osanswers26;        
        resourceIdDs[26]	= R.raw.osanswers27;
        
        // With no extra, index 0 shows the first answer; an index outside 0 to 44 throws when the
        // array is read.
        int questNum 		= getIntent().getIntExtra("QUESTION_NUM", 0);
		int rawResource 	= resourceIdDs[questNum];
		
		// The raw bytes become a String with the default charset, and are then parsed as HTML so
		// tags render as styling rather than showing as text.
		t1.setText(Html.fromHtml(readTxt(rawResource)));
		
		t1.setTextColor(Color.BLACK);
		
		t1.setOnTouchListener(new View.OnTouchListener() 
    	{
			public boolean onTouch(View v, MotionEvent event) 
			{
				ZOOM_MODE = true;
				// Masking removes the pointer-index bits, so ACTION_POINTER_DOWN and
				// ACTION_POINTER_UP match whichever finger caused them.
				switch (event.getAction() & MotionEvent.ACTION_MASK) 
            	{
	                case MotionEvent.ACTION_DOWN:
	                    mode = DRAG;
	                    break;
	                case MotionEvent.ACTION_POINTER_DOWN:
	                    oldDist = spacing(event);
	                    // Spacings of 10 pixels or less are ignored, so a near-zero oldDist cannot
	                    // make later scale ratios huge.
	                    if (oldDist > 10f) 
	                    {
	                        midPoint(mid, event);
	                        mode = ZOOM;
	                    }
	                    break;
	                case MotionEvent.ACTION_UP:
	                case MotionEvent.ACTION_POINTER_UP:
	                    mode = NONE;
	                    break;
	                case MotionEvent.ACTION_MOVE:
	                    if (mode == DRAG) 
	                    {
	                    } 
	                    else if (mode == ZOOM) 
	                    {
	                        float newDist = spacing(event);
	                        if (newDist > 10f) 
	                        {
	                            // Example: oldDist 100 and newDist 130 give scale 1.3, which is
	                            // above 1.2, so FONT_SIZE goes up by one if it is below 26.
	                            // oldDist is not reset, so every move event that stays past a
	                            // threshold steps the size again.
	                            float scale = newDist / oldDist;
	                            if(scale < 0.9f && FONT_SIZE > 16)
	                            {
	                            	FONT_SIZE--;
	                            	
	                            }
	                            else if(scale > 1.2f && FONT_SIZE < 26)
	                            {
	                            	FONT_SIZE++;
	                            }
	                            setAnswerTextSize();
	                        }
	                    }
	                    break;
	            }
				ZOOM_MODE = false;
				// Consuming the event keeps delivering the rest of the gesture to this listener.
				return true;
			}
		});
		t1.setTextSize(FONT_SIZE);
		
		sv.addView(t1);
		 String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	   	 adView = new AdView(this, AdSize.BANNER,MY_AD_UNIT_ID);
	   	 ll.addView(adView);
	   	 
	   	 adView.loadAd(new AdRequest());
	   	 
	}
	private void setAnswerTextSize() 
    {
		t1.setTextSize(FONT_SIZE);
    }
	
	// Determine the space between the first two fingers
    private float spacing(MotionEvent event) 
    {
		// Reads pointer indices 0 and 1. It is only called on a second finger going down or during
		// a ZOOM move, when two pointers are present.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
    }

    // Calculate the mid point of the first two fingers
    private void midPoint(PointF point, MotionEvent event) 
    {
    	float x = event.getX(0) + event.getX(1);
    	float y = event.getY(0) + event.getY(1);
    	point.set(x / 2, y / 2);
    }
    /**
     * Copies the resource one byte at a time until read returns -1. On an IOException it prints
     * the trace and returns whatever bytes were read up to that point, which may be an empty
     * string.
     */
    private String readTxt(int resourceId)
	{
		InputStream inputStream = getResources().openRawResource(resourceId);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int i;
		try 
		{
			i = inputStream.read();
			while (i != -1)
			{
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return byteArrayOutputStream.toString();
	}

	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		super.onDestroy();
	}
}
