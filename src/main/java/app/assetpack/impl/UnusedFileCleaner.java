/*
 * On a successful result listing pack names, deletes stored pack subdirectories that are absent
 * from the list and whose AssetStorage.getVersion differs from the current version code.
 */
package app.assetpack.impl;

import app.tasks.OnSuccessListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnusedFileCleaner implements OnSuccessListener {

  public final AssetStorage storage;

  public UnusedFileCleaner(AssetStorage storage) {
    this.storage = storage;
  }

  @Override
  public final void onSuccess(Object packs) {
    AssetStorage assetStorage = this.storage;
    List extractedPacks = (List)packs;
    int packageVersion = assetStorage.versionCache.getVersionCode();
    ArrayList subdirectories = (ArrayList) assetStorage.getSubdirectories();

    Iterator iterator = subdirectories.iterator();
    while(iterator.hasNext()) {
      File isDirectory = (File)iterator.next();
      // True when the name is not listed; e.g. with version code 7, an unlisted directory at
      // version 5 is deleted, while a listed one or one at version 7 is kept.
      boolean isExtracted = !extractedPacks.contains(isDirectory.getName());
      if(isExtracted && AssetStorage.getVersion(isDirectory) != packageVersion) {
        AssetStorage.delete(isDirectory);
      }
    }
  }
}
