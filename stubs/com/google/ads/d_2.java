// Stand-in for the ad SDK's ad request (com.google.ads.d_2, obfuscated AdRequest); carries nothing.
package com.google.ads;

public class d_2 {
	public d_2() {
	}
}
