/*
 * Receives the text a user entered, as a single string.
 */
package org.welsalor.base;

public interface TextResultCallback {
	void onTextEntered(String result);
}
