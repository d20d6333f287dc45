package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher core: a subclass sets up the 16-word state from the key, its nonce and
 * a block counter; each state is permuted and added to itself to give one 64-byte keystream block.
 */
public abstract class StreamCipherCore {
    /** "expand 32-byte k" as four little-endian words. */
    public static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public final int[] keyWords;
    public final int initialCounter;

    public StreamCipherCore(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.keyWords = toWords(key);
        this.initialCounter = initialCounter;
    }

    public abstract int nonceSize();

    public abstract int[] initState(int[] nonce, int counter);

    /** Words 0-3 the constants, 4-11 the key. */
    public static void setKey(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** The 20 rounds (10 column and diagonal double rounds) in place. */
    public static void permute(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    static int[] toWords(byte[] bytes) {
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[buffer.remaining()];
        buffer.get(words);
        return words;
    }

    /** The keystream block of the nonce for the given counter. */
    public final ByteBuffer block(byte[] nonce, int counter) {
        int[] state = initState(toWords(nonce), counter);
        int[] working = state.clone();
        permute(working);
        for (int i = 0; i < state.length; i++) {
            working[i] += state[i];
        }
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(working);
        return out;
    }

    /** XORs the input with the keystream that starts at block initialCounter. */
    public final byte[] process(byte[] nonce, byte[] input) {
        if (nonce.length != nonceSize()) {
            throw new IllegalArgumentException("The nonce length in bytes must be " + nonceSize() + ".");
        }
        byte[] output = new byte[input.length];
        for (int offset = 0, counter = initialCounter; offset < input.length; offset += 64, counter++) {
            ByteBuffer keystream = block(nonce, counter);
            for (int i = offset; i < Math.min(offset + 64, input.length); i++) {
                output[i] = (byte) (input[i] ^ keystream.get(i - offset));
            }
        }
        return output;
    }
}
