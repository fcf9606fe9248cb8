/*
 * Holds a single SharedPreferences instance as a final field for other objects.
 */
package app.billing;

import android.content.SharedPreferences;

public final class PreferencesHolder {
	public final SharedPreferences preferences;

	public PreferencesHolder(final SharedPreferences preferences) {
		this.preferences = preferences;
	}
}
