/*
 * Fans each MediaTrackController call out to a fixed array of child controllers, always in array
 * order. createTrack gathers one child track per controller into a CompositeTrackHandle, and
 * removeTrack hands element i back to controller i. Handles passed to removeTrack must therefore
 * come from this instance's createTrack. addTrack saves callback and registers each child with a
 * ReadyCheckListener carrying that child's index.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeAdapter implements MediaTrackController {

  public final MediaTrackController[] adapters;
  public final ArrayList<MediaTrackController> adapterList;
  public int index;
  public final Timeline.Window holder;
  public ResultConsumer callback;
  public TrackFailure failure;
  public Timeline state;
  public Object tag;

  public CompositeAdapter(MediaTrackController... adapters) {
    this.adapters = adapters;
    this.adapterList = new ArrayList<>(Arrays.asList(adapters));
    this.holder = new Timeline.Window();
    this.index = -1;
  }

  @Override
  public void flush() {
    for (MediaTrackController ta : adapters) {
      ta.flush();
    }
  }

  @Override
  public void addTrack(ResultSink state, boolean flush, ResultConsumer callback) {
    this.callback = callback;
    for (int i = 0; i < adapters.length; i++) {
      int finalId = i;

      // Children always get false for flush, whatever the caller passed.
      adapters[i].addTrack(state, false, new ReadyCheckListener(this, finalId));
    }
  }

  @Override
  public void removeTrack(MediaTrack handle) {
    CompositeTrackHandle compositeHandle = (CompositeTrackHandle) handle;
    for (int i = 0; i < adapters.length; ++i) {
      adapters[i].removeTrack(compositeHandle.handles[i]);
    }
  }

  @Override
  public MediaTrack createTrack(int level, Allocator config) {
    MediaTrack[] handles = new MediaTrack[adapters.length];
    for (int i = 0; i < handles.length; ++i) {
      handles[i] = adapters[i].createTrack(level, config);
    }
    return new CompositeTrackHandle(handles);
  }

  @Override
  public void release() throws IOException {
    if (failure != null) {
      // A stored failure stops release before any child controller is released.
      throw failure;
    }

    for (MediaTrackController ta : adapters) {
      ta.release();
    }
  }
}
