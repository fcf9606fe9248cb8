/*
 * Plays a kana's recorded sound through a SoundPool whose sounds are loaded in the background by a
 * KanaSoundLoader, launched in the given scope at construction.
 */
package app.billing;

import android.content.Context;
import android.media.SoundPool;

import com.draronix.kanalite.domain.Kana;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SoundPlayer {
	public final Context context;
	public final SoundPool soundPool;
	public final LinkedHashMap soundIds;

	public SoundPlayer(final Context context, final CoroutineScope coroutineScope, final KanaRepository kanaRepository) {
		Intrinsics.checkNotNullParameter(coroutineScope, "applicationScope");
		Intrinsics.checkNotNullParameter(kanaRepository, "kanaRepository");
		this.context = context;
		// At most one stream plays at a time.
		this.soundPool = new SoundPool.Builder().setMaxStreams(1).build();
		this.soundIds = new LinkedHashMap<Object, Object>();
		// Loading starts here and runs without being awaited, so play can be called before
		// soundIds is filled.
		BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KanaSoundLoader(kanaRepository, this, null));
	}

	public final void play(final Kana kana) {
		Intrinsics.checkNotNullParameter(kana, "kana");
		final Integer soundId = (Integer) this.soundIds.get(kana.getId());
		// A kana whose sound is not yet loaded is skipped silently; playback uses full volume,
		// priority 1, no loop and normal rate.
		if (soundId != null) {
			this.soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
		}
	}
}
