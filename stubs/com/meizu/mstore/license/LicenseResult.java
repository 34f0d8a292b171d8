// Stand-in for the licence service's answer (com.meizu.mstore.license.LicenseResult): refused, no
// purchase, no trial.
package com.meizu.mstore.license;

import java.util.Calendar;

public class LicenseResult {
	/** Response code; 1 would mean licensed. */
	public int a() {
		return -1;
	}

	/** Purchase type; 1 would be a purchase, 0 a trial. */
	public int b() {
		return -1;
	}

	/** Trial start: none. */
	public Calendar e() {
		return null;
	}
}
