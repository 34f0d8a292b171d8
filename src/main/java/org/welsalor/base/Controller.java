package org.welsalor.base;

import android.app.Activity;
import android.content.Context;

public interface Controller {
	public boolean isEnabled();
	void showOnActivity(Activity activity, boolean withAds);
	void hideOnActivity(Activity activity, boolean withAds);
	void applyToActivity(Activity activity, boolean add);
	void setTheme(int themeIndex);
	public void setVersion(int i);
	public int getVersion();
	void release();
	void reset();
	void attachContext(Context context);
}
