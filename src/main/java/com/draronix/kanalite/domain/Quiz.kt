/*
 * Defines a parcelable quiz question and an abstract parcelable Result type. A Question writes its
 * index, the nested Kana, optional choices, input, response time and optional verdict, and its
 * CREATOR reads them back in that same order. The nullable choices and evaluation are each
 * preceded by a 1 or 0 presence flag, so the reader knows whether a payload follows.
 */
package com.draronix.kanalite.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kana.model.Choice
import app.kana.model.Verdict

sealed class Quiz {

    @Keep
    abstract class Result : Parcelable

    @Keep
    data class Question(
        val index: Int,
        val kana: Kana,
        val choices: List<Choice>?,
        var input: String? = null,
        var responseTimeMillis: Long = 0L,
        var evaluation: Verdict? = null
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
                override fun createFromParcel(source: Parcel): Question {
                    return Question(
                        source.readInt(),
                        Kana.CREATOR.createFromParcel(source),
                        if (source.readInt() == 1) {
                            // A count of 0 gives an empty list, since 1..0 is an empty range, so
                            // an empty list survives distinct from null.
                            val count = source.readInt()
                            (1..count).map { Choice.CREATOR.createFromParcel(source) }
                        } else {
                            null
                        },
                        source.readString(),
                        source.readLong(),
                        if (source.readInt() == 1) Verdict.valueOf(source.readString()!!)
                        else null
                    )
                }

                override fun newArray(size: Int): Array<Question?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(index)
                kana.writeToParcel(this, flags)
                if (choices == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(choices.size)
                    choices.forEach { choice -> choice.writeToParcel(this, flags) }
                }
                // Input may be null; Parcel.writeString accepts null and readString returns null
                // for it.
                writeString(input)
                writeLong(responseTimeMillis)
                if (evaluation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(evaluation!!.name)
                }
            }
        }
    }
}
