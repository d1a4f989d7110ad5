/*
 * Opens Jaap from the second menu row, checks the count it shows after right and fire, then checks
 * that back pauses it and selecting it again resumes it.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JaapTest {

    @Test
    public void jaapSetsTheCountAndBackPausesToTheMenu() throws Exception {
        ParkingRush midlet = Host.openMainMenu(Host.start());
        Host.key(midlet, -2);
        Host.key(midlet, -5);
        Host.waitFor(() -> Host.current(midlet) == midlet.jaap);
        assertFalse(midlet.jaap.param.ispaused);

        Host.key(midlet, -4);
        Host.key(midlet, -5);
        Host.waitFor(() -> midlet.jaap.totalNumberOfTimesPlay == 21);
        assertEquals("1/21", midlet.jaap.numOfJaap[2]);

        Host.key(midlet, -7);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu);
        assertEquals(1, midlet.APPSTATE);
        // Selecting Jaap again calls resumeGame, because its thread already exists.
        assertTrue(midlet.jaap.param.ispaused);

        Host.key(midlet, -5);
        Host.waitFor(() -> Host.current(midlet) == midlet.jaap && !midlet.jaap.param.ispaused);
    }
}
