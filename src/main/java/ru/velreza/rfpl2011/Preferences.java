package ru.velreza.rfpl2011;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: the refresh intervals of the online games and of a match, in minutes.
 */
public class Preferences extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each slider here saves its own value when OK is pressed, not when this screen closes.
		addPreferencesFromResource(R.xml.preferences);
	}
}
