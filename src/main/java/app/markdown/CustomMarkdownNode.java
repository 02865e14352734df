package app.markdown;

import org.commonmark.node.CustomNode;

/**
 * Declares no members, so it differs from CustomNode only by its class.
 */
public class CustomMarkdownNode extends CustomNode {
}
