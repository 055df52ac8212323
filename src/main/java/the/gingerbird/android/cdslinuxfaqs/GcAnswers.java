/*
 * Shows one answer, chosen by the QUESTION_NUM extra, as HTML-styled text read from a raw resource
 * and placed in a ScrollView, with a banner ad. A two-finger pinch changes the text size one step
 * per move event, within 16 to 26. onCreate maps indices to resources, reads and renders the file,
 * installs the touch listener and adds the ad. The listener keeps gesture state in fields (mode,
 * oldDist, mid) across calls, using spacing and midPoint.
 */
package the.gingerbird.android.cdslinuxfaqs;

import android.app.Activity;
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
 * Shows the answer to a selected question, read from a raw resource.
 */
public class GcAnswers extends Activity {

	int NUM_ANSWERS = 45;
	/**
	 * Indexed by QUESTION_NUM; slots 0 to 18 are filled, one per GCFaqs question.
	 */
	int resourceIdDs[] = new int[NUM_ANSWERS];
    TextView t1;
    private AdView adView;
    static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist = 1f;
	/**
	 * NONE at rest, DRAG after one finger goes down, ZOOM after a second finger lands more than 10
	 * px from the first.
	 */
	int mode = NONE;
	boolean ZOOM_MODE = false;
	int FONT_SIZE = 16;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		FONT_SIZE = getIntent().getIntExtra("FONT_SIZE", FONT_SIZE);
		// Must run before the findViewById calls so they can find views in R.layout.answer.
		setContentView(R.layout.answer);
    
		LinearLayout ll = findViewById(R.id.answerlinearlayout);
	    ScrollView sv = findViewById(R.id.scrollView1);
	    t1 = new TextView(this);
	    resourceIdDs[0] = R.raw.gcanswers1;
	    resourceIdDs[1] = R.raw.gcanswers2;
	    resourceIdDs[2] = R.raw.gcanswers3;
	    resourceIdDs[3] = R.raw.gcanswers4;
	    resourceIdDs[4] = R.raw.gcanswers5;
	    
	    resourceIdDs[5] = R.raw.gcanswers6;
	    resourceIdDs[6] = R.raw.gcanswers7;
	    resourceIdDs[7] = R.raw.gcanswers8;
	    resourceIdDs[8] = R.raw.gcanswers9;
	    resourceIdDs[9] = R.raw.gcanswers10;
	    
	    resourceIdDs[10] = R.raw.gcanswers11;
	    resourceIdDs[11] = R.raw.gcanswers12;
	    resourceIdDs[12] = R.raw.gcanswers13;
	    resourceIdDs[13] = R.raw.gcanswers14;
	    resourceIdDs[14] = R.raw.gcanswers15;
	    
	    resourceIdDs[15] = R.raw.gcanswers16;
	    resourceIdDs[16] = R.raw.gcanswers17;
	    resourceIdDs[17] = R.raw.gcanswers18;
	    resourceIdDs[18] = R.raw.gcanswers19;
	    
	    // A missing extra gives 0, the first answer.
	    int questNum = getIntent().getIntExtra("QUESTION_NUM", 0);
	    int rawResource = resourceIdDs[questNum];
	    // readTxt returns the file as one string, and Html.fromHtml turns its tags into styled
	    // text.
	    t1.setText(Html.fromHtml(readTxt(rawResource)));
		t1.setTextColor(0xFF000000);
				
				t1.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ZOOM_MODE = true; 
						// ACTION_MASK removes the pointer-index bits, so second-finger events
						// match ACTION_POINTER_DOWN and ACTION_POINTER_UP.
						switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN:
							mode = DRAG;
							break;
						case MotionEvent.ACTION_POINTER_DOWN:
							oldDist = spacing(event);
							// A spread of 10 px or less starts no zoom, which also keeps the later
							// division by oldDist away from zero.
							if (oldDist > 10f) {
								midPoint(mid, event);
								mode = ZOOM;
							}
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_POINTER_UP:
							mode = NONE;
							break;
						case MotionEvent.ACTION_MOVE:
							if (mode == DRAG) {
								;
							} else if (mode == ZOOM) {
								float newDist = spacing(event);
								 if (newDist > 10f) {
								 // Ratio to the spread when the second finger landed. Going from
								 // 100 px to 130 px gives 1.3, so FONT_SIZE rises by one on each
								 // move event while the ratio stays above 1.2, until it reaches
								 // 26.
								 float scale = newDist / oldDist;
								 if(scale<0.9f && FONT_SIZE>16)
									 FONT_SIZE--;
								 else if(scale>1.2f && FONT_SIZE<26)
									 FONT_SIZE++;
									 // Runs on every move with a spread over 10 px, even when the
									 // size did not change.
									 setAnswerTextSize();
								 }
							}
							break;
						}
						ZOOM_MODE = false;
						// Every touch event is consumed.
						return true;
					}
				});
				t1.setTextSize(FONT_SIZE);
				sv.addView(t1); 
				// Create an ad.
			    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
			    adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
			    // Add the adView to it
			    ll.addView(adView);
			    // Initiate a generic request to load it with an ad
			    AdRequest request = new AdRequest();
			    adView.loadAd(request);
	}  // end of onCreate()
					
					private void setAnswerTextSize() {
						t1.setTextSize(FONT_SIZE);
					}
					
					// Determine the space between the first two fingers
					private float spacing(MotionEvent event) {

						// Needs two pointers, which holds because this is reached only after
						// ACTION_POINTER_DOWN.
						float x = event.getX(0) - event.getX(1);
						float y = event.getY(0) - event.getY(1);
						return (float) Math.sqrt(x * x + y * y);
					}

					// Calculate the mid point of the first two fingers
					private void midPoint(PointF point, MotionEvent event) {

						float x = event.getX(0) + event.getX(1);
						float y = event.getY(0) + event.getY(1);
						point.set(x / 2, y / 2);
					}
					
				/**
				 * Copies the resource one byte at a time; ByteArrayOutputStream.toString decodes
				 * with the platform default charset. On IOException the bytes read so far are
				 * returned.
				 */
				private String readTxt(int resourceId) {
					InputStream inputStream = getResources().openRawResource(resourceId);

					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					int i;
					try {
						i = inputStream.read();
						while (i != -1) {
							byteArrayOutputStream.write(i);
							i = inputStream.read();
						}
						inputStream.close();
					} catch (IOException e) {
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
