package app.billing;

import com.draronix.kanalite.domain.Kana;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.kana.model.Category;
import app.kana.model.Companion;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Repository for Kana data loaded from assets.
 */
public final class KanaRepository
{
	public final LinkedHashMap kanaByCategory;

	public KanaRepository(final ApplicationHolder applicationHolder) {
		try {
			final Category[] categories = Kana.categories;
			final int capacity = MapsKt.mapCapacity(categories.length);
			// The capacity is never below 16.
			final LinkedHashMap kanaLists = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
			int index = 0;
			for (final Category category : categories) {
				// Every category gets an empty list up front, so categories without kana still
				// appear and map order follows Kana.categories.
				kanaLists.put(category, new ArrayList<>());
			}
			final InputStream stream = applicationHolder.application.getAssets().open("kana.json");
			String json;
			try {
				Intrinsics.checkNotNullExpressionValue(stream, "inputStream");
				// The buffer starts with at least 8192 bytes, because available() is only a hint.
				final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
				final byte[] chunk = new byte[8192];
				while (true) {
					final int read = stream.read(chunk);
					if (read < 0) {
						break;
					}
					buffer.write(chunk, 0, read);
				}
				final byte[] bytes = buffer.toByteArray();
				Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
				final Charset charset = kotlin.text.Charsets.UTF_8;
				json = new String(bytes, charset);
			} catch (final Throwable e) {
				try {
					throw e;
				} finally {
					kotlin.io.CloseableKt.closeFinally(stream, e);
				}
			}
			kotlin.io.CloseableKt.closeFinally(stream, null);
			final JSONArray jsonArray = new JSONArray(json);
			int length = jsonArray.length();
			IntProgression range;
			if (length <= Integer.MIN_VALUE) {
				range = IntRange.Companion.getEMPTY();
			} else {
				range = new IntRange(0, --length);
			}
			final ArrayList objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
			final Iterator iterator = range.iterator();
			while (iterator.hasNext()) {
				objects.add(jsonArray.getJSONObject(((IntIterator) iterator).nextInt()));
			}
			// Kana ids are assigned from 1 in the order of the JSON array
			for (final Object element : objects) {
				// For example, the tenth object gets id 10 whatever its category, so the ids
				// within one category may have gaps.
				final int id = index + 1;
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				final JSONObject jsonObject = (JSONObject) element;
				final String literal = jsonObject.getString("literal");
				Intrinsics.checkNotNullExpressionValue(literal, "jsonObject.getString(LITERAL)");
				final String romaji = jsonObject.getString("romaji");
				Intrinsics.checkNotNullExpressionValue(romaji, "jsonObject.getString(ROMAJI)");
				final Category category = Companion.categoryFromId(jsonObject.getInt("categoryId"));
				final int groupId = jsonObject.getInt("groupId");
				final Kana kana = new Kana(id, literal, romaji, category, groupId);
				final List list = (List) kanaLists.get(kana.getCategory());
				// Kana whose category is not a key of the map are dropped without error.
				if (list != null) {
					list.add(kana);
				}
				index = id;
			}
			this.kanaByCategory = kanaLists;
		} catch (final Throwable thrown) {
			// Any failure, such as an IOException or JSONException, is rethrown unchanged and
			// unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the list of kana IDs for the given category.
	 * The IDs are generated sequentially across all categories.
	 *
	 * @param category The category to query
	 * @return A list of IDs for the requested category.
	 */
	public final ArrayList getKanaIds(final Category category) {
		Intrinsics.checkNotNullParameter(category, "category");
		final Iterable kanaList = this.getKanaByCategory(category);
		// The ids keep the category's JSON order.
		final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kanaList, 10));
		for (final Kana kana : (Iterable<Kana>) kanaList) {
			list.add(Integer.valueOf(kana.getId()));
		}
		return list;
	}

	/**
	 * Returns the list of Kana items for the given category.
	 *
	 * @param category The category to query
	 * @return A list of [Kana] instances, or empty if the category does not exist.
	 */
	public final List getKanaByCategory(final Category category) {
		Intrinsics.checkNotNullParameter(category, "category");
		final List list = (List) this.kanaByCategory.get(category);
		// This is never null for a category from Kana.categories, because each of those was given
		// a list.
		return list == null ? CollectionsKt.emptyList() : list;
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast is erased, so the original Throwable is thrown as is. The return type only lets
		// callers write throw.
		throw (T) thrown;
	}
}
