/*
 * Click handler that opens AboutActivity, using the activity it was built with. The owner
 * reference is stored, but onClick never reads it.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.welsalor.base.activity.AboutActivity;

class AboutClickListener implements View.OnClickListener {
	final BaseLicenseHelper owner;
	final Activity activity;

	AboutClickListener( BaseLicenseHelper owner, Activity activity ) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}
}
