/*
 * Stores the class name, method name and parameter types of a method, and at construction queues a
 * MethodResolver for this object on the executor's service. Until something else sets them, method
 * stays null and latch holds a count of one. invokeForString is separate: it decodes bytes through
 * the executor's codec and reads the result as UTF-8 text.
 */
package app.ads.internal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class DeferredMethodCall {
  public final Client executor;
  public final String className;
  public final String methodName;
  public final Class<?>[] parameterTypes;
  public volatile Method method = null;
  public CountDownLatch latch = new CountDownLatch(1);

  public DeferredMethodCall(Client executorProxy, String className, String methodName, Class<?>... parameterTypes) {
    this.executor = executorProxy;
    this.className = className;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
    // Every field above is assigned before this submit, so the resolver task sees them filled in
    // when it runs.
    executorProxy.executorService.submit(new MethodResolver(this));
  }

  public final String invokeForString(byte[] data, String remoteMethodName) throws InitializationException, UnsupportedEncodingException {

    // The codec gets the raw bytes with remoteMethodName as its key; the method and latch fields
    // play no part in this path.
    byte[] result = executor.codec.decode(data, remoteMethodName);

    return new String(result, "UTF-8");
  }

}
