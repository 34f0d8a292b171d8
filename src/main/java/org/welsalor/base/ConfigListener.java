/*
 * Callback that AppConfig.onValueChanged invokes with a setting key and its new value as text.
 */
package org.welsalor.base;

public interface ConfigListener {
	void onValueChanged(String key, String value);
}
