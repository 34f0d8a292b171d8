package org.welsalor.base;

import android.app.Activity;
import android.content.Context;

public class NoOpController implements Controller {

	@Override
	public void setVersion(int version) {
		
	}

	@Override
	public int getVersion() {
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void applyToActivity(Activity activity, boolean withAds) {
		
	}

	@Override
	public void attachContext(Context context) {
		
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void setTheme(int themeIndex) {
		
	}

	@Override
	public void showOnActivity(Activity activity, boolean withAds) {
		
	}

	@Override
	public void release() {
		
	}

	@Override
	public void hideOnActivity(Activity activity, boolean withAds) {
		
	}

}
