/*
 * Builds, for every configuration, a pair of quiz options and per-kana progress read from that
 * configuration's own SharedPreferences, kept in the iteration order of allConfigurations. Group
 * flags, duration, shuffle, guided learning and point counts are read with defaults and clamped. A
 * configuration whose progress has too few active kana has its file wiped and rewritten with
 * defaults before its pair is stored. Progress keys come from getKanaIds, so the repository must
 * already hold each category's kana.
 */
package app.billing;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.kana.model.Configuration;
import app.kana.model.Duration;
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
		final ArrayList configurations = Companion.allConfigurations();
		final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configurations, 10));
		final LinkedHashMap preferencesMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		for (final Object configuration : configurations) {
			// The array needs an entry at every configuration index, or this throws
			// ArrayIndexOutOfBoundsException; configurations with the same index would share one
			// preferences file.
			preferencesMap.put(configuration, preferences[((Configuration) configuration).getIndex()]);
		}
		this.preferencesByConfig = preferencesMap;
		final LinkedHashMap settingsMap = new LinkedHashMap();
		entries:
		for (final Map.Entry entry : (Set<Map.Entry>) this.preferencesByConfig.entrySet()) {
			final Configuration configuration = (Configuration) entry.getKey();
			final SharedPreferences sharedPreferences = (SharedPreferences) entry.getValue();
			// Group ids run from 0 to groupCount minus 1, e.g. groupCount 5 gives groups 0 to 4; a
			// group with no stored flag counts as selected.
			final IntProgression range = new IntRange(0, configuration.category.groupCount - 1);
			final int groupCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10));
			final Map selectionByGroupId = new LinkedHashMap<>(groupCapacity < 16 ? 16 : groupCapacity);
			final Iterator groupIds = range.iterator();
			while (groupIds.hasNext()) {
				final Object groupId = groupIds.next();
				selectionByGroupId.put(groupId, sharedPreferences.getBoolean("group_" + ((Number) groupId).intValue(), true));
			}
			// Duration defaults to id 3 and is clamped into 0..3, so a stored 7 becomes 3 and a
			// stored -2 becomes 0.
			final int durationId = RangesKt.coerceIn(sharedPreferences.getInt("duration", 3), new IntRange(0, 3));
			for (final Duration duration : Duration.values()) {
				// The first Duration whose id matches the clamped value is used; if none matches,
				// the loop ends and the IllegalArgumentException below is thrown.
				if (duration.id == durationId) {
					final Options options = new Options(selectionByGroupId, duration, sharedPreferences.getBoolean("shuffle", false), sharedPreferences.getBoolean("guided_learning", true));
					final ArrayList kanaIds = this.kanaRepository.getKanaIds(configuration.category);
					final int progressCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kanaIds, 10));
					final LinkedHashMap pointCountByKanaId = new LinkedHashMap<>(progressCapacity < 16 ? 16 : progressCapacity);
					for (final Object kanaId : kanaIds) {
						// Each kana's point count is stored under its id as a decimal string key,
						// e.g. key "12" for kana 12. A missing count reads as -1, and stored
						// values are clamped into -1..10.
						pointCountByKanaId.put(kanaId, RangesKt.coerceIn(sharedPreferences.getInt(String.valueOf(((Number) kanaId).intValue()), -1), new IntRange(-1, 10)));
					}
					final Progress progress = new Progress(pointCountByKanaId);
					Pair pair;
					// When getActiveCount() is below 3, this configuration's options and progress
					// are replaced with defaults.
					if (progress.getActiveCount() >= 3) {
						pair = new Pair(options, progress);
					}
					else {
						// Reset the stored options and progress of this configuration to their defaults
						final IntProgression defaultGroupRange = new IntRange(0, configuration.category.groupCount - 1);
						final int defaultGroupCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(defaultGroupRange, 10));
						final LinkedHashMap defaultSelection = new LinkedHashMap<>(defaultGroupCapacity < 16 ? 16 : defaultGroupCapacity);
						final Iterator defaultGroupIds = defaultGroupRange.iterator();
						while (defaultGroupIds.hasNext()) {
							defaultSelection.put(defaultGroupIds.next(), Boolean.TRUE);
						}
						// Defaults select every group; the other option values come from the
						// single-argument Options constructor.
						final Options defaultOptions = new Options(defaultSelection);
						final ArrayList defaultKanaIds = this.kanaRepository.getKanaIds(configuration.category);
						final int defaultProgressCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(defaultKanaIds, 10));
						final LinkedHashMap defaultPointCounts = new LinkedHashMap<>(defaultProgressCapacity < 16 ? 16 : defaultProgressCapacity);
						// Reset kana start at 0 points rather than the -1 a missing key reads as.
						for (final Object kanaId : defaultKanaIds) {
							defaultPointCounts.put(kanaId, 0);
						}
						// clear() removes every key in this file before the defaults are written,
						// so stale group or kana keys do not survive the reset.
						final SharedPreferences.Editor editor = sharedPreferences.edit().clear();
						for (final Object selection : defaultOptions.selectionByGroupId.entrySet()) {
							final Map.Entry groupEntry = (Map.Entry) selection;
							final int groupId = ((Number) groupEntry.getKey()).intValue();
							final boolean selected = (Boolean) groupEntry.getValue();
							editor.putBoolean("group_" + groupId, selected);
						}
						editor.putInt("duration", defaultOptions.duration.id);
						editor.putBoolean("shuffle", defaultOptions.shuffle);
						editor.putBoolean("guided_learning", defaultOptions.guidedLearning);
						for (final Map.Entry pointEntry : (Set<Map.Entry>) defaultPointCounts.entrySet()) {
							final int kanaId = ((Number) pointEntry.getKey()).intValue();
							final int pointCount = ((Number) pointEntry.getValue()).intValue();
							editor.putInt(String.valueOf(kanaId), pointCount);
						}
						// apply() writes asynchronously, and the pair below already holds the
						// defaults, so the constructor does not wait for the write.
						editor.apply();
						pair = new Pair(defaultOptions, new Progress(defaultPointCounts));
					}
					settingsMap.put(configuration, pair);
					// Moves to the next configuration once a matching duration has been handled,
					// which skips the throw below.
					continue entries;
				}
			}
			throw new IllegalArgumentException();
		}
		this.settingsByConfig = settingsMap;
	}
}
