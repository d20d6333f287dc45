/*
 * Feeds raw PCM or encoded passthrough audio into an Android AudioTrack. configure works out the
 * encoding, channel mask and buffer size, and it resets the track when these or the processor
 * chain change. writeBuffer builds the track on first use and tracks jumps in presentation time.
 * It then sends data straight to writeToTrack for passthrough, or through the active processors
 * via processBuffers. A new speed or pitch is deferred: drainProcessors empties the chain, a
 * TimingConfig is queued and the active list is rebuilt. reset hands the old track to a background
 * releaser and closes releaseCondition, which the next writeBuffer blocks on before building a new
 * track.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.util.Log;

import app.ads.util.Preconditions;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedList;

public final class AudioTrackSink {
  public boolean tunneling;

  private static final int SESSION_ID_NOT_SET = 0;

  public final ConfigHolder2 holder;

  public AudioTrack audioTrack;

  public final AudioPositionTracker positionTracker;

  public final ChannelMappingProcessor channelMapper;

  public final SonicStreamProcessor sonicProcessor;
  /**
   * Full processor chain in fixed order: PcmBufferConverter, channelMapper, the caller's
   * processors, then sonicProcessor last.
   */
  public final AudioBuffer[] audioProcessors;

  /**
   * Processors that reported isActive at the last updateActiveProcessors; outputBuffers[i] holds
   * the latest output of activeProcessors[i], and both arrays are rebuilt together with matching
   * lengths.
   */
  public AudioBuffer[] activeProcessors;
  public ByteBuffer[] outputBuffers;
  /**
   * Buffer given to writeBuffer that is not yet fully consumed; the caller must pass the same
   * buffer again until this is cleared.
   */
  public ByteBuffer pendingInput;
  /**
   * Buffer currently being written by writeToTrack; after a partial write it stays here, and the
   * next call must pass the same buffer.
   */
  public ByteBuffer pendingOutput;

  /**
   * Copy of pendingOutput used below API 21, where the byte-array write is used; tempOffset is the
   * next byte to write from it.
   */
  public byte[] tempBuffer;
  public int tempOffset;

  public int audioSessionId;

  public int streamType;
  public Method latencyMethod;
  public long bufferDurationUs;
  public long submittedFrames;
  public long playheadBaseFrames;

  public boolean startRequested;
  public long playbackStartUs;
  public long lastLatencyCheckTime;
  /**
   * Whether the track held unplayed data at the previous writeBuffer; a change from true to false
   * while the track is not stopped is reported as an underrun.
   */
  public boolean hadPendingData;

  public final long[] recentTimestamps;

  public float volume;
  public ScaleFactor currentPlaybackParameters;

  /**
   * Speed and pitch waiting to be applied at the next new buffer once the chain has drained; null
   * when nothing is pending.
   */
  public ScaleFactor pendingPlaybackParameters;

  /**
   * Queued parameter changes with their presentation time and written position, newest last; reset
   * promotes the last one to current.
   */
  public final LinkedList<TimingConfig> configQueue;

  public int  bufferSize;

  /**
   * Presentation time of the first input after reset, shifted by each detected jump; expected
   * timestamps are measured from it.
   */
  public long discontinuityOffsetUs;

  public int channelConfig;
  public int sampleRate;
  public int passthroughEncoding;
  public int encodingBytesPerFrame;
  public boolean passthrough;

  public int currentProcessorIndex;
  /**
   * 0 before the first buffer after reset, 1 while timestamps match, 2 once a jump over 200 ms is
   * seen; writeBuffer folds state 2 into the offset in the same call.
   */
  public int      discontinuityState;
  public long flushOffset;
  public long inputBytesSeen;
  public long encodedFrames;
  /**
   * In passthrough, count of encoded samples fully written to the track; this is used as the
   * position instead of writtenBytes.
   */
  public long passthroughPositionFrames;
  /**
   * Samples per encoded frame, read from the first passthrough buffer's header and cleared to 0 by
   * reset.
   */
  public int encodedFrameSamples;
  public long writtenBytes;
  /**
   * Payload bytes of the current tunneled buffer still to be written; the AV sync header is
   * refilled only when this is 0.
   */
  public int   tunnelingPendingBytes;
  public ByteBuffer tunnelingHeader;
  public boolean needsReset;
  public boolean isPassthroughPending;
  public long submittedBytes;
  public int encoding;
  public int frameBytes;
  public int pendingFrameCount;
  public int pendingSamples;
  public long lastPositionUs;
  public long skippedFrames;
  /**
   * Created open and closed by reset; writeBuffer blocks on it before building a new track.
   */
  public final ConditionVariable releaseCondition;

  public AudioTrackSink(AudioBuffer[] audioProcessors, ConfigHolder2 config) {
    this.holder = config;
    releaseCondition = new ConditionVariable(true);
    // Looked up by reflection; when the method is absent, latencyMethod stays null.
    if (Util.SDK_INT >= 18) {
      try {
        latencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
      } catch (NoSuchMethodException e) {
        // There's no guarantee this method exists. Do nothing.
      }
    }

    // API 19 and up get the timestamp-based tracker, older levels the plain one.
    if (Util.SDK_INT >= 19) {
      positionTracker = new TimestampPositionTracker();
    } else {
      positionTracker = new AudioPositionTracker(null);
    }
    channelMapper = new ChannelMappingProcessor();
    sonicProcessor = new SonicStreamProcessor();
    // Example: with two caller processors the array has five slots, the caller's at indexes 2 and
    // 3 and sonicProcessor at 4.
    this.audioProcessors = new AudioBuffer[3 + audioProcessors.length];
    this.audioProcessors[0] = new PcmBufferConverter();
    this.audioProcessors[1] = channelMapper;
    System.arraycopy(audioProcessors, 0, this.audioProcessors, 2, audioProcessors.length);
    this.audioProcessors[2 + audioProcessors.length] = sonicProcessor;
    recentTimestamps = new long[MAX_RECENT_TIMESTAMP_COUNT];
    volume = 1.0f;
    discontinuityState = 0;
    streamType = AudioManager.STREAM_MUSIC;
    audioSessionId = SESSION_ID_NOT_SET;
    currentPlaybackParameters = ScaleFactor.IDENTITY;
    currentProcessorIndex = INDEX_UNSET;
    activeProcessors = new AudioBuffer[0];
    outputBuffers = new ByteBuffer[0];
    configQueue = new LinkedList<>();
  }

  /**
   * Bounds for the PCM buffer. At 44100 Hz with 4-byte frames, 250 ms is 11025 frames or 44100
   * bytes, and 750 ms is 33075 frames or 132300 bytes.
   */
  private static final long MINIMUM_BUFFER_DURATION_US = 250000L;
  private static final long MAXIMUM_BUFFER_DURATION_US = 750000L;

  private static final int MAX_RECENT_TIMESTAMP_COUNT = 10;

  /**
   * Marks an absent time; passthrough sets bufferDurationUs to it, and drainProcessors passes it
   * when no presentation time applies.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  private static final int INDEX_UNSET = -1;

  private static final int ENCODING_PCM_16BIT = 2;

  private static final int ENCODING_AC3 = 5;

  private static final int ENCODING_E_AC3 = 6;


  /**
   * Derives the output format and recreates the track only when that format or the chain changes.
   * Passthrough MIME types map to encoded encodings, and unknown ones map to 0; raw audio keeps
   * the given encoding. For raw audio each processor is configured with the format left by those
   * before it, so channelCount and pcmEncoding end up as the chain's output. A rejected format, or
   * a channel count outside 1 to 8, throws AudioConfigurationException.
   */
  public final void configure(
      String mimeType, int channelCount, int sampleRate, int encoding, int[] trimmingAudioProcessors)
      throws AudioConfigurationException {

    boolean passthrough = !"audio/raw".equals(mimeType);
    int pcmEncoding;

    if (passthrough) {
      switch (mimeType) {
        case "audio/ac3":
          pcmEncoding = ENCODING_AC3;
          break;
        case "audio/eac3":
          pcmEncoding = ENCODING_E_AC3;
          break;
        case "audio/vnd.dts":
          pcmEncoding = 7;
          break;
        case "audio/vnd.dts.hd":
          pcmEncoding = 8;
          break;
        default:
          pcmEncoding = 0;
          break;
      }
    } else {
      pcmEncoding = encoding;
    }

    boolean audioProcessorChainChanged = false;

    if (!passthrough) {

      encodingBytesPerFrame = Util.getPcmFrameSize(encoding, channelCount);
      // Channel mapping for channelMapper, read when it is configured in the loop below.
      channelMapper.pendingOutputChannels = trimmingAudioProcessors;

      for (AudioBuffer audioProcessor : audioProcessors) {
        try {
          // configure returns true when a processor's setup changed; any true result rebuilds the
          // active list below.
          audioProcessorChainChanged |= audioProcessor.configure(sampleRate, channelCount, pcmEncoding);
        } catch (UnsupportedFormatException e) {
          throw new AudioConfigurationException(e);
        }

        // Only active processors change the channel count and encoding handed to the next one.
        if (audioProcessor.isActive()) {
          channelCount = audioProcessor.getChannelCount();
          pcmEncoding = audioProcessor.getOutputEncoding();
        }
      }

      if (audioProcessorChainChanged) updateActiveProcessors();
    }

    int channelConfig;

    switch (channelCount) {
      case 1:
        channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        break;
      case 2:
        channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        break;
      case 3:
        channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
        break;
      case 4:
        channelConfig = AudioFormat.CHANNEL_OUT_QUAD;
        break;
      case 5:
        channelConfig = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
        break;
      case 6:
        channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
        break;
      case 7:
        channelConfig = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
        break;
      case 8:
        channelConfig = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
        break;
      default:
        throw new AudioConfigurationException("Unsupported channel count: " + channelCount);
    }

    // Workaround for one device model at API 23 and below: channel counts 3 and 5 get a 5.1 mask,
    // and 7 gets a 7.1 mask.
    if (Util.SDK_INT <= 23
        && "foster".equals(Util.DEVICE)
        && "NVIDIA".equals(Util.MANUFACTURER)) {
      switch (channelCount) {
        case 3:
        case 5:
          channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
          break;
        case 7:
          channelConfig = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
          break;
        default:
          break;
      }
    }

    // On another device model at API 25 or below, mono passthrough gets a stereo mask.
    if (Util.SDK_INT <= 25
        && "fugu".equals(Util.DEVICE)
        && passthrough
        && channelCount == 1) {
      channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
    }

    // 如果沒有要求重設 並且重要參數是相同的, 保留原狀.
    if (!audioProcessorChainChanged
        && isInitialized()
        && passthroughEncoding == pcmEncoding
        && this.sampleRate == sampleRate
        && this.channelConfig == channelConfig) {
      return;
    }

    // Drops the current track and clears the counters, so the next writeBuffer builds a track for
    // the new format.
    reset();

    passthroughEncoding = pcmEncoding;
    this.passthrough = passthrough;

    this.sampleRate = sampleRate;
    this.channelConfig = channelConfig;
    // Raw input reaches the track as 16-bit PCM whatever the input encoding, so frameBytes is the
    // 16-bit frame size at the output channel count.
    this.encoding = passthrough ? pcmEncoding : ENCODING_PCM_16BIT;
    this.frameBytes = Util.getPcmFrameSize(ENCODING_PCM_16BIT, channelCount);


    // Passthrough uses fixed sizes: 20480 bytes for AC-3 and E-AC-3, and 49152 for the other
    // encodings.
    if (passthrough) {
      if (this.encoding == ENCODING_AC3 || this.encoding == ENCODING_E_AC3) {
        bufferSize = 20480;
      } else {
        bufferSize = 49152;
      }
    } else {
      int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, this.encoding);
      // Fails when getMinBufferSize reports a bad parameter value.
      Preconditions.checkState(minBufferSize != ERROR_BAD_VALUE);

      // Four times the platform minimum, clamped to the 250 to 750 ms range. Example at 44100 Hz
      // stereo: a minimum of 14144 bytes gives 56576, which lies inside 44100 to 132300, so it is
      // used as is.
      int multipliedBufferSize = minBufferSize * 4;
      int minAppBufferSize =
          (int) durationUsToFrames(MINIMUM_BUFFER_DURATION_US) * frameBytes;
      int maxAppBufferSize =
          (int)
              Math.max(
                  minBufferSize, durationUsToFrames(MAXIMUM_BUFFER_DURATION_US) * frameBytes);

      if (multipliedBufferSize < minAppBufferSize) {
        bufferSize = minAppBufferSize;
      } else if (multipliedBufferSize > maxAppBufferSize) {
        bufferSize = maxAppBufferSize;
      } else {
        bufferSize = multipliedBufferSize;
      }
    }

    // Example: 56576 bytes over 4-byte frames is 14144 frames, which is 320725 us at 44100 Hz.
    bufferDurationUs = passthrough ? TIME_UNSET : framesToDurationUs(bufferSize / frameBytes);
    // Applies the current parameters again, so they are clamped for the new format or forced to
    // identity for passthrough.
    applyPlaybackParameters(currentPlaybackParameters);
  }

  /**
   * Clamps speed and pitch to 0.1 to 8 and sets them on sonicProcessor at once. If they differ
   * from the most recent value (pending, else last queued, else current), an initialized track
   * keeps them pending for the next new buffer; otherwise they become current directly. It returns
   * currentPlaybackParameters, which still holds the old value when the change is deferred.
   * Passthrough resets current to identity.
   */
  public final ScaleFactor applyPlaybackParameters(ScaleFactor playbackParameters) {
    if (!passthrough) {
      final float speed = Util.constrainValue(playbackParameters.scaleX, 0.1f, 8f);
      sonicProcessor.speed = speed;
      float pitch = Math.max(0.1f, Math.min(playbackParameters.scaleY, 8f));
      sonicProcessor.pitch = pitch;

      playbackParameters = new ScaleFactor(speed, pitch);
      ScaleFactor lastSetPlaybackParameters =
          pendingPlaybackParameters != null
              ? pendingPlaybackParameters
              : !configQueue.isEmpty()
                  ? configQueue.getLast().scale
                  : currentPlaybackParameters;
      if (!playbackParameters.equals(lastSetPlaybackParameters)) {
        if (isInitialized()) {
          // 待下一個緩衝區寫入時再套用.
          pendingPlaybackParameters = playbackParameters;
        } else {
          currentPlaybackParameters = playbackParameters;
        }
      }
    } else {
      currentPlaybackParameters = ScaleFactor.IDENTITY;
    }
    return currentPlaybackParameters;
  }

  private static final int ERROR_BAD_VALUE = -2;


  /**
   * 將音頻數據寫入音頻軌道.
   *
   * <p>如果返回 value 是 false, 下次調用時須提供相同的 buffer.
   *
   * @param buffer 輸出的緩衝區
   * @param presentationTimeUs 呈現的時間戳
   * @return 緩衝區已完全處理時爲 true.
   * @throws AudioInitializationException 當底層 audio track 初始化失敗時.
   * @throws AudioWriteException 如果寫入失敗.
   */
  public final boolean writeBuffer(ByteBuffer buffer, long presentationTimeUs)
      throws AudioInitializationException, AudioWriteException {

    // A partly consumed buffer must be offered again before any new buffer.
    Preconditions.checkArgument(pendingInput == null || buffer == pendingInput);

    // 初始化

    if (!isInitialized()) {
      // Waits while releaseCondition is closed, that is, after reset and until it is opened again.
      releaseCondition.block();

      AudioTrack track;
      // A tunneled track is built from attributes that carry the hardware AV sync flag, with the
      // movie content type.
      if (tunneling) {
        AudioAttributes attributes =
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                .build();
        AudioFormat format =
            new AudioFormat.Builder()
                .setChannelMask(channelConfig)
                .setEncoding(encoding)
                .setSampleRate(sampleRate)
                .build();
        track = new AudioTrack(attributes, format, bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
      } else {
        // The session-id constructor is used only once an id is known; otherwise the platform
        // assigns one.
        track = (audioSessionId == SESSION_ID_NOT_SET)
            ? new AudioTrack(streamType, sampleRate, channelConfig, encoding, bufferSize, AudioTrack.MODE_STREAM)
            : new AudioTrack(streamType, sampleRate, channelConfig, encoding, bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
      }

      audioTrack = track;

      // A track that failed to initialize is released and dropped, so isInitialized stays false
      // and the next call tries again.
      final int error = audioTrack.getState();
      if (error != AudioTrack.STATE_INITIALIZED) {
        try {
          audioTrack.release();
        } catch (Exception e) {
          // Do nothing.
        } finally {
          audioTrack = null;
        }

        throw new AudioInitializationException(
            error,
            sampleRate,
            channelConfig,
            bufferSize);
      }

      // The track's session id is adopted; when it changed, it is posted to the listener on its
      // handler.
      final int audioSessionId = audioTrack.getAudioSessionId();
      if (this.audioSessionId != audioSessionId) {
        this.audioSessionId = audioSessionId;

        AudioEventDispatcher eventDispatcher = holder.config.eventDispatcher;
        if (eventDispatcher.listener != null) {
          eventDispatcher.handler.post(new AudioSessionIdEvent(eventDispatcher, audioSessionId));
        }
      }

      // The position tracker gets the new track, with the flag for the AC-3 and E-AC-3 workaround.
      positionTracker.setAudioTrack(audioTrack, isPassthroughPosWorkaround());
      applyVolume();
      hadPendingData = false;

      // play was called before the track existed, so playback starts now.
      if (startRequested) {
        play();
      }
    }

    if (isPassthroughPosWorkaround()) {
      // 暫停或已停止但位置未歸零時, 不向軌道寫入數據.
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
        hadPendingData = false;
        return false;
      }
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED
          && positionTracker.getPlaybackHeadPosition() != 0) {
        return false;
      }
    }

    // Underrun: the track held data at the last call, has none now and is not stopped. The event
    // carries the buffer size, the duration in ms and the time since the last write.
    final boolean hadPendingData = this.hadPendingData;
    this.hadPendingData = hasPendingData();
    if (hadPendingData && !this.hadPendingData && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
      long elapsedSinceLastFeedMs = SystemClock.elapsedRealtime() - this.lastLatencyCheckTime;

      long bufferDurationMs = Util.usToMs(this.bufferDurationUs);
      AudioEventDispatcher eventDispatcher = holder.config.eventDispatcher;
      if (eventDispatcher.listener != null) {
        eventDispatcher.handler.post(
            new AudioUnderrunEvent(eventDispatcher, this.bufferSize, bufferDurationMs, elapsedSinceLastFeedMs));
      }
    }

    if (pendingInput == null) {

      // An empty buffer counts as fully handled and leaves every counter untouched.
      if (!buffer.hasRemaining()) {
        return true;
      }

      if (passthrough && encodedFrameSamples == 0) {
        // 從編碼幀標頭讀出每幀的取樣數.
        int frameSamples;
        // DTS-type encodings: bit 0 of byte 4 becomes bit 6, joined with the top six bits of byte
        // 5, plus one, shifted left by 5. A field of 15 gives (15 + 1) << 5 = 512 samples.
        if (encoding == 7 || encoding == 8) {
          int position = buffer.position();
          int highBits = (buffer.get(position + 4) & 1) << 6;
          frameSamples = ((buffer.get(position + 5) & 0xFC) >> 2 | highBits) + 1 << 5;
        } else if (encoding == ENCODING_AC3) {
          frameSamples = 1536;
        } else if (encoding == ENCODING_E_AC3) {
          // E-AC-3: when bits 7-6 of byte 4 are not 3, bits 5-4 index BLOCK_COUNTS; otherwise
          // there are 6 blocks. Each block is 256 samples, so 6 blocks make 1536.
          frameSamples =
              ((buffer.get(buffer.position() + 4) & 0xC0) >> 6 != 3
                      ? Ac3Frames.BLOCK_COUNTS[(buffer.get(buffer.position() + 4) & 0x30) >> 4]
                      : 6)
                  * 256;
        } else {
          throw new IllegalStateException("Unexpected audio encoding: " + encoding);
        }
        encodedFrameSamples = frameSamples;
      }

      // The chain is drained first so earlier audio is processed with the old settings. The new
      // settings are then queued with this buffer's time and the current written position, and the
      // active list is rebuilt.
      if (pendingPlaybackParameters != null) {
        if (!drainProcessors()) {
          return false;
        }

        configQueue.add(
            new TimingConfig(
                pendingPlaybackParameters,
                Math.max(0, presentationTimeUs),
                framesToDurationUs(getCurrentPositionFrames()),
                null));
        pendingPlaybackParameters = null;
        updateActiveProcessors();
      }

      if (discontinuityState == 0) {
        discontinuityOffsetUs = Math.max(0, presentationTimeUs);
        discontinuityState = 1;
      } else {
        // Expected time is the offset plus the duration of input seen so far. Example at 44100 Hz
        // with 4-byte frames: 176400 bytes seen is 1000000 us, and a timestamp of 1300000 is
        // 300000 off, above 200000. The offset then grows by 300000 and a position discontinuity
        // is flagged.
        long expectedPresentationTimeUs = discontinuityOffsetUs + framesToDurationUs(passthrough ? encodedFrames : (inputBytesSeen / encodingBytesPerFrame));
        if (discontinuityState == 1 && Math.abs(expectedPresentationTimeUs - presentationTimeUs) > 200000L) {
          Log.e("AudioTrack", "Discontinuity detected [expected " + expectedPresentationTimeUs + ", got " + presentationTimeUs + "]");
          discontinuityState = 2;
        }
        if (discontinuityState == 2) {
          discontinuityOffsetUs += (presentationTimeUs - expectedPresentationTimeUs);
          discontinuityState = 1;
          holder.config.allowPositionDiscontinuity = true;
        }
      }

      // Counters advance before writing, so the next expected time includes this buffer.
      if (passthrough) {
        encodedFrames += encodedFrameSamples;
      } else {
        inputBytesSeen += buffer.remaining();
      }

      pendingInput = buffer;
    }

    if (passthrough) {
      writeToTrack(pendingInput, presentationTimeUs);
    } else {
      processBuffers(presentationTimeUs);
    }

    // Only a fully consumed buffer is released; otherwise false tells the caller to retry with it.
    if (!pendingInput.hasRemaining()) {
      pendingInput = null;
      return true;
    }

    return false;
  }

  /**
   * Resets the audio track to the initial state and forces the underlying audio track to be
   * re-initialized the next time {@link #writeBuffer(ByteBuffer, long)} is called.
   */
  public final void reset() {
    if (isInitialized()) {

      inputBytesSeen = 0;
      encodedFrames = 0;
      writtenBytes = 0;
      passthroughPositionFrames = 0;
      encodedFrameSamples = 0;

      // The newest requested parameters survive reset as current, so the next track starts with
      // them.
      if (pendingPlaybackParameters != null) {
        currentPlaybackParameters = pendingPlaybackParameters;
        pendingPlaybackParameters = null;
      } else if (!configQueue.isEmpty()) {
        currentPlaybackParameters = configQueue.getLast().scale;
      }
      configQueue.clear();

      submittedFrames = 0;
      playheadBaseFrames = 0;
      pendingInput = null;
      pendingOutput = null;
      // Each active processor is flushed, and its readOutput becomes the initial output slot.
      for (int i = 0; i < activeProcessors.length; i++) {
        final AudioBuffer audioProcessor = activeProcessors[i];
        audioProcessor.flush();
        outputBuffers[i] = audioProcessor.readOutput();
      }
      needsReset = false;
      currentProcessorIndex = INDEX_UNSET;
      tunnelingHeader = null;
      tunnelingPendingBytes = 0;
      discontinuityState = 0;
      flushOffset = 0;
      submittedBytes = 0;
      pendingFrameCount = 0;
      pendingSamples = 0;
      skippedFrames = 0;
      isPassthroughPending = false;
      lastPositionUs = 0;

      // The track is paused here, but its release runs on AudioTrackReleaser after
      // releaseCondition is closed.
      if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        audioTrack.pause();
      }

      final AudioTrack toRelease = audioTrack;
      audioTrack = null;
      positionTracker.setAudioTrack(null, false);
      releaseCondition.close();
      new AudioTrackReleaser(this, toRelease).start();

    }

  }


  /**
   * Rebuilds activeProcessors from the processors that report isActive and flushes every
   * processor. outputBuffers is then seeded from each active one's readOutput.
   */
  public final void updateActiveProcessors() {
    ArrayList<AudioBuffer> activeProcessors = new ArrayList<>();
    for (AudioBuffer audioProcessor : audioProcessors) {
      if (audioProcessor.isActive()) {
        activeProcessors.add(audioProcessor);
      } else {
        audioProcessor.flush();
      }
    }
    int count = activeProcessors.size();
    this.activeProcessors = activeProcessors.toArray(new AudioBuffer[count]);
    outputBuffers = new ByteBuffer[count];
    for (int i = 0; i < count; i++) {
      AudioBuffer audioProcessor = this.activeProcessors[i];
      audioProcessor.flush();
      outputBuffers[i] = audioProcessor.readOutput();
    }
  }

  /**
   * Signals end of stream to each active processor in turn and pushes its output through, then
   * writes any leftover pendingOutput. It returns false while a processor has not ended or output
   * is still pending. currentProcessorIndex keeps the progress, so the next call resumes at the
   * same processor without calling finishProcessing again. Passthrough starts past the end and
   * only flushes pendingOutput.
   */
  public final boolean drainProcessors() throws AudioWriteException {
    boolean audioProcessorNeedsEndOfStream = false;
    if (currentProcessorIndex == INDEX_UNSET) {
      currentProcessorIndex = passthrough ? activeProcessors.length : 0;
      audioProcessorNeedsEndOfStream = true;
    }
    while (currentProcessorIndex < activeProcessors.length) {
      AudioBuffer audioProcessor = activeProcessors[currentProcessorIndex];
      if (audioProcessorNeedsEndOfStream) {
        audioProcessor.finishProcessing();
      }
      processBuffers(TIME_UNSET);
      if (!audioProcessor.isEnded()) {
        return false;
      }
      audioProcessorNeedsEndOfStream = true;
      currentProcessorIndex++;
    }

    // Finish writing any remaining output to the track.
    if (pendingOutput != null) {
      writeToTrack(pendingOutput, TIME_UNSET);
      if (pendingOutput != null) {
        return false;
      }
    }
    currentProcessorIndex = INDEX_UNSET;
    return true;
  }

  /**
   * True while more frames have been written than the playhead has reached, or, under the AC-3
   * workaround, while the track is paused at playhead 0.
   */
  public final boolean hasPendingData() {
    return isInitialized()
        && (getCurrentPositionFrames() > positionTracker.getPlaybackHeadPosition()
            || (isPassthroughPosWorkaround()
                && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED
                && audioTrack.getPlaybackHeadPosition() == 0));
  }

  public final boolean isInitialized() {
    return audioTrack != null;
  }

  /**
   * Writes as much of buffer as the track takes without blocking, and returns true only when all
   * of it is written; after a partial write the buffer stays in pendingOutput. API 21 and up write
   * the ByteBuffer, adding an AV sync header per buffer when tunneling. Lower levels copy the
   * buffer into tempBuffer once and write from there. A negative result throws
   * AudioWriteException.
   */
  public final boolean writeToTrack(ByteBuffer buffer, long presentationTimeUs)
      throws AudioWriteException {
    if (!buffer.hasRemaining()) {
      return true;
    }

    if (pendingOutput != null) {
      Preconditions.checkArgument(pendingOutput == buffer);
    } else {
      pendingOutput = buffer;
      if (Util.SDK_INT < 21) {
        int bytesRemaining = buffer.remaining();
        if (tempBuffer == null || tempBuffer.length < bytesRemaining) {
          tempBuffer = new byte[bytesRemaining];
        }
        int originalPosition = buffer.position();
        buffer.get(tempBuffer, 0, bytesRemaining);
        ((Buffer) buffer).position(originalPosition);
        tempOffset = 0;
      }
    }

    int bytesRemaining = buffer.remaining();
    int bytesWritten;
    write:
    {
      if (Util.SDK_INT >= 21) {
        if (tunneling) {
          Preconditions.checkState(presentationTimeUs != TIME_UNSET);
          AudioTrack audioTrack = this.audioTrack;
          // 隧道模式下每個緩衝區前先寫入 16 位元組的 AV 同步標頭.
          if (tunnelingHeader == null) {
            // Big-endian header: a fixed int marker at offset 0, payload size at 4, presentation
            // time in nanoseconds at 8.
            tunnelingHeader = ByteBuffer.allocate(16);
            tunnelingHeader.order(ByteOrder.BIG_ENDIAN);
            tunnelingHeader.putInt(1431633921);
          }
          // The header is filled only when a buffer starts; while that buffer's payload is
          // pending, the header keeps its position.
          if (tunnelingPendingBytes == 0) {
            tunnelingHeader.putInt(4, bytesRemaining);
            tunnelingHeader.putLong(8, presentationTimeUs * 1000L);
            ((Buffer) tunnelingHeader).position(0);
            tunnelingPendingBytes = bytesRemaining;
          }
          int headerBytesRemaining = tunnelingHeader.remaining();
          if (headerBytesRemaining > 0) {
            bytesWritten = audioTrack.write(tunnelingHeader, headerBytesRemaining, AudioTrack.WRITE_NON_BLOCKING);
            if (bytesWritten < 0) {
              tunnelingPendingBytes = 0;
              break write;
            }
            // A partly written header yields 0, so the buffer is retried while the header keeps
            // its position and the rest goes out next time.
            if (bytesWritten < headerBytesRemaining) {
              bytesWritten = 0;
              break write;
            }
          }
          bytesWritten = audioTrack.write(buffer, bytesRemaining, AudioTrack.WRITE_NON_BLOCKING);
          if (bytesWritten < 0) {
            tunnelingPendingBytes = 0;
          } else {
            tunnelingPendingBytes -= bytesWritten;
          }
        } else {
          bytesWritten = audioTrack.write(buffer, bytesRemaining, AudioTrack.WRITE_NON_BLOCKING);
        }
      } else {
        // Bytes the track holds but has not played. Example: bufferSize 56576, 60000 bytes written
        // and playhead 2000 frames of 4 bytes give 52000 pending, so up to 4576 more may be
        // written.
        int bytesPendingOnTrack = (int) (writtenBytes - (positionTracker.getPlaybackHeadPosition() * frameBytes));
        int bytesToWrite = bufferSize - bytesPendingOnTrack;
        if (bytesToWrite > 0) {
          bytesToWrite = Math.min(bytesRemaining, bytesToWrite);
          bytesWritten = audioTrack.write(tempBuffer, tempOffset, bytesToWrite);
          if (bytesWritten > 0) {
            tempOffset += bytesWritten;
            ((Buffer) buffer).position(buffer.position() + bytesWritten);
          }
        } else {
          bytesWritten = 0;
        }
      }
    }

    // Time of the last write attempt, used for the elapsed time in underrun events.
    lastLatencyCheckTime = SystemClock.elapsedRealtime();
    if (bytesWritten < 0) {
      throw new AudioWriteException(bytesWritten);
    }

    // Only PCM bytes add to writtenBytes; passthrough position counts encoded samples per
    // completed buffer instead.
    if (!passthrough) {
      writtenBytes += bytesWritten;
    }

    if (bytesWritten == bytesRemaining) {
      if (passthrough) {
        passthroughPositionFrames += encodedFrameSamples;
      }
      pendingOutput = null;
      return true;
    }

    return false;
  }

  /**
   * Below API 23, AC-3 and E-AC-3 passthrough gets the special pause and playhead handling in
   * writeBuffer and hasPendingData.
   */
  public final boolean isPassthroughPosWorkaround() {
    return Util.SDK_INT < 23
        && (encoding == ENCODING_AC3 || encoding == ENCODING_E_AC3);
  }

  public final void applyVolume() {
    if (isInitialized()) {
      if (Util.SDK_INT >= 21) {
        audioTrack.setVolume(volume);
      } else {
        audioTrack.setStereoVolume(volume, volume);
      }
    }
  }

  /**
   * Processes the provided buffer by processing it with each available {@link AudioBuffer}.
   *
   * @param presentationTimeUs The presentation time of the current buffer in microseconds.
   * @throws AudioWriteException If an error occurs writing the audio data.
   */
  public final void processBuffers(long presentationTimeUs) throws AudioWriteException {
    // Walks the chain starting at the track end. A processor that yields output moves the walk one
    // step toward the track. Input left unconsumed with no output stops the walk, and consumed
    // input moves it one step upstream for more. With no active processors, pendingInput goes
    // straight to writeToTrack and the loop ends once it is consumed.
    int count = activeProcessors.length;
    int index = count;
    while (index >= 0) {
      ByteBuffer input =
          index > 0
              ? outputBuffers[index - 1]
              : (pendingInput != null ? pendingInput : AudioBuffer.EMPTY_BUFFER);
      if (index == count) {
        writeToTrack(input, presentationTimeUs);
      } else {
        AudioBuffer audioProcessor = activeProcessors[index];
        audioProcessor.queueInput(input);
        ByteBuffer output = audioProcessor.readOutput();
        outputBuffers[index] = output;
        if (output.hasRemaining()) {
          // Handle the output as input to the next audio processor or the AudioTrack.
          index++;
          continue;
        }
      }

      if (input.hasRemaining()) {
        // The input wasn't consumed and no output was produced, so give up for now.
        return;
      }

      // Get more input from upstream.
      index--;
    }
  }

  /**
   * Records the request so a track built later starts playing at once; playbackStartUs notes the
   * start time in microseconds.
   */
  public final void play() {
    startRequested = true;
    if (isInitialized()) {
      playbackStartUs = System.nanoTime() / 1000;
      audioTrack.play();
    }
  }

  /**
   * Example: 176400 PCM bytes written with 4-byte frames is 44100 frames.
   */
  public final long getCurrentPositionFrames() {
    return passthrough ? passthroughPositionFrames : (writtenBytes / frameBytes);
  }

  /**
   * Example: 44100 frames at 44100 Hz is 1000000 us; both conversions truncate and use the
   * configured sampleRate.
   */
  public final long framesToDurationUs(long frameCount) {
    return (frameCount * 1000_000L) / sampleRate;
  }

  public final long durationUsToFrames(long durationUs) {
    return (durationUs * sampleRate) / 1000_000L;

  }
}
