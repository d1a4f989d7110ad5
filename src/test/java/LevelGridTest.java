/*
 * On fresh storage, checks the 300-cell grid, that a locked level neither starts by Fire nor by
 * tap, and that back refills the five main rows.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LevelGridTest {

    @Test
    public void onlyLevelOneOpensOnAFreshStoreAndBackReturnsToTheMenu() throws Exception {
        ParkingRush midlet = Host.start();
        Host.openLevelGrid(midlet);
        assertTrue(midlet.levelmenu);
        assertEquals(300, midlet.mainmenu.size());
        assertEquals("300", midlet.mainmenu.items[299]);
        assertEquals(1, midlet.param.unlocklevel);

        Host.key(midlet, -4);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 1);
        Host.onEventThread(midlet, () -> { });
        assertTrue("the grid's drawing loop runs", midlet.mainmenu.threadFlag);
        // Level 2 is still locked, so Fire must leave the grid in front with APPSTATE 10.
        Host.key(midlet, -5);
        // Two empty jobs let the key event and anything it queues finish before checking.
        Host.onEventThread(midlet, () -> { });
        Host.onEventThread(midlet, () -> { });
        assertSame(midlet.mainmenu, Host.current(midlet));
        assertEquals(10, midlet.APPSTATE);

        // a tap on locked level 7, in the grid's third row, selects it and starts nothing
        Host.tap(midlet, 45, 100);
        Host.onEventThread(midlet, () -> { });
        Host.onEventThread(midlet, () -> { });
        assertEquals(6, midlet.mainmenu.getSelectedIndex());
        assertSame(midlet.mainmenu, Host.current(midlet));
        // a tap beside the grid selects nothing
        Host.tap(midlet, 170, 30);
        Host.onEventThread(midlet, () -> { });
        assertEquals(6, midlet.mainmenu.getSelectedIndex());

        // The right soft key sends Back, which leads to the main menu and refills the list.
        Host.key(midlet, -7);
        Host.waitFor(() -> midlet.APPSTATE == 1);
        assertEquals("Play", midlet.mainmenu.items[0]);
        assertEquals(5, midlet.mainmenu.size());
    }
}
