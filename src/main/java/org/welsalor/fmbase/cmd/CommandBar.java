/*
 * Horizontal toolbar that shows one button for each command enabled in the current browser state.
 * The first instance builds a static command list that all instances then share. showCommandsFor
 * rebuilds the buttons from that list. Each button carries its command id as a tag, so the shared
 * click listener can forward clicks to the installed CommandHandler. Clicks do nothing until
 * setCommandHandler has been called.
 */
package org.welsalor.fmbase.cmd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.LinkedList;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.cmd.file.CancelCommand;
import org.welsalor.fmbase.cmd.file.CompressCommand;
import org.welsalor.fmbase.cmd.file.CopyCommand;
import org.welsalor.fmbase.cmd.file.CutCommand;
import org.welsalor.fmbase.cmd.file.DeleteCommand;
import org.welsalor.fmbase.cmd.file.EditCommand;
import org.welsalor.fmbase.cmd.file.NewFileCommand;
import org.welsalor.fmbase.cmd.file.PasteCommand;
import org.welsalor.fmbase.cmd.file.SelectAllCommand;
import org.welsalor.fmbase.cmd.file.UnselectAllCommand;
import org.welsalor.fmbase.cmd.browse.BookmarkCommand;
import org.welsalor.fmbase.cmd.browse.ClearHistoryCommand;
import org.welsalor.fmbase.cmd.browse.HistoryCommand;
import org.welsalor.fmbase.cmd.browse.RefreshCommand;
import org.welsalor.fmbase.cmd.browse.SearchCommand;
import org.welsalor.fmbase.cmd.browse.SortCommand;
import org.welsalor.fmbase.cmd.browse.UpCommand;

public class CommandBar extends LinearLayout {

	protected int currentId;

	/**
	 * Buttons currently shown, in the same order as their views; addCommand checks its size
	 * against maxItems.
	 */
	protected LinkedList buttons = new LinkedList();
	protected CommandHandler commandHandler;
	protected View.OnClickListener clickListener = new CommandClickListener(this);
	/**
	 * Static, so every CommandBar shares the same command objects and the same order; it is filled
	 * only while it is still null.
	 */
	protected static LinkedList commands;

	protected Drawable dividerDrawable;

	/**
	 * Upper bound on shown buttons, set to 20 in the constructor; enabled commands beyond it are
	 * dropped without notice.
	 */
	protected int maxItems;

	public CommandBar(Context ctx) {
		this(ctx, null);
	}

	public CommandBar(Context ctx, AttributeSet attr) {
		this(ctx, attr, -1);
	}

	public CommandBar(Context ctx, AttributeSet attr, int defStyle) {
		super(ctx, attr);
		if (dividerDrawable == null) {
			dividerDrawable = ctx.getResources().getDrawable(DrawableIds.action_bar_divider);
		}

		currentId = -1;
		maxItems = 20;
		setGravity(Gravity.CENTER_VERTICAL);

		initCommands();
	}

	/**
	 * List order is button order. onCommandsLoaded runs only for the instance that builds the
	 * list, so the hook never fires for later instances.
	 */
	protected void initCommands() {
		if (commands == null) {
			commands = new LinkedList();

			commands.add(new HistoryCommand());
			commands.add(new BookmarkCommand());


			commands.add(new UpCommand());
			commands.add(new SelectAllCommand());
			commands.add(new UnselectAllCommand());
			commands.add(new CopyCommand());
			commands.add(new CutCommand());
			commands.add(new DeleteCommand());
			commands.add(new CompressCommand());
			commands.add(new PasteCommand());			
			commands.add(new NewFileCommand());
			
			// Subclass hook: the slot between NewFileCommand and SearchCommand holds EditCommand
			// unless createDefaultCommand is overridden.
			commands.add(createDefaultCommand());

			commands.add(new SearchCommand());

			commands.add(new CancelCommand());
			commands.add(new SortCommand());
			commands.add(new RefreshCommand());
			commands.add(new ClearHistoryCommand());
			
			onCommandsLoaded();
		}
	}

	/**
	 * Null commands are skipped. The tag set here is the Integer that CommandClickListener casts
	 * back to dispatch the click.
	 */
	public void addCommand(Command command) {
		if (buttons.size() < maxItems) {
			if (command == null) return;	
			final View view = inflate(getContext(), LayoutRes.command_bar_item, null);

			final Button button = (Button) view.findViewById(IdRes.textButton);
			button.setTag(command.getId());
			button.setText(command.getLabel());			
			button.setOnClickListener(clickListener);		
			
			final ImageView img = (ImageView) view.findViewById(IdRes.img);
			img.setImageResource(command.getIconResId());		

			addView(view);	
			
			buttons.add(button);
		}
	}

	/**
	 * @return true if no command is enabled for the given state
	 */
	public boolean showCommandsFor(BrowserState state) {
		// Existing buttons and views are dropped first, so the bar reflects only the given state.
		removeAllViews();
		if (buttons != null) buttons.clear();
		// Stays true only if the loop adds nothing, for example while isBusy() is true and every
		// command keeps the base isEnabledFor check.
		boolean hasFile = true;
		for (final Iterator i = commands.iterator(); i.hasNext();) {
			final Command cmd = (Command) i.next();
			if (cmd.isEnabledFor(state)) {
				addCommand(cmd);
				hasFile = false;
			}
		}
		return hasFile;
	}

	protected void onCommandsLoaded() {
	}

	protected Command createDefaultCommand() {
		return new EditCommand();
	}

	public CommandHandler getCommandHandler() {
		return commandHandler;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setCommandHandler(CommandHandler commandHandler) {
		this.commandHandler = commandHandler;
	}
}
