/*
 * Handles list fields stored at raw offsets inside message objects through UnsafeUtil. It swaps in
 * mutable copies before writes, merges one message's list into another's, and freezes lists.
 * ensureMutableList is the shared step that getList and mergeList call before touching a list, and
 * any replacement it makes is written back to the field so later reads see it.
 */
package app.ads.internal;

import app.measurement2.FlagValue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnsafeListAccessor extends ListAccessor {
  /**
   * The class of an unmodifiable wrapper, used to spot lists that must be copied before writing
   * and lists that need no freezing.
   */
  public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

  public UnsafeListAccessor() {
    super();
  }

  /**
   * Ensures that the {@link List} stored at {@code offset} on {@code message} is mutable. If not,
   * it is copied into a new, mutable {@link List} with room for {@code numSpaces} more elements,
   * which is stored back at {@code offset}.
   */
  public static <L> List<L> ensureMutableList(Object message, long offset, int numSpaces) {
    List<L> result;
    List<L> source = (List<L>) UnsafeUtil.getObject(message, offset);

    // Any empty list is replaced, even a mutable one, with a fresh empty list of the matching kind
    // sized for numSpaces.
    if (source.isEmpty()) {
      if (source instanceof LazyStringList) {
        result = (List<L>) new LazyStringArrayList(numSpaces);
      } else if ((source instanceof PrimitiveList) &&
          (source instanceof FlagValue)) {
        result = ((FlagValue<L>) source).mutableCopyWithCapacity(numSpaces);
      } else {
        result = new ArrayList<>(numSpaces);
      }
    } else if (unmodifiableListClass.isAssignableFrom(source.getClass())) {
      ArrayList<L> newList = new ArrayList<>(source.size() + numSpaces);
      newList.addAll(source);
      result = newList;
    } else if (source instanceof ReadOnlyStringList) {
      LazyStringArrayList lazyList = new LazyStringArrayList(source.size() + numSpaces);
      lazyList.addAll(lazyList.size(), (ReadOnlyStringList) source);
      result = (List<L>) lazyList;
    } else if (!(source instanceof PrimitiveList) ||
        !(source instanceof FlagValue) ||
        ((FlagValue) source).isModifiable()) {
      // Lists that are already writable come back as they are, and the field is not rewritten.
      return source;
    } else {
      result = ((FlagValue) source).mutableCopyWithCapacity(source.size() + numSpaces);
    }
    UnsafeUtil.putObject(message, offset, result);
    return result;
  }

  @Override
  public final <E> void mergeList(Object target, Object source, long offset) {
    List<E> sourceList = (List<E>) UnsafeUtil.getObject(source, offset);
    List<E> targetList = ensureMutableList(target, offset, sourceList.size());

    int size = targetList.size();
    int newSize = sourceList.size();
    // For example, target [a] and source [b, c] leave the target field as [a, b, c]. With an empty
    // target, the field instead points at the source's own list object, replacing the empty list
    // ensureMutableList had just stored.
    if (size > 0 && newSize > 0) {
      targetList.addAll(sourceList);
    }
    if (size > 0) {
      sourceList = (List<E>) targetList;
    }
    UnsafeUtil.putObject(target, offset, sourceList);
  }

  @Override
  public final <L> List<L> getList(Object message, long offset) {
    // Ten spare slots of capacity are reserved for callers that go on to add elements.
    return ensureMutableList(message, offset, 10);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    List list = (List) UnsafeUtil.getObject(message, offset);
    List result;
    if (list instanceof LazyStringList) {
      result = ((LazyStringList) list).asImmutable();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      // Nothing to do.
      return;
    } else if ((list instanceof PrimitiveList) &&
        (list instanceof FlagValue)) {
      FlagValue<?> rawList = (FlagValue<?>) list;
      // Primitive lists are frozen in place, so the field needs no new value.
      if (rawList.isModifiable()) {
        rawList.makeImmutable();
      }
      return;
    } else {
      result = Collections.unmodifiableList(list);
    }
    UnsafeUtil.putObject(message, offset, result);
  }
}
