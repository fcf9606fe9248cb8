/*
 * Runs search-suggestion queries off the main thread and hands the results back to the owner.
 * performFiltering casts the owner to v3_2, gets a cursor from its g for the query text and packs
 * that cursor and its row count into FilterResults. publishResults passes a new cursor to the
 * owner's b, and convertResultToString delegates to c. The owner must be both a v3_2 and a
 * CursorListAdapter, or the casts throw ClassCastException.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.v3_2;

public final class CursorFilter extends Filter {
  public final CursorOwner owner;

  public final FilterResults performFiltering(CharSequence constraint) {
    v3_2 v = (v3_2) this.owner;
    // A null constraint becomes the empty string, so g always receives a non-null query.
    String query = constraint == null ? "" : constraint.toString();
    View searchView = v.k;
    Cursor c;
    // The value 0 is View.VISIBLE. No query runs unless both the view and its window are visible,
    // and in that case the result has count 0 and null values.
    if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
      try {
        c = v.g(v.l, query);
        // Reading the count makes the query run here, on the filter thread
        if (c != null) {
          c.getCount();
        }
      } catch (RuntimeException e) {
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        c = null;
      }
    } else {
      c = null;
    }
    FilterResults r = new FilterResults();
    if (c != null) {
      r.count = c.getCount();
      r.values = c;
    } else {
      r.count = 0;
      r.values = null;
    }

    return r;
  }

  public final void publishResults(CharSequence constraint, FilterResults results) {
    Cursor oc = ((CursorListAdapter) this.owner).cursor;
    Object r1 = results.values;
    // A null result or the cursor already held is skipped, so the adapter never swaps a cursor for
    // itself.
    if (r1 != null && r1 != oc) {
      Cursor newCursor = (Cursor) r1;
      ((v3_2) this.owner).b(newCursor);
    }
  }

  public CursorFilter(CursorOwner owner) {
    this.owner = owner;
  }

  public final CharSequence convertResultToString(Object resultValue) {
    Cursor c = (Cursor) resultValue;
    v3_2 v = (v3_2) this.owner;
    return v.c(c);
  }
}
