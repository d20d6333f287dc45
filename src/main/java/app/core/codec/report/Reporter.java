package app.core.codec.report;

/** Receivers of report texts. */
public interface Reporter {

    /** Takes one report text and returns its result code. */
    interface TextReporter {
        int report(String text);
    }
}
