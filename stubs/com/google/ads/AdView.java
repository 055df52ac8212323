// Stand-in for the ad service's AdView: a plain grey view of the banner's size that loads
// nothing and does no network work.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}

	/**
	 * Does nothing in this stub, whereas the SDK's loadAd fetches and displays an ad for the
	 * request.
	 */
	public void loadAd(AdRequest request) {
	}

	/**
	 * Empty here, while the SDK's destroy releases the view's ad resources.
	 */
	public void destroy() {
	}
}
