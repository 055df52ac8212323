/*
 * Shows one HTML-formatted answer in a scroll view inflated from the answer layout, picked by the
 * QUESTION_NUM extra from 45 raw resources, and adds a banner ad to the layout's linear layout.
 * The text size starts from the FONT_SIZE extra, and a two-finger pinch on the text steps it
 * between 16 and 26. The touch listener runs a small NONE/DRAG/ZOOM state machine and uses spacing
 * to compare the current finger distance with the distance measured when the second finger went
 * down.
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

public class DSAnswers extends Activity {
	int NUM_ANSWERS = 45;
	/**
	 * Index k holds the dsanswers resource numbered k + 1, so index 0 maps to dsanswers1 and index
	 * 44 to dsanswers45.
	 */
	int resourceIdDs[] = new int[NUM_ANSWERS];
	
	TextView t1;
	
	//FOR ZOOMING
	PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    boolean ZOOM_MODE = false;
    int FONT_SIZE = 16;
    
    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
        setContentView(R.layout.answer);
        
        LinearLayout ll = findViewById(R.id.answerlinearlayout);
        ScrollView sv = findViewById(R.id.scrollView1);
        
        t1 = new TextView(this);
        resourceIdDs[0] = R.raw.dsanswers1;
        resourceIdDs[1] = R.raw.dsanswers2;
        resourceIdDs[2] = R.raw.dsanswers3;
        resourceIdDs[3] = R.raw.dsanswers4;
        resourceIdDs[4] = R.raw.dsanswers5;
        resourceIdDs[5] = R.raw.dsanswers6;
        resourceIdDs[6] = R.raw.dsanswers7;
        resourceIdDs[7] = R.raw.dsanswers8;
        resourceIdDs[8] = R.raw.dsanswers9;
        resourceIdDs[9] = R.raw.dsanswers10;
        resourceIdDs[10] = R.raw.dsanswers11;
        resourceIdDs[11] = R.raw.dsanswers12;
        resourceIdDs[12] = R.raw.dsanswers13;
        resourceIdDs[13] = R.raw.dsanswers14;
        resourceIdDs[14] = R.raw.dsanswers15;
        resourceIdDs[15] = R.raw.dsanswers16;
        resourceIdDs[16] = R.raw.dsanswers17;
        resourceIdDs[17] = R.raw.dsanswers18;
        resourceIdDs[18] = R.raw.dsanswers19;
        resourceIdDs[19] = R.raw.dsanswers20;
        resourceIdDs[20] = R.raw.dsanswers21;
        resourceIdDs[21] = R.raw.dsanswers22;
        resourceIdDs[22] = R.raw.dsanswers23;
        resourceIdDs[23] = R.raw.dsanswers24;
        resourceIdDs[24] = R.raw.dsanswers25;
        resourceIdDs[25] = R.raw.dsanswers26;
        resourceIdDs[26] = R.raw.dsanswers27;
        resourceIdDs[27] = R.raw.dsanswers28;
        resourceIdDs[28] = R.raw.dsanswers29;
        resourceIdDs[29] = R.raw.dsanswers30;
        resourceIdDs[30] = R.raw.dsanswers31;
        resourceIdDs[31] = R.raw.dsanswers32;
        resourceIdDs[32] = R.raw.dsanswers33;
        resourceIdDs[33] = R.raw.dsanswers34;
        resourceIdDs[34] = R.raw.dsanswers35;
        resourceIdDs[35] = R.raw.dsanswers36;
        resourceIdDs[36] = R.raw.dsanswers37;
        resourceIdDs[37] = R.raw.dsanswers38;
        resourceIdDs[38] = R.raw.dsanswers39;
        resourceIdDs[39] = R.raw.dsanswers40;
        resourceIdDs[40] = R.raw.dsanswers41;
        resourceIdDs[41] = R.raw.dsanswers42;
        resourceIdDs[42] = R.raw.dsanswers43;
        resourceIdDs[43] = R.raw.dsanswers44;
        resourceIdDs[44] = R.raw.dsanswers45;
        
        // Defaults to 0 when the extra is missing; only values from 0 to 44 have a resource entry.
        int questNum = this.getIntent().getIntExtra("QUESTION_NUM", 0);
        int rawResource = resourceIdDs[questNum];
        
        // The raw bytes are parsed as HTML, so markup in the resource becomes styled text rather
        // than being shown literally.
        t1.setText(Html.fromHtml(readTxt(rawResource)));
        t1.setTextColor(Color.BLACK);
        t1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ZOOM_MODE = true;
			    // Masking strips the pointer index bits, so a second finger's press and release
			    // match ACTION_POINTER_DOWN and ACTION_POINTER_UP.
			    switch (event.getAction() & MotionEvent.ACTION_MASK) {
			       case MotionEvent.ACTION_DOWN:
			          mode = DRAG;
			          break;
			       case MotionEvent.ACTION_POINTER_DOWN:
			          oldDist = spacing(event);
			          // Zoom starts only when the fingers are more than 10 pixels apart, which
			          // also keeps oldDist well above zero for the later division.
			          if (oldDist > 10f) {
			             midPoint(mid, event);
			             mode = ZOOM;
			          }
			          break;
			       case MotionEvent.ACTION_UP:
			       case MotionEvent.ACTION_POINTER_UP:
			          // Lifting any finger ends zoom, so zooming again needs a fresh second-finger
			          // press.
			          mode = NONE;
			          break;
			       case MotionEvent.ACTION_MOVE:
			          if (mode == ZOOM) {
			             float newDist = spacing(event);
			             if (newDist > 10f) {
			                // oldDist is not updated during the gesture, so the ratio is always
			                // against the starting spread. Going from 100 to 130 pixels gives 1.3,
			                // and each move event while the ratio stays above 1.2 adds one until
			                // 26. Ratios from 0.9 to 1.2 change nothing.
			                float scale = newDist/oldDist;
			                if(scale<0.9f && FONT_SIZE>16) {
			                   FONT_SIZE--;

			                }
			                else if(scale>1.2f && FONT_SIZE<26) {
			                   FONT_SIZE++;
			                }
			                setAnswerTextSize();
			             }
			          }
			          break;
			       }
			       ZOOM_MODE = false;
			    // Returning true consumes every touch, so the view keeps receiving the move and up
			    // events of the gesture.
			    return true;
			}
		});
        t1.setTextSize(FONT_SIZE);
        sv.addView(t1);
        
        // Create the AdView and load a request.
 		String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
 		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
         ll.addView(adView);
         adView.loadAd(new AdRequest());
	}
    
    private void setAnswerTextSize() {
    	t1.setTextSize(FONT_SIZE);
    }
    
    /** Determine the space between the first two fingers */
    private float spacing(MotionEvent event) {
       // Both pointers 0 and 1 must be present; points (0,0) and (30,40) give 30 squared plus 40
       // squared, 2500, whose root is 50.
       float x = event.getX(0) - event.getX(1);
       float y = event.getY(0) - event.getY(1);
       return (float) Math.sqrt(x * x + y * y);
    }
    
    /** Calculate the mid point of the first two fingers */
    private void midPoint(PointF point, MotionEvent event) {
       // Points (0,0) and (30,40) give (15,20); the result is written into the passed PointF
       // rather than returned.
       float x = event.getX(0) + event.getX(1);
       float y = event.getY(0) + event.getY(1);
       point.set(x / 2, y / 2);
    }
    
	private String readTxt(int resourceId) {
		InputStream inputStream = getResources().openRawResource(resourceId);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
                // Reads one byte at a time until -1 marks the end; on an IOException the bytes
                // read so far are still returned.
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

        // Decodes the collected bytes with the platform default charset.
        return byteArrayOutputStream.toString();
	}

	@Override
	public void onDestroy() {
		// Releases the banner ad with the screen.
		adView.destroy();
		// Destroys the banner before the activity's own teardown.
		super.onDestroy();
	}
}
