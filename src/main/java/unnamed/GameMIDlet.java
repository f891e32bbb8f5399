/*
 * Builds the starting inventory in the constructor, before startApp shows the canvas, by trying
 * every template id and adding an Item for each id that ItemTemplates knows; the canvas then reads
 * that same shared inventory.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: fills the inventory with one item of each shipped template, as the game's server
 * would send them, and shows it on an InventoryCanvas.
 */
public class GameMIDlet extends MIDlet
{
    private InventoryCanvas canvas = new InventoryCanvas();

    public GameMIDlet()
    {
        // The shipped ids run up to the buffs 264..267. The first three items are +15, +14 and
        // +13, so they show the glow.
        for (short id = 0; id <= 267; id++)
        {
            ItemTemplate template = ItemTemplates.getTemplate(id);
            if (template == null)
                continue;
            Item item = new Item();
            item.templateId = id;
            item.reqLevel = (short) template.levelRequirement;
            // Both values count the items added so far: the item added n-th, counting from 0, gets
            // subtype n % 6, one of the six line rows, and enhance level 15 - n, so the eleventh
            // is +5.
            item.subtype = (byte) (GameState.inventory.size() % 6);
            item.enhanceLevel = (short) (15 - GameState.inventory.size());
            item.durability = 100;
            GameState.inventory.addElement(item);
        }
    }

    protected void startApp()
    {
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
