/*
 * Lists quiz mistakes for a QuizViewModel, passing null as the base's second argument, and
 * inflates every row from the mistake item layout whatever its view type.
 */
package com.draronix.kanalite.ui.exercise.quiz;

import androidx.lifecycle.LifecycleOwner;

import com.myapps.hiragana.R;

import app.sheet.ListAdapterBase;

public final class MistakeAdapter extends ListAdapterBase {
    public MistakeAdapter(QuizViewModel viewModel, LifecycleOwner owner) {
        super(viewModel, null, owner);
    }

    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.item_quiz_result_mistake;
    }
}
