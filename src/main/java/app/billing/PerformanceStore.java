package app.billing;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import app.kana.model.Configuration;
import app.kana.model.Performance;
import app.kana.model.Companion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the quiz performance of each configuration.
 * Tracks pass count and best completion time for each configuration by loading
 * initial values from preferences.
 */
public final class PerformanceStore {

	public final SharedPreferences preferences;
	public final LinkedHashMap performanceByConfig;

	/**
	 * Loads the quiz performance of all configurations from preferences.
	 * Reads pass count and best time for each configuration identified by slot number.
	 */
	public PerformanceStore(final SharedPreferences preferences) {
		// Must be assigned before the loop below, because getPerformance reads it.
		this.preferences = preferences;

		LinkedHashMap map = new LinkedHashMap();
		for (final Configuration configuration : Companion.allConfigurations()) {
			// There is one entry per configuration, in allConfigurations order.
			map.put(configuration, this.getPerformance(configuration));
		}
		this.performanceByConfig = map;
	}

	/**
	 * Retrieves performance data for a specific configuration from preferences.
	 *
	 * @param configuration The practice configuration to get performance for
	 * @return A [Performance] instance with the configuration's performance data
	 */
	public final Performance getPerformance(final Configuration configuration) {
		Intrinsics.checkNotNullParameter(configuration, "configuration");
		// Keys use the slot, so slot 2 reads pass_count_2, best_time_2 and best_time_count_2.
		// Configurations sharing a slot see the same values.
		final String key = String.valueOf(configuration.getIndex());
		final StringBuilder sb = new StringBuilder();
		sb.append("pass_count_");
		sb.append(key);
		// Each missing key reads as 0.
		return new Performance(
			this.preferences.getInt(sb.toString(), 0),
			this.preferences.getInt("best_time_" + key, 0),
			this.preferences.getInt("best_time_count_" + key, 0)
		);
	}
}
