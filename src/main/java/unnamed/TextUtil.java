/*
 * Wraps text for display in the default MIDP font, measuring each candidate line with
 * Font.stringWidth.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Lays text out in the MIDP font that the game draws with.
 */
public final class TextUtil
{
    public static TextUtil font = new TextUtil();
    private Font face = Font.getDefaultFont();

    /**
     * The text split at '\n', each part wrapped between words so that no line is wider than width
     * pixels. A word wider than width stands alone on its line.
     */
    public String[] splitToLines(String text, int width)
    {
        Vector lines = new Vector();
        // Looping while start <= length lets a trailing newline yield one last empty line, and an
        // empty text gives one empty line.
        for (int start = 0; start <= text.length();)
        {
            int end = text.indexOf('\n', start);
            if (end < 0)
                end = text.length();
            String line = "";
            for (int wordStart = start; wordStart <= end;)
            {
                int wordEnd = text.indexOf(' ', wordStart);
                // A space beyond this part's newline belongs to a later part, so the word stops at
                // the newline.
                if (wordEnd < 0 || wordEnd > end)
                    wordEnd = end;
                String word = text.substring(wordStart, wordEnd);
                // Words are joined with one space each, and consecutive spaces give empty words,
                // so the spacing survives; "a b", a newline and "c" come back as the two lines "a
                // b" and "c".
                String joined = wordStart == start ? word : (new StringBuffer(line)).append(' ').append(word).toString();
                // The first word of a part is never moved, which is why an over-wide word still
                // gets a line of its own.
                if (wordStart > start && face.stringWidth(joined) > width)
                {
                    lines.addElement(line);
                    line = word;
                } else
                {
                    line = joined;
                }
                wordStart = wordEnd + 1;
            }
            lines.addElement(line);
            start = end + 1;
        }
        String result[] = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
