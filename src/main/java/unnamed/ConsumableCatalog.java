/*
 * Lists the consumable kinds; an entry's position is its kind number, ItemTemplates.consumables is
 * this same array object, and Player.consumableCounts is sized from its length.
 */
package unnamed;

/**
 * The consumable kinds, indexed by Item.kind; ItemTemplates.consumables is the same table.
 */
public final class ConsumableCatalog
{
    public static Consumable entries[] = {
        new Consumable("Bình máu", "HP", 500, 200),
        new Consumable("Khăn đeo", "", 1500, 0),
        new Consumable("Phù dịch chuyển", "", 2000, -1),
        new Consumable("Bánh bao", "", 100, 30)
    };
}
