/*
 * Base list adapter that reads its rows from one Cursor. changeCursor is the only place the cursor
 * is swapped: it moves the content and data-set observers from the old cursor to the new one,
 * records the "_id" column index, sets cursorValid and notifies listeners, then closes the old
 * cursor. Every read moves that one shared cursor to the requested position before using it.
 * getDropDownView assumes the adapter is also a v3_2. Subclasses supply newView, bindView and
 * convertToString.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.v3_2;

public abstract class CursorListAdapter extends BaseAdapter implements Filterable, CursorOwner {
  public ChangeObserver changeObserver;
  public Cursor cursor;
  public boolean dataValid = true;
  public m2_2 dataSetObserver;
  public CursorFilter filter;
  public boolean cursorValid = false;
  /**
   * Index of the "_id" column in the current cursor, or -1 while there is no cursor; getItemId
   * reads row ids from it.
   */
  public int rowIdColumn = -1;

  public CursorListAdapter(Context context) {
    this.cursor = null;
    this.changeObserver = new ChangeObserver(this);
    this.dataSetObserver = new m2_2(1, this);
  }

  public abstract void bindView(View view, Cursor cursor);

  public abstract String convertToString(Cursor cursor);

  public void changeCursor(Cursor cursor2) {
    Cursor cursor1 = this.cursor;
    // Passing the current cursor again changes nothing, and cursor1 is cleared so that cursor is
    // not closed at the end.
    if (cursor2 == cursor1) {
      cursor1 = null;
    } else {
      if (cursor1 != null) {
        ChangeObserver changeObserver1 = this.changeObserver;
        if (changeObserver1 != null) {
          cursor1.unregisterContentObserver(changeObserver1);
        }

        m2_2 dataSetObserver1 = this.dataSetObserver;
        if (dataSetObserver1 != null) {
          cursor1.unregisterDataSetObserver(dataSetObserver1);
        }
      }

      this.cursor = cursor2;
      if (cursor2 != null) {
        ChangeObserver changeObserver2 = this.changeObserver;
        if (changeObserver2 != null) {
          cursor2.registerContentObserver(changeObserver2);
        }

        m2_2 dataSetObserver2 = this.dataSetObserver;
        if (dataSetObserver2 != null) {
          cursor2.registerDataSetObserver(dataSetObserver2);
        }

        // getColumnIndexOrThrow throws IllegalArgumentException when the new cursor has no "_id"
        // column. By then the cursor is already stored and its observers are registered.
        this.rowIdColumn = cursor2.getColumnIndexOrThrow("_id");
        this.cursorValid = true;
        this.notifyDataSetChanged();
      } else {
        this.rowIdColumn = -1;
        this.cursorValid = false;
        this.notifyDataSetInvalidated();
      }
    }

    // The adapter closes the cursor it replaces, so callers must not keep using a cursor after
    // handing its successor to changeCursor.
    if (cursor1 != null) {
      cursor1.close();
    }
  }

  @Override
  public int getCount() {
    // While cursorValid is false, or there is no cursor, the list reports 0 rows.
    if (this.cursorValid) {
      Cursor cursor = this.cursor;
      if (cursor != null) {
        return cursor.getCount();
      }
    }

    return 0;
  }

  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View view;
    if (this.cursorValid) {
      this.cursor.moveToPosition(position);
      if (convertView == null) {
        v3_2 adapter = (v3_2) this;
        view = adapter.j.inflate(adapter.i, parent, false);
      } else {
        view = convertView;
      }

      this.bindView(view, this.cursor);
      return view;
    } else {
      // With no valid cursor this returns null rather than a view.
      return null;
    }
  }

  public Filter getFilter() {
    if (this.filter == null) {
      this.filter = new CursorFilter(this);
    }

    return this.filter;
  }

  /**
   * Returns the shared cursor itself, positioned at the row. A later move made by any caller
   * changes what an earlier caller sees.
   */
  public Object getItem(int position) {
    if (this.cursorValid) {
      Cursor cursor = this.cursor;
      if (cursor != null) {
        cursor.moveToPosition(position);
        return this.cursor;
      }
    }

    return null;
  }

  public long getItemId(int position) {
    if (this.cursorValid) {
      Cursor cursor = this.cursor;
      // If the position cannot be reached, this returns 0 instead of a row id. For example,
      // position 5 of a 3-row cursor gives 0.
      if (cursor != null && cursor.moveToPosition(position)) {
        return this.cursor.getLong(this.rowIdColumn);
      }
    }

    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    // Unlike getCount and getItem, this throws IllegalStateException when the cursor is invalid or
    // the position is out of range.
    if (this.cursorValid) {
      if (this.cursor.moveToPosition(position)) {
        View retv = convertView;
        if (convertView == null) {
          retv = this.newView(parent);
        }

        this.bindView(retv, this.cursor);
        return retv;
      } else {
        StringBuilder sv = new StringBuilder("couldn't move cursor to position ");
        sv.append(position);
        throw new IllegalStateException(sv.toString());
      }
    } else {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
  }

  public abstract View newView(ViewGroup parent);
}
