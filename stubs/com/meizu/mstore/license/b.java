// Stand-in for the licence service stub (com.meizu.mstore.license.b). The service it hands back
// always refuses: every check answers "not licensed".
package com.meizu.mstore.license;

import android.os.IBinder;

public class b implements a {
	public static a a(IBinder binder) {
		return new b();
	}

	@Override
	public LicenseResult a(String packageName) {
		return new LicenseResult();
	}
}
