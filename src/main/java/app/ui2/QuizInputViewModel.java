/*
 * Joins the list and kana view-model interfaces into one type, adding no members.
 */
package app.ui2;

import app.sheet.KanaViewModel;
import app.sheet.ListViewModel;

public interface QuizInputViewModel extends ListViewModel, KanaViewModel {
}
