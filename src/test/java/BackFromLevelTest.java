/*
 * Checks that both the right soft key and a tap near the bottom-right corner leave a level for the
 * level grid.
 */
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class BackFromLevelTest {

    @Test
    public void rightSoftKeyAndBackButtonReturnToTheLevelGrid() throws Exception {
        ParkingRush midlet = Host.start();
        Host.openLevelGrid(midlet);
        Host.startSelectedLevel(midlet);
        Host.key(midlet, -7);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu && midlet.APPSTATE == 10);
        assertTrue(midlet.levelmenu);

        Host.startSelectedLevel(midlet);
        // The test expects this corner tap to act like the right soft key.
        Host.tap(midlet, midlet.width - 5, midlet.height - 5);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu && midlet.APPSTATE == 10);
    }
}
