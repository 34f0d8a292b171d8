/*
 * Template for SaveFormActivity forms: subclasses override getValidationError and onConfirmed, and
 * submit ties them together. onSave sends the save action into submit, which validates with a
 * short toast on failure and otherwise calls onConfirmed and then finish.
 */
package org.welsalor.base.activity;

/**
 * Base of the password and security-question forms. The confirm action, or the keyboard's done
 * action, validates the input; when it passes, onConfirmed runs and the screen closes.
 */
public class SecurityBaseActivity extends SaveFormActivity {
	/**
	 * Returns a string resource id describing the problem, or -1 when the input is valid.
	 */
	protected int getValidationError() {
		// Subclasses call this after their own checks, so -1 here means every check passed.
		return -1;
	}

	/**
	 * Runs after validation passes, just before the screen closes.
	 */
	protected void onConfirmed() {
	}

	/**
	 * True for the login screen, which stands in front of the locked app: its own restart must not
	 * run the login gate again.
	 */
	protected boolean isAuthRequired() {
		return false;
	}

	@Override
	protected boolean isRestartSuppressed() {
		// Restart suppression follows isAuthRequired, so a subclass overrides one method to get
		// both.
		return isAuthRequired();
	}

	/**
	 * With showError set, a failed check shows its message, as a long toast when longMessage is set
	 * and a short one otherwise.
	 */
	boolean isInputValid(boolean showError, boolean longMessage) {
		int error = getValidationError();
		if (error == -1) {
			return true;
		}
		if (showError) {
			if (longMessage)
				showMessage(error);
			else
				showInfo(error);
		}
		return false;
	}

	void submit() {
		// A failure shows a short toast and leaves the screen open for another try.
		if (isInputValid(true, false)) {
			onConfirmed();
			finish();
		}
	}

	@Override
	protected void onSave() {
		submit();
	}
}
