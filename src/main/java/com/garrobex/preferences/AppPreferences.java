/*
 * Keeps an image count, saved as a string, and a launch counter, saved as an int, in one private
 * SharedPreferences file. Each setter writes through the single editor made in the constructor and
 * commits it synchronously.
 */
package com.garrobex.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AppPreferences {

	private static final String APP_SHARED_PREFS = "IMAGE_preferences";
	private SharedPreferences appSharedPrefs;
	private Editor preferencesEditor;

	public AppPreferences(Context context) {

		this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS,
				Context.MODE_PRIVATE);
		this.preferencesEditor = appSharedPrefs.edit();
	}
	public void setNumberOfImage(String Image) {

		preferencesEditor.putString("IMAGE", Image);
		preferencesEditor.commit();
	}
	
	public int getNumberOfImage() {
		String Image = appSharedPrefs.getString("IMAGE", "10");
		// If nothing is saved, this returns 10. A stored value that is not an integer makes
		// parseInt throw NumberFormatException.
		return Integer.parseInt(Image);
	}
	
	public boolean saveRateStart(int RateStart) {

		// Store the launch count in the preferences
		preferencesEditor.putInt("RateStart", RateStart);

		preferencesEditor.commit();
		return true;
	}
	
	public int getRateStart() {
		return appSharedPrefs.getInt("RateStart", 0);
	}

}
