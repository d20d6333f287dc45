package app.measurement2;

public final class ObjectFlag extends FieldBase<Object, Object> {
    public static final ObjectFlag INSTANCE = new ObjectFlag();
    public ObjectFlag() {
        super(ConstantsHolder.EMPTY, 0);
    }
}
