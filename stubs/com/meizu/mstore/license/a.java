// Stand-in for the app store's licence service interface (com.meizu.mstore.license.a). Its class
// name is used as the bind action; no such service is installed, so the bind fails.
package com.meizu.mstore.license;

import android.os.RemoteException;

public interface a {
	LicenseResult a(String packageName) throws RemoteException;
}
