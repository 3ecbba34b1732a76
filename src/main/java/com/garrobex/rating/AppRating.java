/*
 * Counts calls to setRateAlert in the stored launch counter. When the counter reads exactly 5, it
 * shows a dialog with no cancel option, and both of its buttons store 6. The rate button also
 * opens this app's store page.
 */
package com.garrobex.rating;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lovebackg4whats.dettol.R;
import com.garrobex.preferences.AppPreferences;

public class AppRating {

	private AppPreferences preferences;

	public void setRateAlert(final Context context) {
		preferences = new AppPreferences(context);
		final int startcount = preferences.getRateStart() + 1;

		// Example: a stored 5 gives startcount 6, so the dialog shows and either button saves 6.
		// Later calls then compute 7, fail both tests and leave 6 stored, so the dialog never
		// returns.
		if (preferences.getRateStart() == 5) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					context);
			builder.setMessage(
					context.getString(R.string.dialog_title))
					.setCancelable(false)
					.setPositiveButton(context.getString(R.string.dialog_rate),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									preferences.saveRateStart(startcount);
									goToMarket(context);
								}
							})
					.setNegativeButton(context.getString(R.string.dialog_later),

					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int id) {
							preferences.saveRateStart(startcount);
							dialog.cancel();
						}
					});

			AlertDialog alert = builder.create();
			alert.show();

		} else if (startcount < 6) {
			// Runs only for stored values 0 to 4, moving the counter one step toward 5. If the
			// dialog closes with no click, 5 stays stored and the dialog shows again.
			preferences.saveRateStart(startcount);
		}

	}

	public void goToMarket(Context context) {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

		try {
			// When no installed app handles the market scheme, startActivity throws and a toast is
			// shown instead.
			context.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "couldnt launch market", Toast.LENGTH_LONG)
					.show();
		}
	}

}
