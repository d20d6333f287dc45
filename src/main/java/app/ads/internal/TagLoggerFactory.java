/*
 * Creates a DalvikTagLogger when java.vm.name equals Dalvik ignoring case, and a JvmTagLogger
 * otherwise; both get the class's simple name.
 */
package app.ads.internal;

public abstract class TagLoggerFactory {
    public abstract void log(String str);

    public static TagLoggerFactory create(Class clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new DalvikTagLogger(clazz.getSimpleName());
        }
        return new JvmTagLogger(clazz.getSimpleName());
    }
}
