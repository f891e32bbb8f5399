/*
 * Loads the icon sheet once, on the first draw, and then copies one 16-pixel cell of it for each
 * call.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws item icons, 16x16 and centred on (x, y), from the icon sheet's cells in rows. The art is
 * missing: /icons.png is a blank placeholder of one plain colour.
 */
public final class IconRenderer
{
    private static Image sheet;

    public static void drawIcon(Graphics g, int iconId, int x, int y)
    {
        if (sheet == null)
        {
            try
            {
                sheet = Image.createImage("/icons.png");
            }
            catch (IOException exception)
            {
                // The exception is thrown before sheet is set, so sheet stays null and the next
                // call tries the load again.
                throw new RuntimeException(exception.toString());
            }
        }
        // Cells are numbered left to right, then down: a 64-pixel-wide sheet has 4 columns, so
        // icon 6 is read from (32, 16).
        int columns = sheet.getWidth() / 16;
        g.drawRegion(sheet, iconId % columns * 16, iconId / columns * 16, 16, 16, Sprite.TRANS_NONE, x - 8, y - 8, Graphics.TOP | Graphics.LEFT);
    }
}
