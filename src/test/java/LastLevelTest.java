/*
 * Starts level 300 on a board cleared by hand and checks that finishing it shows the game for a
 * while, then returns to the main menu rather than the grid.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class LastLevelTest {

    @Test
    public void clearingLevel300ShowsTheCongratulationThenTheMainMenu() throws Exception {
        ParkingRush midlet = Host.start();
        Host.openLevelGrid(midlet);
        // Opens every level so the last one can be started.
        midlet.param.unlocklevel = 300;
        // Left from index 0 wraps to the last cell, index 299.
        Host.key(midlet, -3);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 299);
        Host.startSelectedLevel(midlet);
        assertEquals(300, midlet.level);

        // the board emptied but for the red car, one step from the exit
        int[][] board = (int[][]) Host.field(midlet.game, "board");
        Host.onEventThread(midlet, () -> {
            for (int[] column : board) {
                java.util.Arrays.fill(column, 0);
            }
            board[3][2] = 1;
            board[4][2] = 2;
        });
        Host.play(midlet, "DDRRRFR");
        Host.paintUntil(midlet, () -> midlet.game.counter < 150);
        assertSame(midlet.game, Host.current(midlet));
        // APPSTATE 1 shows the main menu followed, not the level grid.
        Host.paintUntil(midlet, () -> Host.current(midlet) == midlet.mainmenu);
        assertEquals(1, midlet.APPSTATE);
    }
}
