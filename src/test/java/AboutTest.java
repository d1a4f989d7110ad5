/*
 * Checks that one up from Play wraps the selection to About, which opens the about text, and that
 * the right soft key returns to the main menu.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutTest {

    @Test
    public void aboutShowsTheAboutTextAndBackReturnsToTheMenu() throws Exception {
        ParkingRush midlet = Host.openMainMenu(Host.start());
        Host.key(midlet, -1);
        Host.key(midlet, -5);
        Host.waitFor(() -> Host.current(midlet) == midlet.form);
        // 13 is the about state; help would be 12.
        assertEquals(13, midlet.APPSTATE);
        assertTrue(midlet.form.lineStr[0].startsWith("Parking Rush"));

        Host.key(midlet, -7);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu);
        assertEquals(1, midlet.APPSTATE);
    }
}
