package app.markdown;

import markdown.MarkdownPlugin;
import markdown.strikethrough.StrikethroughDelimiterProcessor;
import parser.MarkdownParser;

/**
 * Parser extension that registers the strikethrough delimiter processor.
 */
public class MarkdownExtension implements MarkdownParser.ParserExtension, MarkdownPlugin {

    /**
     * The constructor is private, so instances come only from create(), typed as MarkdownPlugin.
     */
    private MarkdownExtension() {
    }

    public static MarkdownPlugin create() {
        return new MarkdownExtension();
    }

    @Override
    public void extend(MarkdownParser.Builder builder) {
        builder.addDelimiterProcessor(new StrikethroughDelimiterProcessor());
    }
}
