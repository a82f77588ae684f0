// Stand-in: kotlin.random.AbstractPlatformRandom (a Random over a java.util.Random) under another name; the real class.
package app.rng;

public abstract class RandomBase extends kotlin.random.AbstractPlatformRandom {
}
