package app.billing;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.kana.model.Configuration;
import app.kana.model.Duration;
import app.kana.model.Mode;
import app.kana.model.Options;
import app.kana.model.Progress;
import app.kana.model.Companion;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Loads and manages practice settings from SharedPreferences.
 * Handles reading/writing options (group selection, duration, shuffle) and
 * progress (per-kana point counts) for each configuration.
 */
public final class PracticeSettingsLoader {

	public final KanaRepository kanaRepository;
	public final LinkedHashMap preferencesByConfig;
	public final LinkedHashMap settingsByConfig;

	public PracticeSettingsLoader(final SharedPreferences[] preferences, final KanaRepository kanaRepository) {
		Intrinsics.checkNotNullParameter(kanaRepository, "kanaRepository");
		this.kanaRepository = kanaRepository;
		final Mode mode = Mode.PRACTICE;
		final ArrayList configurations = Companion.allConfigurations();
		final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configurations, 10));
		final LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		for (final Object next : configurations) {
			// Each configuration reads the array entry at its slot, so the array must be longer
			// than the highest slot. Configurations with equal slots share one store.
			linkedHashMap.put(next, preferences[((Configuration) next).getIndex()]);
		}
		this.preferencesByConfig = linkedHashMap;
		final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
		entries:
		for (final Map.Entry entry : (Set<Map.Entry>) this.preferencesByConfig.entrySet()) {
			final Configuration configuration = (Configuration) entry.getKey();
			final SharedPreferences sharedPreferences = (SharedPreferences) entry.getValue();
			// Group ids run from 0 to groupCount - 1. For example, a groupCount of 5 gives keys
			// group_0 to group_4.
			final IntProgression range = new IntRange(0, configuration.category.groupCount - 1);
			final int capacity3 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10));
			final Map linkedHashMap3 = new LinkedHashMap<>(capacity3 < 16 ? 16 : capacity3);
			final Iterator iterator3 = range.iterator();
			while (iterator3.hasNext()) {
				final Object next2 = iterator3.next();
				// A group with no stored value counts as selected.
				linkedHashMap3.put(next2, sharedPreferences.getBoolean("group_" + ((Number) next2).intValue(), true));
			}
			// Duration defaults to 3 when unset.
			final int h = RangesKt.coerceIn(sharedPreferences.getInt("duration", 3), new IntRange(0, 3));
			for (final Duration i : Duration.values()) {
				// If no Duration has this value, the loop ends and IllegalArgumentException is
				// thrown.
				if (i.id == h) {
					final Options options = new Options(linkedHashMap3, i, sharedPreferences.getBoolean("shuffle", false), sharedPreferences.getBoolean("guided_learning", true));
					final ArrayList kanaIds = this.kanaRepository.getKanaIds(configuration.category);
					final int capacity4 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kanaIds, 10));
					final LinkedHashMap linkedHashMap4 = new LinkedHashMap<>(capacity4 < 16 ? 16 : capacity4);
					for (final Object next3 : kanaIds) {
						// The preference key is the bare kana id, so kana 12 uses key "12". A
						// missing key reads as -1.
						linkedHashMap4.put(next3, RangesKt.coerceIn(sharedPreferences.getInt(String.valueOf(((Number) next3).intValue()), -1), new IntRange(-1, 10)));
					}
					final Progress progress = new Progress(linkedHashMap4);
					Pair pair;
					// When countUnlearned is below 3, this configuration's options and progress
					// are replaced with defaults.
					if (progress.getActiveCount() >= 3) {
						pair = new Pair(options, progress);
					}
					else {
						// Reset the stored options and progress of this configuration to their defaults
						final IntProgression range2 = new IntRange(0, configuration.category.groupCount - 1);
						final int capacity5 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range2, 10));
						final LinkedHashMap linkedHashMap5 = new LinkedHashMap<>(capacity5 < 16 ? 16 : capacity5);
						final Iterator iterator4 = range2.iterator();
						while (iterator4.hasNext()) {
							// By default every group is selected.
							linkedHashMap5.put(iterator4.next(), Boolean.TRUE);
						}
						final Options options2 = new Options(linkedHashMap5);
						final ArrayList kanaIds2 = this.kanaRepository.getKanaIds(configuration.category);
						final int capacity6 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kanaIds2, 10));
						final LinkedHashMap linkedHashMap6 = new LinkedHashMap<>(capacity6 < 16 ? 16 : capacity6);
						for (final Object next4 : kanaIds2) {
							// Reset progress is 0 for every kana, not the -1 that an absent key
							// reads as.
							linkedHashMap6.put(next4, 0);
						}
						// clear removes every key in this store, including those of other
						// configurations sharing the slot, before the defaults are written.
						final SharedPreferences.Editor edit = sharedPreferences.edit().clear();
						for (final Object selection : options2.selectionByGroupId.entrySet()) {
							final Map.Entry entry2 = (Map.Entry) selection;
							final int groupId = ((Number) entry2.getKey()).intValue();
							final boolean selected = (Boolean) entry2.getValue();
							edit.putBoolean("group_" + groupId, selected);
						}
						edit.putInt("duration", options2.duration.id);
						edit.putBoolean("shuffle", options2.shuffle);
						edit.putBoolean("guided_learning", options2.guidedLearning);
						for (final Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap6.entrySet()) {
							final int intValue = ((Number) entry3.getKey()).intValue();
							final int intValue2 = ((Number) entry3.getValue()).intValue();
							edit.putInt(String.valueOf(intValue), intValue2);
						}
						// apply persists asynchronously; the in-memory defaults below are used
						// immediately.
						edit.apply();
						pair = new Pair(options2, new Progress(linkedHashMap6));
					}
					linkedHashMap2.put(configuration, pair);
					continue entries;
				}
			}
			// Reached only when the stored duration matches no Duration value.
			throw new IllegalArgumentException();
		}
		this.settingsByConfig = linkedHashMap2;
	}
}
