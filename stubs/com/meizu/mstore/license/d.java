// Stand-in for the licence signature verifier (com.meizu.mstore.license.d): always refuses.
package com.meizu.mstore.license;

public class d {
	public static boolean a(String publicKey, LicenseResult result) {
		return false;
	}
}
