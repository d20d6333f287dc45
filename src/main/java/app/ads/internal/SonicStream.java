/*
 * The caller calls ensureCapacity, writes frames into inputSamples after inputFrames, raises
 * inputFrames, then calls process(); output frames are read from outputSamples up to
 * availableFrames. process() runs changeSpeed at rate speed/pitch, which takes input in windows of
 * pitchPeriod frames and leaves any shorter tail queued, then adjustPitch resamples only the
 * frames that call added. Period-search results (prevPeriod, prevMinDiff, minDiff, maxDiff),
 * pendingFrames, carryFrames and the two resampling positions persist between calls, so one stream
 * must handle a single continuous signal.
 */
package app.ads.internal;

import java.util.Arrays;

/**
 * Sonic time stretching of interleaved 16-bit audio: the speed changes by skipping or repeating
 * whole pitch periods (found by average magnitude difference) with overlap-add, the pitch by
 * resampling the result. Frames go in at inputSamples/inputFrames and come out at
 * outputSamples/availableFrames.
 */
public final class SonicStream {
    private static final int MIN_PITCH_HZ = 65;
    private static final int MAX_PITCH_HZ = 400;
    private static final int AMDF_RATE = 4000;

    public final int sampleRate;
    public final int channels;
    public final int minPeriod;
    public final int maxPeriod;
    /** Frames needed before a pitch period can be searched (two of the longest periods). */
    public final int pitchPeriod;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public short[] inputSamples;
    public short[] outputSamples;
    public short[] pitchSamples;
    public int inputFrames;
    public int availableFrames;
    /** Frames waiting in pitchSamples to be resampled. */
    public int carryFrames;
    /** Input frames still to be copied unchanged after the last skipped or inserted period. */
    public int pendingFrames;
    private final short[] downSampled;
    private int prevPeriod;
    private int prevMinDiff;
    private int minDiff;
    private int maxDiff;
    private int oldRatePosition;
    private int newRatePosition;

    public SonicStream(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // Periods are in frames: at 44100 Hz, minPeriod is 44100/400 = 110, maxPeriod is 44100/65
        // = 678, and pitchPeriod is 1356.
        this.minPeriod = sampleRate / MAX_PITCH_HZ;
        this.maxPeriod = sampleRate / MIN_PITCH_HZ;
        this.pitchPeriod = maxPeriod * 2;
        this.downSampled = new short[pitchPeriod];
        this.inputSamples = new short[pitchPeriod * channels];
        this.outputSamples = new short[pitchPeriod * channels];
        this.pitchSamples = new short[pitchPeriod * channels];
    }

    /** Makes room in inputSamples for frames more frames after the queued ones. */
    public final void ensureCapacity(int frames) {
        inputSamples = grow(inputSamples, inputFrames, frames);
    }

    private short[] grow(short[] samples, int used, int frames) {
        int size = samples.length / channels;
        // Grows to 1.5 times the old frame capacity plus the needed frames: capacity 1356, 1300
        // used, 100 more gives 1356 + 678 + 100 = 2134 frames.
        return used + frames <= size ? samples : Arrays.copyOf(samples, (size + size / 2 + frames) * channels);
    }

    /** Turns the queued input into output at the current speed and pitch. */
    public final void process() {
        int originalOutput = availableFrames;
        // Resampling by pitch changes the length by 1/pitch, so the stretch uses speed/pitch:
        // speed 1 and pitch 2 gives rate 0.5, which doubles the length, and resampling then halves
        // it.
        float rate = speed / pitch;
        // Rates within 0.00001 of 1 count as unchanged: all input is moved to output at once, with
        // no pitchPeriod minimum.
        if (rate > 1.00001f || rate < 0.99999f) {
            changeSpeed(rate);
        } else {
            appendOutput(inputSamples, 0, inputFrames);
            inputFrames = 0;
        }
        // Only frames appended during this call, from originalOutput on, are resampled.
        if (pitch != 1.0f) {
            adjustPitch(originalOutput);
        }
    }

    private void appendOutput(short[] samples, int position, int frames) {
        outputSamples = grow(outputSamples, availableFrames, frames);
        System.arraycopy(samples, position * channels, outputSamples, availableFrames * channels, frames * channels);
        availableFrames += frames;
    }

