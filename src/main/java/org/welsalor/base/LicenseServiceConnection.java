/*
 * Links the license service to BaseLicenseHelper. On connect, it stores the result of b.a on the
 * binder in owner.licenseService and then calls onLicenseConnected. On disconnect, it clears the
 * field, so later callers see null.
 */
package org.welsalor.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.meizu.mstore.license.b;

import org.welsalor.base.util.Logger;

class LicenseServiceConnection implements ServiceConnection {
	final BaseLicenseHelper owner;

	LicenseServiceConnection( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onServiceConnected( ComponentName className, IBinder service ) {
		owner.licenseService = b.a(service);
		Logger.log(this, "LicenseConnection connected");
		// Called only after the field is set, so onLicenseConnected can already use
		// licenseService.
		owner.onLicenseConnected();
	}

	@Override
	public void onServiceDisconnected( ComponentName className ) {
		Logger.log(this, "LicenseConnection disconneced");
		owner.licenseService = null;
	}
}
