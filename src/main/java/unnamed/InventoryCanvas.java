/*
 * Paints the shared inventory as a grid of 20-pixel cells with the selected cell framed, then
 * wraps the selected item's description to the screen width below the grid; key presses only
 * change selected and request a repaint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws every inventory item in a grid and, under it, the selected item's description. LEFT and
 * RIGHT move the selection.
 */
public class InventoryCanvas extends Canvas
{
    private int selected;

    protected void paint(Graphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        int columns = getWidth() / 20;
        int size = GameState.inventory.size();
        for (int i = 0; i < size; i++)
        {
            // Cell centres start 12 pixels in; the 16-pixel icon is centred on them, and the 20x20
            // frame from drawRect(x - 10, y - 10, 19, 19) surrounds it.
            int x = 12 + i % columns * 20;
            int y = 12 + i / columns * 20;
            ((Item) GameState.inventory.elementAt(i)).draw(g, x, y);
            if (i == selected)
            {
                g.setColor(0xffffff);
                g.drawRect(x - 10, y - 10, 19, 19);
            }
        }
        // A line that starts with a colour digit is drawn without it.
        String lines[] = TextUtil.font.splitToLines(((Item) GameState.inventory.elementAt(selected)).getDescription(true), getWidth());
        // The text starts under the last grid row, with the row count rounded up: 11 items on a
        // 176-pixel-wide screen make 8 columns, 2 rows and y = 44.
        int y = 4 + (size + columns - 1) / columns * 20;
        g.setColor(0xffffff);
        for (int i = 0; i < lines.length; i++)
        {
            // Empty lines, such as the one before the description's leading newline, are skipped
            // without moving y.
            if (lines[i].length() == 0)
                continue;
            char first = lines[i].charAt(0);
            g.drawString(first >= '0' && first <= '9' ? lines[i].substring(1) : lines[i], 4, y, Graphics.TOP | Graphics.LEFT);
            y += Font.getDefaultFont().getHeight();
        }
    }

    protected void keyPressed(int keyCode)
    {
        int size = GameState.inventory.size();
        // Adding size - 1 rather than subtracting 1 keeps the result non-negative, so LEFT from
        // item 0 goes to the last item.
        if (getGameAction(keyCode) == LEFT)
            selected = (selected + size - 1) % size;
        else if (getGameAction(keyCode) == RIGHT)
            selected = (selected + 1) % size;
        repaint();
    }
}
