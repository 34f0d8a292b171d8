/*
 * Fills an alert-style dialog window from values stored by setters, using a layout resource.
 * Callers set the title, message, icon, custom view and buttons, then call installContent, which
 * requests no title, sets defaultLayout and runs setupContent. setupContent fills the message,
 * buttons, title and custom panel in that order, and setBackgrounds then picks panel backgrounds
 * from the panels that ended up visible. Button fields, their Messages, handler and
 * dialogInterface are package-visible so ButtonClickListener can react to clicks. Setters called
 * after installContent only update views that already exist, such as the title, message and icon.
 */
package org.welsalor.base.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.welsalor.base.R;

public class MyAlertController {

	/**
	 * Layout set by every installContent call; because it is static, changing it affects every
	 * controller installed afterwards.
	 */
	public static int defaultLayout = R.layout.alert_dialog;

	private final Window window;
	protected boolean cancelable;

	private TextView titleView;
	private TextView messageView;
	private View customView;
	private View customTitleView;
	private int customPaddingLeft;
	private int customPaddingTop;
	private int customPaddingRight;
	private int customPaddingBottom;
	private boolean hasCustomPadding = false;
	private CharSequence message;
	private ImageView iconView;
	/**
	 * Zero means no icon resource. A positive value wins over iconDrawable in setupTitle, and 0
	 * with no drawable hides the icon.
	 */
	private int iconResId = 0;
	private Drawable iconDrawable;

	private CharSequence title;
	private ScrollView scrollView;

	/**
	 * The three buttons are looked up by setupButtons, so they stay null until installContent
	 * runs.
	 */
	Button positiveButton;
	private CharSequence positiveText;
	/**
	 * Copied and sent when the positive button is clicked. setButton builds it from a listener
	 * when no Message is given; the negative and neutral pairs work the same way.
	 */
	Message positiveMessage;
	Button negativeButton;
	private CharSequence negativeText;
	Message negativeMessage;
	Button neutralButton;
	private CharSequence neutralText;
	Message neutralMessage;
	/**
	 * Created in the constructor around the dialog interface. setButton builds listener messages
	 * on it, and ButtonClickListener sends the dialog message through it.
	 */
	Handler handler;
	final DialogInterface dialogInterface;

	protected final Context context;
	ListAdapter listAdapter;
	/**
	 * Index of the list row to check and scroll to in setBackgrounds; -1 means no row.
	 */
	int checkedItem = -1;
	ListView listView;

	/**
	 * One listener is attached to all three buttons and tells them apart by comparing the clicked
	 * view with the button fields.
	 */
	View.OnClickListener buttonClickListener = new ButtonClickListener(this);

	public MyAlertController(Context context, DialogInterface di, Window window) {
		this.context = context;
		this.dialogInterface = di;
		this.window = window;
		handler = new ButtonHandler(di);
	}

	@SuppressWarnings("deprecation")
	private void centerSingleButton(Button button) {
		final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button
				.getLayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.weight = 0.5f;
		button.setLayoutParams(params);
		View leftSpacer = window.findViewById(R.id.leftSpacer);
		leftSpacer.setVisibility(View.VISIBLE);
		View rightSpacer = window.findViewById(R.id.rightSpacer);
		rightSpacer.setVisibility(View.VISIBLE);
	}

