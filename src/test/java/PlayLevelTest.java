/*
 * Solves level 1 through Host's key player, checks a blocked move changes nothing, then checks
 * that level 2 starts and its unlock is saved.
 */
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlayLevelTest {

    @Test
    public void solvingLevelOneOpensAndStartsLevelTwo() throws Exception {
        ParkingRush midlet = Host.start();
        Host.openLevelGrid(midlet);
        Host.startSelectedLevel(midlet);
        assertEquals(1, Host.field(midlet.game, "nStage"));

        // the red car, picked up at the left wall, cannot move left
        Host.play(midlet, "DDF");
        int[][] before = (int[][]) Host.field(midlet.game, "board");
        String board = Arrays.deepToString(before);
        Host.play(midlet, "L");
        assertEquals(board, Arrays.deepToString((int[][]) Host.field(midlet.game, "board")));
        // The rejected move counts for nothing.
        assertEquals(0, Host.field(midlet.game, "nMove"));
        // Moves back up the two rows, so SOLVE_LEVEL_1 starts from where the level began.
        Host.play(midlet, "FUU");

        Host.play(midlet, Host.SOLVE_LEVEL_1);
        assertTrue((Boolean) Host.field(midlet.game, "gamefinished"));
        // The game moves on to level 2 by itself while being painted.
        Host.paintUntil(midlet, () -> midlet.level == 2 && (Integer) Host.field(midlet.game, "nStage") == 2);
        assertEquals(2, midlet.param.unlocklevel);
        // A fresh GameParam1 reads from storage, so this proves the unlock was saved, not just
        // held in memory.
        GameParam1 saved = new GameParam1();
        saved.readParamsFromDB();
        assertEquals(2, saved.unlocklevel);
    }
}
