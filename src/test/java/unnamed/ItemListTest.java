/*
 * Fills the emptied inventory with eight items, a to h, that mix templates, classes, grades,
 * binding, locks and rent, then checks which items each Item list method keeps and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemListTest
{
    private static Item a, b, c, d, e, f, g, h;

    private static Item add(int templateId, int classId, int grade)
    {
        Item item = new Item();
        item.templateId = (short) templateId;
        item.classId = (byte) classId;
        item.grade = (byte) grade;
        GameState.inventory.addElement(item);
        return item;
    }

    /**
     * Turns a list into the letters of its items, matched by identity and kept in list order, so
     * the expected strings also check order.
     */
    private static String names(Vector items)
    {
        StringBuffer sb = new StringBuffer();
        Item all[] = {a, b, c, d, e, f, g, h};
        for (int i = 0; i < items.size(); i++)
            for (int j = 0; j < all.length; j++)
                if (items.elementAt(i) == all[j])
                    sb.append((char) ('a' + j));
        return sb.toString();
    }

    @BeforeClass
    public static void fillInventory() throws Exception
    {
        Emulator.start();
        // The game's constructor has already added its eleven items, which would otherwise turn up
        // in every list.
        GameState.inventory.removeAllElements();
        a = add(0, 1, 1);   // armour
        b = add(2, 1, 1);   // mount gear
        c = add(2, 2, 1);
        d = add(2, 1, 2);
        e = add(3, 0, 1);   // type 13
        e.bindType = 1;
        f = add(5, 1, 1);   // special
        g = add(0, 0, 1);
        g.bindType = 1;
        g.locked = 1;
        h = add(1, 0, 1);   // ring
        h.rentMinutes = 60;
        h.bindType = 1;
    }

    @Test
    public void eachListKeepsTheItemsOfItsRule()
    {
        assertEquals("abdf", names(Item.listByCategory(1)));
        assertEquals("af", names(Item.listEquippable()));
        assertEquals("b", names(Item.listSpecialByCategory(1)));
        // Only f (the special template), g (the locked item) and h (the rented item) are missing
        // from the free list, and only f is missing from the tradable list.
        assertEquals("abcde", names(Item.listFree()));
        assertEquals("afg", names(Item.listBindable()));
        assertEquals("abcdegh", names(Item.listTradable()));
    }
}
