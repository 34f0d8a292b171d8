// Stand-in for the ad SDK's banner size (com.google.ads.AdSize); only the banner size BANNER.
package com.google.ads;

public class AdSize {
	/**
	 * Holds no width or height, unlike the SDK's 320x50 banner size.
	 */
	public static final AdSize BANNER = new AdSize();
}
