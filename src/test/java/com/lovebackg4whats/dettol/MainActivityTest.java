/*
 * Drives MainActivity through repeated Robolectric launches to check the rating prompt: the launch
 * counter kept in AppPreferences, the launch on which the dialog first appears, and what each of
 * its buttons does.
 */
package com.lovebackg4whats.dettol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrobex.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private AlertDialog launch() {
		// Clearing first means a null result proves this launch raised no dialog, rather than
		// returning one left from an earlier launch.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void clickOnPrompt(int button) {
		// A count of 5 makes the next launch the sixth, the one the first test shows raising the
		// prompt.
		new AppPreferences(app).saveRateStart(5);
		launch().getButton(button).performClick();
		// Runs posted main-thread work so effects of the click, such as a started activity or
		// toast, are visible to the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sixthLaunchShowsThePromptThatCannotBeCancelled() {
		for (int launches = 1; launches <= 5; launches++) {
			assertNull(launch());
			assertEquals(launches, new AppPreferences(app).getRateStart());
		}
		AlertDialog prompt = launch();
		assertEquals(app.getString(R.string.dialog_title), shadowOf(prompt).getMessage());
		assertFalse(shadowOf(prompt).isCancelable());
	}

	@Test
	public void laterStopsThePrompt() {
		clickOnPrompt(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(6, new AppPreferences(app).getRateStart());
		assertNull(launch());
	}

	@Test
	public void rateOpensTheStorePageAndStopsThePrompt() {
		clickOnPrompt(AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.lovebackg4whats.dettol", market.getDataString());
		assertNull(launch());
	}

	@Test
	public void rateWithoutAStoreSaysSo() {
		// Makes startActivity fail when nothing resolves the intent, as happens with no store app
		// installed.
		shadowOf(app).checkActivities(true);
		clickOnPrompt(AlertDialog.BUTTON_POSITIVE);
		assertEquals("couldnt launch market", ShadowToast.getTextOfLatestToast());
	}
}
