/*
 * Coroutine body launched by SoundPlayer that walks the repository's kana category by category.
 * For each kana it finds a raw resource by name at run time, loads it into the player's SoundPool,
 * and records the pool's sound id under the kana id in soundIds. Each kana id therefore needs a
 * matching raw resource in the package.
 */
package app.billing;

import android.content.Context;
import android.content.res.Resources;

import com.draronix.kanalite.domain.Kana;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * Coroutine body that loads the sound of every kana into the player's sound pool.
 */
public final class KanaSoundLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final KanaRepository kanaRepository;
	public final SoundPlayer soundPlayer;

	public KanaSoundLoader(final KanaRepository kanaRepository, final SoundPlayer soundPlayer, final Continuation continuation) {
		super(2, continuation);
		this.kanaRepository = kanaRepository;
		this.soundPlayer = soundPlayer;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		return new KanaSoundLoader(this.kanaRepository, this.soundPlayer, continuation);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// Rethrows a failure passed in on resume. The loading has no suspension points, so it runs
		// to completion in one call.
		ResultKt.throwOnFailure(result);
		final Iterator iterator = this.kanaRepository.kanaByCategory.entrySet().iterator();
		while (iterator.hasNext()) {
			for (final Kana kana : (List<Kana>) ((Map.Entry) iterator.next()).getValue()) {
				// Sound resources are named snd_ followed by the zero-padded kana id
				final String name = "snd_" + StringsKt.padStart(String.valueOf(kana.getId()), 3, '0');
				final SoundPlayer soundPlayer = this.soundPlayer;
				final Resources resources = soundPlayer.context.getResources();
				final Context context = soundPlayer.context;
				// The name is padded to three digits, e.g. kana id 7 gives snd_007 and 42 gives
				// snd_042; padStart never truncates, so 1234 stays snd_1234. getIdentifier returns
				// 0 when no raw resource has that name.
				final int identifier = resources.getIdentifier(name, "raw", context.getPackageName());
				// Keys are kana ids so SoundPlayer.play can look sounds up by kana; a second load
				// for the same id overwrites the earlier entry.
				soundPlayer.soundIds.put(new Integer(kana.getId()), new Integer(soundPlayer.soundPool.load(context, identifier, 1)));
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(final Object scope, final Object completion) {
		// Builds a fresh instance bound to the completion, runs its body directly, and returns
		// Unit rather than the body's result.
		final KanaSoundLoader kanaSoundLoader = (KanaSoundLoader) this.create(scope, (Continuation) completion);
		final Unit unit = Unit.INSTANCE;
		kanaSoundLoader.invokeSuspend(unit);
		return unit;
	}
}
