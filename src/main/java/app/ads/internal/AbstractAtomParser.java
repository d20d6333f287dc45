package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A container whose boxes are read from its input only when children() is called. */
public abstract class AbstractAtomParser implements AtomState {
    public SeekableInput input;
    public long startPosition;
    public long endPosition;
    public AtomContext context;

    /** Records where the content starts and skips over its length bytes. */
    public void start(SeekableInput input, long length, AtomContext context) throws IOException {
        this.input = input;
        this.startPosition = input.getPosition();
        input.seek(input.getPosition() + length);
        this.endPosition = input.getPosition();
        this.context = context;
    }

    /** Reads the contained boxes; the input's position is left as it was. */
    public final List<AtomParser> children() throws IOException {
        List<AtomParser> boxes = new ArrayList<>();
        long position = input.getPosition();
        input.seek(startPosition);
        while (input.getPosition() < endPosition) {
            AtomParser box = context.parseBox(input, this);
            if (box == null) {
                break;
            }
            boxes.add(box);
        }
        input.seek(position);
        return boxes;
    }
}
