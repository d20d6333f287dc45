/*
 * Runs AssetPackManager end to end against a StoreAssetModuleService bound through Robolectric,
 * which serves a "levels" pack of two zip slices written in setUp. Tests act through the manager's
 * tasks and the listener that bind registers, then poll with waitFor. waitFor idles the main
 * looper between sleeps, so both posted work and background threads get to run. Lower-level tests
 * drive ExtractingOutputStream with in-memory zips, and KeepAliveTask with a service proxy that
 * always throws.
 */
package app.assetpack.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.RemoteException;

import app.assetpack.standin.StoreAssetModuleService;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oblanex.service.AssetModuleServiceInterface;

/**
 * The pack manager against a stand-in of the store's asset module service serving pack files made
 * here: states, fetch (slices sent in small chunks, verified and extracted), location and removal;
 * a corrupt or a missing slice fails the session.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private Application app;
  private File packs;
  private StoreAssetModuleService store;
  /**
   * This is a CopyOnWriteArrayList because the listener adds updates on whatever thread delivers
   * them while the test thread reads the last one.
   */
  private final List<UpdateInfo> updates = new CopyOnWriteArrayList<>();

  @Before
  public void setUp() throws IOException {
    app = RuntimeEnvironment.getApplication();
    packs = folder.newFolder("store");
    // Each pack is a folder named after it under the store root, and each slice is a zip of stored
    // entries under assets/.
    File level = new File(packs, "levels");
    level.mkdirs();
    writeZip(new File(level, "slice0"), "assets/one.txt", "first level", "assets/maps/two.txt", "second level");
    writeZip(new File(level, "slice1"), "assets/three.txt", "third level");
  }

  private AssetPackManager bind(File root) throws IOException {
    // The 7 is the chunk size the store serves slices in, as the last-chunk index check in the
    // corruption test shows.
    store = new StoreAssetModuleService(app, root, 7);
    // Robolectric answers a bindService for this action and package with the given component and
    // service object.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE").setPackage("com.android.vending"),
        new ComponentName("com.android.vending", "com.google.android.finsky.assetmoduleservice.AssetModuleService"), store);
    AssetPackManager manager = (AssetPackManager) new AssetPackComponent(new LocalTestingConfig(app)).manager.get();
    // The listener is registered before any request, so no update from a later fetch is missed.
    manager.registerListener(updates::add);
    return manager;
  }

  @Test
  public void fetchExtractsVerifiedSlicesThenPackIsLocatedAndRemoved() throws Exception {
    AssetPackManager manager = bind(packs);
    // Binding through the component has enabled the app's AssetPackExtractionService component.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, AssetPackExtractionService.class)));

    AssetPackState before = result(manager.getPackStates(Collections.singletonList("levels"))).packStates.get("levels");
    // Status 8 is what the pack reports before any fetch and again after removal;
    // totalBytesToDownload is the sum of both slice sizes.
    assertEquals(8, before.status);
    assertEquals(new File(packs, "levels/slice0").length() + new File(packs, "levels/slice1").length(), before.totalBytesToDownload);
    assertNull(manager.getPackLocation("levels"));

    result(manager.fetch(Collections.singletonList("levels")));
    // Completion of the fetch task alone is not awaited; the test waits for the listener to report
    // status 4.
    waitFor(() -> lastStatus() == 4);
    AssetPackLocation location = manager.getPackLocation("levels");
    assertEquals(0, location.packStorageMethod);
    // Entry names lose their assets/ prefix under assetsPath, while subfolders such as maps/ are
    // kept.
    assertEquals("first level", read(location.assetsPath, "one.txt"));
    assertEquals("second level", read(location.assetsPath, "maps/two.txt"));
    assertEquals("third level", read(location.assetsPath, "three.txt"));
    assertEquals(100, updates.get(updates.size() - 1).packStates.get("levels").transferProgressPercentage);
    // Slices are staged under assetpacks/_tmp, and nothing is left there once the pack is
    // extracted.
    assertEquals(0, fileCount(new File(app.getFilesDir(), "assetpacks/_tmp")));

    result(manager.removePack("levels"));
    // Removal is awaited through the pack folder disappearing, not just through its task.
    waitFor(() -> !new File(app.getFilesDir(), "assetpacks/levels").exists());
    assertNull(manager.getPackLocation("levels"));
    assertEquals(8, result(manager.getPackStates(Collections.singletonList("levels"))).packStates.get("levels").status);
  }

  @Test
  public void unknownPackIsRejectedByTheService() throws Exception {
    Task<UpdateInfo> states = bind(packs).getPackStates(Collections.singletonList("nope"));
    waitFor(() -> done(states));
    assertFalse(states.isSuccessful());
    // The exception is read straight from the task's field, and its message carries the error code
    // -2.
    assertTrue(states.exception instanceof AssetPackErrorException);
    assertTrue(states.exception.getMessage().startsWith("Asset Pack Download Error(-2)"));
  }

  @Test
  public void sliceChangedAfterPublishingFailsVerification() throws Exception {
    AssetPackManager manager = bind(packs);
    File slice = new File(packs, "levels/slice1");
    byte[] bytes = Files.readAllBytes(slice.toPath());
    // Flipping the lowest bit of the middle byte keeps the size but changes the content, so only
    // verification of the content can notice.
    bytes[bytes.length / 2] ^= 1;
    Files.write(slice.toPath(), bytes);

    manager.fetch(Collections.singletonList("levels"));
    waitFor(() -> lastStatus() == 5);
    // (n + 6) / 7 is n / 7 rounded up, so this is the index of the last 7-byte chunk. For example,
    // a 150-byte slice has 22 chunks, the last numbered 21. The whole slice was therefore sent
    // before the failure.
    assertTrue(store.chunksTransferred.contains("slice1/" + ((bytes.length + 6) / 7 - 1)));
    assertNull(manager.getPackLocation("levels"));
    assertFalse(new File(app.getFilesDir(), "assetpacks/levels").exists());
    // A failed session leaves neither a pack folder nor staged files behind.
    assertEquals(0, fileCount(new File(app.getFilesDir(), "assetpacks/_tmp")));
  }

  @Test
  public void sliceMissingFromTheStoreFailsTheSession() throws Exception {
    AssetPackManager manager = bind(packs);
    // The slice is removed after binding but before the fetch, so the fetch asks for a file the
    // store no longer has.
    assertTrue(new File(packs, "levels/slice0").delete());

    manager.fetch(Collections.singletonList("levels"));
    waitFor(() -> lastStatus() == 5);
    assertNull(manager.getPackLocation("levels"));
  }

  @Test
  public void storedEntriesBecomeFilesAndOtherEntriesGoToTheSink() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(zip);
    putStored(out, "assets/kept.txt", "kept");
    // A deflated entry sits beside the stored one so the test can show that only stored entries
    // become files.
    ZipEntry deflated = new ZipEntry("assets/packed.txt");
    deflated.setMethod(ZipEntry.DEFLATED);
    out.putNextEntry(deflated);
    out.write("packed packed packed".getBytes(StandardCharsets.UTF_8));
    out.closeEntry();
    out.close();
    File dir = folder.newFolder("out");
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    ExtractingOutputStream extracting = new ExtractingOutputStream(dir, new ExtractionSink() {
      @Override public void writeHeader(byte[] header, int length) { sink.write(header, 0, length); }
      @Override public void beginEntry(byte[] header) { }
      @Override public void writeAt(long offset, byte[] buffer, int start, int length) { sink.write(buffer, start, length); }
    });
    byte[] bytes = zip.toByteArray();
    // Feeding the zip five bytes at a time splits headers and data across write calls; Math.min
    // keeps the last piece within the array.
    for (int i = 0; i < bytes.length; i += 5) {
      extracting.write(bytes, i, Math.min(5, bytes.length - i));
    }

    assertEquals("kept", read(dir.getPath(), "assets/kept.txt"));
    assertFalse(new File(dir, "assets/packed.txt").exists());
    // The sink has received bytes through writeHeader or writeAt, while the deflated entry got no
    // file.
    assertTrue(sink.size() > 0);
  }

  @Test
  public void entryNamedOutsideTheFolderIsRejected() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(zip);
    putStored(out, "../escape.txt", "no");
    out.close();
    File dir = folder.newFolder("jail");
    ExtractingOutputStream extracting = new ExtractingOutputStream(dir, new Listener.SliceSink(folder.newFolder("records")));
    try {
      // The whole zip arrives in one write; reaching fail() means write did not throw for the
      // escaping name.
      extracting.write(zip.toByteArray());
      fail();
    } catch (IOException expected) {
      // The check looks in the target folder's parent, where ../escape.txt would resolve.
      assertFalse(new File(dir.getParentFile(), "escape.txt").exists());
    }
  }

  @Test
  public void keepAliveThatFailsRemotelyFailsItsSourceAndClearsTheFlag() {
    AssetPackDownloader downloader = new AssetPackDownloader(app, null);
    // Every call on this service proxy throws RemoteException.
    downloader.keepAliveConnection.service = (AssetModuleServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AssetModuleServiceInterface.class}, (proxy, method, args) -> { throw new RemoteException(); });
    // The flag is set by hand as though a keep-alive were running, so its clearing can be
    // observed.
    downloader.keepingAlive.set(true);
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    new KeepAliveTask(downloader, source, source).execute();
    assertFalse(downloader.keepingAlive.get());
    // The remote failure surfaces as the cause of the source task's exception.
    assertTrue(source.task.exception.getCause() instanceof RemoteException);
  }

  private int lastStatus() {
    // -1 means no update has arrived yet, and it matches none of the statuses the tests wait for.
    return updates.isEmpty() ? -1 : updates.get(updates.size() - 1).packStates.get("levels").status;
  }

  /**
   * A STORED entry needs its size and CRC-32 set before putNextEntry, or ZipOutputStream throws a
   * ZipException.
   */
  private static void putStored(ZipOutputStream out, String name, String text) throws IOException {
    byte[] data = text.getBytes(StandardCharsets.UTF_8);
    ZipEntry entry = new ZipEntry(name);
    entry.setMethod(ZipEntry.STORED);
    entry.setSize(data.length);
    CRC32 crc = new CRC32();
    crc.update(data);
    entry.setCrc(crc.getValue());
    out.putNextEntry(entry);
    out.write(data);
    out.closeEntry();
  }

  /**
   * Arguments alternate entry name and text; an odd count indexes past the end of the array and
   * throws.
   */
  private static void writeZip(File file, String... namesAndTexts) throws IOException {
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
    for (int i = 0; i < namesAndTexts.length; i += 2) {
      putStored(out, namesAndTexts[i], namesAndTexts[i + 1]);
    }
    out.close();
  }

  /**
   * Counts regular files at any depth. A file counts itself, while an empty or missing folder
   * counts 0, since listFiles then gives nothing or null.
   */
  private static int fileCount(File dir) {
    File[] files = dir.listFiles();
    int count = dir.isFile() ? 1 : 0;
    for (File file : files == null ? new File[0] : files) {
      count += fileCount(file);
    }
    return count;
  }

  private static String read(String dir, String name) throws IOException {
    return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
  }

  private static boolean done(Task<?> task) {
    // Reads completed inside a block synchronized on task.lock, so the flag is seen as written by
    // any thread that sets it under the same lock.
    synchronized (task.lock) {
      return task.completed;
    }
  }

  /**
   * Waits for completion first, so getResult is never called on an unfinished task.
   */
  private static <T> T result(Task<T> task) throws InterruptedException {
    waitFor(() -> done(task));
    return task.getResult();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // The 20-second deadline turns a condition that never holds into a test failure instead of a
    // hung run.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
      // Idling runs whatever was posted to the main thread, and the short sleep lets background
      // threads make progress.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
