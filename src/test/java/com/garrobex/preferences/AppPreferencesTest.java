/*
 * Checks under Robolectric that the stored image count starts at 10 and that a value set as a
 * string is parsed and kept.
 */
package com.garrobex.preferences;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

	@Test
	public void numberOfImageDefaultsToTenAndIsKept() {
		assertEquals(10, new AppPreferences(RuntimeEnvironment.getApplication()).getNumberOfImage());
		// Each step builds a fresh instance, so the 3 must outlive the object that set it.
		new AppPreferences(RuntimeEnvironment.getApplication()).setNumberOfImage("3");
		assertEquals(3, new AppPreferences(RuntimeEnvironment.getApplication()).getNumberOfImage());
	}
}
