/*
 * Bare activity whose creation only hands itself to AppRating, which decides whether a rating
 * prompt appears.
 */
package com.lovebackg4whats.dettol;

import android.app.Activity;
import android.os.Bundle;

import com.garrobex.rating.AppRating;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AppRating().setRateAlert(this);
	}
}
