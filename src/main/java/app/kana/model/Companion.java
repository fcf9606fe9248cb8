/*
 * Lookup helpers for the Category and InputMode enums: counting either enum by the index given at
 * construction, finding a category by its id, and listing every pairing of input mode and category
 * as a Configuration.
 */
package app.kana.model;

import java.util.ArrayList;

/**
 * Companion of Category (index 25) and InputMode (index 24).
 */
public final class Companion {
    private final int index;

    public Companion(int index, int unused) {
        this.index = index;
    }

    public final int getCount() {
        // Index 25 counts categories; any other index counts input modes.
        return this.index == 25 ? Category.values().length : InputMode.values().length;
    }

    /**
     * Linear scan that returns the first category with a matching id; an unknown id throws rather
     * than returning null.
     */
    public static Category categoryFromId(int id) {
        for (Category category : Category.values()) {
            if (category.id == id) {
                return category;
            }
        }
        throw new IllegalArgumentException("Unknown category id " + id);
    }

    // Every configuration in the order of Configuration.getIndex
    public static ArrayList<Configuration> allConfigurations() {
        // Input mode is the outer loop, so with three categories the pairing of input mode 1 and
        // category 2 lands at 1 × 3 + 2 = 5.
        ArrayList<Configuration> configurations = new ArrayList<>();
        for (InputMode inputMode : InputMode.values()) {
            for (Category category : Category.values()) {
                configurations.add(new Configuration(category, inputMode));
            }
        }
        return configurations;
    }
}
