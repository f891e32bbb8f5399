/*
 * Launches the game through MicroEmulator's headless host with in-memory record stores and the
 * system class loader, then polls the display until the MIDlet has set a screen.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator's headless host, as the README does, and waits for its first
 * screen: Font and Image need the emulator's device. Each test class runs in a JVM of its own.
 */
final class Emulator
{
    static GameMIDlet start() throws InterruptedException
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.GameMIDlet"});
        GameMIDlet midlet = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
        // Polls at most 100 times 50 ms, five seconds, and returns the MIDlet even if no screen
        // has appeared by then.
        for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() == null; i++)
            Thread.sleep(50);
        return midlet;
    }
}
