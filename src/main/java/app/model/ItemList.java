/*
 * A title and an entry list that starts empty and is never replaced.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList entries;
    public String title;

    public ItemList() {
        this.entries = new ArrayList();
    }
}
