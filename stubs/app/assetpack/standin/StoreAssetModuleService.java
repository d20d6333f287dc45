package app.assetpack.standin;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the store's asset module service, a host app that cannot be had here. It answers
 * the calls of the service's binder from pack files on this machine: the pack PACK is the folder
 * ROOT/PACK, each file in it one slice, sent in chunks of chunkSize bytes. Each slice's size and
 * SHA-256 are taken when the stand-in is made, as the store publishes them, so a slice changed or
 * removed afterwards reaches the app corrupt or missing. Session updates go to the app as the store
 * sends them, in a broadcast.
 */
public final class StoreAssetModuleService extends Binder {
  public static final String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";
  public static final String CALLBACK = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";
  public static final String ACTION_SESSION_UPDATE = "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
  public static final String EXTRA_SESSION_STATE = "com.google.android.play.core.assetpacks.receiver.EXTRA_SESSION_STATE";

  /** One published slice. */
  public static final class Slice {
    public final File file;
    public final long size;
    public final String sha256;

    Slice(File file, long size, String sha256) {
      this.file = file;
      this.size = size;
      this.sha256 = sha256;
    }
  }

  public final Context context;
  public final File root;
  public final int chunkSize;
  public final Map<String, Map<String, Slice>> packs = new HashMap<>();
  public final Map<String, Integer> status = new HashMap<>();
  public final Map<Integer, String> sessions = new HashMap<>();
  public final List<String> chunksTransferred = new ArrayList<>();
  public int nextSession = 1;

  public StoreAssetModuleService(Context context, File root, int chunkSize) throws IOException {
    this.context = context;
    this.root = root;
    this.chunkSize = chunkSize;
    File[] dirs = root.listFiles();
    for (File dir : dirs == null ? new File[0] : dirs) {
      Map<String, Slice> slices = new HashMap<>();
      File[] files = dir.listFiles();
      for (File file : files == null ? new File[0] : files) {
        slices.put(file.getName(), new Slice(file, file.length(), sha256(file)));
      }
      packs.put(dir.getName(), slices);
    }
  }

