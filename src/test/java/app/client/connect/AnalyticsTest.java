/*
 * Runs the Analytics service client against brokers bound through Robolectric: one in the same
 * process reached as a local interface, and one reached only through Binder transactions. Two
 * further cases cover a missing services package and a service with the wrong descriptor. Each
 * test installs or omits the services package, connects, and idles the main looper for the
 * asynchronous connection. It then checks the client's state, the request the broker saw and the
 * failures reported.
 */
package app.client.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tasks.model.VersionInfo;

/** The service client connects through the broker of a service bound in Robolectric, and lets go. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
  static final String ACTION = "com.google.android.gms.test.START";
  static final String DESCRIPTOR = "test.ITestService";

  /** The service the client asks the broker for. */
  static final class TestService extends Binder implements IInterface {
    TestService() {
      // Attaching under DESCRIPTOR makes queryLocalInterface(DESCRIPTOR) return this object, which
      // createServiceInterface relies on.
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  /** A broker in this process: answers each request with the test service. */
  static final class Broker extends Binder implements ResponseCallback {
    final IBinder service;
    final List<ConnectionRequest> requests = new ArrayList<>();

    Broker(IBinder service) {
      this.service = service;
      // Attaching under the broker descriptor makes queryLocalInterface with that descriptor
      // return this object, unlike RemoteBroker, which attaches nothing.
      attachInterface(this, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public void onResponseReceived(CallbackInterface callback, ConnectionRequest request) throws RemoteException {
      // Records the request, then answers at once with status 0 and the test service; the cast
      // assumes the callback is the client's GetServiceCallback.
      requests.add(request);
      ((Analytics.GetServiceCallback) callback).onPostInitComplete(0, service, null);
    }
  }

  /** A broker reached only through its binder: requests and answers cross as parcels. */
  static final class RemoteBroker extends Binder {
    final IBinder service;
    final List<ConnectionRequest> requests = new ArrayList<>();

    RemoteBroker(IBinder service) {
      this.service = service;
    }

    /**
     * With no attachInterface, queryLocalInterface finds no local object, so requests reach this
     * broker through onTransact as parcels.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only transaction 46 is handled here; any other code goes to Binder's default handling.
      if (code != 46) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
      IBinder callback = data.readStrongBinder();
      // A nonzero int signals that a ConnectionRequest follows; zero records null.
      requests.add(data.readInt() != 0 ? ConnectionRequest.CREATOR.createFromParcel(data) : null);
      Parcel answer = Parcel.obtain();
      // The answer is laid out in order: the callback interface token, int 0, the service binder
      // and int 0. Transaction 1 on the callback then delivers it.
      answer.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
      answer.writeInt(0);
      answer.writeStrongBinder(service);
      answer.writeInt(0);
      Parcel answerReply = Parcel.obtain();
      callback.transact(1, answer, answerReply, 0);
      // readException rethrows any exception the callback side wrote into its reply.
      answerReply.readException();
      answer.recycle();
      answerReply.recycle();
      // The caller's reply reports success once the callback has been answered.
      reply.writeNoException();
      return true;
    }
  }

  static final class TestClient extends Analytics<TestService> {
    TestClient(Application app, ConnectionProgress progress, FailureCallback failure) {
      // 93 is passed to the base client and is the sessionId each broker sees in the request.
      super(app, Looper.getMainLooper(), 93, progress, failure, null);
    }

    @Override
    public String getServiceDescriptor() {
      return DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
      return ACTION;
    }

    @Override
    public TestService createServiceInterface(IBinder binder) {
      return (TestService) binder.queryLocalInterface(DESCRIPTOR);
    }
  }

  Application app;
  List<String> events;
  List<ConnectionResult> failures;
  TestClient client;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // ServiceRegistry.instance is static state that persists from test to test, so it is reset
    // before each test builds its client.
    ServiceRegistry.instance = null;
    events = new ArrayList<>();
    failures = new ArrayList<>();
    // Connection progress is recorded as text in events, and failures are collected through
    // failures::add.
    client = new TestClient(app, new Analytics.ConnectionProgress() {
      @Override
      public void onConnected2(Bundle bundle) {
        events.add("connected");
      }

      @Override
      public void onConnectionSuspended(int cause) {
        events.add("suspended " + cause);
      }
    }, failures::add);
  }

  void installServices(int versionCode) {
    // Registers the services package, enabled and with the given versionCode, in Robolectric's
    // package manager; a test that skips this leaves the package absent.
    PackageInfo info = new PackageInfo();
    info.packageName = VersionInfo.PACKAGE;
    info.versionCode = versionCode;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = VersionInfo.PACKAGE;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  @Test
  public void connectsThroughTheBoundBrokerAndDisconnects() throws Exception {
    installServices(VersionInfo.LOCAL_VERSION);
    TestService service = new TestService();
    Broker broker = new Broker(service);
    Intent intent = new Intent(ACTION).setPackage(VersionInfo.PACKAGE);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, new ComponentName(VersionInfo.PACKAGE, "Broker"), broker);

    client.connect2();
    // connect2 returns while still connecting, and the connection completes only when the main
    // looper runs its posted work.
    assertTrue(client.isConnecting());
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(client.isConnected());
    assertSame(service, client.getService());
    assertEquals(List.of("connected"), events);
    assertEquals(1, broker.requests.size());
    // The request carries the session id 93 from TestClient and this app's package name.
    assertEquals(93, broker.requests.get(0).sessionId);
    assertEquals(app.getPackageName(), broker.requests.get(0).packageName);

    client.disconnect2();
    assertFalse(client.isConnected());
    try {
      client.getService();
      fail();
    } catch (IllegalStateException expected) {
      // Not connected any more.
    }
    // The shared binding is released only after the release delay.
    assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
    // Five minutes of looper time lets exactly one unbind be recorded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    assertTrue(failures.isEmpty());
  }

  @Test
  public void connectsThroughARemoteBrokerOverParcels() throws Exception {
    installServices(VersionInfo.LOCAL_VERSION);
    TestService service = new TestService();
    RemoteBroker broker = new RemoteBroker(service);
    Intent intent = new Intent(ACTION).setPackage(VersionInfo.PACKAGE);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, new ComponentName(VersionInfo.PACKAGE, "Broker"), broker);

    client.connect2();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(client.isConnected());
    assertSame(service, client.getService());
    ConnectionRequest request = broker.requests.get(0);
    assertEquals(93, request.sessionId);
    // The request read from the parcel arrives with version 4 and an empty items array.
    assertEquals(4, request.version);
    assertEquals(app.getPackageName(), request.packageName);
    assertEquals(0, request.items.length);
  }

  @Test
  public void missingServicesFailWithoutBinding() {
    // No package is installed, so connecting fails with SERVICE_MISSING and no binding is made.
    client.connect2();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(client.isConnected());
    assertEquals(1, failures.size());
    assertEquals(ConnectionResult.SERVICE_MISSING, failures.get(0).getErrorCode());
    assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
  }

  @Test
  public void serviceWithTheWrongDescriptorIsReportedAsFailure() {
    installServices(VersionInfo.LOCAL_VERSION);
    Binder other = new Binder();
    // This binder's owner is null under test.IOther, so queryLocalInterface(DESCRIPTOR) in
    // createServiceInterface yields null and the connection is reported as INTERNAL_ERROR.
    other.attachInterface(null, "test.IOther");
    Intent intent = new Intent(ACTION).setPackage(VersionInfo.PACKAGE);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, new ComponentName(VersionInfo.PACKAGE, "Broker"), new Broker(other));

    client.connect2();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(client.isConnected());
    assertEquals(1, failures.size());
    assertEquals(ConnectionResult.INTERNAL_ERROR, failures.get(0).getErrorCode());
  }
}
