/*
 * Pairs an integer kind with open input hooks (key listeners, input filters, input connections,
 * state flags) that by default pass their inputs through or do nothing. The companion holds the
 * working code. It builds NavEntry objects, either with a given id or a random one. It rebuilds a
 * v0_2 from a restored Bundle or from default arguments. It also deletes text around a collapsed
 * cursor: the range is first widened by a count of chars or code points, then widened again to
 * cover whole y_2 spans. Text is deleted only when such spans are found.
 */
package app.widget

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.l_2
import androidx.emoji2.text.y_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w_2
import app.model.DefaultNavStateHolder
import app.model.NavEntry
import app.model.NavOwner
import app.model.NavStateHolder
import h.ActionItem
import h.EmojiCompatDelegate
import java.util.UUID

public open class EmojiDeleteHelper : EmojiCompatDelegate {
    /**
     * Starts at 15; the no-argument and one-argument constructors set it directly, while the
     * two-argument one checks its value first.
     */
    @JvmField
    public var kind: Int = 15

    public constructor() {
        this.kind = 15
    }

    public constructor(kind: Int) {
        this.kind = kind
    }

    // Only kind 2 and kinds 20..29 are kept; any other value falls back to the default.
    public constructor(kind: Int, extra: Int) : this(
        kind = if (kind == Companion.SPECIAL_KIND) {
                        Companion.SPECIAL_KIND
        } else if (kind in Companion.MIN_KIND..Companion.MAX_KIND) {
                        kind
        } else {
                        // DEFAULT is 1, so for example kind 0 or 30 becomes 1 while kind 25 stays
                        // 25.
                        Companion.DEFAULT
        }
    )

    /**
     * These open hooks do nothing by default: inputs come back unchanged, boolean checks answer
     * false and setters ignore their argument, so a subclass must override them to change
     * behavior.
     */
    public open fun applyKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    public open fun applyFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    public open fun isEnabled(): Boolean {
        return false
    }

    public open fun setFocusable(focusable: Boolean) {
    }

    public open fun setActive(active: Boolean) {
    }

    public open fun setVisible(visible: Boolean) {
    }

    public open fun setSelectable(selectable: Boolean) {
    }

    public open fun wrapInputConnection(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ): InputConnection? {
        return inputConnection
    }

    public open fun isSpannableSupported(spannable: Spannable?): Boolean {
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    public open fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no installed package has that name; the array is
        // returned straight from the package info and may be null.
        val info = packageManager.getPackageInfo(packageName, 64)
        return info.signatures
    }

    override fun handleEvent(action: ActionItem?): Boolean {
        return false
    }

    override fun onModeChanged(action: ActionItem?, mode: Boolean) {
    }

    companion object {
        private const val DEFAULT = 1
        private const val MIN_KIND = 20
        private const val SPECIAL_KIND = 2
        private const val MAX_KIND = 29

        @JvmField
        public var defaultInstance: EmojiDeleteHelper? = null

        @JvmStatic
        public fun create(
            context: Context?,
            navOwner: NavOwner?,
            arguments: Bundle?,
            hostLifecycleState: w_2,
            stateHolder: NavStateHolder?,
            id: String,
            savedState: Bundle?
        ): NavEntry {
            // Every argument is passed through unchanged, so id and savedState reach NavEntry
            // exactly as given.
            return NavEntry(
                context,
                navOwner,
                arguments,
                hostLifecycleState,
                stateHolder,
                id,
                savedState
            )
        }

        @JvmStatic
        public fun createWithRandomId(
            context: Context?,
            navOwner: NavOwner?,
            arguments: Bundle?,
            hostLifecycleState: w_2,
            stateHolder: DefaultNavStateHolder?
        ): NavEntry {
            // A fresh UUID string gives each entry its own id, and savedState is null because
            // nothing has been saved for it yet.
            val randomId = UUID.randomUUID().toString()
            return create(
                context,
                navOwner,
                arguments,
                hostLifecycleState,
                stateHolder,
                randomId,
                null
            )
        }

        @JvmStatic
        public fun restoreSavedState(
            savedState: Bundle?,
            defaultArgs: Bundle?
        ): v0_2 {
            // With no restored state, default arguments are copied key by key into a HashMap; with
            // neither bundle, an empty v0_2 is returned.
            if (savedState == null) {
                if (defaultArgs == null) {
                    return v0_2()
                }
                val hashMap = HashMap<String, Any?>()
                for (key in defaultArgs.keySet()) {
                    hashMap.put(key, defaultArgs.get(key))
                }
                return v0_2(hashMap)
            }

            // Restored state keeps keys and values in two parallel lists.
            val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
            // Missing lists or lists of unequal length cannot be paired, so this throws rather
            // than returning a partial map.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }

            // LinkedHashMap keeps the saved key order. Each key is cast to String, so a non-string
            // key throws ClassCastException, and a repeated key keeps its later value.
            val map = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                map.put(keys.get(i) as String, values.get(i))
            }
            return v0_2(map)
        }

