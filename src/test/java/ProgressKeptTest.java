/*
 * Checks that a level unlocked by solving level 1 survives a restart and can be started from the
 * grid.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProgressKeptTest {

    @Test
    public void theOpenedLevelSurvivesARestart() throws Exception {
        ParkingRush first = Host.start();
        Host.openLevelGrid(first);
        Host.startSelectedLevel(first);
        Host.play(first, Host.SOLVE_LEVEL_1);
        Host.paintUntil(first, () -> first.param.unlocklevel == 2);

        ParkingRush second = Host.restart(first);
        assertEquals(2, second.param.unlocklevel);
        // startApp sets the level from the stored unlock.
        assertEquals(2, second.level);
        Host.openLevelGrid(second);
        // Right selects index 1, level 2, which is now open.
        Host.key(second, -4);
        Host.waitFor(() -> second.mainmenu.getSelectedIndex() == 1);
        Host.startSelectedLevel(second);
        assertEquals(2, second.level);
    }
}
