/*
 * Starts the game in the emulator and checks that the canvas draws the first item's description
 * and that RIGHT and LEFT move the selection with wrap-around. It does this by painting into a
 * Graphics that records only the strings drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameMIDletTest
{
    /**
     * Keeps the strings that the canvas draws; its other drawing is not looked at.
     */
    static class TextGraphics extends Graphics
    {
        StringBuffer text = new StringBuffer();

        public void drawString(String s, int x, int y, int anchor)
        {
            // Each string gets a leading newline, so the record reads like a description with its
            // colour digits stripped.
            text.append('\n').append(s);
        }

        public void setColor(int color)
        {
        }

        public void fillRect(int x, int y, int w, int h)
        {
        }

        public void drawRect(int x, int y, int w, int h)
        {
        }

        public void drawRegion(Image image, int x, int y, int w, int h, int transform, int toX, int toY, int anchor)
        {
        }
    }

    private static String shown(InventoryCanvas canvas)
    {
        TextGraphics g = new TextGraphics();
        // paint and keyPressed are protected, and the test can call them because it shares the
        // canvas's package.
        canvas.paint(g);
        return g.text.toString();
    }

    private static String description(int index)
    {
        return ((Item) GameState.inventory.elementAt(index)).getDescription(true);
    }

    @Test
    public void showsTheInventoryAndMovesTheSelection() throws Exception
    {
        GameMIDlet midlet = Emulator.start();
        assertEquals(11, GameState.inventory.size());
        InventoryCanvas canvas = (InventoryCanvas) Display.getDisplay(midlet).getCurrent();
        String first = shown(canvas);
        assertTrue(first, first.startsWith("\nGiáp da +15"));
        // This holds only while every line of that tail fits the screen width and starts without a
        // colour digit, since the canvas would otherwise wrap or strip it.
        assertTrue(first, first.endsWith(description(0).substring(description(0).indexOf("\nGiáp nhẹ"))));
        canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
        assertTrue(shown(canvas).startsWith("\nNhẫn ngọc +14"));
        canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
        canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
        // Two LEFTs from index 1 wrap round to index 10, the eleventh item, enhanced to 15 - 10 =
        // +5.
        assertTrue(shown(canvas).startsWith("\nBùa pháp lực +5"));
    }
}