        @JvmStatic
        public fun deleteEmojiAroundCursor(
            inputConnection: InputConnection?,
            editable: Editable?,
            before: Int,
            after: Int,
            inSelectionMode: Boolean
        ): Boolean {
            val instance = l_2.i
            // Null inputs or negative counts return false without touching the text.
            if (editable == null || inputConnection == null || before < 0 || after < 0) {
                return false
            }

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor is handled; a missing selection or a selected range returns
            // false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            // In this mode before and after count code points, so a surrogate pair counts as one.
            if (inSelectionMode) {
                // Step back over `before` code points; -1 marks a broken surrogate pair.
                var deletedStart = kotlin.comparisons.maxOf(before, 0)
                var length = editable.length
                if (start < 0 || length < start || deletedStart < 0) {
                    start = -1
                } else {
                    var expectHigh = false
                    // For example, with a plain char followed by a surrogate pair and the cursor
                    // at 3, before 1 reads the low half at 2, then the high half at 1, and stops
                    // with start 1, so the whole pair is covered.
                    while (deletedStart != 0) {
                        start--
                        if (start < 0) {
                            // Running past the start of the text clamps to 0, unless a low
                            // surrogate is still waiting for its high half.
                            start = if (expectHigh) -1 else 0
                            break
                        }
                        val ch = editable[start]
                        if (expectHigh) {
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            deletedStart--
                            expectHigh = false
                        } else if (!Character.isSurrogate(ch)) {
                            deletedStart--
                        } else if (Character.isHighSurrogate(ch)) {
                            start = -1
                            break
                        } else {
                            expectHigh = true
                        }
                    }
                }

                // Step forward over `after` code points; -1 marks a broken surrogate pair.
                var deletedEnd = kotlin.comparisons.maxOf(after, 0)
                length = editable.length
                if (end < 0 || length < end || deletedEnd < 0) {
                    end = -1
                } else {
                    var expectLow = false
                    while (deletedEnd != 0) {
                        // Reaching the end clamps to length, unless a high surrogate still waits
                        // for its low half; for example, a pair at 0 and 1 with the cursor at 0
                        // and after 1 moves end to 2.
                        if (end >= length) {
                            end = if (expectLow) -1 else length
                            break
                        }
                        val ch = editable[end]
                        if (expectLow) {
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            deletedEnd--
                            end++
                            expectLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            deletedEnd--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            end = -1
                            break
                        } else {
                            end++
                            expectLow = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Here the counts are plain chars, clamped to the text; for example, cursor 5 with
                // before 2 and after 10 in 8 chars gives the range 3 to 8.
                start = kotlin.comparisons.maxOf(start - before, 0)
                end = kotlin.comparisons.minOf(end + after, editable.length)
            }

            // Only y_2 spans touching the range cause a deletion; if there are none, nothing is
            // deleted and false is returned.
            val replacementSpans = editable.getSpans(start, end, y_2::class.java)
            if (replacementSpans != null && replacementSpans.size > 0) {
                // Widen the range so every touched span is removed whole.
                for (span in replacementSpans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // For example, the range 4 to 5 inside a span at 2 to 6 becomes 2 to 6.
                    start = kotlin.comparisons.minOf(spanStart, start)
                    end = kotlin.comparisons.maxOf(spanEnd, end)
                }

                val newStart = kotlin.comparisons.maxOf(start, 0)
                val newEnd = kotlin.comparisons.minOf(end, editable.length)

                // The batch edit brackets the deletion on the input connection, while the delete
                // itself is applied to editable directly.
                inputConnection.beginBatchEdit()
                editable.delete(newStart, newEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }
    }
}
