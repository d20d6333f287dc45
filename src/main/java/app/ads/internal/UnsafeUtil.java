/*
 * Detects, when the class loads, which raw memory operations the runtime's Unsafe offers, and
 * exposes static helpers that read and write fields, array elements and bytes at raw offsets. The
 * static initializer runs in a fixed order: it obtains Unsafe, probes peek/poke methods on the
 * memory class, picks a MemoryAccessor, then probes the byte-buffer and array method sets, and
 * finally records the byte[] base offset and the native byte order. The static getters and putters
 * delegate to the chosen accessor, so they need memory to be non-null. PeekPokeAccessor emulates
 * byte and boolean access with aligned int reads and writes, which is why bigEndian and the shift
 * helpers at the end exist.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.measurement2.RuntimeEnvironment;
import app.measurement2.UnsafeImplementation;
import app.text.StringHelper;
import sun.misc.Unsafe;

public final class UnsafeUtil {
    /**
     * Receives one warning for each probe block that fails.
     */
    public static final Logger logger;
    /**
     * Null when loading failed; the accessor choice and both probe blocks check it before doing
     * anything.
     */
    public static final Unsafe UNSAFE;
    public static final Class<?> memoryClass;
    /**
     * True only when isUnsafeAvailable holds and all eight peek/poke methods exist with the given
     * first-parameter type.
     */
    public static final boolean supportsLongAccess;
    public static final boolean supportsIntAccess;
    /**
     * Null when UNSAFE is null, or when isUnsafeAvailable holds but neither peek/poke flavour was
     * found.
     */
    public static final MemoryAccessor memory;
    public static final boolean supportsUnsafeByteBufferOperations;
    public static final boolean supportsArrayOperations;
    /**
     * -1 when array operations were not detected.
     */
    public static final long BYTE_ARRAY_BASE_OFFSET;
    public static final boolean bigEndian;

    static {
        logger = Logger.getLogger(UnsafeUtil.class.getName());
        // UNSAFE must be set first, because every later step of this block checks it.
        UNSAFE = getUnsafe();
        // Assigned before the supportsPeekPoke calls below, because that method reads memoryClass.
        memoryClass = RuntimeEnvironment.memoryClass;
        supportsLongAccess = supportsPeekPoke(Long.TYPE);
        supportsIntAccess = supportsPeekPoke(Integer.TYPE);
        MemoryAccessor memoryAccessor = null;
        // With isUnsafeAvailable true, a PeekPokeAccessor is built only if some peek/poke flavour
        // exists; with it false, a SafeMemoryAccessor is always built.
        if (UNSAFE != null) {
            if (RuntimeEnvironment.isUnsafeAvailable()) {
                // One accessor serves long and int peek/poke support alike.
                if (supportsLongAccess || supportsIntAccess) {
                    memoryAccessor = new PeekPokeAccessor(UNSAFE);
                }
            } else {
                memoryAccessor = new SafeMemoryAccessor(UNSAFE);
            }
        }
        memory = memoryAccessor;
        boolean byteBufferOperations;
        Unsafe unsafe = UNSAFE;
        // Byte-buffer support needs objectFieldOffset, getLong(Object, long) and a buffer address
        // field. getMethod throws NoSuchMethodException for any missing method, which reaches the
        // catch and turns the feature off.
        if (unsafe != null) {
            try {
                Class<?> cls = unsafe.getClass();
                cls.getMethod("objectFieldOffset", Field.class);
                cls.getMethod("getLong", Object.class, Long.TYPE);
                if (bufferAddressField() != null) {
                    // With isUnsafeAvailable true these checks suffice; otherwise the raw-address
                    // byte, int and long get/put methods and both copyMemory forms must also
                    // exist.
                    if (RuntimeEnvironment.isUnsafeAvailable()) {
                        byteBufferOperations = true;
                    } else {
                        cls.getMethod("getByte", Long.TYPE);
                        cls.getMethod("putByte", Long.TYPE, Byte.TYPE);
                        cls.getMethod("getInt", Long.TYPE);
                        cls.getMethod("putInt", Long.TYPE, Integer.TYPE);
                        cls.getMethod("getLong", Long.TYPE);
                        cls.getMethod("putLong", Long.TYPE, Long.TYPE);
                        cls.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                        cls.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                        byteBufferOperations = true;
                    }
                } else {
                    byteBufferOperations = false;
                }
            } catch (Throwable e) {
                Logger log = logger;
                Level level = Level.WARNING;
                String message = String.valueOf(e);
                log.logp(level, "com.google.protobuf.UnsafeUtil", "supportsUnsafeByteBufferOperations", StringHelper.buildStringPair(message.length() + 71, "platform method missing - proto runtime falling back to safer methods: ", message));
                byteBufferOperations = false;
            }
        } else {
            byteBufferOperations = false;
        }
        supportsUnsafeByteBufferOperations = byteBufferOperations;
        boolean arrayOperations;
        Unsafe arrayUnsafe = UNSAFE;
        // Array support needs field and array offsets, the index scale, and int, long and object
        // get/put on (Object, long). The other primitive widths are checked only when
        // isUnsafeAvailable is false, the case in which SafeMemoryAccessor calls them directly.
        if (arrayUnsafe != null) {
            try {
                Class<?> cls = arrayUnsafe.getClass();
                cls.getMethod("objectFieldOffset", Field.class);
                cls.getMethod("arrayBaseOffset", Class.class);
                cls.getMethod("arrayIndexScale", Class.class);
                cls.getMethod("getInt", Object.class, Long.TYPE);
                cls.getMethod("putInt", Object.class, Long.TYPE, Integer.TYPE);
                cls.getMethod("getLong", Object.class, Long.TYPE);
                cls.getMethod("putLong", Object.class, Long.TYPE, Long.TYPE);
                cls.getMethod("getObject", Object.class, Long.TYPE);
                cls.getMethod("putObject", Object.class, Long.TYPE, Object.class);
                if (!RuntimeEnvironment.isUnsafeAvailable()) {
                    cls.getMethod("getByte", Object.class, Long.TYPE);
                    cls.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
                    cls.getMethod("getBoolean", Object.class, Long.TYPE);
                    cls.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
                    cls.getMethod("getFloat", Object.class, Long.TYPE);
                    cls.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
                    cls.getMethod("getDouble", Object.class, Long.TYPE);
                    cls.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
                }
                arrayOperations = true;
            } catch (Throwable th) {
                Level level = Level.WARNING;
                String message = String.valueOf(th);
                logger.logp(level, "com.google.protobuf.UnsafeUtil", "supportsUnsafeArrayOperations", StringHelper.buildStringPair(message.length() + 71, "platform method missing - proto runtime falling back to safer methods: ", message));
                arrayOperations = false;
            }
        } else {
            arrayOperations = false;
        }
        supportsArrayOperations = arrayOperations;
        // Must follow the assignment of supportsArrayOperations, which arrayBaseOffset reads; it
        // yields -1 when arrays are unsupported.
        BYTE_ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);
        // The remaining offsets and scales are computed but not kept.
        arrayBaseOffset(boolean[].class);
        arrayIndexScale(boolean[].class);
        arrayBaseOffset(int[].class);
        arrayIndexScale(int[].class);
        arrayBaseOffset(long[].class);
        arrayIndexScale(long[].class);
        arrayBaseOffset(float[].class);
        arrayIndexScale(float[].class);
        arrayBaseOffset(double[].class);
        arrayIndexScale(double[].class);
        arrayBaseOffset(Object[].class);
        arrayIndexScale(Object[].class);
        // The address field offset is looked up only when a field was found and an accessor exists
        // to supply the Unsafe.
        Field field = bufferAddressField();
        if (field != null) {
            MemoryAccessor accessor = memory;
            if (accessor != null) {
                accessor.unsafe.objectFieldOffset(field);
            }
        }
        // Native byte order decides which shift helper PeekPokeAccessor uses for byte and boolean
        // access.
        bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }

    /**
     * Creates an object of cls without running any constructor, so its fields hold default values.
     * InstantiationException, for example for an abstract class, is rethrown as
     * IllegalStateException. Needs UNSAFE to be non-null.
     */
    public static <T> T allocateInstance(Class<T> cls) {
        try {
            return (T) UNSAFE.allocateInstance(cls);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Offset of element 0 in an array of type cls, read through the accessor's Unsafe, or -1 when
     * supportsArrayOperations is false.
     */
    public static int arrayBaseOffset(Class<?> cls) {
        if (supportsArrayOperations) {
            return memory.unsafe.arrayBaseOffset(cls);
        }
        return -1;
    }

    /**
     * Same contract as arrayBaseOffset, but for the distance in bytes between consecutive
     * elements; -1 when unsupported.
     */
    public static int arrayIndexScale(Class<?> cls) {
        if (supportsArrayOperations) {
            return memory.unsafe.arrayIndexScale(cls);
        }
        return -1;
    }

    /**
     * The int and long helpers go straight to the base accessor's Unsafe calls, whichever accessor
     * was chosen.
     */
    public static int getInt(Object target, long offset) {
        return memory.getInt(target, offset);
    }

    public static long getLong(Object target, long offset) {
        return memory.getLong(target, offset);
    }

    public static void putLong(Object target, long offset, long value) {
        memory.putLong(target, offset, value);
    }

    /**
     * Boolean, float and double access goes through the chosen accessor, so on a peek/poke runtime
     * a boolean read becomes an aligned int read.
     */
    public static boolean getBoolean(Object target, long offset) {
        return memory.getBoolean(target, offset);
    }

    public static float getFloat(Object target, long offset) {
        return memory.getFloat(target, offset);
    }

    public static double getDouble(Object target, long offset) {
        return memory.getDouble(target, offset);
    }

    public static void putDouble(Object target, long offset, double value) {
        memory.putDouble(target, offset, value);
    }

    /**
     * Object references skip the accessor's overridden methods and use its Unsafe directly.
     */
    public static Object getObject(Object target, long offset) {
        return memory.unsafe.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        memory.unsafe.putObject(target, offset, value);
    }

    /**
     * index counts from the first array element. With a base offset of 16, for example, index 3
     * reads raw offset 19. No bounds check is made, so index must lie in 0..array.length-1.
     */
    public static byte getByte(byte[] array, long index) {
        return memory.getByte(array, BYTE_ARRAY_BASE_OFFSET + index);
    }

    /**
     * Uses the same offset arithmetic as getByte; on a PeekPokeAccessor this rewrites the whole
     * enclosing 4-byte word.
     */
    public static void putByte(byte[] array, long index, byte value) {
        memory.putByte(array, BYTE_ARRAY_BASE_OFFSET + index, value);
    }

    /**
     * Reports whether memoryClass has all eight static peek/poke methods whose first parameter is
     * cls, the address type being probed (long or int). It returns false without probing when
     * isUnsafeAvailable is false, and false when any lookup throws, including when memoryClass is
     * null.
     */
    public static boolean supportsPeekPoke(Class<?> cls) {
        if (!RuntimeEnvironment.isUnsafeAvailable()) {
            return false;
        }
        try {
            Class<?> peekPokeClass = memoryClass;
            peekPokeClass.getMethod("peekLong", cls, Boolean.TYPE);
            peekPokeClass.getMethod("pokeLong", cls, Long.TYPE, Boolean.TYPE);
            peekPokeClass.getMethod("pokeInt", cls, Integer.TYPE, Boolean.TYPE);
            peekPokeClass.getMethod("peekInt", cls, Boolean.TYPE);
            peekPokeClass.getMethod("pokeByte", cls, Byte.TYPE);
            peekPokeClass.getMethod("peekByte", cls);
            peekPokeClass.getMethod("pokeByteArray", cls, byte[].class, Integer.TYPE, Integer.TYPE);
            peekPokeClass.getMethod("peekByteArray", cls, byte[].class, Integer.TYPE, Integer.TYPE);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Runs the loader under AccessController.doPrivileged; any Throwable yields null, which turns
     * off every feature probed in the static initializer.
     */
    public static Unsafe getUnsafe() {
        try {
            return AccessController.doPrivileged((PrivilegedAction<Unsafe>) UnsafeImplementation::loadUnsafe);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Finds the Buffer field holding a direct buffer's native address. When isUnsafeAvailable
     * holds, effectiveDirectAddress is tried first. In every case the field named address is the
     * fallback, accepted only if its type is long. Returns null when neither field qualifies.
     */
    public static Field bufferAddressField() {
        if (RuntimeEnvironment.isUnsafeAvailable()) {
            Field field = null;
            try {
                field = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable unused) {
                // field not present on this runtime
            }
            if (field != null) {
                return field;
            }
        }
        Field field = null;
        try {
            field = Buffer.class.getDeclaredField("address");
        } catch (Throwable unused) {
            // field not present on this runtime
        }
        if (field != null && field.getType() == Long.TYPE) {
            return field;
        }
        return null;
    }

    /**
     * Used when isUnsafeAvailable holds. Int and long access comes from the base class, byte and
     * boolean access is emulated with the aligned-word helpers chosen by native byte order, and
     * float and double travel as raw int or long bits.
     */
    public static final class PeekPokeAccessor extends MemoryAccessor {
        public PeekPokeAccessor(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public final byte getByte(Object target, long offset) {
            if (UnsafeUtil.bigEndian) {
                return UnsafeUtil.getByteBigEndian(target, offset);
            }
            return UnsafeUtil.getByteLittleEndian(target, offset);
        }

        @Override
        public final void putByte(Object target, long offset, byte value) {
            if (UnsafeUtil.bigEndian) {
                UnsafeUtil.putByteBigEndian(target, offset, value);
            } else {
                UnsafeUtil.putByteLittleEndian(target, offset, value);
            }
        }

        /**
         * Any nonzero byte reads as true; putBoolean stores 1 or 0.
         */
        @Override
        public final boolean getBoolean(Object target, long offset) {
            if (UnsafeUtil.bigEndian) {
                if (UnsafeUtil.getByteBigEndian(target, offset) != 0) {
                    return true;
                }
                return false;
            } else if (UnsafeUtil.getByteLittleEndian(target, offset) != 0) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final void putBoolean(Object target, long offset, boolean value) {
            if (UnsafeUtil.bigEndian) {
                UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
            } else {
                UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
            }
        }

        /**
         * putFloat uses floatToIntBits, which writes every NaN as the single canonical NaN bit
         * pattern.
         */
        @Override
        public final float getFloat(Object target, long offset) {
            return Float.intBitsToFloat(getInt(target, offset));
        }

        @Override
        public final void putFloat(Object target, long offset, float value) {
            putInt(target, offset, Float.floatToIntBits(value));
        }

        /**
         * Doubles travel as 64-bit patterns through the base class getLong and putLong.
         */
        @Override
        public final double getDouble(Object target, long offset) {
            return Double.longBitsToDouble(getLong(target, offset));
        }

        @Override
        public final void putDouble(Object target, long offset, double value) {
            putLong(target, offset, Double.doubleToLongBits(value));
        }
    }

    /**
     * Used when isUnsafeAvailable is false; every width maps directly to the Unsafe method of the
     * same name.
     */
    public static final class SafeMemoryAccessor extends MemoryAccessor {
        public SafeMemoryAccessor(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public final byte getByte(Object target, long offset) {
            return this.unsafe.getByte(target, offset);
        }

        @Override
        public final void putByte(Object target, long offset, byte value) {
            this.unsafe.putByte(target, offset, value);
        }

        @Override
        public final boolean getBoolean(Object target, long offset) {
            return this.unsafe.getBoolean(target, offset);
        }

        @Override
        public final void putBoolean(Object target, long offset, boolean value) {
            this.unsafe.putBoolean(target, offset, value);
        }

        @Override
        public final float getFloat(Object target, long offset) {
            return this.unsafe.getFloat(target, offset);
        }

        @Override
        public final void putFloat(Object target, long offset, float value) {
            this.unsafe.putFloat(target, offset, value);
        }

        @Override
        public final double getDouble(Object target, long offset) {
            return this.unsafe.getDouble(target, offset);
        }

        @Override
        public final void putDouble(Object target, long offset, double value) {
            this.unsafe.putDouble(target, offset, value);
        }
    }

    /**
     * Base of both accessors. It holds the Unsafe and implements int and long access as final
     * methods, so only byte, boolean, float and double differ between subclasses. The byte
     * emulation in PeekPokeAccessor is built on getInt and putInt.
     */
    public static abstract class MemoryAccessor {
        public Unsafe unsafe;

        public abstract boolean getBoolean(Object target, long offset);

        public abstract byte getByte(Object target, long offset);

        public abstract double getDouble(Object target, long offset);

        public abstract float getFloat(Object target, long offset);

        public abstract void putBoolean(Object target, long offset, boolean value);

        public abstract void putByte(Object target, long offset, byte value);

        public abstract void putDouble(Object target, long offset, double value);

        public abstract void putFloat(Object target, long offset, float value);

        public MemoryAccessor(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        public final int getInt(Object target, long offset) {
            return this.unsafe.getInt(target, offset);
        }

        public final void putInt(Object target, long offset, int value) {
            this.unsafe.putInt(target, offset, value);
        }

        public final long getLong(Object target, long offset) {
            return this.unsafe.getLong(target, offset);
        }

        public final void putLong(Object target, long offset, long value) {
            this.unsafe.putLong(target, offset, value);
        }
    }

    /**
     * Loads the aligned int that contains the byte: offset & -4 rounds down to a multiple of 4. In
     * big-endian order, byte p (offset & 3) sits at bit (3 - p) * 8. Offset 6, for example, reads
     * the word at 4 and shifts it right by 8.
     */
    public static byte getByteBigEndian(Object target, long offset) {
        return (byte) (getInt(target, (-4) & offset) >>> ((int) (((~offset) & 3) << 3)));
    }

    /**
     * Little-endian byte p sits at bit p * 8, so offset 6 reads the word at 4 shifted right by 16;
     * the cast keeps the low 8 bits.
     */
    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) (getInt(target, (-4) & offset) >>> ((int) ((offset & 3) << 3)));
    }

    /**
     * Read-modify-write of the enclosing aligned int: the other three bytes are written back with
     * the values just read, so other threads must not write those bytes at the same time.
     */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        long wordOffset = (-4) & offset;
        int word = getInt(target, wordOffset);
        // (int) offset ^ -1 equals ~offset, which gives the same shift as getByteBigEndian; offset
        // 6 gives 8.
        int shift = ((((int) offset) ^ (-1)) & 3) << 3;
        // value & 255 stops a negative byte from sign-extending, so -1 becomes 0xFF, not
        // 0xFFFFFFFF. The mask ~(255 << shift) clears only the target byte of the old word.
        memory.putInt(target, wordOffset, ((value & 255) << shift) | (word & (~(255 << shift))));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long wordOffset = (-4) & offset;
        int word = getInt(target, wordOffset);
        // Offset 6 gives shift 16, so bits 16 to 23 of the word at offset 4 are replaced.
        int shift = ((int) offset & 3) << 3;
        memory.putInt(target, wordOffset, ((value & 255) << shift) | (word & (~(255 << shift))));
    }
}
