// Stand-in for the ad SDK's banner size (com.google.ads.g, obfuscated AdSize); only the banner size b.
package com.google.ads;

public class g {
	public static final g b = new g();
}
