/*
 * Draws random values from the calling thread's own ThreadLocalRandom, handing out either the
 * Random itself or an int from origin inclusive up to bound exclusive.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomSource;
import runtime.BindingAdapters;

public final class ThreadLocalRandomSource extends RandomSource {

	@Override
	public final Random random() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		BindingAdapters.checkNotNullExpressionValue(random, "current()");
		return random;
	}

	@Override
	public final int nextInt(int origin, int bound) {
		return ThreadLocalRandom.current().nextInt(origin, bound);
	}
}
