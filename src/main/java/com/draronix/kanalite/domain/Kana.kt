/*
 * Holds one kana entry and flattens it into an Android Parcel field by field. CREATOR rebuilds it
 * by reading the fields back in exactly the order writeToParcel wrote them. The category travels
 * as its enum name and is looked up again with valueOf.
 */
package com.draronix.kanalite.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kana.model.Category

@Keep
data class Kana(
    val id: Int,
    val literal: String,
    val transliteration: String,
    val category: Category,
    val groupId: Int
) : Parcelable {

    companion object {
        /**
         * An id equal to this value marks a placeholder entry, which isPlaceholder checks.
         */
        private const val PLACEHOLDER_ID = -1

        @JvmField
        val categories = Category.values()

        @JvmField
        val CREATOR: Parcelable.Creator<Kana> = object : Parcelable.Creator<Kana> {
            override fun createFromParcel(source: Parcel): Kana {
                // Reads must follow writeToParcel's order: id, literal, transliteration, category
                // name, groupId. A null string here fails at !!.
                return Kana(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    Category.valueOf(source.readString()!!),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Kana?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isPlaceholder
        get() = id == PLACEHOLDER_ID

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(literal)
            writeString(transliteration)
            // The enum name is written because createFromParcel rebuilds the category with
            // Category.valueOf.
            writeString(category.name)
            writeInt(groupId)
        }
    }
}
