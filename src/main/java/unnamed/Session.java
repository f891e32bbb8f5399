/*
 * Gives the session's character as the same Player singleton.
 */
package unnamed;

/**
 * The game's session; its character is the player.
 */
public final class Session
{
    public Player character = Player.getInstance();
}
