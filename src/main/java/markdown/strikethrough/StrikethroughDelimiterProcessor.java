/*
 * Wraps the text between two runs of at least two tildes in a CustomMarkdownNode for the
 * commonmark inline parser. getDelimiterUse accepts a pair only when both runs have two or more
 * tildes and then consumes two from each, so an opener "~~~" with a closer "~~" uses 2. process
 * then moves every node strictly between opener and closer into the new node and inserts it right
 * after the opener.
 */
package markdown.strikethrough;

import app.markdown.CustomMarkdownNode;

import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

import org.commonmark.node.Node;
import org.commonmark.node.Text;

public class StrikethroughDelimiterProcessor implements DelimiterProcessor {
    @Override
    public char getOpeningCharacter() {
        return '~';
    }

    @Override
    public char getClosingCharacter() {
        return '~';
    }

    @Override
    public int getMinLength() {
        return 2;
    }

    @Override
    public void process(Text opener, Text closer, int delimiterUse) {
        Node strikethrough = new CustomMarkdownNode();

        Node tmp = opener.getNext();
        while (tmp != null && tmp != closer) {
            // The next sibling is read before appendChild because appending unlinks tmp from its
            // current siblings.
            Node next = tmp.getNext();
            strikethrough.appendChild(tmp);
            tmp = next;
        }
        opener.insertAfter(strikethrough);
    }

    @Override
    public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // "single tilde" doesn't count as strikethrough
        if (opener.length() >= 2 && closer.length() >= 2) {
            return 2;
        } else {
            return 0;
        }
    }
}
