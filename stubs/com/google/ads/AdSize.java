// Stand-in for the ad service's AdSize: only the banner size the app asks for. No ads are served.
package com.google.ads;

/**
 * Only BANNER exists, and its size sits in package-private fields, unlike the SDK class, which has
 * more sizes and public getters.
 */
public final class AdSize {
	/** The standard banner, 320 by 50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
