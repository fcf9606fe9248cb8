/*
 * Builds, once at class load, the table that switches over AnswerState use: ordinals 0, 1 and 2
 * become case labels 1, 2 and 3, and any later slot stays 0.
 */
package app.ui.binding;

import app.kana.model.AnswerState;

// Maps answer state ordinals to switch case indices.
public abstract class AnswerStateMap {
	public static final int[] $SwitchMap$app$kana$model$AnswerState;

	static {
		int[] map = new int[AnswerState.values().length];
		try {
			map[0] = 1;
		} catch(NoSuchFieldError e) {}
		try {
			map[1] = 2;
		} catch(NoSuchFieldError e) {}
		try {
			map[2] = 3;
		} catch(NoSuchFieldError e) {}
		$SwitchMap$app$kana$model$AnswerState = map;
	}
}
