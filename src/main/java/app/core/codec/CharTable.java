package app.core.codec;

/** Gives the character stored at an index. */
public interface CharTable {
    char lookupChar(int index);
}
