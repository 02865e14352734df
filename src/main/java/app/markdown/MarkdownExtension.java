package app.markdown;

import org.commonmark.Extension;
import markdown.strikethrough.StrikethroughDelimiterProcessor;
import org.commonmark.parser.Parser;

/**
 * Parser extension that registers the strikethrough delimiter processor.
 */
public class MarkdownExtension implements Parser.ParserExtension, Extension {

    /**
     * The constructor is private, so instances come only from create(), typed as Extension.
     */
    private MarkdownExtension() {
    }

    public static Extension create() {
        return new MarkdownExtension();
    }

    @Override
    public void extend(Parser.Builder builder) {
        builder.customDelimiterProcessor(new StrikethroughDelimiterProcessor());
    }
}
