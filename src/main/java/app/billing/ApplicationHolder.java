/*
 * Holds the Android Application so other objects can reach its assets.
 */
package app.billing;

import android.app.Application;

public final class ApplicationHolder {
	public final Application application;

	public ApplicationHolder(final Application application) {
		this.application = application;
	}
}
