/*
 * Builds the template table once, in a static block, from parallel name and row arrays keyed by
 * id, and serves lookups, rank-scaled stats, random numbers and the glowing frame drawn around
 * items. getTemplate is the way in: computeStats reads params through it, so both need an id that
 * the table holds.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * The shipped item templates, the item line names and consumables, and the stat and glow helpers
 * that Item uses.
 */
public final class ItemTemplates
{
    public static String subtypeNames[] = {
        "Dòng kiếm", "Dòng đao", "Dòng thương", "Dòng cung", "Dòng quạt", "Dòng chung"
    };
    /**
     * The same array object as ConsumableCatalog.entries, not a copy.
     */
    public static Consumable consumables[] = ConsumableCatalog.entries;
    /**
     * One template per id, keyed by Integer; only the static block fills it.
     */
    private static Hashtable templates = new Hashtable();
    private static Random randomSource = new Random();

    static
    {
        // names[i] belongs to rows[i], so both arrays must keep the same length and order.
        String names[] = {
            "Giáp da", "Nhẫn ngọc", "Yên cương gỗ", "Bùa hộ thân", "Áo choàng", "Rương báu", "Kiếm thuê",
            "Bùa tấn công", "Bùa phòng thủ", "Bùa sinh lực", "Bùa pháp lực"
        };
        // id, type, price, levelRequirement, groupId, timeLimit, classRestriction, iconId, params[0..9]
        int rows[][] = {
            {0, 0, 5000, -1, 10, 0, -1, 0, 0, 40, 5, 3, 0, 0, 0, 0, 0, 0},
            {1, 8, 12000, 20, 120, 0, 1, 1, 25, 0, 0, 6, 0, 0, 0, 0, 0, 0},
            {2, 17, 8000, -1, 60, 0, -1, 2, 15, 0, 0, 0, 4, 0, 0, 0, 0, 0},
            {3, 13, 3000, -1, 90, 0, -1, 3, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {4, 19, 6000, -1, 40, 0, -1, 4, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0},
            {5, 12, 0, -1, 0, 0, -1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1},
            {6, 3, 50, -1, 20, 1440, -1, 6, 60, 0, 0, 10, 5, 0, 0, 0, 0, 0},
            {264, 13, 2000, -1, 0, 30, -1, 7, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {265, 13, 2000, -1, 0, 30, -1, 8, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0},
            {266, 13, 2000, -1, 0, 30, -1, 9, 0, 0, 500, 0, 0, 0, 0, 0, 0, 0},
            {267, 13, 2000, -1, 0, 30, -1, 10, 0, 0, 0, 300, 0, 0, 0, 0, 0, 0}
        };
        // Columns 1..7 fill the scalar fields, columns 8..17 become params, and column 0 serves
        // only as the key.
        for (int i = 0; i < rows.length; i++)
        {
            ItemTemplate template = new ItemTemplate();
            template.name = names[i];
            template.type = rows[i][1];
            template.price = rows[i][2];
            template.levelRequirement = rows[i][3];
            template.groupId = rows[i][4];
            template.timeLimit = rows[i][5];
            template.classRestriction = rows[i][6];
            template.iconId = rows[i][7];
            template.params = new int[10];
            System.arraycopy(rows[i], 8, template.params, 0, 10);
            templates.put(new Integer(rows[i][0]), template);
        }
    }

    public static ItemTemplate getTemplate(short id)
    {
        // The short id is widened into an Integer key; an id with no row gives null, which
        // GameMIDlet skips.
        return (ItemTemplate) templates.get(new Integer(id));
    }

    /**
     * A new array on each call: each base stat raised by a tenth of itself per rank,
     * base + base * rank / 10.
     */
    public static int[] computeStats(byte rank, short templateId, int type)
    {
        int base[] = getTemplate(templateId).params;
        int stats[] = new int[10];
        // Integer division rounds the bonus down: at rank 3 a base of 25 gives 25 + 75 / 10 = 32.
        for (int i = 0; i < 10; i++)
            stats[i] = base[i] + base[i] * rank / 10;
        return stats;
    }

    public static int random(int n)
    {
        // Returns 0..n-1; n must be positive.
        return randomSource.nextInt(n);
    }

    /**
     * Draws the border of the w x h box at (x, y) in color, and a 3x3 spark in sparkColor at step
     * frame along it: w steps along the top, h down the right, w back along the bottom, h up the
     * left.
     */
    public static void drawGlow(Graphics g, int x, int y, int w, int h, int frame, int color, int sparkColor)
    {
        g.setColor(color);
        g.drawRect(x, y, w, h);
        // step walks the whole perimeter of 2 * (w + h) steps, and the four ranges pick the side:
        // for w = h = 17 and frame 40, step 40 falls on the bottom edge and puts the spark at (x +
        // 11, y + 17).
        int step = frame % (2 * (w + h));
        int sparkX = x;
        int sparkY = y;
        if (step < w)
            sparkX += step;
        else if (step < w + h)
        {
            sparkX += w;
            sparkY += step - w;
        } else if (step < 2 * w + h)
        {
            sparkX += 2 * w + h - step;
            sparkY += h;
        } else
        {
            sparkY += 2 * (w + h) - step;
        }
        g.setColor(sparkColor);
        // The spark is centred on its point, so at the border it reaches one pixel outside the
        // box.
        g.fillRect(sparkX - 1, sparkY - 1, 3, 3);
    }
}
