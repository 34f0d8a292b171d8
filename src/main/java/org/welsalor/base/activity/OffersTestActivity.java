/*
 * Loads the offers_test layout, wires its three buttons to listeners that each receive this
 * activity, and shows the current balance.
 */
package org.welsalor.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import org.welsalor.base.AdsManager;
import org.welsalor.base.R;

/**
 * Test screen for mock offers: buttons add 20 or 30 points or spend 20, and the balance is shown.
 */
public class OffersTestActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offers_test);
		findViewById(R.id.getOffers1Btn).setOnClickListener(new AddTwentyPointsListener(this));
		findViewById(R.id.getOffers2Btn).setOnClickListener(new AddThirtyPointsListener(this));
		findViewById(R.id.spendOffersBtn).setOnClickListener(new SpendTwentyPointsListener(this));
		// Shows the balance once at start, before any button is pressed.
		updateDisplay();
	}

	/**
	 * Reads the balance from AdsManager on every call and formats it into current_offers, so
	 * nothing is cached here.
	 */
	void updateDisplay() {
		((TextView) findViewById(R.id.allOffers)).setText(getString(R.string.current_offers, AdsManager.getInstance().getOffersCount()));
	}
}