	private void setBackgrounds(LinearLayout topPanel,
			LinearLayout contentPanel, View customPanel, boolean hasButtons,
			TypedArray a, boolean hasTitle, View buttonPanel) {
		int fullDark = R.drawable.popup_full;
		int topDark = R.drawable.popup_top;
		int centerDark = R.drawable.popup_center;
		int bottomDark = R.drawable.popup_bottom;
		int fullBright = R.drawable.popup_full;
		int topBright = R.drawable.popup_top;
		int centerBright = R.drawable.popup_center;
		int bottomBright = R.drawable.popup_bottom;
		int bottomMedium = R.drawable.popup_bottom;

		View[] views = new View[4];
		boolean[] usedViews = new boolean[4];
		int viewCount = 0;

		if (hasTitle) {
			views[viewCount] = topPanel;
			usedViews[viewCount++] = true;
		}

		// A content panel hidden by setupMessage still takes a slot but is stored as null, so the
		// loop skips it and the next panel becomes the top or bottom one.
		views[viewCount] = contentPanel.getVisibility() == View.GONE ? null
				: contentPanel;
		usedViews[viewCount++] = true;

		if (customPanel != null) {
			views[viewCount] = customPanel;
			usedViews[viewCount++] = true;
		}

		if (hasButtons) {
			views[viewCount] = buttonPanel;
			usedViews[viewCount++] = true;
		}

		// the first visible panel gets the top background, later ones the
		// center background, the last one the bottom (or full) background
		boolean setView = false;
		View lastView = null;
		boolean lastViewUsed = false;
		// Each background is set one step late: a panel is painted only when the next visible one
		// is found, because only then is it known not to be the last.
		for (int i = 0; i < views.length; i++) {
			View v = views[i];
			if (v == null) {
				continue;
			}
			if (lastView != null) {
				if (!setView) {
					lastView.setBackgroundResource(lastViewUsed ? topBright
							: topDark);
				} else {
					lastView.setBackgroundResource(lastViewUsed ? centerBright
							: centerDark);
				}
				setView = true;
			}

			lastView = v;
			lastViewUsed = usedViews[i];
		}

		// The panel left over is the last visible one; it gets the bottom background if another
		// panel came before it, or the full background if it stands alone.
		if (lastView != null) {
			if (setView) {
				lastView.setBackgroundResource(lastViewUsed ? (hasButtons ? bottomMedium
						: bottomBright)
						: bottomDark);
			} else {
				lastView.setBackgroundResource(lastViewUsed ? fullBright
						: fullDark);
			}
		}

		if (listView != null && listAdapter != null) {
			listView.setAdapter(listAdapter);
			// Checks and scrolls to the preset row so a single-choice list opens on it.
			if (checkedItem > -1) {
				listView.setItemChecked(checkedItem, true);
				listView.setSelection(checkedItem);
			}
		}

	}

