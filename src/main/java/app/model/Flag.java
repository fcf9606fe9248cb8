/*
 * Holds one mutable boolean that callers read and set directly.
 */
package app.model;

public final class Flag {
    public boolean enabled;
}