    private void changeSpeed(float rate) {
        // Fewer than pitchPeriod frames cannot hold the two longest periods the search compares,
        // so the input waits for the next call.
        if (inputFrames < pitchPeriod) {
            return;
        }
        int position = 0;
        do {
            // After each skipped or inserted period, pendingFrames of input are copied unchanged,
            // at most pitchPeriod per pass, so the average length change matches rate.
            if (pendingFrames > 0) {
                int frames = Math.min(pitchPeriod, pendingFrames);
                appendOutput(inputSamples, position, frames);
                pendingFrames -= frames;
                position += frames;
            } else {
                int period = findPitchPeriod(position);
                // Rate 1.5, period 100: skipPeriod writes 100 frames and sets pendingFrames to
                // 100, so 200 + 100 frames in give 100 + 100 out, a ratio of 1.5; rate 0.75:
                // insertPeriod outputs 200 for 100 consumed, then 200 pending, 300 in and 400 out.
                position += rate > 1.0f ? period + skipPeriod(position, rate, period) : insertPeriod(position, rate, period);
            }
        } while (position + pitchPeriod <= inputFrames);
        inputFrames -= position;
        // Unconsumed frames move to the front so the next call continues from them.
        System.arraycopy(inputSamples, position * channels, inputSamples, 0, inputFrames * channels);
    }

    private int skipPeriod(int position, float rate, int period) {
        int frames;
        if (rate >= 2.0f) {
            // Rate 3, period 100: 50 crossfaded frames are written for 150 consumed, a ratio of 3,
            // with no pending copy.
            frames = (int) (period / (rate - 1.0f));
        } else {
            frames = period;
            pendingFrames = (int) ((period * (2.0f - rate)) / (rate - 1.0f));
        }
        outputSamples = grow(outputSamples, availableFrames, frames);
        overlapAdd(frames, availableFrames, position, position + period);
        availableFrames += frames;
        return frames;
    }

    private int insertPeriod(int position, float rate, int period) {
        int frames;
        if (rate < 0.5f) {
            // Rate 0.25, period 100: 33 extra frames, so 133 are written for 33 consumed, close to
            // 0.25.
            frames = (int) ((period * rate) / (1.0f - rate));
        } else {
            frames = period;
            pendingFrames = (int) ((period * ((2.0f * rate) - 1.0f)) / (1.0f - rate));
        }
        // The period is written unchanged first, then a fade from the following period back into
        // this one, so that stretch of sound is heard twice.
        appendOutput(inputSamples, position, period);
        outputSamples = grow(outputSamples, availableFrames, frames);
        overlapAdd(frames, availableFrames, position + period, position);
        availableFrames += frames;
        return frames;
    }

    /** Writes frames output frames that fade from the input at down to the input at up. */
    private void overlapAdd(int frames, int out, int down, int up) {
        for (int c = 0; c < channels; c++) {
            for (int t = 0; t < frames; t++) {
                int fading = inputSamples[(down + t) * channels + c];
                int rising = inputSamples[(up + t) * channels + c];
                // Linear crossfade: with frames 4 and t 1, the output is (3 × fading + 1 × rising)
                // / 4.
                outputSamples[(out + t) * channels + c] = (short) ((fading * (frames - t) + rising * t) / frames);
            }
        }
    }

