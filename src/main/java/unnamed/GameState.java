/*
 * Points inventory at the player's own Vector, so items added through either name land in the same
 * list.
 */
package unnamed;

import java.util.Vector;

/**
 * The game's shared state: the inventory is the player's items.
 */
public final class GameState
{
    public static Vector inventory = Player.getInstance().items;
}
