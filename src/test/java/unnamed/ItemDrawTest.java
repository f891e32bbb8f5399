/*
 * Draws single items into a 40x40 mutable image and checks the pixels: grey icon pixels for every
 * item, and a coloured border with a moving spark only at the glowing enhance levels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemDrawTest
{
    private static final int GREY = 0x808080;
    private static final int SPARK = 0xfc0511;

    @BeforeClass
    public static void startEmulator() throws Exception
    {
        Emulator.start();
    }

    private static int[] drawn(Item item)
    {
        // A new mutable image starts all white, so a ring that is white in every pixel means
        // nothing was drawn there.
        Image image = Image.createImage(40, 40);
        item.draw(image.getGraphics(), 20, 20);
        int pixels[] = new int[40 * 40];
        image.getRGB(pixels, 0, 40, 0, 0, 40, 40);
        // Masking drops the alpha byte, so pixels compare with plain RGB constants.
        for (int i = 0; i < pixels.length; i++)
            pixels[i] &= 0xffffff;
        return pixels;
    }

    /**
     * The pixels of the 17x17 glow border around (20, 20), the box from 11 to 28.
     */
    private static String border(int pixels[], int color)
    {
        StringBuffer marks = new StringBuffer();
        // Walks the 18 by 18 pixel ring row by row, giving 68 marks, the same count as drawGlow's
        // perimeter steps for a 17x17 box.
        for (int y = 11; y <= 28; y++)
            for (int x = 11; x <= 28; x++)
                if (x == 11 || x == 28 || y == 11 || y == 28)
                    marks.append(pixels[y * 40 + x] == color ? 'x' : '.');
        return marks.toString();
    }

    @Test
    public void drawsTheIconAndTheGlowAboveTwelve()
    {
        short templates[] = {0, 1, 2, 6};
        short levels[] = {0, 12, 13, 15};
        int colors[] = {0, 0, 7667443, 16705024};
        for (int i = 0; i < levels.length; i++)
        {
            Item item = new Item();
            item.templateId = templates[i];
            item.enhanceLevel = levels[i];
            int pixels[] = drawn(item);
            // Both points lie inside the 16x16 icon, which covers 12..27 around the centre 20.
            assertEquals(GREY, pixels[14 * 40 + 14]);
            assertEquals(GREY, pixels[25 * 40 + 25]);
            String none = border(pixels, 0xffffff);
            if (colors[i] == 0)
            {
                // Levels 0 and 12 must leave the whole ring white.
                assertEquals(none.replace('.', 'x'), none);
                continue;
            }
            String glow = border(pixels, colors[i]);
            String spark = border(pixels, SPARK);
            assertTrue(glow, glow.indexOf('x') >= 0 && spark.indexOf('x') >= 0);
            // With a glow, no ring pixel may stay white.
            assertEquals(none.replace('x', '.'), none);
            // A second draw of the same item must put the spark somewhere else, so the spark moves
            // between draws.
            assertFalse(spark.equals(border(drawn(item), SPARK)));
        }
    }
}
