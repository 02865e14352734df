package app.markdown;

import org.commonmark.node.g_2;

/**
 * Declares no members, so it differs from g_2 only by its class.
 */
public class CustomMarkdownNode extends g_2 {
}
