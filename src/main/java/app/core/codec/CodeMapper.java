package app.core.codec;

/** Maps a code to its character. */
public interface CodeMapper {
    char mapChar(int index);
}
