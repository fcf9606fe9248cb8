/*
 * Holds one public static array of three int constants.
 */
package app.di;

public abstract class AttrIds {
   public static final int[] attrIds = new int[]{2130969083, 2130969464, 2130969467};
}
