/*
 * Keeps five fixed int arrays of attribute resource ids in an abstract holder, and callers read
 * them as static fields.
 */
package app.attr;

/**
 * Holder for attr resource id arrays.
 */
public abstract class AttrIds {

    /**
     * Each array is its own instance, so the value 16842960 appears in both ATTRS_A and ATTRS_E
     * without the two sharing storage.
     */
    public static final int[] ATTRS_A = new int [] {
        16842960,
        2130968929,
        2130968982,
        2130968993,
        2130969175,
        2130969449,
        2130969450,
        2130969451,
        2130969452,
        2130969453,
        2130969489,
    };

    public static final int[] ATTRS_B = new int [] {
        16842755,
        16843245,
        2130968636,
        2130969407
    };

    public static final int[] ATTRS_C = new int [] {
        16844014,
        2130968578,
        2130969338,
        2130969780
    };

    public static final int[] ATTRS_D = new int [] {
        2130969566,
    };

    public static final int[] ATTRS_E = new int [] {
        16842753,
        16842960,
        2130969495
    };
}
