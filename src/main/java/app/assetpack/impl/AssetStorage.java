package app.assetpack.impl;

import android.content.Context;

import oblanex.service.ConnectionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The packs' folders: files/assetpacks/PACK/APP_VERSION/PACK_VERSION/assets holds a pack's files;
 * files/assetpacks/_tmp/PACK/APP_VERSION/PACK_VERSION holds a session's chunks while they are
 * extracted.
 */
public final class AssetStorage {
  public static final ConnectionListener logger = new ConnectionListener("AssetPackStorage");
  public final Context context;
  public final PackageVersionCache versionCache;

  public AssetStorage(Context context, PackageVersionCache versionCache) {
    this.context = context;
    this.versionCache = versionCache;
  }

  public final File getRoot() {
    return new File(context.getFilesDir(), "assetpacks");
  }

  /** The packs' folders; folders whose names start with "_" are not packs. */
  public final List<File> getSubdirectories() {
    List<File> packs = new ArrayList<>();
    File[] files = getRoot().listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory() && !file.getName().startsWith("_")) {
          packs.add(file);
        }
      }
    }
    return packs;
  }

  public final List<File> listInstalled() throws IOException {
    File root = getRoot();
    if (root.exists() && root.listFiles() == null) {
      throw new IOException(String.format("Could not list the packs in %s", root));
    }
    return getSubdirectories();
  }

  public final File getPackDir(String packName) {
    return new File(getRoot(), packName);
  }

  /** The folder of the pack's version made for this version of the app. */
  public final File getPackVersionDir(String packName, int appVersion, long packVersion) {
    return new File(new File(getPackDir(packName), String.valueOf(appVersion)), String.valueOf(packVersion));
  }

  /** The working folder of a session. */
  public final File getSessionFile(String packName, int appVersion, long packVersion) {
    return new File(new File(new File(new File(getRoot(), "_tmp"), packName), String.valueOf(appVersion)), String.valueOf(packVersion));
  }

  /** The newest pack version installed for this version of the app, or -1. */
  public final long installedVersion(String packName) {
    return getVersion(new File(getPackDir(packName), String.valueOf(versionCache.getVersionCode())));
  }

  /** Where the pack's files are, or null when it is not installed for this version of the app. */
  public final PackBase packFor(String packName) {
    long packVersion = installedVersion(packName);
    if (packVersion == -1) {
      return null;
    }
    File path = getPackVersionDir(packName, versionCache.getVersionCode(), packVersion);
    File assets = new File(path, "assets");
    if (!assets.isDirectory()) {
      return null;
    }
    return new AssetPackLocation(0, path.getAbsolutePath(), assets.getAbsolutePath());
  }

  /** The largest number among the names of the folder's children, or -1. */
  public static long getVersion(File dir) {
    long version = -1;
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        try {
          version = Math.max(version, Long.parseLong(file.getName()));
        } catch (NumberFormatException e) {
          logger.log(6, "Corrupt asset pack version folder %s", file);
        }
      }
    }
    return version;
  }

  /** Deletes every child of the folder except the newest version. */
  public static void deleteRecursively(File dir) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    String newest = String.valueOf(getVersion(dir));
    for (File file : files) {
      if (!file.getName().equals(newest)) {
        delete(file);
      }
    }
  }

  /** Deletes the file or the folder with everything in it. */
  public static boolean delete(File file) {
    File[] files = file.listFiles();
    boolean deleted = true;
    if (files != null) {
      for (File child : files) {
        deleted &= delete(child);
      }
    }
    return file.delete() && deleted;
  }
}
