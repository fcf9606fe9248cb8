/*
 * Resolves a color resource id to a ColorStateList for a context's resources and theme, and
 * consults a shared cache keyed by that pair first. A cached entry is used only while its
 * configuration and theme hash still match, and a stale entry is removed. On a miss the resource
 * value is read into a per-thread TypedValue. A non-color value is inflated from XML and cached,
 * and anything else goes to a fallback whose result is not cached.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ColorStateListEntry;
import app.res.ColorStateListFallback;
import app.res.ColorStateListInflater;
import app.res.DrawableCache;
import app.res.ResourcesCacheKey;

/**
 * Helper for loading {@link ColorStateList} resources.
 */
public abstract class ColorStateLoader {

    public static final Object LOCK = new Object();

    @Nullable
    public static ColorStateList loadColorStateList(@NonNull Context context, @ColorRes int id) {
        ColorStateList csl;
        Resources r = context.getResources();
        Resources.Theme t = context.getTheme();
        final ResourcesCacheKey key = new ResourcesCacheKey(r, t);
        final Object lock = DrawableCache.LOCK;
        // Reaching break lookup leaves csl set to the cached list; falling off the end of the
        // block sets it to null.
        lookup:
        synchronized (lock) { // look in the cache
            SparseArray<ColorStateListEntry> entries = DrawableCache.cache.get(key);
            if (entries != null) {
                if (entries.size() > 0) {
                    ColorStateListEntry entry = entries.get(id);
                    if (entry != null) {
                        if (entry.configuration.equals(r.getConfiguration())) {
                            // With no theme the entry must carry hash 0; with a theme, that
                            // theme's hashCode must equal the stored hash.
                            if ((t == null && entry.themeHash == 0) || t != null && entry.themeHash == t.hashCode()) {
                                csl = entry.colorStateList;
                                break lookup;
                            }
                        }
                        // Any mismatch evicts the entry so that it is rebuilt and cached again
                        // below.
                        entries.remove(id);
                    }
                }
            }
            csl = null;
        }
        if (csl == null) { // load the resource
            final ThreadLocal<TypedValue> typedValues = DrawableCache.typedValues;
            // One TypedValue per thread is reused across calls instead of allocating a new one
            // each time.
            TypedValue tv = typedValues.get();
            if (tv == null) {
                tv = new TypedValue();
                typedValues.set(tv);
            }
            r.getValue(id, tv, true);
            // Values typed as color ints skip inflation, so csl stays null and they reach the
            // fallback.
            if ((tv.type < TypedValue.TYPE_FIRST_COLOR_INT || tv.type > TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser xmlParser = r.getXml(id);
                try {
                    csl = ColorStateListInflater.inflate(r, xmlParser, t);
                } catch (Exception ex) {
                    // Inflation errors are logged and swallowed, which leaves csl null for the
                    // fallback.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", ex);
                }
            }
            if (csl != null) {
                DrawableCache.put(key, id, csl, t);
            } else {
                csl = ColorStateListFallback.createFallback(r, id, t);
            }
        }
        return csl;
    }
}
