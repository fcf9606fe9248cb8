package app.billing;

import android.content.Context;
import android.media.SoundPool;

import com.draronix.kanalite.domain.Kana;

import java.util.LinkedHashMap;

import w3.u_2;

public final class SoundPlayer {
	public final Context context;
	public final SoundPool soundPool;
	public final LinkedHashMap soundIds;

	public SoundPlayer(final Context context, final u_2 coroutineScope, final KanaRepository kanaRepository) {
		o3.e_2.k(coroutineScope, "applicationScope");
		o3.e_2.k(kanaRepository, "kanaRepository");
		this.context = context;
		// At most one sound plays at a time.
		this.soundPool = new SoundPool.Builder().setMaxStreams(1).build();
		this.soundIds = new LinkedHashMap<Object, Object>();
		// Loading starts on the given scope. Until it has run, soundIds is empty and play does
		// nothing.
		o3.e_2.J(coroutineScope, null, new KanaSoundLoader(kanaRepository, this, null), 3);
	}

	public final void play(final Kana kana) {
		o3.e_2.k(kana, "kana");
		// Kana with no loaded sample are skipped silently.
		final Integer n = (Integer) this.soundIds.get(kana.getId());
		if (n != null) {
			this.soundPool.play(n, 1.0f, 1.0f, 1, 0, 1.0f);
		}
	}
}
