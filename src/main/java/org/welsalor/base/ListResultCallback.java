/*
 * Receives the items chosen in a list dialog, for example from ItemsConfirmClickListener.
 */
package org.welsalor.base;

import java.util.List;

public interface ListResultCallback {
	void onItemsSelected(List items);
}
