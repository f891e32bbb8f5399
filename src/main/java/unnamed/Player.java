/*
 * Holds the single player, created when the class loads; the other classes share its item Vector
 * and its per-kind counts by reference.
 */
package unnamed;

import java.util.Vector;

/**
 * The one player: its inventory (Vector of Item) and its count of each consumable kind.
 */
public final class Player
{
    private static Player instance = new Player();
    public Vector items = new Vector();
    public int consumableCounts[] = new int[ConsumableCatalog.entries.length];

    public static Player getInstance()
    {
        return instance;
    }
}