	static boolean containsTextEditor(View v) {
		// Walks the view tree depth-first, visiting children from last to first, and returns true
		// as soon as any view reports itself as a text editor.
		if (v.onCheckIsTextEditor()) {
			return true;
		}

		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			int i = vg.getChildCount();
			while (i > 0) {
				i--;
				v = vg.getChildAt(i);
				if (containsTextEditor(v)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean setupTitle(LinearLayout topPanel) {
		// Returns whether a title area is shown. A custom title view takes precedence and replaces
		// the template. Otherwise a non-empty title text is shown with an icon, choosing iconResId
		// over iconDrawable; with neither, the icon is hidden and its padding moves onto the
		// title. An empty or null title hides both template and icon and returns false.
		boolean hasTitle = true;

		if (customTitleView != null) {
			// Add the custom title view directly to the topPanel layout
			final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			topPanel.addView(customTitleView, lp);

			// Hide the title template
			final View titleTemplate = window.findViewById(R.id.title_template);
			titleTemplate.setVisibility(View.GONE);
		} else {
			final boolean hasTextTitle = !TextUtils.isEmpty(title);

			iconView = (ImageView) window.findViewById(R.id.icon);
			if (hasTextTitle) {
				/* Display the title if a title is supplied, else hide it */
				titleView = (TextView) window.findViewById(R.id.alertTitle);
				titleView.setText(title);
				if (iconResId > 0) {
					iconView.setImageResource(iconResId);
				} else if (iconDrawable != null) {
					iconView.setImageDrawable(iconDrawable);
				} else {
					if (this.iconResId == 0) {
						titleView.setPadding(iconView.getPaddingLeft(),
								iconView.getPaddingTop(),
								iconView.getPaddingRight(),
								iconView.getPaddingBottom());
						iconView.setVisibility(View.GONE);
					}
				}
			} else {
				/* Hide the title template */
				final View titleTemplate = window
						.findViewById(R.id.title_template);
				titleTemplate.setVisibility(View.GONE);
				iconView.setVisibility(View.GONE);
				hasTitle = false;
			}
		}
		return hasTitle;
	}

	private void setupMessage(LinearLayout contentPanel) {
		// With a message set, fills the message view. Without one, it removes the message view;
		// then either listView replaces the scroll view and takes the remaining height with weight
		// 1, or the whole content panel is hidden. A layout without a message view leaves the
		// panel untouched.
		scrollView = (ScrollView) window.findViewById(R.id.scrollView);
		// Kept unfocusable; key events still reach it through handleKeyDown and handleKeyUp, which
		// call executeKeyEvent directly.
		scrollView.setFocusable(false);

		// Text Message
		messageView = (TextView) window.findViewById(R.id.message);
		if (messageView == null) {
			return;
		}

		if (message != null) {
			messageView.setText(message);
		} else {
			messageView.setVisibility(View.GONE);
			scrollView.removeView(messageView);

			if (listView != null) {
				contentPanel.removeView(window.findViewById(R.id.scrollView));
				contentPanel.addView(listView, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
			} else {
				contentPanel.setVisibility(View.GONE);
			}
		}
	}

	private void setupContent() {
		// Order matters: setupMessage may hide the content panel and setupButtons decides
		// hasButtons. setBackgrounds needs both results, plus hasTitle from setupTitle.
		LinearLayout contentPanel = (LinearLayout) window
				.findViewById(R.id.contentPanel);
		setupMessage(contentPanel);

		boolean hasButtons = setupButtons();

		LinearLayout topPanel = (LinearLayout) window
				.findViewById(R.id.topPanel);
		boolean hasTitle = setupTitle(topPanel);

		View buttonPanel = window.findViewById(R.id.buttonPanel);
		if (!hasButtons) {
			buttonPanel.setVisibility(View.GONE);
		}

		FrameLayout customPanel = null;
		if (customView != null) {
			customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
			FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
			custom.addView(customView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			if (hasCustomPadding) {
				custom.setPadding(customPaddingLeft, customPaddingTop,
						customPaddingRight, customPaddingBottom);
			}
			if (listView != null) {
				final LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) customPanel
						.getLayoutParams();
				// With a list in the content panel, the custom panel's weight is set to 0 so the
				// list, given weight 1 in setupMessage, takes the spare height.
				lParams.weight = 0;
			}
		} else {
			window.findViewById(R.id.customPanel).setVisibility(View.GONE);
		}

		if (hasTitle && message == null && customView != null) {
		}

		setBackgrounds(topPanel, contentPanel, customPanel, hasButtons, null,
				hasTitle, buttonPanel);
	}

	private boolean setupButtons() {
		// Hides each button whose text is null or empty and records each shown one as a bit. If
		// only the negative text is set, whichButtons is 2 and the negative button is centered.
		// Positive plus negative gives 3, which matches no single bit, so nothing is centered.
		// Returns false when no button is shown, and setupContent then hides the button panel.
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL = 4;
		int whichButtons = 0;
		positiveButton = (Button) window.findViewById(R.id.button1);
		positiveButton.setOnClickListener(buttonClickListener);

		if (TextUtils.isEmpty(positiveText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveText);
			positiveButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}

		negativeButton = (Button) window.findViewById(R.id.button2);
		negativeButton.setOnClickListener(buttonClickListener);

		if (TextUtils.isEmpty(negativeText)) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setText(negativeText);
			negativeButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		neutralButton = (Button) window.findViewById(R.id.button3);
		neutralButton.setOnClickListener(buttonClickListener);

		if (TextUtils.isEmpty(neutralText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
			neutralButton.setText(neutralText);
			neutralButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}

		if (whichButtons == BIT_BUTTON_POSITIVE) {
			centerSingleButton(positiveButton);
		} else if (whichButtons == BIT_BUTTON_NEGATIVE) {
			centerSingleButton(negativeButton);
		} else if (whichButtons == BIT_BUTTON_NEUTRAL) {
			centerSingleButton(neutralButton);
		}

		return whichButtons != 0;
	}

	public void installContent() {
		// requestFeature has to come before setContentView, because the platform rejects feature
		// requests once content has been added.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		// When the custom view has no text editor, FLAG_ALT_FOCUSABLE_IM marks the window as not
		// needing the input method. A custom view containing an editor keeps the default, so the
		// soft keyboard can be used.
		if (customView != null && containsTextEditor(customView)) {
		} else {
			window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
		// Setters that shape the layout (texts, buttons, custom view, list) must be called before
		// this, since setupContent reads their fields only once.
		window.setContentView(defaultLayout);
		setupContent();
	}

	public void setIconResource(int resId) {
		// The id is stored for setupTitle. If the icon view already exists, a positive id is shown
		// at once and 0 hides the icon, while a negative id changes nothing on screen.
		iconResId = resId;
		if (iconView != null) {
			if (resId > 0) {
				iconView.setImageResource(this.iconResId);
			} else if (resId == 0) {// hide the icon when no resource is set
				iconView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Set a message to be sent when a button is pressed.
	 *
	 * @param whichButton
	 *            Which button to set the message for, can be one of
	 *            {@link DialogInterface#BUTTON_POSITIVE},
	 *            {@link DialogInterface#BUTTON_NEGATIVE}, or
	 *            {@link DialogInterface#BUTTON_NEUTRAL}
	 * @param text
	 *            The text to display in the button.
	 * @param listener
	 *            The {@link DialogInterface.OnClickListener} to use.
	 * @param msg
	 *            The {@link Message} to be sent when clicked.
	 */
	public void setButton(int whichButton, CharSequence text,
			DialogInterface.OnClickListener listener, Message msg) {

		// A listener is wrapped in a Message on handler, with what set to the button id and obj
		// set to the listener. An explicit msg takes precedence. With both null, the button has no
		// Message, and a click only sends the dialog message.
		if (msg == null && listener != null) {
			msg = handler.obtainMessage(whichButton, listener);
		}

		switch (whichButton) {

		case DialogInterface.BUTTON_POSITIVE:
			positiveText = text;
			positiveMessage = msg;
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			negativeText = text;
			negativeMessage = msg;
			break;

		case DialogInterface.BUTTON_NEUTRAL:
			neutralText = text;
			neutralMessage = msg;
			break;

		default:
			// Any id other than the three DialogInterface button constants is rejected.
			throw new IllegalArgumentException("Button does not exist");
		}
	}

	/**
	 * Sets the drawable used as the dialog icon.
	 *
	 * @param icon
	 *            the drawable of the icon to be used
	 */
	public void setIconDrawable(Drawable icon) {
		iconDrawable = icon;
		// A null drawable is stored but does not clear an image already shown.
		if (iconView != null && iconDrawable != null) {
			iconView.setImageDrawable(icon);
		}
	}

	/**
	 * Sets a view to be the custom view to be displayed in the alert dialog.
	 *
	 * @param view
	 *            The view to be displayed in the dialog.
	 * @param viewSpacingLeft
	 * @param viewSpacingTop
	 * @param viewSpacingRight
	 * @param viewSpacingBottom
	 */
	public void setViewWithPadding(View view, int viewSpacingLeft,
			int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
		customView = view;
		// setupContent applies this padding to the custom frame only while hasCustomPadding is
		// set; setView clears the flag.
		hasCustomPadding = true;
		customPaddingLeft = viewSpacingLeft;
		customPaddingTop = viewSpacingTop;
		customPaddingRight = viewSpacingRight;
		customPaddingBottom = viewSpacingBottom;
	}

	public void setTitle(CharSequence title) {
		this.title = title;
		// Before installContent only the field is kept. Afterwards the text updates in place, but
		// a title template that setupTitle already hid stays hidden.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void setCustomTitle(View customTitleView) {
		// Takes precedence over the title text in setupTitle, and is read only during
		// installContent.
		this.customTitleView = customTitleView;
	}

	public void setMessage(CharSequence message) {
		this.message = message;
		// Updates the text only once installContent has found the message view. If no message was
		// set at install time, that view was already hidden and removed from the scroll view.
		if (messageView != null) {
			messageView.setText(message);
		}
	}

	/**
	 * Set the view to display in that dialog.
	 */
	public void setView(View view) {
		customView = view;
		hasCustomPadding = false;
	}

	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		// Key events go straight to the scroll view so keys can scroll a long message; returns
		// false before installContent, while scrollView is null.
		return scrollView != null && scrollView.executeKeyEvent(event);
	}

	public boolean handleKeyUp(int keyCode, KeyEvent event) {
		return scrollView != null && scrollView.executeKeyEvent(event);
	}

	/**
	 * Gets one of the buttons used in the dialog. If a button does not exist in
	 * the current layout, returns null.
	 *
	 * @param whichButton
	 *            The identifier of the button that should be returned. For
	 *            example, this can be {@link DialogInterface#BUTTON_POSITIVE}.
	 * @return The button from the dialog, or null if a button does not exist.
	 */
	public Button getButton(int whichButton) {
		// Unknown ids, and any call made before installContent, both yield null.
		Button button = null;

		switch (whichButton) {
		case DialogInterface.BUTTON_POSITIVE:
			button = positiveButton;
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			button = negativeButton;
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			button = neutralButton;
			break;
		}

		return button;
	}

	/**
	 * Gets the list view used in the dialog.
	 * 
	 * @return The {@link ListView} from the dialog.
	 */
	public ListView getListView() {
		return listView;
	}
}
