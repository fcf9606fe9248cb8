/*
 * Holds fixed integer attribute-id arrays in three groups: theme, icon and tint.
 */
package app.model;

public abstract class AttrIds {
    public static final int[] themeAttrs = {16842755, 2130968578, 2130968914, 2130968915, 2130969637};
    public static final int[] iconAttrs = {2130969397};
    public static final int[] tintAttrs = {2130969084};
}
