/*
 * Rebuilds quiz model objects from a Parcel, choosing the type by the index fixed at construction.
 * createFromParcel and newArray switch on that same index, so their case lists must stay in step.
 * Indexes 13, 14, 16 and 18 give Choice, Configuration, Performance and FailResult, and any other
 * index gives PassResult. Each case reads fields in a fixed order that must match the order they
 * were written.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.draronix.kanalite.domain.Quiz;

import java.util.ArrayList;

import app.kana.model.Category;
import app.kana.model.Choice;
import app.kana.model.Configuration;
import app.kana.model.FailResult;
import app.kana.model.InputMode;
import app.kana.model.PassResult;
import app.kana.model.Performance;

/**
 * Parcelable creators of the model classes, chosen by index; each reads in its writeToParcel order.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    public final int index;

    public ModelParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.index) {
            case 13:
                // A string, then three ints read as booleans, where any nonzero value means true.
                return new Choice(in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
            case 14:
                // Both enums travel as their names, and valueOf throws on a name the enum lacks.
                return new Configuration(Category.valueOf(in.readString()), InputMode.valueOf(in.readString()));
            case 16:
                return new Performance(in.readInt(), in.readInt(), in.readInt());
            case 18:
                int rightCount = in.readInt();
                int wrongCount = in.readInt();
                // This count prefixes the list. A count of 0 gives an empty list, and a negative
                // count makes the ArrayList constructor throw.
                int count = in.readInt();
                ArrayList<Quiz.Question> mistakes = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Each question reads itself from the same parcel in turn, so the questions
                    // must follow the count with nothing between them.
                    mistakes.add(Quiz.Question.CREATOR.createFromParcel(in));
                }
                return new FailResult(rightCount, wrongCount, mistakes);
            default:
                // An int first, then a nested Performance read inline by its own creator.
                return new PassResult(in.readInt(), Performance.CREATOR.createFromParcel(in));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 13:
                return new Choice[size];
            case 14:
                return new Configuration[size];
            case 16:
                return new Performance[size];
            case 18:
                return new FailResult[size];
            default:
                return new PassResult[size];
        }
    }
}
