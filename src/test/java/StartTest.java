/*
 * Checks that a key on the splash opens the five-row main menu with sound on.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class StartTest {

    @Test
    public void splashThenAKeyBringsTheMainMenu() throws Exception {
        ParkingRush midlet = Host.openMainMenu(Host.start());
        assertSame(midlet.mainmenu, Host.current(midlet));
        assertEquals(1, midlet.APPSTATE);
        assertEquals(5, midlet.mainmenu.size());
        assertEquals("Play", midlet.mainmenu.items[0]);
        // Fresh storage leaves sound on, so row 2 reads Sound On.
        assertEquals("Sound On", midlet.mainmenu.items[2]);
    }
}