  /** SHA-256 of the file, in URL-safe Base64 without padding or wrapping. */
  public static String sha256(File file) throws IOException {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      RandomAccessFile in = new RandomAccessFile(file, "r");
      try {
        byte[] bytes = new byte[(int) in.length()];
        in.readFully(bytes);
        digest.update(bytes);
      } finally {
        in.close();
      }
      return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    } catch (NoSuchAlgorithmException e) {
      throw new IOException(e);
    }
  }

  private static String key(String name, String pack) {
    return name + "." + pack;
  }

  private int statusOf(String pack) {
    Integer value = status.get(pack);
    return value == null ? 8 : value;
  }

  private long sizeOf(String pack) {
    long size = 0;
    for (Slice slice : packs.get(pack).values()) {
      size += slice.size;
    }
    return size;
  }

  /** The states of the packs; with a session id, also the session's slices and chunks. */
  private Bundle states(List<String> names, int sessionId) {
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("pack_names", new ArrayList<>(names));
    long total = 0;
    for (String pack : names) {
      long size = sizeOf(pack);
      total += size;
      int state = statusOf(pack);
      bundle.putInt(key("status", pack), state);
      bundle.putInt(key("error_code", pack), state == 5 ? -100 : 0);
      bundle.putLong(key("total_bytes_to_download", pack), size);
      bundle.putLong(key("bytes_downloaded", pack), state == 3 || state == 4 ? size : 0);
      if (sessionId != 0) {
        bundle.putInt("session_id", sessionId);
        bundle.putInt("app_version_code", appVersionCode());
        bundle.putLong(key("pack_version", pack), 1);
        ArrayList<String> ids = new ArrayList<>(packs.get(pack).keySet());
        Collections.sort(ids);
        bundle.putStringArrayList(key("slice_ids", pack), ids);
        for (String id : ids) {
          Slice slice = packs.get(pack).get(id);
          String sliceKey = pack + "." + id;
          bundle.putInt(key("chunk_count", sliceKey), (int) Math.max(1, (slice.size + chunkSize - 1) / chunkSize));
          bundle.putLong(key("uncompressed_size", sliceKey), slice.size);
          bundle.putString(key("uncompressed_hash_sha256", sliceKey), slice.sha256);
        }
      }
    }
    bundle.putLong("total_bytes_to_download", total);
    return bundle;
  }

  private int appVersionCode() {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (Exception e) {
      return -1;
    }
  }

  private void broadcast(int sessionId) {
    Bundle bundle = states(Collections.singletonList(sessions.get(sessionId)), sessionId);
    context.sendBroadcast(new Intent(ACTION_SESSION_UPDATE).setPackage(context.getPackageName()).putExtra(EXTRA_SESSION_STATE, bundle));
  }

  private static Bundle readBundle(Parcel data) {
    return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
  }

  private static void answer(IBinder callback, int code, Object... values) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeInterfaceToken(CALLBACK);
      for (Object value : values) {
        if (value instanceof Integer) {
          parcel.writeInt((Integer) value);
        } else if (value instanceof List) {
          @SuppressWarnings("unchecked")
          List<Bundle> list = (List<Bundle>) value;
          parcel.writeTypedList(list);
        } else {
          parcel.writeInt(1);
          ((Bundle) value).writeToParcel(parcel, 0);
        }
      }
      // The store's own copy of a descriptor is closed once written, as for a descriptor returned
      // over binder.
      for (Object value : values) {
        if (value instanceof Bundle && ((Bundle) value).containsKey("chunk_file_descriptor")) {
          try {
            ((ParcelFileDescriptor) ((Bundle) value).getParcelable("chunk_file_descriptor")).close();
          } catch (IOException | RuntimeException e) {
            // Closing can fail past the point where the copy becomes the one open descriptor.
          }
        }
      }
      callback.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }

  private static void error(IBinder callback, int errorCode) throws RemoteException {
    Bundle bundle = new Bundle();
    bundle.putInt("error_code", errorCode);
    answer(callback, 7, bundle);
  }

  private static List<String> names(List<Bundle> bundles) {
    List<String> names = new ArrayList<>();
    for (Bundle bundle : bundles) {
      names.add(bundle.getString("module_name"));
    }
    return names;
  }

  /** The bytes of one chunk, in a file of the app's cache, opened for reading. */
  private ParcelFileDescriptor chunk(Slice slice, int number) throws IOException {
    byte[] bytes = new byte[(int) Math.max(0, Math.min(chunkSize, slice.file.length() - (long) number * chunkSize))];
    RandomAccessFile in = new RandomAccessFile(slice.file, "r");
    try {
      in.seek((long) number * chunkSize);
      in.readFully(bytes);
    } finally {
      in.close();
    }
    File out = File.createTempFile("chunk", ".bin", context.getCacheDir());
    FileOutputStream stream = new FileOutputStream(out);
    try {
      stream.write(bytes);
    } finally {
      stream.close();
    }
    return ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    data.enforceInterface(DESCRIPTOR);
    data.readString();
    switch (code) {
      case 2: // startDownload
      case 14: { // requestDownloadInfo
        List<String> names = names(data.createTypedArrayList(Bundle.CREATOR));
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        for (String name : names) {
          if (!packs.containsKey(name)) {
            error(callback, -2);
            return true;
          }
        }
        if (code == 14) {
          answer(callback, 12, states(names, 0), new Bundle());
          return true;
        }
        List<Integer> started = new ArrayList<>();
        for (String name : names) {
          int sessionId = nextSession++;
          sessions.put(sessionId, name);
          status.put(name, 3);
          started.add(sessionId);
        }
        answer(callback, 2, started.get(0), states(names, 0));
        for (int sessionId : started) {
          broadcast(sessionId);
        }
        return true;
      }
      case 3: { // removePack
        String name = readBundle(data).getString("module_name");
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        status.put(name, 8);
        answer(callback, 4);
        return true;
      }
      case 4: { // cancelDownloads
        List<String> names = names(data.createTypedArrayList(Bundle.CREATOR));
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        List<Bundle> states = new ArrayList<>();
        for (String name : names) {
          if (statusOf(name) == 3) {
            status.put(name, 6);
          }
          states.add(states(Collections.singletonList(name), 0));
        }
        answer(callback, 3, states);
        return true;
      }
      case 5: { // getSessionStates, for a sync
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        List<Bundle> states = new ArrayList<>();
        for (String name : packs.keySet()) {
          int state = statusOf(name);
          if (state == 3 || state == 4) {
            states.add(states(Collections.singletonList(name), 0));
          }
        }
        answer(callback, 5, states);
        return true;
      }
      case 10: { // keepAlive
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        Bundle result = new Bundle();
        result.putBoolean("keep_alive", false);
        answer(callback, 10, result, new Bundle());
        return true;
      }
      case 6: // notifyChunkTransferred
      case 7: // notifyModuleCompleted
      case 9: // notifySessionFailed
      case 11: { // getChunkFileDescriptor
        Bundle request = readBundle(data);
        readBundle(data);
        IBinder callback = data.readStrongBinder();
        int sessionId = request.getInt("session_id");
        String pack = sessions.get(sessionId);
        if (pack == null) {
          error(callback, -4);
          return true;
        }
        if (code == 6) {
          chunksTransferred.add(request.getString("slice_id") + "/" + request.getInt("chunk_number"));
          answer(callback, 6, request, new Bundle());
        } else if (code == 7) {
          status.put(pack, 4);
          answer(callback, 8, request, new Bundle());
          broadcast(sessionId);
        } else if (code == 9) {
          status.put(pack, 5);
          answer(callback, 9, request);
          broadcast(sessionId);
        } else {
          Slice slice = packs.get(pack).get(request.getString("slice_id"));
          try {
            Bundle result = new Bundle();
            result.putParcelable("chunk_file_descriptor", chunk(slice, request.getInt("chunk_number")));
            answer(callback, 11, result, new Bundle());
          } catch (IOException e) {
            error(callback, -100);
          }
        }
        return true;
      }
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
