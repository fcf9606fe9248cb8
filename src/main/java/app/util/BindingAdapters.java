/*
 * Static helpers for layouts and fragments. They set visibility and selected state, format times,
 * performances and configurations as text, and resolve theme colours, drawables, toasts and
 * private preferences. Several names share the same body: setGone and bindVisibleOrGone hide on
 * true, setViewShown and setTextShown show on true, and setToggled and bindSelected defer to
 * setSelected.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.kana.model.Configuration;
import app.kana.model.Performance;

import com.google.android.material.color.MaterialColors;
import com.myapps.hiragana.R;

/**
 * The app's binding adapters and small view helpers: visibility and selected state of bound views,
 * the texts of times, performances and configurations, and the theme's colours.
 */
public final class BindingAdapters {
    /**
     * True removes the view from layout (GONE); this is the reverse sense of setViewShown.
     */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void bindVisibleOrGone(View view, boolean gone) {
        setGone(view, gone);
    }

    /**
     * True shows the view; false removes it from layout, so neighbours move into its space.
     */
    public static void setViewShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void setTextShown(TextView view, boolean shown) {
        setViewShown(view, shown);
    }

    /**
     * False keeps the view's space (INVISIBLE), unlike setViewShown.
     */
    public static void bindVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Hidden views keep their place, so the grid of choices does not move. */
    public static void setHidden(TextView view, boolean hidden) {
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    /** Selected state, shown by the view's state-list colours; the view stays tappable. */
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setToggled(View view, boolean toggled) {
        setSelected(view, toggled);
    }

    public static void bindSelected(View view, boolean selected) {
        setSelected(view, selected);
    }

    /**
     * Splits whole seconds into minutes and the remainder, e.g. 125 gives 2 and 5 to the
     * time_format string; negative input gives negative parts.
     */
    public static String formatTime(Resources resources, int seconds) {
        return resources.getString(R.string.time_format, seconds / 60, seconds % 60);
    }

    /** The best time of a configuration that was passed at least once, else a dash. */
    public static void bindPerformance(TextView view, Performance performance) {
        // A null performance and a zero pass count are treated the same, so no time is shown until
        // at least one pass.
        if (performance == null || performance.passCount <= 0) {
            view.setText(R.string.no_performance);
        } else {
            view.setText(formatTime(view.getResources(), performance.bestTimeSeconds));
        }
    }

    public static void bindConfiguration(TextView view, Configuration configuration) {
        // A null configuration clears the text rather than leaving the previous label.
        if (configuration == null) {
            view.setText(null);
            return;
        }
        Resources resources = view.getResources();
        // Builds the label from the category's and input mode's string resources, placed into the
        // configuration format.
        view.setText(resources.getString(R.string.configuration, resources.getString(configuration.category.labelRes), resources.getString(configuration.inputMode.labelRes)));
    }

    /** Colours the last count characters of the text. */
    public static void colorize(SpannableString text, int color, int count) {
        // The start is clamped at zero, so a count longer than the text colours all of it; e.g.
        // count 5 on a 3-character text spans 0 to 3.
        text.setSpan(new ForegroundColorSpan(color), Math.max(0, text.length() - count), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static int resolveColor(Context context, int attr) {
        // The tag string names the caller in the exception MaterialColors throws when the theme
        // lacks the attribute.
        return MaterialColors.getColor(context, attr, "BindingAdapters");
    }

    public static int rightColor(View view) {
        return MaterialColors.getColor(view, R.attr.colorGreen);
    }

    public static int wrongColor(View view) {
        return MaterialColors.getColor(view, R.attr.colorRed);
    }

    public static int defaultColor(View view) {
        return MaterialColors.getColor(view, R.attr.colorOnBackground);
    }

    public static int disabledColor(Fragment fragment) {
        // requireContext throws if the fragment is not attached; the same holds for loadDrawable
        // and showTooltip.
        return resolveColor(fragment.requireContext(), android.R.attr.textColorHint);
    }

    public static Drawable loadDrawable(int id, Fragment fragment) {
        return ContextCompat.getDrawable(fragment.requireContext(), id);
    }

    public static void showTooltip(int resId, Fragment fragment) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
