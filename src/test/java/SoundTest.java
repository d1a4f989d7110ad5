/*
 * Turns sound off through the third main-menu row and checks that no player is made, that the
 * setting is stored, and that a restarted MIDlet keeps it.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SoundTest {

    @Test
    public void soundRowTurnsSoundOffAndTheSettingIsKept() throws Exception {
        ParkingRush first = Host.openMainMenu(Host.start());
        assertTrue(first.midletsound);
        Host.key(first, -2);
        Host.key(first, -2);
        Host.key(first, -5);
        Host.waitFor(() -> "Sound Off".equals(first.mainmenu.items[2]));
        assertFalse(first.midletsound);
        assertTrue(first.param.soundoff);
        // With sound off, playSound returns before creating a player.
        first.playSound(3);
        assertNull(first.players[3]);
        GameParam1 saved = new GameParam1();
        saved.readParamsFromDB();
        assertTrue(saved.soundoff);

        // The label comes from the stored setting, not from the row toggled above.
        ParkingRush second = Host.openMainMenu(Host.restart(first));
        assertFalse(second.midletsound);
        assertEquals("Sound Off", second.mainmenu.items[2]);
    }
}
