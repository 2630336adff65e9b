/*
 * Supplies one random character per call, for building a new profile id.
 */
package unnamed;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function1;

/**
 * The lambda that gives one random character of a new profile id (a lowercase letter or a digit),
 * whatever the index it is called with. kind is the id of the merged lambda class.
 */
public class RandomCharSource implements Function1 {
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789";
    public final SecureRandom random;

    public RandomCharSource(SecureRandom random, int kind) {
        this.random = random;
    }

    @Override
    public final Object invoke(Object index) {
        // nextInt(36) picks evenly from 0 to 35, so each of the 26 letters and 10 digits is
        // equally likely; neither the index nor kind is used.
        return String.valueOf(ALPHABET.charAt(this.random.nextInt(ALPHABET.length())));
    }
}
