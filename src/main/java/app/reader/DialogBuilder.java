package app.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The line reader's constants: the one charset it decodes, US-ASCII, in which a byte is a
 * character and '\n' can't be part of another character.
 */
final class DialogBuilder {

    static final Charset CHARSET = StandardCharsets.US_ASCII;

    private DialogBuilder() {
    }
}
