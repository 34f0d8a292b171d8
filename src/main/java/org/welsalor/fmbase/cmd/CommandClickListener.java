/*
 * Forwards a command bar button click to the bar's handler, passing the command id stored in the
 * button's tag.
 */
package org.welsalor.fmbase.cmd;

import android.view.View;

class CommandClickListener implements View.OnClickListener {

	final CommandBar commandBar;

	CommandClickListener(CommandBar commandBar) {
		this.commandBar = commandBar;
	}

	@Override
	public void onClick(View v) {
		if (commandBar.getCommandHandler() == null)
			return;
		Object tag = v.getTag();
		if (tag == null)
			return;
		commandBar.commandHandler.onCommand(((Integer) tag));
	}
}
