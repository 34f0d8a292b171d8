/*
 * Holds a cancel flag and its owning FileActions. postRefresh sends message 40006, with zero
 * arguments and no object, to the owner's browser handler, so the refresh runs on that handler's
 * thread.
 */
package org.welsalor.fmbase;

import android.content.Context;
import android.os.Message;

public class RefreshThread extends Thread{
	boolean cancelled = false;
	final FileActions owner;
	Context context;
	public RefreshThread(FileActions owner,Context context )
	{
		this.owner = owner;
		this.context = context;
	}
	
	public void cancel()
	{
		cancelled = true;
	}
	
	public void postRefresh()
	{
		Message msg = owner.browser.handler.obtainMessage(
				40006,0,0,null);
		owner.browser.handler.sendMessage(msg);
	}
}