    private int findPitchPeriod(int position) {
        // At 44100 Hz skip is 11: a coarse period is found on data averaged down to about 4000 Hz,
        // then refined at full rate within 44 frames of it, clamped to [minPeriod, maxPeriod].
        int skip = sampleRate > AMDF_RATE ? sampleRate / AMDF_RATE : 1;
        int period;
        if (channels == 1 && skip == 1) {
            period = findPitchInRange(inputSamples, position, minPeriod, maxPeriod);
        } else {
            downSample(position, skip);
            period = findPitchInRange(downSampled, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                int low = Math.max(period - (skip * 4), minPeriod);
                int high = Math.min(period + (skip * 4), maxPeriod);
                if (channels == 1) {
                    period = findPitchInRange(inputSamples, position, low, high);
                } else {
                    downSample(position, 1);
                    period = findPitchInRange(downSampled, 0, low, high);
                }
            }
        }
        // Keeps the previous period when the new match is much less clear than the last one.
        boolean keepPrevious = minDiff != 0 && prevPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > prevMinDiff * 3;
        int result = keepPrevious ? prevPeriod : period;
        // The new search's own values are stored even when the older period was returned, so the
        // next call compares against this search.
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    /** Averages skip frames of every channel into one mono sample of downSampled. */
    private void downSample(int position, int skip) {
        int width = skip * channels;
        // Gives pitchPeriod / skip mono samples; stereo with skip 11 averages 22 shorts per
        // sample.
        int count = pitchPeriod / skip;
        int start = position * channels;
        for (int i = 0; i < count; i++) {
            int sum = 0;
            for (int j = 0; j < width; j++) {
                sum += inputSamples[start + (i * width) + j];
            }
            downSampled[i] = (short) (sum / width);
        }
    }

    /** The period in [low, high] whose average magnitude difference is smallest (mono samples). */
    private int findPitchInRange(short[] samples, int position, int low, int high) {
        int best = 0;
        int worst = 255;
        long bestDiff = 1;
        long worstDiff = 0;
        for (int period = low; period <= high; period++) {
            long diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(samples[position + i] - samples[position + period + i]);
            }
            // Compares average differences diff/period and bestDiff/best by cross-multiplying,
            // with no division; since best starts at 0, the first period tried always wins.
            if (diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
            // worstDiff starts at 0, so the first period with any difference replaces the starting
            // worst.
            if (diff * worst > worstDiff * period) {
                worstDiff = diff;
                worst = period;
            }
        }
        // Average difference per frame of the best and worst match, read by findPitchPeriod's
        // keep-previous test.
        minDiff = (int) (bestDiff / best);
        maxDiff = (int) (worstDiff / worst);
        return best;
    }

    /** Resamples the output made since originalOutput by the pitch factor. */
    private void adjustPitch(int originalOutput) {
        int made = availableFrames - originalOutput;
        if (made == 0) {
            return;
        }
        // Pitch 2 at 44100 Hz gives rates 22050 and 44100, halved twice to 5512 and 11025, which
        // keeps the products below near 16384 × 16384.
        int newRate = (int) (sampleRate / pitch);
        int oldRate = sampleRate;
        while (newRate > 16384 || oldRate > 16384) {
            newRate /= 2;
            oldRate /= 2;
        }
        // The new frames move from outputSamples to pitchSamples behind any carried frames, and
        // availableFrames is wound back so resampled frames overwrite them.
        pitchSamples = grow(pitchSamples, carryFrames, made);
        System.arraycopy(outputSamples, originalOutput * channels, pitchSamples, carryFrames * channels, made * channels);
        carryFrames += made;
        availableFrames = originalOutput;
        int position = 0;
        // Stops one frame early because each step interpolates between frames position and
        // position + 1.
        for (; position < carryFrames - 1; position++) {
            // Emits every output frame that falls before the next input frame; with oldRate 2 and
            // newRate 1, only every other input step emits one.
            while ((oldRatePosition + 1) * newRate > newRatePosition * oldRate) {
                outputSamples = grow(outputSamples, availableFrames, 1);
                for (int c = 0; c < channels; c++) {
                    int left = pitchSamples[position * channels + c];
                    int right = pitchSamples[(position + 1) * channels + c];
                    int target = newRatePosition * oldRate;
                    int leftPosition = oldRatePosition * newRate;
                    int rightPosition = (oldRatePosition + 1) * newRate;
                    // ratio is the target's distance to the right frame, so a target halfway
                    // between weights both frames equally.
                    int ratio = rightPosition - target;
                    int width = rightPosition - leftPosition;
                    outputSamples[availableFrames * channels + c] = (short) ((ratio * left + (width - ratio) * right) / width);
                }
                newRatePosition++;
                availableFrames++;
            }
            oldRatePosition++;
            // Both counters restart after each full cycle of oldRate input frames, which keeps
            // them and their products bounded.
            if (oldRatePosition == oldRate) {
                oldRatePosition = 0;
                newRatePosition = 0;
            }
        }
        // The last unused frame stays at the front of pitchSamples to pair with the next call's
        // first frame.
        carryFrames -= position;
        System.arraycopy(pitchSamples, position * channels, pitchSamples, 0, carryFrames * channels);
    }
}
