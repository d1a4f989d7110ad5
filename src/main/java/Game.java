/*
 * Runs one sliding-vehicle puzzle level at a time on a 6×6 grid. A level string from Map is
 * decoded into board, the player selects a vehicle by keys or touch, and moveBlock shifts its
 * cells one tile along its axis until the car coded 'a' reaches the right edge. The thread started
 * by startGame runs the loop in run, which advances the level clock about once per second while
 * RUNSCREEN is set and requests repaints; paint then applies held keys, slide animation, the HUD
 * and background traffic through drawGame. On a clear, updateCommands switches to STATE_CLEAR, the
 * loop saves progress through the midlet's params, and drawMsg shows a message for a counted
 * number of frames before starting the next stage. Images load in showNotify and are dropped in
 * hideNotify, and this class's own Player plays the move sound while other sounds go through the
 * midlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The canvas is also the Runnable for the game thread that startGame creates, so the input
 * callbacks, paint and run all read and write the same instance fields below.
 */
public class Game extends Canvas implements Runnable {


    /**
     * Every key code passes through this adapter's adoptKeyCode in keyPressed and keyReleased
     * before it is compared with the codes used here.
     */
    KeyCodeAdapter m_pKeyCodeAdapter;
    /**
     * Screen states held in nState; paint and run branch on them, and nState is changed only by
     * updateCommands, by initStage and by the start of run, the last two forcing STATE_GAME.
     */
    public static final int STATE_TITLE = 1;
    public static final int STATE_GAME = 4;
    public static final int STATE_CLEAR = 7;
    public static final int STATE_SCORE = 10;
    public static final int STATE_GAMEOVER = 13;
    int mystate;
    private long TimeLimited = 6;
    /**
     * Always 0 in this class; drawGame concatenates it in front of a single-digit hour, minute or
     * second, so 7 seconds shows as :07.
     */
    private int LevelTempTime = 0;
    private int LevelStartTime = 0;
    /**
     * Level clock shown as HH:MM:SS; run increments the seconds and rolls them into minutes and
     * hours, and getLimitedTime zeroes all three when a stage starts.
     */
    private int LevelStartTimeHour = 0;
    private int LevelStartTimeMin = 0;
    private int LevelStartTimeSec = 0;
    private boolean timeflage = false;
    private boolean bSound = true;
    private boolean bSoundAgain = false;
    private boolean bFail = true;
    public int nCurrentSoundIndex1;
    public int nOptionIndex = 0;

    private int tempTILE_SIZE = 0;
    /**
     * The board is 6 tiles wide and 6 high; at TILE_SIZE 21 that is 126 px, the span ParkingHero
     * tests touches against.
     */
    private static final int BOARD_CNTX = 6, BOARD_CNTY = 6;
    // Board Block Type
    private static final int BLOCK_EMPTY = 0,
            BLOCK_TYPE1_1 = 1, BLOCK_TYPE1_2 = 2,
            BLOCK_TYPE2_1 = 3, BLOCK_TYPE2_2 = 4,
            BLOCK_TYPE3_1 = 5, BLOCK_TYPE3_2 = 6, BLOCK_TYPE3_3 = 7,
            BLOCK_TYPE4_1 = 8, BLOCK_TYPE4_2 = 9,
            BLOCK_TYPE5_1 = 10, BLOCK_TYPE5_2 = 11, BLOCK_TYPE5_3 = 12;
    // Map Stage Param
    private static final int MAP_CNT = 300;

    /**
     * Indexed [column][row]. board changes with every move, while initialboard receives the same
     * decoded layout in loadMap and is not written by moves. Each vehicle fills adjacent cells
     * with its _1 code in the leftmost or topmost cell followed by its _2 and _3 codes, and both
     * moveBlock and selectBlock depend on that layout.
     */
    private int[][] board,
            initialboard;
    /**
     * nStage is the 1-based level, read as Map[nStage - 1], so it must stay within 1..MAP_CNT;
     * nMove counts successful moves in the current stage, and run's clear branch saves only when
     * it is above 0.
     */
    private int nStage, nContinueStage = 1,
            nMove;
    private boolean bSelect; // Select on Cursor
    /**
     * Column and row of the selected vehicle's head (_1) cell, found from whichever cell was
     * picked; moveBlock reads the vehicle type there and moves these along with the vehicle.
     */
    private int nSelectX, nSelectY;
    /**
     * Tile the hand cursor is on; keys move it through moveCursor while nothing is selected, and a
     * successful move carries it along with the selection.
     */
    private int nCursorX, nCursorY;
    /**
     * Highest stage saved by run's clear branch, starting at 0; a stage saves again only once
     * nStage is above it.
     */
    private int nClearStage;
    private int[] nScoreByStage;
    private int[] timerWDT = {14, 6, 10, 10, 9, 10, 9, 10, 10, 10, 4};
    private int[] timerpozX = {0, 14, 20, 30, 40, 49, 59, 68, 78, 88, 98, 102};
    // Menu Status
    private int nMenuIndex = 0,
            nHelpIndex = 0,
            nPrevState = 0;
    private static int sloganIndex;
    /**
     * score_num is set to MAP_CNT in the constructor and bounds score_id in updateCommands;
     * score_id is the highlighted row on the score screen, kept within 0..MAP_CNT-1 by keyPressed.
     */
    private int score_num, score_id, log = 0, log2 = 0;
    /**
     * fntLarge is selected before the HUD text is drawn and fntSmall before the soft-key labels.
     */
    private Font fntSmall = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
            Font.SIZE_SMALL), fntLarge = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, Font.SIZE_LARGE);
    private boolean bSaveStageInfo;
    /**
     * Static, so every Game instance and the game thread see the same current screen.
     */
    private static int nState = STATE_GAME;
    private ParkingRush midlet;
    RandomNum1 rnd_num;
    /**
     * time1 marks the start of the second being counted; run sets diff to now minus time1 on each
     * pass, and drawGame draws the board background only while diff is non-zero.
     */
    long time1, time2, diff;
    /**
     * counter is the frame countdown for the clear and finish messages, reloaded to 150 by run on
     * each pass in play. counter2 starts at 1 and keyPressed sets it to 0, which lets drawGame
     * apply the held direction on its next frame.
     */
    public int counter = 150, counter11 = 200,
            counter2 = 1, counter3 = 3;
    public int tempX = 1, tempY = 1;
    private int tempv = 0;
    private boolean dwn = false, up = false, left = false;
    /**
     * nintialSelectX/Y hold the head cell from before the last move, which drawTile compares
     * against to find the vehicle to slide; increment is the slide offset in pixels, 17 right
     * after a move and 0 at rest, and drawCursor also uses it to trail the hand.
     */
    private int nintialSelectY, nintialSelectX, increment = 0;
    private int tempy = 0, tempy1, nintialSelectY1, nintialSelectX1;
    boolean moveUp, moveDown, moveleft, moveright,
            moveUp1, moveDown1, moveleft1, moveright1,
            sound04, sound05, sound004, sound005 = true, sound0051 = false,
            LEFTSOUND, RIGHTSOUND, UPSOUND, DOWNSOUND,
            increflag;
    /**
     * Animation markers set by drawTile: each takes one value while its vehicle type is sliding
     * and another when the slide ends, for example yellocar 1 then 2; moveBlock checks them before
     * stopping and re-arming the move sound.
     */
    int yellocar, greycar, greentruck, radcar, greytruck;
    /**
     * keyrepeate lets drawGame apply gamekey on its frames and keyrelease makes the current one
     * the last; gamefinished blocks further moves once the exit car has reached its goal column.
     */
    boolean truckup = false, truckdwc = false,
            tempup = true, tempyup = true,
            tempdwn = true, tempydwn = true, keyrepeate, gamefinished, keyrelease, keyrrep,
            winsound = true;
    public int gamekey;
    /**
     * RUNSCREEN gates the clock in run; dummyCars and dummyCars2 enable the two background traffic
     * lanes.
     */
    boolean RUNSCREEN, gmover, dummyCars = true, dummyCars2 = true;
    private boolean sound01 = true;
    /**
     * back_nor picks the normal or pressed back-button image; lvlcomp and handimg are set by paint
     * and switch off vehicle and hand drawing during STATE_CLEAR; counterl is the light-sprite
     * frame, 0 to 2.
     */
    boolean back_nor = true, light_effect = false, lvlcomp = true, handimg = true;
    int counterl = 0;
    Image text_box;
    Image backbtn_click = null, backbtn_nor = null, light_sprite = null;
    int pipeboardDECy = 0, DecmaxwindoY = 0,
            fontHGT = 12, fontHGTX = 1, fontHGTX1 = 115, fontHGTY = 10, gridblock = 0,
            cornerXgreter = 125, cornerXless = 60, cornerY = 190,
            lightX = 12, lightY = 0,
            keyXPOZ = 50, keyYPOZ = 180,
            keyX = 60,
            keyY = 170, keyWDT = 50,
            keyHGT = 50,
            firekeyX = 110, firekeyY = 245,
            sizeoutkeyX = 0, sizeoutkeyY = 30,
            sizeinkeyX = 190, sizeinkeyY = 30,
            fontHGTDWN = 12, fontBackX = 141, fontHGTYDWN = 195;
    private int moveLeftRight;
    /**
     * Tile edge in pixels; getX and getY multiply by it, and the touch code divides drag distances
     * and screen offsets by it.
     */
    static final int TILE_SIZE = 21;
    /**
     * Set once a drag has stepped a selected vehicle; pointerReleased takes its drag path only
     * while this is set.
     */
    private boolean pointer_drag_flag;
    private boolean continueMove;
    private int noOfKeyPress;
    /**
     * Screen position of the board's top-left tile; loadResource lowers BOARD_GAPY on screens
     * shorter than 220 px.
     */
    private int BOARD_GAPY = 65,
            BOARD_GAPX = 26;
    /**
     * increment1 is counted down by 5 per pass in run's negative-clock branch and restored to 160
     * on every normal pass.
     */
    int incrementY = 160, increment1 = 160;
    public static final int SCREEN_WIDTH = 176;
    int SCREEN_HEIGHT = 208;
    /**
     * Top-bar positions of the clock's hour, minute and second parts and of the level and move
     * texts.
     */
    int watchHX = 123, watchHY = 1, watchMX = 137, watchMY = 1,
            watchSX = 153, watchSY = 1, levelX = 7, levelY = 1, moveX = 64,
            moveY = 1,
            backstrX = 130, backstrY = 192,
            diffy = 0, levelYY = 16,
            imgHand1X1 = 1, imgHand1Y1 = 1, imgHand1X0 = 1, imgHand1Y0 = 1,
            imgHand1X = 8, imgHand1Y = 8,
            increment2 = 0;
    private int imsgbgX = 11, imsgbgWDT = 132,
            imsgbgHGT = 39;
    private int levelcompleteX = 11, levelcompleteWDT = 132,
            levelcompleteHGT = 39;
    /**
     * Background traffic geometry: movecarX/Y for the left-bound group, movecarX1/Y1 for the
     * right-bound one, each car image clipped to dummyCarWDT by dummyCarHGT.
     */
    int movecarX = 10, movecarX1 = 10, movecarY = 20, movecarY1 = 20,
            dummyCarWDT = 45,
            dummyCarHGT = 17, levelH = 12, levelX1 = 3, moveX1 = 5, levelW = 13, moveX2 = 13;
    /**
     * press_x and press_y move with each drag step, so every step needs a fresh 10 px; pDown and
     * pUp hold the first press and the release point for the release-distance sums.
     */
    int press_x, press_y, pUp_x, pDown_x, pUp_y, pDown_y;
    boolean drag_c;

    /**
     * Prepares a new canvas with the key adapter, the score bound, both 6×6 boards and full-screen
     * mode; no thread starts and no level loads until startGame.
     */
    public Game(ParkingRush midlet) {
        m_pKeyCodeAdapter = KeyCodeAdapter.getInstance(this);
        this.midlet = midlet;
        score_num = MAP_CNT;
        if (board != null) {
            board = null;
        }
        board = new int[BOARD_CNTX][BOARD_CNTY];
        if (initialboard != null) {
            initialboard = null;
        }
        initialboard = new int[BOARD_CNTX][BOARD_CNTY];
        if (!bSound && rnd_num != null) {
            rnd_num = null;
        }
        rnd_num = new RandomNum1();
        this.setFullScreenMode(true);
    }

    /**
     * True only when the device reports both pointer presses and pointer motion; the result
     * decides the goal column in moveBlock and where drawCursor places the hand.
     */
    public boolean isTouchDevice() {
        if (hasPointerEvents() && hasPointerMotionEvents()) {
            return true;
        }
        return false;
    }
    boolean Arpit_touch_found = false;

    /**
     * Clears any selection and then picks the vehicle under the finger through ParkingHero, so a
     * press on a vehicle selects it anew and a press off the board leaves nothing selected. The
     * back-button test runs for each press, even after the level is finished.
     */
    public void pointerPressed(int x, int y) {
        if (!gamefinished) {
            sound005 = true;
            pDown_x = x;
            pDown_y = y;
            bSelect = false;
            ParkingHero(x, y);
            press_x = x;
            press_y = y;
        }
        backButtonPressed(x, y);
    }
    int tempDownY1 = 0;
    Thread thread;

    /**
     * Turns a drag into single-tile moves along the selected vehicle's axis, which
     * selectBlock_touch stored in moveLeftRight: 1 for horizontal, 2 for vertical. Each time the
     * pointer is more than 10 px from the last step point, one moveBlock runs and the step point
     * moves to the pointer.
     */
    public void pointerDragged(int x, int y) {
        if (!bSelect || gamefinished) {
            return;
        }
        if (moveLeftRight == 1) {
            // Example: a press at x 60 dragged to 72 gives one RIGHT step and press_x 72; reaching
            // 80 is only 8 px away, so nothing more moves until x reaches 83.
            if (x < press_x) {
                if (Math.abs(x - press_x) > 10) {
                    if (!gamefinished) {
                        moveBlock(LEFT);
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    noOfKeyPress = 1;
                    press_x = x;
                    return;
                }
            } else if (Math.abs(x - press_x) > 10) {
                if (!gamefinished) {
                    moveBlock(RIGHT);
                }
                pointer_drag_flag = true;
                continueMove = true;
                noOfKeyPress = 1;
                press_x = x;
                return;
            }
        } else if (moveLeftRight == 2) {
            if (y < press_y) {
                if (Math.abs(y - press_y) > 10) {
                    if (!gamefinished) {
                        moveBlock(UP);
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    noOfKeyPress = 1;
                    press_y = y;
                    return;
                }
            } else if (Math.abs(y - press_y) > 10) {
                if (!gamefinished) {
                    moveBlock(DOWN);
                }
                pointer_drag_flag = true;
                continueMove = true;
                noOfKeyPress = 1;
                press_y = y;
                return;
            }
        }
    }

    /**
     * Ends a touch by clearing the second move flags that let drawCursor slide the hand. If a drag
     * happened above the bottom strip, it records noOfKeyPress from the total travel and returns;
     * otherwise the release is passed on as a possible back-button release.
     */
    public void pointerReleased(int x, int y) {
        moveDown1 = false;
        moveUp1 = false;
        moveleft1 = false;
        moveright1 = false;
        pUp_x = x;
        pUp_y = y;
        // midlet.height minus 30 marks the bottom strip; releases there skip the drag path so the
        // back button can still react.
        if (y < midlet.height - 30 && pointer_drag_flag) {
            if (moveLeftRight == 1) {
                if (pUp_x < pDown_x) {
                    if (!gamefinished) {
                        moveleft1 = false;
                        keyrepeate = false;
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    // Tiles crossed, rounded down, plus one: a 50 px leftward drag gives 50 / 21 +
                    // 1 = 3.
                    noOfKeyPress = Math.abs(pUp_x - pDown_x) / TILE_SIZE + 1;
                    return;
                } else if (pUp_x > pDown_x) {
                    if (!gamefinished) {
                        moveright1 = false;
                        keyrepeate = false;
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    noOfKeyPress = Math.abs(pUp_x - pDown_x) / TILE_SIZE + 1;
                    return;
                }
            } else if (moveLeftRight == 2) {
                if (pUp_y < pDown_y) {
                    if (!gamefinished) {
                        moveDown = false;
                        moveUp = false;
                        moveUp1 = false;
                        keyrepeate = false;
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    noOfKeyPress = Math.abs(pUp_y - pDown_y) / TILE_SIZE + 1;
                    return;
                } else if (pUp_y > pDown_y) {
                    if (!gamefinished) {
                        moveDown = false;
                        moveUp = false;
                        moveDown1 = false;
                        keyrepeate = false;
                    }
                    pointer_drag_flag = true;
                    continueMove = true;
                    noOfKeyPress = Math.abs(pUp_y - pDown_y) / TILE_SIZE + 1;
                    return;
                }
            }
        }
        // Reached on the bottom strip, before any drag, when no drag axis is set, or when the
        // pointer ended where it started along the vehicle's axis.
        backButtonReleased(x, y);
    }

    /**
     * Treats a release right of cornerXgreter and within the select button's height plus 5 px of
     * the bottom as the back key, code -7, which restarts the stage in keyReleased.
     */
    public void backButtonReleased(int x, int y) {
        if (x > cornerXgreter) {
            if (y > (getHeight() - midlet.mainmenu.selectbtn.getHeight()) - 5) {
                System.out.println(" backbutton  Inpress x " + x + " press y" + y);
                keyReleased(-7);
            }
        }
    }

    /**
     * Same area test as backButtonReleased; passing -7 to keyPressed switches the back button to
     * its pressed image.
     */
    public void backButtonPressed(int x, int y) {
        if (x > cornerXgreter) {
            if (y > (getHeight() - midlet.mainmenu.selectbtn.getHeight()) - 5) {
                System.out.println(" backbutton  Inpress x " + x + " press y" + y);
                keyPressed(-7);
            }
        }
    }

    public void selectbutton(int x, int y) {
        if (x > 0) {
            if (x < cornerXless) {
                if (y > (cornerY)) {
                }
            }
        }
    }

    public void pauseApplication() {
    }

    /**
     * Converts a touch point to a tile and selects there. Points up to 7 px outside the 126 px
     * board still count: Java integer division truncates toward zero, so a point 5 px left of the
     * board gives -5 / 21 = 0 and lands in column 0, while the far-side margin is clamped to 5.
     */
    void ParkingHero(int x, int y) {
        int startX = BOARD_GAPX;
        int startY = BOARD_GAPY;
        if (y >= (startY - 7) && y <= (startY + 126 + 7)) {
            if (x >= (startX - 7) && x <= (startX + 126 + 7)) {
                int totalX = x - startX;
                int totalY = y - startY;
                // Example: x 159 gives totalX 133, and 133 / 21 = 6 is clamped to column 5.
                int cursorX = totalX / TILE_SIZE;
                int cursorY = totalY / TILE_SIZE;
                if (cursorX > 5) {
                    cursorX = 5;
                }
                if (cursorY > 5) {
                    cursorY = 5;
                }
                selectBlock_touch(cursorX, cursorY);
            }
        }
    }

    /**
     * Starts at the level held in the midlet's level field.
     */
    public void startApplication() {
        startGame(midlet.level);
    }

    private void destroyApp() {
        midlet.destroyApp(false);
    }

    /**
     * Resets the clock base and loads the given level, creating the game thread only on the first
     * call; later calls, including those from drawMsg on the paint path, reuse the running thread.
     */
    public void startGame(int level) {

        time1 = System.currentTimeMillis();
        // thread is only tested for null and never cleared here, so each instance runs at most one
        // game loop.
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
        nStage = level;
        mystate = STATE_TITLE;
        initStage();
    }

    /**
     * Ends key repeat and, for the back key -7, resets the stage: the button image returns to
     * normal, RUNSCREEN is cleared so the clock stops, initStage reloads the layout and control
     * passes to midlet.resumeMidlet.
     */
    protected void keyReleased(int keyCode) {

        if (m_pKeyCodeAdapter != null) {
            keyCode = m_pKeyCodeAdapter.adoptKeyCode(keyCode);
        }
        keyrelease = true;
        // counter2 is 0 after any keyPressed, so a release clears keyrepeate at once; a direction
        // therefore moves only if drawGame ran at least once between press and release.
        if (counter2 == 0) {
            keyrepeate = false;
        }
        gamekey = getKeyDirection(keyCode);
        try {

            if (keyCode == -7) {
                back_nor = true;
                RUNSCREEN = false;
                initStage();
                updateCommands(STATE_GAME);
                midlet.resumeMidlet();
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error in keypress : " + e);
        }
        repaint();
    }

    /**
     * A repeat event while keyrepeate is set runs the release path, which clears keyrepeate
     * because counter2 is 0 after the press.
     */
    protected void keyRepeated(int keyCode) {
        keyrrep = true;
        if (keyrepeate) {
            keyReleased(keyCode);
        }
    }

    /**
     * Records the key as gamekey and acts on it by screen. In play, FIRE toggles selection at
     * once, while directions are applied later by drawGame through keyrepeate and counter2.
     */
    protected void keyPressed(int keyCode) {
        if (m_pKeyCodeAdapter != null) {
            keyCode = m_pKeyCodeAdapter.adoptKeyCode(keyCode);
        }
        keyrrep = false;
        keyrelease = false;
        counter2 = 0;
        if (keyCode == -7) {
            back_nor = false;
        }
        gamekey = getKeyDirection(keyCode);
        try {
            // Only the game and score screens react here; on any other screen a key just updates
            // gamekey and the back-button flag above.
            switch (nState) {
                case STATE_GAME: {
                    keyrepeate = true;
                    // Selection toggles immediately; the same FIRE value then reaches moveBlock or
                    // moveCursor from drawGame, where the default case returns false and nothing
                    // changes.
                    if (gamekey == FIRE) {
                        selectBlock();
                    } else if (gamekey == LEFT || gamekey == DOWN
                            || gamekey == RIGHT || gamekey == UP) {
                        // moves are applied by the key repeat handling in drawGame
                    } else if (keyCode == Canvas.KEY_NUM1) {
                        // Key 1 adds a minute to the level clock.
                        LevelStartTimeMin++;
                    } else if (keyCode == Canvas.KEY_STAR && nStage < MAP_CNT) {
                        // Star skips to the next stage: the clear state is entered and left within
                        // the same call, because initStage sets STATE_GAME again before it
                        // returns.
                        log2 = 1;
                        updateCommands(STATE_CLEAR);
                        nStage++;
                        initStage();
                        updateCommands(STATE_GAME);
                    }
                }
                break;
                case STATE_SCORE: {
                    if (gamekey == FIRE) {
                        // FIRE leaves the score screen for the title only when that screen was
                        // entered from STATE_CLEAR.
                        if (nPrevState == STATE_CLEAR) {
                            updateCommands(STATE_TITLE);
                        }
                    } else if (gamekey == UP) {
                        if (score_id != 0) {
                            score_id--;
                        }
                    } else if (gamekey == DOWN) {
                        if (score_id != MAP_CNT - 1) {
                            score_id++;
                        }
                    } else if (gamekey == LEFT) {
                        // Left and right jump five rows, clamped to the list: score_id 3 minus 5
                        // becomes 0, and on the right 297 plus 5 becomes 299.
                        score_id -= 5;
                        if (score_id < 0) {
                            score_id = 0;
                        }
                    } else if (gamekey == RIGHT) {
                        score_id += 5;
                        if (score_id >= MAP_CNT) {
                            score_id = MAP_CNT - 1;
                        }
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error in keypress : " + e);
        }
        repaint();
    }

    /**
     * Draws the current screen: in STATE_GAME the full board with vehicles and hand; in
     * STATE_CLEAR the background and HUD without vehicles or hand, under the level message; in any
     * other state drawFinish.
     */
    public void paint(Graphics g) {
        try {
            if (nState == STATE_GAME) {
                lvlcomp = true;
                handimg = true;
                drawGame(g);
                if (light_effect) {
                    counterl++;
                }
                // Cycles counterl through 0, 1 and 2, one light-sprite frame per paint.
                if (counterl >= 3) {
                    counterl = 0;
                }
            } else if (nState == STATE_CLEAR) {
                if (gamefinished) {
                }
                lvlcomp = false;
                handimg = false;
                drawGame(g);
                if (nStage <= MAP_CNT) {
                    drawMsg(g);
                }
            } else {
                drawFinish(g);
            }

            if (nState != STATE_GAME) {
            }
        } catch (Exception e) {
            System.out.println("err in paint");
            e.printStackTrace();
        }
        g.setColor(0xff, 0, 0x9a);

    }

    /**
     * Waits up to millis on this object's monitor; an interruption just ends the wait early.
     */
    private void sleep(int millis) {
        try {
            synchronized (this) {
                this.wait(millis);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Game loop on the thread from startGame. In STATE_GAME it sleeps 50 ms per pass, ticks the
     * clock and repaints; in STATE_CLEAR it saves progress once per stage; the title and score
     * screens repaint at slower rates. Any exception ends the loop and the thread with it.
     */
    public void run() {
        try {
            sloganIndex = 0;
            nState = STATE_GAME;
            for (; true;) {
                if (nState == STATE_GAME) {
                    log = 1;
                    // Reached only when both seconds and minutes are negative; each pass then
                    // lowers increment1 by 5 until it reaches 0 and sets gmover.
                    if (LevelStartTimeSec < 0 && LevelStartTimeMin < 0) {
                        if (increment1 > 0) {
                            gmover = true;
                            increment1 -= 5;
                        } else {
                        }
                    } else {
                        // Normal clock path: restores increment1, reloads counter to 150 frames
                        // for the next message, and waits 50 ms before measuring.
                        increment1 = 160;
                        counter = 150;
                        sleep(50);

                        time2 = System.currentTimeMillis();
                        diff = time2 - time1;
                        // time1 += diff moves time1 to now, so time past the whole second is
                        // dropped: a 1040 ms gap adds one second and the next count starts fresh
                        // from now.
                        if (diff >= 1000) {
                            // Second 59 is set to -1 so that the increment below lands on 0 while
                            // the minute advances; minute 60 becomes 0 with an hour added. This
                            // rollover runs even while RUNSCREEN is false.
                            if (LevelStartTimeMin >= 0 && LevelStartTimeSec == 59) {
                                LevelStartTimeSec = -1;
                                LevelStartTimeMin++;
                                if (LevelStartTimeMin >= 60) {
                                    LevelStartTimeMin = 0;
                                    LevelStartTimeHour++;
                                }
                            }

                            // Seconds advance only while RUNSCREEN is set, which showNotify turns
                            // on and hideNotify and the back key turn off.
                            if (RUNSCREEN) {
                                if (LevelStartTimeSec < 10) {
                                    LevelTempTime = 0;
                                }
                                LevelStartTimeSec++;
                            }
                            time1 += diff;
                        }
                    }
                    repaint();
                    serviceRepaints();
                } else if (nState == STATE_CLEAR) {
                    repaint();
                    // Runs once per stage clear, guarded by bSaveStageInfo, which initStage
                    // resets. It saves only when a move was made and this stage is above any saved
                    // before: nClearStage takes nStage, the midlet's level and unlocklevel are
                    // raised and the params saved. This branch does not sleep, so drawMsg's
                    // countdown is paced by paint calls.
                    if (!bSaveStageInfo) {
                        if (nMove > 0) {

                            if (nStage > nClearStage) {
                                nClearStage = nStage;

                                nContinueStage++;
                                midlet.level = nStage;
                                if (midlet.param.unlocklevel < midlet.level) {
                                    midlet.param.unlocklevel = midlet.level;
                                }

                                midlet.param.saveParamsToDB();
                                // After a clear made by a move, gamefinished is true, so the next
                                // stage is started by drawMsg instead of here.
                                if (!gamefinished) {
                                    startGame(midlet.level);
                                }
                            }
                            // nContinueStage wraps from 301 back to 1.
                            if (nContinueStage > MAP_CNT) {
                                nContinueStage = 1;
                            }

                            bSaveStageInfo = true;
                        }
                    }
                } else if (nState == STATE_TITLE) {
                    repaint();
                    sleep(200);
                } else if (nState == STATE_SCORE) {
                    repaint();
                    sleep(100);
                } else {
                    sleep(30);
                }
            }
        } catch (Exception e) {
            System.out.println("error in run : " + e);
        }
    }
    // Soft key labels, indexed by command id
    protected String[] STR_COMMAND = {" ", "Select", "Ok", "Cancel", "Play", "",
                "Prev", "",
                "Back", "",
                "Switch"
            };
    private int cmdCurrent1 = 0;
    private int cmdCurrent2 = 0;

    /**
     * Handles soft-key command ids, numbered like the STR_COMMAND indexes: 4, 5 and 9 return to
     * the game state (5 only after this stage's progress was saved), 10 toggles bSound while
     * option 0 is highlighted, 7 hands over to midlet.resumeMidlet, and 8 goes to the title and
     * clears the log flags.
     */
    public void commandAction(int c) {
        if (c == 5) {
            if (!bSaveStageInfo) {
                return;
            }
            updateCommands(STATE_GAME);
        } else if (c == 4) {

            updateCommands(STATE_GAME);
        } else if (c == 9) {
            updateCommands(STATE_GAME);
        } else if (c == 10) {
            if (nOptionIndex == 0) {
                bSound = !bSound;
            }
            repaint();
        } else if (c == 7) {
            midlet.resumeMidlet();
        } else if (c == 8) {
            updateCommands(STATE_TITLE);
            log = 0;
            log2 = 0;
        }

    }

    /**
     * Resets the clock to 00:00:00 for any level number.
     */
    public void getLimitedTime(int nlevel) {
        if (nlevel <= 5) {
            LevelTempTime = 0;
            LevelStartTimeMin = 0;
            LevelStartTimeSec = 0;
            LevelStartTimeHour = 0;
        } else {
            LevelTempTime = 0;
            LevelStartTimeHour = 0;
            LevelStartTimeMin = 0;
            LevelStartTimeSec = 0;
        }
    }

    /**
     * Sets the two soft-key label indexes for the new state, then stores the old nState in
     * nPrevState and switches. Entering STATE_TITLE also resets nStage to 1, entering STATE_SCORE
     * pulls score_id back to 0 when it lies outside 0..score_num-2, and the last stage's clear
     * gets labels 0 and 8 instead of 5 and 7.
     */
    public void updateCommands(int state) {
        if (state == STATE_TITLE) {
            nStage = 1;
            addCommandWrap(0, 0);
        }

        if (state == STATE_SCORE) {
            if (score_id < 0 || score_id >= score_num - 1) {
                score_id = 0;
            }
            addCommandWrap(0, 6);
        } else if (state == STATE_GAME) {
            mystate = 2;
            addCommandWrap(5, 0);
        } else if (state == STATE_GAMEOVER) {
            mystate = STATE_TITLE;
            addCommandWrap(5, 9);
        } else if (state == STATE_CLEAR) {
            mystate = 2;
            if (nStage == MAP_CNT) {
                addCommandWrap(0, 8);
                mystate = STATE_TITLE;
            } else {
                addCommandWrap(5, 7);
            }
        }
        // nPrevState is what the score screen checks to decide whether FIRE leads back to the
        // title.
        nPrevState = nState;
        nState = state;
        repaint();
    }

    /**
     * Resets selection, cursor, move count and save flag, then loads nStage's layout and zeroes
     * the clock. Any exception, such as nStage outside 1..MAP_CNT in loadMap, is swallowed and
     * leaves gamefinished as it was.
     */
    private void initStage() {
        try {
            bSelect = false;
            bSaveStageInfo = false;
            nCursorX = nCursorY = 0;
            nMove = 0;
            log2 = 0;
            nState = STATE_GAME;

            winsound = true;
            loadMap(nStage);
            getLimitedTime(nStage);
            gamefinished = false;

        } catch (Exception e) {
        }
    }

    /**
     * Decodes Map[stage - 1] into both boards. Each string is read row by row, six characters per
     * row, so character j + i * 6 fills column j of row i; letters a to l give the twelve vehicle
     * codes in order, and any other character leaves the cell empty. Always returns true.
     */
    private boolean loadMap(int stage) {
        int ch;
        for (int i = 0; i < BOARD_CNTY; i++) {
            for (int j = 0; j < BOARD_CNTX; j++) {
                // Example from level 1: characters 12 and 13 are a and b, so row 2 gets
                // BLOCK_TYPE1_1 in column 0 and BLOCK_TYPE1_2 in column 1.
                ch = Map[stage - 1].charAt(j + i * BOARD_CNTX);
                if (ch == 'a') {
                    board[j][i] = BLOCK_TYPE1_1;
                    initialboard[j][i] = BLOCK_TYPE1_1;
                } else if (ch == 'b') {
                    board[j][i] = BLOCK_TYPE1_2;
                    initialboard[j][i] = BLOCK_TYPE1_2;
                } else if (ch == 'c') {
                    board[j][i] = BLOCK_TYPE2_1;
                    initialboard[j][i] = BLOCK_TYPE2_1;
                } else if (ch == 'd') {
                    board[j][i] = BLOCK_TYPE2_2;
                    initialboard[j][i] = BLOCK_TYPE2_2;
                } else if (ch == 'e') {
                    board[j][i] = BLOCK_TYPE3_1;
                    initialboard[j][i] = BLOCK_TYPE3_1;
                } else if (ch == 'f') {
                    board[j][i] = BLOCK_TYPE3_2;
                    initialboard[j][i] = BLOCK_TYPE3_2;
                } else if (ch == 'g') {
                    board[j][i] = BLOCK_TYPE3_3;
                    initialboard[j][i] = BLOCK_TYPE3_3;
                } else if (ch == 'h') {
                    board[j][i] = BLOCK_TYPE4_1;
                    initialboard[j][i] = BLOCK_TYPE4_1;
                } else if (ch == 'i') {
                    board[j][i] = BLOCK_TYPE4_2;
                    initialboard[j][i] = BLOCK_TYPE4_2;
                } else if (ch == 'j') {
                    board[j][i] = BLOCK_TYPE5_1;
                    initialboard[j][i] = BLOCK_TYPE5_1;
                } else if (ch == 'k') {
                    board[j][i] = BLOCK_TYPE5_2;
                    initialboard[j][i] = BLOCK_TYPE5_2;
                } else if (ch == 'l') {
                    board[j][i] = BLOCK_TYPE5_3;
                    initialboard[j][i] = BLOCK_TYPE5_3;
                } else {
                    board[j][i] = BLOCK_EMPTY;
                    initialboard[j][i] = BLOCK_EMPTY;
                }
            }
        }
        return true;
    }

    /**
     * Pixel left edge of a column: column 2 is at 26 + 2 * 21 = 68.
     */
    private int getX(int x) {
        return BOARD_GAPX + x * TILE_SIZE;
    }

    /**
     * Pixel top edge of a row, using the current BOARD_GAPY, which loadResource may have lowered.
     */
    private int getY(int y) {
        return BOARD_GAPY + y * TILE_SIZE;
    }

    /**
     * Key-driven selection toggle. On selecting, the cursor cell's code leads to the head: a _2
     * code lies one tile right of or below its head and a _3 code two tiles, so BLOCK_TYPE3_3 at
     * column 4 selects the head at column 2. An empty cell leaves nothing selected.
     */
    private void selectBlock() {
        int type = board[nCursorX][nCursorY];
        if (bSelect) {
            bSelect = false;
        } else {
            bSelect = true;
            if (type == BLOCK_TYPE1_1 || type == BLOCK_TYPE2_1
                    || type == BLOCK_TYPE3_1 || type == BLOCK_TYPE4_1
                    || type == BLOCK_TYPE5_1) {
                nSelectX = nCursorX;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE1_2 || type == BLOCK_TYPE2_2
                    || type == BLOCK_TYPE3_2) {
                nSelectX = nCursorX - 1;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE3_3) {
                nSelectX = nCursorX - 2;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE4_2 || type == BLOCK_TYPE5_2) {
                nSelectX = nCursorX;
                nSelectY = nCursorY - 1;
            } else if (type == BLOCK_TYPE5_3) {
                nSelectX = nCursorX;
                nSelectY = nCursorY - 2;
            } else {
                bSelect = false;
            }

        }
    }

    /**
     * Touch version of selectBlock that also moves the cursor to the touched tile and records the
     * vehicle's axis in moveLeftRight: 1 for the horizontal types 1 to 3, 2 for the vertical types
     * 4 and 5.
     */
    public void selectBlock_touch(int cursor_x, int cursor_y) {
        int type = board[cursor_x][cursor_y];
        if (bSelect) {
            bSelect = false;
        } else {
            bSelect = true;
            if (type == BLOCK_TYPE1_1 || type == BLOCK_TYPE1_2 || type == BLOCK_TYPE3_1 || type == BLOCK_TYPE3_2 | type == BLOCK_TYPE3_3 || type == BLOCK_TYPE2_1 || type == BLOCK_TYPE2_2) {
                moveLeftRight = 1;
            } else if (type == BLOCK_TYPE5_1 || type == BLOCK_TYPE5_2 || type == BLOCK_TYPE5_3 || type == BLOCK_TYPE4_1 || type == BLOCK_TYPE4_2) {
                moveLeftRight = 2;
            }
            if (type == BLOCK_TYPE1_1 || type == BLOCK_TYPE2_1
                    || type == BLOCK_TYPE3_1 || type == BLOCK_TYPE4_1
                    || type == BLOCK_TYPE5_1) {
                nCursorX = cursor_x;
                nCursorY = cursor_y;

                nSelectX = nCursorX;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE1_2 || type == BLOCK_TYPE2_2
                    || type == BLOCK_TYPE3_2) {
                nCursorX = cursor_x;
                nCursorY = cursor_y;
                nSelectX = nCursorX - 1;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE3_3) {
                nCursorX = cursor_x;
                nCursorY = cursor_y;
                nSelectX = nCursorX - 2;
                nSelectY = nCursorY;
            } else if (type == BLOCK_TYPE4_2 || type == BLOCK_TYPE5_2) {
                nCursorX = cursor_x;
                nCursorY = cursor_y;
                nSelectX = nCursorX;
                nSelectY = nCursorY - 1;
            } else if (type == BLOCK_TYPE5_3) {
                nCursorX = cursor_x;
                nCursorY = cursor_y;
                nSelectX = nCursorX;
                nSelectY = nCursorY - 2;
            } else {
                // Empty tile: nothing selected and no drag axis, so pointerDragged returns at
                // once.
                bSelect = false;
                moveLeftRight = 0;
            }

        }
    }

    /**
     * Moves the cursor one tile while staying inside the board; returns false only for a value
     * that is not a direction, not when an edge stops it.
     */
    private boolean moveCursor(int dir) {
        switch (dir) {
            case UP:
                if ((nCursorY > 0)) {
                    nCursorY--;
                }
                break;
            case DOWN:
                if ((nCursorY < BOARD_CNTY - 1)) {
                    nCursorY++;
                }
                break;
            case LEFT:
                if ((nCursorX > 0)) {
                    nCursorX--;
                }
                break;
            case RIGHT:
                if ((nCursorX < BOARD_CNTX - 1)) {
                    nCursorX++;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Moves the selected vehicle one tile if its axis allows the direction and the cell it enters
     * is free, shifting its codes along the row or column and emptying the cell it leaves. On
     * success it stores the old head for drawTile's slide, moves selection and cursor with the
     * vehicle, counts the move and checks the exit car for a win. Returns false with no change
     * when blocked or when nothing is selected.
     */
    private boolean moveBlock(int dir) {
        if (!bSelect) {
            return false;
        }
        // The selection always points at a head cell, so type is a _1 code and sets the vehicle's
        // length: types 1, 2 and 4 cover two cells, 3 and 5 cover three.
        int type = board[nSelectX][nSelectY];
        switch (dir) {
            case UP:
                LEFTSOUND = false;
                RIGHTSOUND = false;

                sound05 = true;
                // Only vertical heads may go up, and not from row 0.
                if (nSelectY == 0 || (type != BLOCK_TYPE4_1 && type != BLOCK_TYPE5_1)) {
                    return false;
                }
                if (board[nSelectX][nSelectY - 1] != BLOCK_EMPTY) {
                    return false;
                }
                // Shifts each code up one cell, head first: a BLOCK_TYPE4_1 at row 3 with its tail
                // at row 4 ends on rows 2 and 3, and row 4 becomes empty.
                if (type == BLOCK_TYPE4_1) {
                    board[nSelectX][nSelectY - 1] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY] = board[nSelectX][nSelectY + 1];
                    board[nSelectX][nSelectY + 1] = BLOCK_EMPTY;
                } else if (type == BLOCK_TYPE5_1) {
                    board[nSelectX][nSelectY - 1] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY]
                            = board[nSelectX][nSelectY + 1];
                    board[nSelectX][nSelectY + 1]
                            = board[nSelectX][nSelectY + 2];
                    board[nSelectX][nSelectY + 2] = BLOCK_EMPTY;
                }
                UPSOUND = true;
                sound05 = false;
                sound04 = true;
                nintialSelectY = nSelectY;
                nintialSelectX = nSelectX;
                moveUp = true;
                moveUp1 = true;
                // Starts the slide; drawTile draws the vehicle offset back toward its old tile and
                // grows increment each frame until the slide ends.
                increment = 17;
                nSelectY--;
                nCursorY--;

                // The move sound is stopped and re-armed only when neither vertical vehicle type
                // holds its mid-slide marker value; drawTile starts it again on the next sliding
                // frame while sound01 is set.
                if (greytruck != 5 && radcar != 4) {
                    stopSound(1);
                    sound01 = true;
                }
                break;
            case LEFT:
                UPSOUND = false;
                DOWNSOUND = false;

                sound05 = true;
                // Vertical heads never move left, and column 0 has no cell to its left.
                if (nSelectX == 0 || type == BLOCK_TYPE4_1 || type == BLOCK_TYPE5_1) {
                    return false;
                }
                if (board[nSelectX - 1][nSelectY] != BLOCK_EMPTY) {
                    return false;
                }
                // Two-cell cars shift two codes and the three-cell truck three, head first.
                // Example: e, f, g in columns 2 to 4 move to columns 1 to 3, and column 4 is
                // emptied.
                if (type == BLOCK_TYPE1_1 || type == BLOCK_TYPE2_1) {
                    board[nSelectX - 1][nSelectY] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY]
                            = board[nSelectX + 1][nSelectY];
                    board[nSelectX + 1][nSelectY] = BLOCK_EMPTY;
                } else if (type == BLOCK_TYPE3_1) {
                    board[nSelectX - 1][nSelectY] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY] = board[nSelectX + 1][nSelectY];
                    board[nSelectX + 1][nSelectY]
                            = board[nSelectX + 2][nSelectY];
                    board[nSelectX + 2][nSelectY] = BLOCK_EMPTY;
                }
                sound05 = false;
                sound04 = true;
                LEFTSOUND = true;
                nintialSelectY = nSelectY;
                nintialSelectX = nSelectX;
                moveleft = true;
                moveleft1 = true;
                increment = 17;
                nCursorX--;
                nSelectX--;
                if (greentruck != 3 && yellocar != 1 && greycar != 2) {
                    stopSound(1);
                    sound01 = true;
                }

                break;
            case RIGHT:
                UPSOUND = false;
                DOWNSOUND = false;
                sound05 = true;
                // Moving right, the free cell is the one past the tail, so each length checks its
                // own offset and its own board edge.
                if ((type == BLOCK_TYPE4_1) || (type == BLOCK_TYPE5_1)) {
                    return false;
                }
                // A BLOCK_TYPE1_1 head at column 4 skips the free-cell test: its tail already sits
                // on the right edge, and the exit branch below moves it out.
                if ((type == BLOCK_TYPE1_1) && (nSelectX != BOARD_CNTX - 2)
                        && board[nSelectX + 2][nSelectY]
                        != BLOCK_EMPTY) {
                    return false;
                }
                // The other two-cell car cannot leave: at column 4 its tail is on the edge, so it
                // is blocked there.
                if ((type == BLOCK_TYPE2_1)
                        && ((nSelectX == BOARD_CNTX - 2)
                        || ((nSelectX != BOARD_CNTX - 2)
                        && (board[nSelectX + 2][nSelectY]
                        != BLOCK_EMPTY)))) {
                    return false;
                }
                // Same rule for the three-cell truck, whose tail reaches the edge when its head is
                // at column 3.
                if ((type == BLOCK_TYPE3_1)
                        && ((nSelectX == BOARD_CNTX - 3)
                        || ((nSelectX != BOARD_CNTX - 3)
                        && (board[nSelectX + 3][nSelectY]
                        != BLOCK_EMPTY)))) {
                    return false;
                }
                // Exit move: the head's code overwrites the tail in column 5 and column 4 is
                // emptied, leaving only the head on the board. nCursorY equals nSelectY here
                // because selecting a horizontal vehicle keeps the cursor's row.
                if ((type == BLOCK_TYPE1_1) && (nSelectX == BOARD_CNTX - 2)) {
                    board[nSelectX + 1][nSelectY] = board[nSelectX][nSelectY];
                    board[nSelectX][nCursorY] = BLOCK_EMPTY;
                } else if (((type == BLOCK_TYPE1_1) && (nSelectX
                        != BOARD_CNTX - 2))
                        || (type == BLOCK_TYPE2_1)) {
                    board[nSelectX + 2][nSelectY]
                            = board[nSelectX + 1][nSelectY];
                    board[nSelectX + 1][nSelectY] = board[nSelectX][nSelectY];
                    board[nSelectX][nCursorY] = BLOCK_EMPTY;
                } else if (type == BLOCK_TYPE3_1) {
                    board[nSelectX + 3][nSelectY]
                            = board[nSelectX + 2][nSelectY];
                    board[nSelectX + 2][nSelectY]
                            = board[nSelectX + 1][nSelectY];
                    board[nSelectX + 1][nSelectY] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY] = BLOCK_EMPTY;
                }

                RIGHTSOUND = true;
                sound05 = false;
                sound04 = true;

                nintialSelectY = nSelectY;
                nintialSelectX = nSelectX;
                moveright = true;
                moveright1 = true;
                increment = 17;
                nSelectX++;
                nCursorX++;

                if (greentruck != 3 && yellocar != 1 && greycar != 2) {
                    stopSound(1);
                    sound01 = true;
                }
                break;
            case DOWN:
                LEFTSOUND = false;
                RIGHTSOUND = false;
                sound05 = true;

                // Only vertical heads go down.
                if (type != BLOCK_TYPE4_1 && type != BLOCK_TYPE5_1) {
                    return false;
                }
                // The free cell must be the one just below the tail; a two-cell head at row 4
                // already touches the bottom, so it is blocked.
                if (type == BLOCK_TYPE4_1
                        && ((nSelectY == BOARD_CNTY - 2)
                        || ((nSelectY != BOARD_CNTY - 2)
                        && (board[nSelectX][nSelectY + 2]
                        != BLOCK_EMPTY)))) {
                    return false;
                }
                if (type == BLOCK_TYPE5_1
                        && ((nSelectY == BOARD_CNTY - 3)
                        || ((nSelectY != BOARD_CNTY - 3)
                        && (board[nSelectX][nSelectY + 3]
                        != BLOCK_EMPTY)))) {
                    return false;
                }
                // Shifts tail first, from the bottom up, so each code is copied before its cell is
                // overwritten.
                if (type == BLOCK_TYPE4_1) {
                    board[nSelectX][nSelectY + 2]
                            = board[nSelectX][nSelectY + 1];
                    board[nSelectX][nSelectY + 1] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY] = BLOCK_EMPTY;
                } else if (type == BLOCK_TYPE5_1) {
                    board[nSelectX][nSelectY + 3]
                            = board[nSelectX][nSelectY + 2];
                    board[nSelectX][nSelectY + 2]
                            = board[nSelectX][nSelectY + 1];
                    board[nSelectX][nSelectY + 1] = board[nSelectX][nSelectY];
                    board[nSelectX][nSelectY] = BLOCK_EMPTY;
                }

                DOWNSOUND = true;
                sound05 = false;
                sound04 = true;

                nintialSelectY = nSelectY;
                nintialSelectX = nSelectX;
                moveDown = true;
                moveDown1 = true;
                increment = 17;
                nSelectY++;
                nCursorY++;

                if (greytruck != 5 && radcar != 4) {
                    stopSound(1);
                    sound01 = true;
                }
                break;
            default:
                return false;
        }
        // Counted only for successful moves; every blocked case has already returned.
        nMove++;
        // The win test depends on the device: with touch the exit car wins once its head reaches
        // column 4, filling columns 4 and 5; with keys it must reach column 5 through the exit
        // move above. On a win, gamefinished blocks further input, the call waits 200 ms after
        // asking for a repaint, then enters STATE_CLEAR.
        if (isTouchDevice()) {

            if (type == BLOCK_TYPE1_1 && (nSelectX == 4)) {
                log2 = 1;
                gamefinished = true;
                repaint();
                incrementY = 0;
                sleep(200);
                updateCommands(STATE_CLEAR);
            }
        } else {

            if (type == BLOCK_TYPE1_1 && (nSelectX == BOARD_CNTX - 1)) {
                log2 = 1;
                gamefinished = true;
                repaint();
                incrementY = 0;
                sleep(200);
                updateCommands(STATE_CLEAR);
            }
        }
        return true;
    }
    Image levelComplete = null;
    Image tryAgain = null;
    Image congratulation = null;
    /**
     * Static, so loaded images are shared by every Game instance and are loaded again after
     * nullimages clears them.
     */
    private static Image imgBoard = null;
    private static Image[] dummyCar = null;
    private static Image imgHand0 = null;
    private static Image imgHand1 = null;
    private static Image imgBlock = null;
    private static Image imsgbg = null;
    int pos[][] = {
        {0x02, 100, 0x00},
        {0x02, 170, 0x00},
        {0x02, 240, 0x00},
        {0x3c, 270, 0x01},
        {0xa0, 270, 0x01},
        {0xc8, 100, 0x02},
        {0xc8, 182, 0x02},
        {0xc8, 240, 0x02},
        {0x3c, 75, 0x03},
        {0xa0, 75, 0x03}};
    private int nImageState = 0;
    private int nProgress = 0;
    int num, x, y, type;

    /**
     * Loads each image only if it is not already held; an unreadable file leaves that field null
     * because loadImage returns null, and a later draw of it throws into the drawing method's
     * catch. The background car array is rebuilt on every call, and the board is fitted to short
     * screens.
     */
    private void loadResource() {

        try {
            if (imgBoard == null) {
                imgBoard = loadImage("/board.jpg");
            }
            if (imgBlock == null) {
                imgBlock = loadImage("/car.png");
            }
            if (imgHand0 == null) {
                imgHand0 = loadImage("/hand0.png");
            }
            if (imgHand1 == null) {
                imgHand1 = loadImage("/hand1.png");
            }

            try {
                if (light_sprite == null) {
                    light_sprite = loadImage("/light_sprite.png");
                }
            } catch (Exception e) {
            }
            if (imsgbg == null) {
            }
            if (levelComplete == null) {
                levelComplete = loadImage("/levelcompleted.png");
            }
            if (congratulation == null) {
                congratulation = loadImage("/congratultion.png");
            }
            try {
                if (backbtn_click == null) {
                    backbtn_click = Image.createImage("/btn_back_click.png");
                }
            } catch (Exception e) {
            }
            try {
                if (backbtn_nor == null) {
                    backbtn_nor = Image.createImage("/btn_back_nor.png");
                }
            } catch (Exception e) {
            }
            if (dummyCar != null) {
                dummyCar = null;
            }
            // Indexes 0 to 2 face left and are used by movecarmove; 3 to 5 face right for
            // movecarmove2.
            dummyCar = new Image[6];
            dummyCar[0] = loadImage("/car1_left.png");
            dummyCar[1] = loadImage("/car2_left.png");
            dummyCar[2] = loadImage("/car3_left.png");

            dummyCar[3] = loadImage("/car1_right.png");
            dummyCar[4] = loadImage("/car2_right.png");
            dummyCar[5] = loadImage("/car3_right.png");
            // Screens under 220 px raise the board by half the shortfall: a 208 px screen gives
            // diffy 12 and BOARD_GAPY 65 - 6 = 59. diffy is also added to the start position of
            // the left-bound traffic.
            if (getHeight() < 220) {
                SCREEN_HEIGHT = 208;
                diffy = 220 - getHeight();
                BOARD_GAPY -= diffy / 2;
            } else {
                SCREEN_HEIGHT = 220;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the garbage collector before each load to free memory for the new image, and returns
     * null when the resource cannot be read.
     */
    private Image loadImage(String name) {
        Image img = null;
        try {
            System.gc();
            img = Image.createImage(name);
        } catch (IOException ex) {
        }
        return img;
    }

    /**
     * Draws the w×h region at (x, y) of img at (cx, cy) by clipping to the target rectangle and
     * shifting the whole image, then restores a full clip of SCREEN_WIDTH by SCREEN_HEIGHT.
     */
    private void drawImage(Graphics g, int cx, int cy, Image img, int x, int y,
            int w, int h) {
        setClip(g, cx, cy, w, h);
        g.drawImage(img, cx - x, cy - y, 0);
        setClip(g, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
    }

    private void drawGameOver(Graphics g) {
    }

    /**
     * Per-frame game drawing called from paint. It first applies any held key, moving the
     * selection or the cursor, then draws background, traffic, HUD, back button, every tile and
     * finally the hand on top. An exception skips the rest of that frame.
     */
    private void drawGame(Graphics g) {
        try {
            // counter2 starts at 1 and keyPressed sets it to 0, so a pressed direction is applied
            // on the first frame after the press.
            if (counter2 > 0 && keyrepeate) {
                counter2--;
            }
            // One step per frame while keyrepeate stays set; if keyrelease is already set, this
            // step is the last.
            if (keyrepeate && counter2 == 0 && !gamefinished) {
                if (keyrelease) {
                    keyrepeate = false;
                }
                if (bSelect) {
                    if (!gamefinished) {
                        moveBlock(gamekey);
                    }
                }
                if (!bSelect) {
                    if (!gamefinished) {
                        moveCursor(gamekey);
                    }
                }
            }

            // Background
            if (diff != 0) {
                // diff stays 0 until the run loop's first measurement, so no background is drawn
                // before then.
                g.drawImage(imgBoard, 0, 0, 0);
            }

            movecarmove(g);
            movecarmove2(g);
            g.setColor(23, 23, 23);
            g.setFont(fntLarge);
            // Level number and nMove across the top bar at levelX and moveX.
            SFont.drawString(g, "Level:" + String.valueOf(nStage), levelX, levelY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            SFont.drawString(g, "Move:" + String.valueOf(nMove), moveX, moveY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            // Each clock part is drawn separately at its watch position, padded with
            // LevelTempTime's 0 below 10: 0 h, 3 min, 12 s shows as 00:03:12.
            if (LevelStartTimeSec < 10) {
                SFont.drawString(g, ":" + String.valueOf(LevelTempTime + "" + LevelStartTimeSec), watchSX, watchSY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            } else {

                SFont.drawString(g, ":" + String.valueOf(LevelStartTimeSec), watchSX, watchSY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            }
            if (LevelStartTimeMin < 10) {
                SFont.drawString(g, ":" + String.valueOf(LevelTempTime + "" + LevelStartTimeMin), watchMX, watchMY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            } else {
                SFont.drawString(g, ":" + String.valueOf(LevelStartTimeMin), watchMX, watchMY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            }
            if (LevelStartTimeHour < 10) {
                SFont.drawString(g, String.valueOf(LevelTempTime + "" + LevelStartTimeHour), watchHX, watchHY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            } else {
                SFont.drawString(g, String.valueOf(LevelStartTimeHour), watchHX, watchHY, Graphics.TOP | Graphics.LEFT, fontHGT, 3);
            }
            try {
                // back_nor is false between a back press and its release, which shows the pressed
                // image; a missing image throws into the empty catch so the rest of the frame
                // still draws.
                if (back_nor) {
                    g.drawImage(backbtn_nor, midlet.mainmenu.backbtnX, getHeight() - midlet.mainmenu.selectbtnHGT, Graphics.TOP | Graphics.HCENTER);
                } else {
                    g.drawImage(backbtn_click, midlet.mainmenu.backbtnX, getHeight() - midlet.mainmenu.selectbtnHGT, Graphics.TOP | Graphics.HCENTER);
                }
            } catch (Exception e) {
            }
            // Play Board
            for (int i = 0; i < BOARD_CNTY; i++) {
                for (int j = 0; j < BOARD_CNTX; j++) {
                    // Only head cells draw, each drawing its whole vehicle, so tail cells need
                    // nothing of their own; tiles are visited row by row.
                    drawTile(g, j, i);
                }
            }
            // Drawn after the tiles so the hand stays on top of the vehicles.
            drawCursor(g, nCursorX, nCursorY, bSelect);
            if (!gamefinished) {
            }

        } catch (Exception e) {
            System.out.println("error in draw tile");
            e.printStackTrace();
        }
    }

    /**
     * Level-cleared message for STATE_CLEAR. For the last level it shows the congratulation image
     * for counter frames and then asks the midlet for window 1. Otherwise it shows the
     * level-complete image, plays the win sound once and waits out counter frames, which run
     * reloads to 150 during play, then raises the midlet's level and unlocklevel, saves the params
     * and starts the next stage.
     */
    private void drawMsg(Graphics g) {
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        if (nStage == MAP_CNT) {
            if (counter > 0) {
                clipImage(g, (SCREEN_WIDTH - levelcompleteWDT) / 2,
                        (SCREEN_HEIGHT - levelcompleteHGT) / 2, congratulation, 0, 0,
                        levelcompleteWDT, levelcompleteHGT);
                counter--;
            } else {
                midlet.ShowWindow(1);
            }
        } else {
            clipImage(g, (SCREEN_WIDTH - levelcompleteWDT) / 2,
                    (SCREEN_HEIGHT - levelcompleteHGT) / 2, levelComplete, 0, 0,
                    levelcompleteWDT, levelcompleteHGT);
            // winsound is set again by initStage, so the win sound plays once per clear.
            if (winsound) {
                stopSound(1);
                midlet.playSound(3);
                winsound = false;
            }
            // keep the message on screen until the counter runs out
            if (counter > 0) {
                counter--;
                return;
            }
            // Countdown over: increment2 is reset for carmove and the win sound stopped.
            increment2 = 0;
            midlet.stopSound(3);
            if (nStage == MAP_CNT) {
                log = 0;
                log2 = 0;
                updateCommands(STATE_TITLE);
            } else {
                // unlocklevel is only ever raised, so replaying an earlier level never lowers it.
                nStage++;
                midlet.level = nStage;
                if (midlet.param.unlocklevel < midlet.level) {
                    midlet.param.unlocklevel = midlet.level;
                }
                midlet.param.saveParamsToDB();
                startGame(midlet.level);
                updateCommands(STATE_GAME);
            }
        }
    }

    /**
     * Draws the hand at the cursor tile: the open hand when nothing is selected and the closed
     * hand when a vehicle is. On touch devices the hand moves from the touched cell toward the
     * middle of the vehicle, and during a slide the closed hand trails by half the slide offset.
     */
    private void drawCursor(Graphics g, int tilex, int tiley, boolean select) {
        int cursor_x = 0;
        int cursor_y = 0;
        int x = getX(tilex);
        int y = getY(tiley);
        // on touch devices the hand is shifted according to the part of the vehicle under the cursor
        if (isTouchDevice()) {
            cursor_x = x;
            cursor_y = y;
            int type = board[tilex][tiley];
            // Offsets by cell: a three-cell truck touched at its head puts the hand one tile
            // toward its middle, at its tail one tile back the other way, and at its middle cell
            // leaves it; two-cell vehicles shift by 10 px, or 18 px for BLOCK_TYPE2_1.
            switch (type) {
                case BLOCK_TYPE1_1:
                    cursor_x = x + 10;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE1_2:
                    cursor_x = x - 10;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE2_1:
                    cursor_x = x + 8 + 10;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE2_2:
                    cursor_x = x - 10;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE3_1:
                    cursor_x = x + TILE_SIZE;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE3_2:
                    cursor_x = x;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE3_3:
                    cursor_x = x - TILE_SIZE;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE4_1:
                    cursor_x = x;
                    cursor_y = y + 10;
                    break;
                case BLOCK_TYPE4_2:
                    cursor_x = x;
                    cursor_y = y - 10;
                    break;
                case BLOCK_TYPE5_1:
                    cursor_y = y + TILE_SIZE;
                    cursor_x = x;
                    break;
                case BLOCK_TYPE5_2:
                    cursor_x = x;
                    cursor_y = y;
                    break;
                case BLOCK_TYPE5_3:
                    cursor_x = x;
                    cursor_y = y - TILE_SIZE;
                    break;
                default:
                    break;
            }
        }
        if (handimg) {
            if (select) {
                // sound005 is set on each pointer press and on each frame without a selection, so
                // the select sound starts once per selection.
                if (sound005) {
                    midlet.playSound(5);
                    sound0051 = true;
                    sound005 = false;
                }
                // A slide shows only while both the move flag from moveBlock and its second flag
                // are set; pointerReleased and deselection clear the second one. Just after a
                // downward move increment is 17, so the vertical term increment / 2 - TILE_SIZE is
                // 8 - 21 = -13, drawing the hand back toward the tile it came from.
                if (moveDown && moveDown1) {
                    if (isTouchDevice()) {
                        drawImage(g, cursor_x + imgHand1X, cursor_y + imgHand1Y + increment / 2 - TILE_SIZE, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    } else {
                        drawImage(g, x + imgHand1X, y + imgHand1Y + increment / 2 - TILE_SIZE, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    }
                } else if (moveUp && moveUp1) {
                    if (isTouchDevice()) {
                        drawImage(g, cursor_x + imgHand1X, cursor_y + imgHand1Y - increment / 2 + TILE_SIZE, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    } else {
                        drawImage(g, x + imgHand1X, y + imgHand1Y - increment / 2 + TILE_SIZE, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    }
                } else if (moveleft && moveleft1) {
                    if (isTouchDevice()) {
                        drawImage(g, cursor_x + imgHand1X - increment / 2 + TILE_SIZE, cursor_y + imgHand1Y, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    } else {
                        drawImage(g, x + imgHand1X - increment / 2 + TILE_SIZE, y + imgHand1Y, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    }
                } else if (moveright && moveright1) {
                    if (isTouchDevice()) {
                        drawImage(g, cursor_x + imgHand1X + increment / 2 - TILE_SIZE, cursor_y + imgHand1Y, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    } else {
                        drawImage(g, x + imgHand1X + increment / 2 - TILE_SIZE, y + imgHand1Y, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                    }
                } else if (isTouchDevice()) {
                    drawImage(g, cursor_x + imgHand1X1, cursor_y + imgHand1Y1, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                } else {
                    drawImage(g, x + imgHand1X1, y + imgHand1Y1, imgHand1, 0, 0, TILE_SIZE, TILE_SIZE);
                }
            } else {
                // Deselected: stops the select sound if it was started and clears the second move
                // flags, so the hand is not slid until the next move sets them again.
                sound005 = true;
                if (sound0051) {
                    midlet.stopSound(5);
                    sound0051 = false;
                }
                moveDown1 = false;
                moveUp1 = false;
                moveleft1 = false;
                moveright1 = false;
                if (isTouchDevice()) {
                    drawImage(g, cursor_x + imgHand1X0, cursor_y + imgHand1Y0, imgHand0, 0, 0, TILE_SIZE, TILE_SIZE);
                } else {
                    drawImage(g, x + imgHand1X0, y + imgHand1Y0, imgHand0, 0, 0, TILE_SIZE, TILE_SIZE);
                }
            }
        }
    }

    /**
     * Draws the vehicle whose head is on this tile, cut from the block sheet, only while lvlcomp
     * is set. The vehicle that just moved is found by comparing this tile with nintialSelectX/Y
     * shifted one tile in the move direction, and is drawn offset back toward its old tile while
     * increment grows.
     */
    private void drawTile(Graphics g, int tilex, int tiley) {
        try {
            // type, x and y are instance fields reused for every tile, not locals.
            type = board[tilex][tiley];
            x = getX(tilex);
            y = getY(tiley);
            tempY = 0;
            if (lvlcomp) {
                // vehicles just moved are drawn sliding from their previous tile
                switch (type) {
                    // Sheet regions: 42×21 at (0,0) and at (0,21) for the two-cell cars, 63×21 at
                    // (0,42) for the horizontal truck, 21×42 at (42,0) and 21×63 at (63,0) for the
                    // vertical vehicles.
                    case BLOCK_TYPE1_1:
                        if (tilex == nintialSelectX - 1 && tiley == nintialSelectY && moveleft) {
                            // Slide trace after a left move: with increment 17 the car is drawn at
                            // x + 4 and increment becomes 34; the next frame draws it at x - 13,
                            // and since 34 is not below 21 increment returns to 0 and moveleft
                            // clears, so later frames draw it at x.
                            clipImage(g, x - increment + TILE_SIZE, y, imgBlock, 0, 0, 42, 21);
                            if (increment < TILE_SIZE) {
                                yellocar = 1;
                                increment += 17;
                                // sound01 lets the move sound start once per move; moveBlock sets
                                // it again.
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                            } else {
                                yellocar = 2;
                                increment = 0;
                                moveleft = false;
                            }
                        } else if (tilex == nintialSelectX + 1 && tiley == nintialSelectY && moveright) {
                            clipImage(g, x + increment - TILE_SIZE, y, imgBlock, 0, 0, 42, 21);
                            if (increment < TILE_SIZE) {
                                yellocar = 1;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                yellocar = 2;
                                increment = 0;
                                moveright = false;
                            }
                        } else {
                            clipImage(g, x, y, imgBlock, 0, 0, 42, 21);
                        }
                        break;
                    case BLOCK_TYPE2_1:
                        if (tilex == nintialSelectX - 1 && tiley == nintialSelectY && moveleft) {
                            clipImage(g, x - increment + TILE_SIZE, y, imgBlock, 0, 21, 42, 21);
                            if (increment < TILE_SIZE) {
                                greycar = 2;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greycar = 3;
                                increment = 0;
                                moveleft = false;
                            }
                        } else if (tilex == nintialSelectX + 1 && tiley == nintialSelectY && moveright) {
                            clipImage(g, x + increment - TILE_SIZE, y, imgBlock, 0, 21, 42, 21);
                            if (increment < TILE_SIZE) {
                                greycar = 2;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greycar = 3;
                                increment = 0;
                                moveright = false;
                            }
                        } else {
                            clipImage(g, x, y, imgBlock, 0, 21, 42, 21);
                        }
                        break;
                    case BLOCK_TYPE3_1:
                        if (tilex == nintialSelectX - 1 && tiley == nintialSelectY && moveleft) {
                            clipImage(g, x - increment + TILE_SIZE, y, imgBlock, 0, 42, 63, 21);
                            if (increment < TILE_SIZE) {
                                greentruck = 3;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greentruck = 4;
                                increment = 0;
                                moveleft = false;
                            }
                        } else if (tilex == nintialSelectX + 1 && tiley == nintialSelectY && moveright) {
                            clipImage(g, x + increment - TILE_SIZE, y, imgBlock, 0, 42, 63, 21);
                            if (increment < TILE_SIZE) {
                                greentruck = 3;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greentruck = 4;
                                increment = 0;
                                moveright = false;
                            }
                        } else {
                            clipImage(g, x, y, imgBlock, 0, 42, 63, 21);
                        }
                        break;
                    case BLOCK_TYPE4_1:
                        if (tilex == nintialSelectX && tiley == nintialSelectY + 1 && moveDown) {
                            clipImage(g, x, y + increment - TILE_SIZE, imgBlock, 42, 0, 21, 42);
                            if (increment < TILE_SIZE) {
                                radcar = 4;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                radcar = 5;
                                increment = 0;
                                moveDown = false;
                            }
                        } else if (tilex == nintialSelectX && tiley == nintialSelectY - 1 && moveUp) {
                            clipImage(g, x, y - increment + TILE_SIZE, imgBlock, 42, 0, 21, 42);
                            if (increment < TILE_SIZE) {
                                radcar = 4;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                radcar = 5;
                                increment = 0;
                                moveUp = false;
                            }
                        } else {
                            clipImage(g, x, y, imgBlock, 42, 0, 21, 42);
                        }
                        break;
                    case BLOCK_TYPE5_1:
                        if (tilex == nintialSelectX && tiley == nintialSelectY + 1 && moveDown) {
                            clipImage(g, x, y + increment - TILE_SIZE, imgBlock, 63, 0, 21, 63);
                            if (increment < TILE_SIZE) {
                                greytruck = 5;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greytruck = 4;
                                increment = 0;
                                moveDown = false;
                            }
                        } else if (tilex == nintialSelectX && tiley == nintialSelectY - 1 && moveUp) {
                            clipImage(g, x, y - increment + TILE_SIZE, imgBlock, 63, 0, 21, 63);
                            if (increment < TILE_SIZE) {
                                greytruck = 5;
                                if (sound01) {
                                    playSound(1);
                                    sound01 = false;
                                }
                                increment += 17;
                            } else {
                                greytruck = 4;
                                increment = 0;
                                moveUp = false;
                            }
                        } else {
                            clipImage(g, x, y, imgBlock, 63, 0, 21, 63);
                        }
                        break;
                    default:
                        break;
                }
                // The exit car also gets the light overlay: the light sprite holds three frames
                // side by side and counterl picks one, and setting light_effect here makes paint
                // advance counterl.
                if (type == BLOCK_TYPE1_1) {
                    light_effect = true;
                    int lightH = light_sprite.getHeight();
                    int lightW = light_sprite.getWidth() / 3;
                    clipImage(g, x + lightX, y + lightY, light_sprite, counterl * lightW, 0, lightW, lightH);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setClip(Graphics g, int cx, int cy, int cw, int ch) {
        g.setClip(cx, cy, cw, ch);
    }

    /**
     * This class's Player for the move sound; playSound closes and replaces it on each call.
     */
    Player player;

    // Maps number keys and arrow key codes to game actions
    private int getKeyDirection(int keyCode) {
        if (keyCode == Canvas.KEY_NUM5 || keyCode == -5) {
            return FIRE;
        } else if (keyCode == Canvas.KEY_NUM2 || keyCode == -1) {
            return UP;
        } else if (keyCode == Canvas.KEY_NUM8 || keyCode == -2) {
            return DOWN;
        } else if (keyCode == Canvas.KEY_NUM6 || keyCode == -4) {
            return RIGHT;
        } else if (keyCode == Canvas.KEY_NUM4 || keyCode == -3) {
            return LEFT;
        } else {
            // Any other key falls back to the platform's game-action mapping.
            return getGameAction(keyCode);
        }
    }

    /**
     * Stores the soft-key label indexes into STR_COMMAND for drawCurrentCmd.
     */
    private void addCommandWrap(int iCmd1, int iCmd2) {
        cmdCurrent1 = iCmd1;
        cmdCurrent2 = iCmd2;
    }

    /**
     * Final screen: shows the congratulation image centred for counter frames with the win sound
     * once, then asks the midlet for window 1 on each later frame.
     */
    private void drawFinish(Graphics g) {
        if (counter > 0) {
            g.drawImage(congratulation,
                    (SCREEN_WIDTH - congratulation.getWidth()) / 2,
                    (SCREEN_HEIGHT - congratulation.getHeight()) / 2, 0);
            if (winsound) {
                stopSound(1);
                midlet.playSound(3);
                winsound = false;
            }

            counter--;
        } else {
            midlet.ShowWindow(1);
        }
    }

    /**
     * Draws the soft-key labels for the stored indexes just above the bottom edge, the left one at
     * x 10 (17 for index 2) and the right one right-aligned at 167; index 0 draws nothing.
     */
    private void drawCurrentCmd(Graphics g) {
        g.setColor(100, 99, 159);
        g.setFont(fntSmall);
        if (cmdCurrent1 != 0 && cmdCurrent1 != 2) {
            g.drawString(STR_COMMAND[cmdCurrent1], 10, SCREEN_HEIGHT - 13,
                    Graphics.BOTTOM | Graphics.LEFT);
        } else if (cmdCurrent1 != 0 && cmdCurrent1 == 2) {
            g.drawString(STR_COMMAND[cmdCurrent1], 17, SCREEN_HEIGHT - 13, Graphics.BOTTOM | Graphics.LEFT);
        }

        if (cmdCurrent2 != 0 && cmdCurrent2 != 7) {
            g.drawString(STR_COMMAND[cmdCurrent2], 167, SCREEN_HEIGHT - 13,
                    Graphics.BOTTOM | Graphics.RIGHT);
        } else if (cmdCurrent2 != 0 && cmdCurrent2 == 7) {
            g.drawString(STR_COMMAND[cmdCurrent2], 167, SCREEN_HEIGHT - 13, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    /**
     * Becoming visible frees the main menu's images, lets the clock run through RUNSCREEN and
     * loads this screen's images.
     */
    protected void showNotify() {
        midlet.mainmenu.nullImages();
        RUNSCREEN = true;
        loadResource();
    }

    /**
     * Hiding frees the images and pauses the clock; showNotify loads them back.
     */
    protected void hideNotify() {
        nullimages();
        RUNSCREEN = false;
    }

    /**
     * Drops the image references; since most of them are static, the next loadResource reloads
     * them for any instance.
     */
    public void nullimages() {
        levelComplete = null;
        congratulation = null;
        imgBoard = null;
        dummyCar[0] = null;
        dummyCar[1] = null;
        dummyCar[2] = null;
        dummyCar[3] = null;
        dummyCar[4] = null;
        imgHand0 = null;
        imgHand1 = null;
        imgBlock = null;
        imsgbg = null;
        light_sprite = null;
        backbtn_click = null;
        backbtn_nor = null;
    }

    /**
     * Left-moving background traffic timed by the clock's seconds. At seconds 20, 40 and 60 the
     * group is placed at the right edge; each paint draws it and moves it 10 px left. Seconds 1 to
     * 19 show three cars 90 px apart, 20 to 39 one car, 40 to 59 two.
     */
    public void movecarmove(Graphics g) {
        // While the second is 20, 40 or 60 the reset repeats on every paint, so the group starts
        // moving at the next second.
        if (LevelStartTimeSec == 20 || LevelStartTimeSec == 40 || LevelStartTimeSec == 60) {
            dummyCars = true;
            movecarX = midlet.width + diffy;
        }
        if (dummyCars) {
            tempv = 0;
            switch (LevelStartTimeSec) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    switch (tempv) {
                        case 0:
                            // tempv is set to 0 just above, so this inner case is the one taken.
                            clipImage(g, movecarX, movecarY, dummyCar[0], 0, 0, dummyCarWDT, dummyCarHGT);
                            clipImage(g, movecarX + dummyCarWDT * 2, movecarY, dummyCar[1], 0, 0, dummyCarWDT, dummyCarHGT);
                            clipImage(g, movecarX + dummyCarWDT * 4, movecarY, dummyCar[2], 0, 0, dummyCarWDT, dummyCarHGT);
                            break;
                    }
                    movecarX -= 10;
                    break;
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                    switch (tempv) {
                        case 0:
                            clipImage(g, movecarX, movecarY, dummyCar[0], 0, 0, dummyCarWDT, dummyCarHGT);
                            break;
                    }
                    movecarX -= 10;
                    break;
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                    switch (tempv) {
                        case 0:
                            clipImage(g, movecarX, movecarY, dummyCar[2], 0, 0, dummyCarWDT, dummyCarHGT);
                            clipImage(g, movecarX + dummyCarWDT * 2, movecarY, dummyCar[1], 0, 0, dummyCarWDT, dummyCarHGT);
                            break;
                    }
                    movecarX -= 10;
                    break;
            }
        }
    }

    /**
     * Right-moving traffic on movecarY1: reset to one screen width left of x 0 at seconds 10, 30
     * and 50, then moved 10 px right per paint. Seconds 10 to 29 show one car and 30 to 49 add a
     * second car 90 px behind it; other seconds draw nothing and leave the position unchanged.
     */
    public void movecarmove2(Graphics g) {
        if (LevelStartTimeSec == 10 || LevelStartTimeSec == 30 || LevelStartTimeSec == 50) {
            dummyCars2 = true;
            movecarX1 = -midlet.width;
        }
        if (dummyCars2) {
            tempv = 0;
            switch (LevelStartTimeSec) {
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                    switch (tempv) {
                        case 0:
                            clipImage(g, movecarX1, movecarY1, dummyCar[3], 0, 0, dummyCarWDT, dummyCarHGT);
                            break;
                    }
                    movecarX1 += 10;
                    break;
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                    switch (tempv) {
                        case 0:
                            clipImage(g, movecarX1, movecarY1, dummyCar[3], 0, 0, dummyCarWDT, dummyCarHGT);
                            clipImage(g, movecarX1 - dummyCarWDT * 2, movecarY1, dummyCar[4], 0, 0, dummyCarWDT, dummyCarHGT);
                            break;
                    }
                    movecarX1 += 10;
                    break;
            }
        }
    }

    /**
     * Draws the exit car's sprite on row 2, starting from column 4 and 5 px further right on each
     * call during seconds 1 to 9; increment2 keeps growing until drawMsg resets it.
     */
    public void carmove(Graphics g) {
        tempv = 0;
        increment2 += 5;
        switch (LevelStartTimeSec) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                switch (tempv) {
                    case 0:
                        clipImage(g, BOARD_GAPX + increment2 + TILE_SIZE * 4, BOARD_GAPY + TILE_SIZE * 2, imgBlock, 0, 0, 42, 21);
                        break;
                }
                break;
        }
    }

    /**
     * Same clipped-region draw as drawImage, but it restores a 240×320 clip and reports a failure,
     * such as a null image, by returning false instead of throwing.
     */
    private boolean clipImage(Graphics g, int cx, int cy, Image img, int x,
            int y, int w, int h) {
        boolean ok = true;
        try {
            g.setClip(cx, cy, w, h);
            g.drawImage(img, cx - x, cy - y, 0);
            g.setClip(0, 0, 240, 320);
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }

    /**
     * Id 1 creates a Player for the resource /sound/3.mp3 as audio/mpeg; other ids create nothing.
     * Errors are swallowed, so player can remain null.
     */
    public void createSound(int id) {
        try {
            try {
                switch (id) {
                    case 1: {
                        player = Manager.createPlayer(getClass().getResourceAsStream("/sound/3.mp3"), "audio/mpeg");
                        break;
                    }
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the Player on every call, then starts it only when the midlet's sound switch is on.
     * A null player, from an id other than 1 or a failed load, throws inside the try and is
     * discarded.
     */
    public final void playSound(int iIndex) {
        discardPlayer();

        createSound(iIndex);
        if (midlet.midletsound == true) {
            try {
                switch (iIndex) {

                    case 1:
                    default: {
                        player.stop();
                        if (player.getState() == Player.STARTED) {
                            break;
                        }
                        player.start();
                        break;
                    }
                }
            } catch (Exception _ex) {
                discardPlayer();
            }
        }
    }

    /**
     * Index 1 stops the move sound if it is playing; with no player yet the call throws and the
     * exception is ignored.
     */
    public void stopSound(int iIndex) {
        try {
            switch (iIndex) {

                case 1: {
                    if (player.getState() == Player.STARTED) {
                        player.stop();
                    }
                    break;
                }
                default: {
                    if (player.getState() == Player.STARTED) {
                        player.start();
                    }
                    break;
                }
            }
        } catch (Exception _ex) {
        }
    }

    /**
     * Closes and drops the current Player; with no player the close throws and is ignored, and
     * player stays null.
     */
    private void discardPlayer() {
        try {
            try {
                player.close();
                player = null;
            } catch (Exception _ex) {
            }
        } catch (Exception _ex) {
            player = null;
        }

    }
    /**
     * Level layouts in the 36-character form that loadMap decodes; entry n - 1 is stage n, and
     * MAP_CNT, 300, must match the number of entries.
     */
    private String[] Map = {
        "00000000j000abk00000l00000000h0efg0i", //1
        "efg00000jefgabk00000l00j00000k0efg0l", //2
        "0hcdhh0i0hiiab0i0hcd0h0i000i00000000", //3
        "cd0hj0000ik0habhl0i00icdhhcd00iiefg0", //4
        "00hefgcdihhj0abiik0efghl0cdhi0000icd", //5
        "cdcdhhcd0jiiab0k00h00lcdiefgh0cdcdi0", //6
        "hcdh0hicdi0iabhh00h0ii00icdcd0000000", //7
        "hcd0hji0h0ikabi0hlcdcdi0efg000000000", //8
        "hh0000iicdcdabhh00cdiihhcdcdii0cd000", //9
        "0hefg00ihhcdabii0hhhefgiiih0cdcdi000", //10
        "h0jhcdi0ki0jabl00kefg00l0hefg00icdcd", //11
        "00jefg00k00hablhhiefgiih0hcd0i0icdcd", //12
        "cdcdjh00jhkiabkil00hl0000icd00000000", //13
        "00jhcd00kicdabl00h0000hiefg0ihcdcd0i", //14
        "cdhcdjj0icdkkabh0lljhicd0kiefg0lcd00", //15
        "cdhcdj00i00kabhh0l00iicd0hefg00icdcd", //16
        "efgj0h00hk0iabil0hjcdcdik00efgl0cd00", //17
        "00jefg00kh00ablihjjjcdikkkefglllefg0", //18
        "0hjefg0ik00habl00ij00hhhkcdiiilcd000", //19
        "0cdj00000kcd0abl000efg0hcdhcdi00iefg", //20
        "efg0j000h0k0abi0l00jh0cd0ki00h0lefgi", //21
        "00hcd000i0h00habi00i00cdefg0h00000i0", //22
        "0hefg00ihefgabihjhjcdikik0h0lhl0icdi", //23
        "cdcdhhcdhhiiabii00cdhcd000ihcd0cdicd", //24
        "efg0jjjjcdkkkkabllllhhcdcdii000cdcd0", //25
        "h0cd00iefghhab0jiicd0khh0h0lii0iefg0", //26
        "cdcdj0jefgkhkab0lil0h0cdcdi00hefg00i", //27
        "00jcd000k00jabl00khcdcdli00hh0cd0ii0", //28
        "jcdhcdkcdihjl0abikcdcdhl00h0i000i000", //29
        "cd00hjhefgiki0hablcdi000hhcd00iicdcd", //30
        "j00h00k00ihhlabhiiefgi0h0hcd0i0icd00", //31
        "0cdcdhcdcdjijhabk0ki0hl0l0hicdcdi000", //32
        "cdhcdj0ji00k0khabljlihcdk00i00lcdcd0", //33
        "hcdcd0i0jefgabk0h0cdl0ij0cd0hkefg0il", //34
        "0jh0000ki0hj0labikcdh00l00ihcd0cdi00", //35
        "j0hefgk0ihhhlabiii0jcd0h0kefgi0lcd00", //36
        "00hefgh0ih0jiabi0khcdcdli0h00000icd0", //37
        "hh0efgiicdcdab000jhefg0ki0h00l00iefg", //38
        "cdcdhh00j0iiabk00h00lh0ihcdi00icdcd0", //39
        "h0hefgi0ih0jhabi0kijefgl0k00000lcdcd", //40
        "hhhcd0iiicd0abhh0000iih0efg0i0efg000", //41
        "00h0cd00i00habh00i00i0hhefg0iiefg000", //42
        "efgh00cdhi00abih00jcdi00k00000lefg00", //43
        "hefgh0i0jhi0abki00cdlh00h00icdicdcd0", //44
        "00jhcd00ki0jabl0hk0efgilhcdh00icdi00", //45
        "0hjefg0ik00habl00i000hhhhcdiiiicdcd0", //46
        "hefg00i0jefgabkh00hjlihjikcdik0lefgl", //47
        "efg00j00j00kabk00lh0l0cdi000h0efg0i0", //48
        "cdj0cd00kcdj00labk0cdcdl0cdhcd0cdicd", //49
        "0h0000hi0hjjiabikkefghll00hi0000icd0", //50
        "0hcdhhhi0hiiiabi000cd0000hhefg0iiefg", //51
        "hcdcdhi000jiab00khefg0li0hcdcd0icdcd", //52
        "h0h000i0i0cdabh0hj0ji0ik0kefgl0lefg0", //53
        "hefghhi0j0iiabk00000lefg0cdhcdefgi00", //54
        "hhcdhhiijhiiabkih000l0i0h00h00icdi00", //55
        "0cdhcdefgi0hj0habik0i00hlcd00i000000", //56
        "hhcd00iijcdhabk00ih0lhhhicdiii000000", //57
        "h0jefgi0k0cdabl00jhcdcdkicdh0l000i00", //58
        "0j00jj0kcdkk0labllj00h00k00icdlcdcd0", //59
        "hefgh0i0h0ij00iabkefgh0l000icd0cdcd0", //60
        "hhcdcdii0jcdab0khhefglii0000hhcdcdii", //61
        "000hcdcd0i00hjabh0ik00ij0l00hkcdcdil", //62
        "0hcdhh0ijjiiabkk0000llcd0cd0hhcdcdii", //63
        "jh000hki0j0ilabk0hcdhl0i00iefg0cdcd0", //64
        "0hefgh0ih0hiabi0ihh0hh0ii0iicd000000", //65
        "0cd000efg0j0hab0k0ihcdl00ihcd0cdi000", //66
        "cd0hjhcd0ikihhabl0iih000h0icd0i00cd0", //67
        "00h00jcdi00k0hab0l0i0hcdcd0icd0cdcd0", //68
        "00jefgcdk0hhabl0iihhcdcdiiefghefg00i", //69
        "000hcdefgihjab00ikjcdcdlk0h000l0iefg", //70
        "cdcdhh00h0iiabijhhefgkii000lcd000000", //71
        "hcd0h0i0hhi0abiihj0j00ik0kefgl0l00cd", //72
        "00hefgh0i0h0iabji0hcdkcdicdl0hcd000i", //73
        "00hhcd00iihhabh0iijji0cdkkefghllcd0i", //74
        "cdh0cdcdi0hjjjabikkkefglllcd00cdcd00", //75
        "hcdcdhi00j0iab0k000cdlcdcdcdh00000i0", //76
        "cd0h00hh0icdiiabh0cd0hi0h00icdiefg00", //77
        "h0cdcdi0j00jabk00kcdlcdlefgh00efgi00", //78
        "jhcdhhki0hiilabi000hhcd00iih00efgi00", //79
        "hh0efgii0h0hab0iji0efgk0h0h0lhi0icdi", //80
        "efg00jcdh00kabi00l0hcdcd0iefg0cdcd00", //81
        "cdcdjjhh00kkiiabllcdh00000i0cd0cdcd0", //82
        "hefg00i0jhcdabki00h0lcdji00hhkefgiil", //83
        "jcdcdjk00h0klabihlcdhhi000iicdcd0000", //84
        "efgh00hhjicdiikabhh0lcdii00hcd000icd", //85
        "0cdcdj0000jkab00kljhcdl0ki0hcdlcdicd", //86
        "hcdcd0iefgj0ab00k0cdcdl00h0hcd0i0i00", //87
        "cdcdjj000hkkab0illj0efg0k00hcdl00icd", //88
        "cdhj0000ik00jabl00k0efg0l00000efg000", //89
        "h0jhcdi0kicdabl00jhefg0ki0000lcd0000", //90
        "00hefgcdihcdhabi0jij000khkcd0lilcdcd", //91
        "00h00j00icdk0abh0l00hicd00ihcd0cdi00", //92
        "00jj0000kkhhablliihh000hiicd0i0cd000", //93
        "cdhcd0j0iefgk0abhhl00jii000kcdefgl00", //94
        "00hhcd0hiij00iabkhcdcdliefgh00000icd", //95
        "cd0h0jhh0i0kiiab0lcd0h00000icd000000", //96
        "hcdhjhi00ikiabhhlh0jii0i0kh0000licd0", //97
        "cdhcd000ihcdabhi0jh0i00kiefg0l000000", //98
        "cd0hhj0h0iik0iab0lefgh00000icd0efg00", //99
        "0cdh000jhicd0kiabh0lh0ji00i0khefg0li", //100
        "cdhcd00hicdj0iab0k0cdh0l000icd000efg", //101
        "j0hh00k0iih0labhi0000icd00hcdhcdi00i", //102
        "cd0j00j00k00kabl00l0hefg00i00h0efg0i", //103
        "0cdcd00cdhcdabji00h0kcdji0lhhkefgiil", //104
        "hcdcd0i0j0h0abk0ijcdlcdkhefg0liefg00", //105
        "hefg00iefgj00jabk00kcdl00l0hcdefgi00", //106
        "0hjcdh0ikcdiabl0h0hefgi0ih0h000i0icd", //107
        "00000hcdj00i00kabhcdlh0ihcdicdicd000", //108
        "00hhcdcdiihjabh0ik00icdl000hcdefgi00", //109
        "hcdcd0icdhh0abhii00hi0000iefg0cd0000", //110
        "0cdhcd000ij000abk0cdcdl000hh0000iicd", //111
        "h00efgi00hcdabhi0h0hicdi0iefgh00000i", //112
        "hcdcd0i0cdh0abjhi00hkicdhilcdhicdcdi", //113
        "h0jh00i0kicdablhh0000iij0cd0hk0efgil", //114
        "0hcdjj0icdkkabjjll00kkcd00ll00000000", //115
        "0hhcdh0iihhiabhii0j0ihcdkcdi00lefg00", //116
        "00efg00000j00abhkhefgili00hefg00iefg", //117
        "hhcdhjiih0ik00iablefgj00hcdk00i00lcd", //118
        "cdcdhjhefgikiabh0lhh0icdii0efgcd0000", //119
        "cd00jhefg0kiabh0lh0jicdi0k00000lcdcd", //120
        "h0cd00i00jcdab0k00hh0lcdiicdh0cdcdi0", //121
        "0hhcd00iihcdabhi0hcdihhihcdii0iefg00", //122
        "hcdcd0iefg00abh000h0icd0iefgh0cdcdi0", //123
        "hcd0cdi0jefg00kabhcdl0hihhcdihiiefgi", //124
        "efgj000cdkcdabhl0000i00h0hhcdi0iiefg", //125
        "hhcdcdiicdhhabhjiih0ik00icdl00000000", //126
        "000hcd000ijh00abkiefg0l00hefg00icdcd", //127
        "jhefghkicd0ilabh00cdhi0000iefgcdcd00", //128
        "cdhjcdcdikhhjabliikefg0hl0000icd0000", //129
        "hcd0cdi0cdh0abjhi00jkicd0klcdh0lefgi", //130
        "hcdhcdicdi0hhjabhiikcdih0lh00i00iefg", //131
        "00000000hjj0abikk0cdhll00hi0000icd00", //132
        "cd00hhhh00iiiiab0hefgj0ih0hkcdi0il00", //133
        "efgh0000jicdabk00jh0lcdkihefgl0icdcd", //134
        "hcdcd0i00efgab0h0jefgihkcdcdil000000", //135
        "00hh0000ii0habhhjicdiik0hhcdl0ii0000", //136
        "h0cdj0i0cdk0abhhl0cdiicd00000hefg00i", //137
        "j0hcdhk0ihjilabikh000hli000icdcdcd00", //138
        "0hcdhh0ihhiiabii00cdhcd000iefg000000", //139
        "hhcdcdiicdcdabjhh000kiihcdlcdicdcd00", //140
        "0hefg00ijefgabk00jj0lhhkkcdiill00000", //141
        "cdcdh00efgi0abhj00j0ikcdkcdl0hl0cd0i", //142
        "hcdcd0i0hefgabi0jj0000kk0hcdll0icdcd", //143
        "00cdcdcdh0cdabi00j0hefgkhi0h0licdicd", //144
        "cd00jhefg0kihab0l0i0h000h0iefgicdcd0", //145
        "cdcdhjhefgikiabh0l000icd000hcd000icd", //146
        "cdcd0j0000hkabh0iljhicd0ki0hcdlcdicd", //147
        "0j0hcd0khi000liabh0cdcdi00hhcdcdii00", //148
        "hhjcd0iikcd0abl0h0h0cdiji00hhkefgiil", //149
        "0hcdcd0ijh00abkih0j0l0ijk000hklefgil", //150
        "0cd00j00hcdkabihhljcdii0kh0efglicdcd", //151
        "hhefghiij0hiabkhi000licd0cd0h0cdcdi0", //152
        "0hefgh0ij00iabk00hcdlcdi0cd0h0efg0i0", //153
        "000j0000hkhjabilik00hcdlhhi0h0iicdi0", //154
        "0hjcdj0ik00kabl00lh0cdcdicdhh0efgii0", //155
        "00jhcd00ki0hablh0ihcdicdi000h0cd00i0", //156
        "h0efg0icdh0jabhi0k00i00l00hcd000iefg", //157
        "0cd00j0cdhjk0abikl0hcdl00ihefg00iefg", //158
        "0hcdhj0ihhikabiihlefghi0000i000efg00", //159
        "000000000jjhab0kkicd0ll00hcd000icd00", //160
        "00hh0000iicdabh0hh0hi0ii0iefgh00000i", //161
        "0h000h0iefgiabhhjh00iikih0cdl0icdcd0", //162
        "h0j00ji0kcdkablh0lhj0icdikefg00lefg0", //163
        "00000hcdcd0iabhh0000iicd00hefg00icd0", //164
        "00j0cd00k00jabl00k0hefgl0icdh00000i0", //165
        "h00cd0icdjcdabhk00hhilhhiicdiicdcd00", //166
        "cdcdh0cd0hi0ab0ih0jefgi0k0cd00lefg00", //167
        "00hcd0h0icdhiabh0ihcdicdihefgh0iefgi", //168
        "cdcd0000j000abk000hhlcdjiicdhkefg0il", //169
        "h0cd0jiefg0kabhh0lhjiicdikefg00l00cd", //170
        "0hhcd0hiijh0iabki0hcdlcdicd00hcdcd0i", //171
        "hcd0j0i0cdk0abh0l000icd0efgh000cdi00", //172
        "efg0hjcdcdikabhh0l0jiicd0k00000lcdcd", //173
        "cdhh000hiicd0iabh0cd0hi0000icd0efg00", //174
        "hh0cd0iicdcdabh00hhhi0hiiicdihcd000i", //175
        "hefg00i00hcdab0ihj0efgikcdh00l00iefg", //176
        "hcd000icdcd0abhh0000iih0efghi0cd0i00", //177
        "00j0cd00k0cdabl0hhhhcdiiiiefgh00000i", //178
        "hcdcdhi0cdhiabh0i0cdicd0efgh00000i00", //179
        "00efg000hh00abii00cdhcdjhhicdkii0cdl", //180
        "cdcdhjcd00ikhab00lij0efghk0h00il0icd", //181
        "h00000i0cdcdabh0hjcdi0ikhhefglii0000", //182
        "hcdcd0i0cdcdabh0hj0hi0ik0iefgl000efg", //183
        "00jefgcdkcdhablj0ihcdkh0icdli0cd0000", //184
        "hefg0jicdcdkhabh0li00icdcdcd00cdcd00", //185
        "cdhcdjh0icdkiabh0l0jhicd0kiefg0lcd00", //186
        "j00000kh00j0liabk0efg0l000hcd0cdicd0", //187
        "0hcdjh0ihjkiabiklhefgl0ih0efg0i0cd00", //188
        "hhcdhhiihhiiabiih0cd0hi0h00i00i00000", //189
        "0j00j00k00kh0labli00hcdh00ih0iefgi00", //190
        "hcd0cdiefgh0abjhi0cdkicdcdl00h0efg0i", //191
        "00hefgh0ihcdiabihhhcdhiii00ih0cd00i0", //192
        "0efg0h00cdji0ab0kh0efgli00hhcd00ii00", //193
        "efgh0j000ihkab00iljefg00k00h00l00icd", //194
        "hcdcd0i00h00abhi0000iefgefg0hhcdcdii", //195
        "0cdhhj0h0iik0iabhlcdh0i000iefgefg000", //196
        "cdhcdjh0i0hkiab0ilhhcdcdii0hcdcd0i00", //197
        "cdh000j0iefgkab0jjlcdjkk00hkll00ilcd", //198
        "cdh00jcdi0hkhhabilii0h00hh0icdii0000", //199
        "0hcdcdji0000kabh00lcdicdcdcdhhcdcdii", //200
        "0cdh000cdij00jabk00kcdlj0lh00kcdicdl", //201
        "00cdcdcdcdhhab0hiiefgi0hh0efgii00000", //202
        "efghhh00hiiiabi00hh0000ii0cdcdefg000", //203
        "efgj00h00k0hiabl0i00hefg00i0hhcdcdii", //204
        "hefg0ji0j00kabk00lh0l0cdiefgh00cd0i0", //205
        "0efghjcdcdikab0h0lh00icdicdcd0cdcd00", //206
        "h0hhcdi0ii0habh00icdi00h0hefgi0i0000", //207
        "jhcd0hki0h0ilabi00cdjh0000kicd00lefg", //208
        "0hefgh0ihcdiabihj0efgik0h0cdl0icdcd0", //209
        "h00000i0hhhjabiiikcdcd0l0hcdcd0i00cd", //210
        "000hcd000ij000abk0efg0l00hcdcd0icdcd", //211
        "h0hh00i0iicdabh00j00i00kefg00l000000", //212
        "hefg00i0jcd0abkh00h0licdiefg0h0cd00i", //213
        "efghhjefgiikabh00lcdi0h0h0cdi0i0efg0", //214
        "cdcdhj0jh0ik0kiabljl0hcdk00i00lcdcd0", //215
        "cdcdhj0cd0ikabh00lh0iefgicdhcd000i00", //216
        "cdhj00cdik000abl00j0efg0k000cdl0efg0", //217
        "cdh0cdj0iefgkab00jlcdcdkefgh0l000icd", //218
        "hcdcd0i0h000abijj0000kk0efgll0000000", //219
        "hcdhcdij0ih0hkabi0ilh0cd00icdhefg00i", //220
        "hcdcdji0h00kabih0l000icd0hefg00icdcd", //221
        "00efgh0cd0ji0ab0khcdcdli00hefg00iefg", //222
        "jefgcdkh0cdjli0abkefgh0l00hicdcdi000", //223
        "cdcd00hefg0ji0habkcdicdl000hcdefgi00", //224
        "00000hcdcd0iabhh00cdiicd00hefg00i000", //225
        "hhcdcdiicdh0abhji000ik00hcdl00iefg00", //226
        "00jcd0cdk000abl00jhcdcdkiefghlcd00i0", //227
        "0cdhcd000i0h0ab0hicdcdih00hcdi00iefg", //228
        "h00000icdcd0abhh00cdiihj0hcdik0iefgl", //229
        "00hjcdcdikh0habli0ihcdcd0ih00h00icdi", //230
        "h0cdj0iefgk0ab00l0h00jcdi00kcdefgl00", //231
        "hj0000ikcd0j0lab0kcd0h0lh00icdicdcd0", //232
        "h0jefgi0k00hablh0ihcdi0hihefgi0iefg0", //233
        "hefg0hi0j00iabkh00h0licdiefgh00000i0", //234
        "0hcdcd0ij0h0abkhi0cdlicd0cdcdh00000i", //235
        "cdcd0jhcdcdkijhablhkih00ilhicd00iefg", //236
        "efg0jhcdcdkijab0lhk0000il0hcd0cdi000", //237
        "cdh00jcdi00khhab0lii0h00hcdicdi00efg", //238
        "cdcdhhhefgiiiabh00hh0icdiiefg0cd0000", //239
        "000000cdcdj0hhabkhiicdli000hcdcd0i00", //240
        "cdcdj0hcd0khiab0li00hcd000ihcd0cdicd", //241
        "cdcd00cd0hcdjabih0kefgihl0hcdicdicd0", //242
        "0j00jjhk00kkilabll00000000hefgcdicd0", //243
        "0h00hj0icdik0abh0l0cdi000hhefg0ii000", //244
        "hefghhi0j0iiabk000h0lefgicdh0h000i0i", //245
        "j0efg0kcd0jjlab0kkefg0ll00hefg00iefg", //246
        "00jefg00k0cdabl00jcdcd0kefgh0lefgi00", //247
        "efgj00jcdkcdkabl0jl0hcdk00i0hlefg0i0", //248
        "hcdcd0i0jhcdabki0j0hl00k0iefgl000000", //249
        "efg0jjj000kkk0ablll0hj0000ikcdefgl00", //250
        "00hefg00ijhh0abkiiefglh0h000i0i00cd0", //251
        "hj0000ik00jhhlabkiicd0l000hefgcdicd0", //252
        "00hhcd00iijh0ab0kicdcdlh0hefgi0i0cd0", //253
        "j0hcdhk0ih0ilabi0000hefgcdi00hefg00i", //254
        "efg00jcdhcdkj0iablkcdh00lh0icd0i0efg", //255
        "0000jjcdcdkkab0hll0j0icd0k00000lcdcd", //256
        "cdcdhjj00hikkabi0ll0hefgcdi0h00cd0i0", //257
        "hhh0cdiii00jabh00k00icdlefgh00cd0icd", //258
        "0efg00000jj00abkkhefglli00h00000iefg", //259
        "0hcd000ijh00abki00j0lefgk000h0lcd0i0", //260
        "0000000efg0habhj0i00ikcdefgl0h00000i", //261
        "cdcdhhh00jiiiabk00hcdlcdi0efghcd000i", //262
        "0efg00cd0hjhab0ikicdcdl0hcdcd0icdcd0", //263
        "efg0j0j000kjk0ablkl0hcdl00ih00efgi00", //264
        "j00cd0k000j0lab0k0efg0l000hcd0cdicd0", //265
        "h00h00i00i00ab0h0jefgi0k0hcd0l0icd00", //266
        "cd0hcd0cdi0j00abhkcdcdilcdhh0000iicd", //267
        "0hcdh00ijhi0abki0000lefgefg00h0cd00i", //268
        "hhcdh0iijhi0abki00cdlh00h00i00icdcd0", //269
        "efgj00cd0kcd0ablhhcdh0iih0i00hiefg0i", //270
        "00000h00hcdiabih0hefgi0i0h0efg0i0efg", //271
        "000000h00hjhiabikicdcdl00hhefg0iicd0", //272
        "hhcdcdii000jab00hkcdcdilh00hcdi00i00", //273
        "00hcdjcdi0hkhjabilik00000lcdcd000000", //274
        "0hcdcd0iefghabh00i0hi0cd0icdh00000i0", //275
        "hh0000iicdj0ab0hkhefgili00hcd000i000", //276
        "0cd0cd00hefgabih0000hi0hhhicdiiicdcd", //277
        "jhhefgkii000labh000h0icd0icdh0efg0i0", //278
        "00jjcd00kkh0ablli00h00h00icdi0000000", //279
        "h00efgicdjcdabhk0hcdil0iefg0h00efgi0", //280
        "cdhcdjh0icdkiabh0lcdhi000hiefg0i0000", //281
        "hhcdh0iihhi0abii00cdh00000iefgcdcd00", //282
        "jcdcd0k00jcdlabk000h0lcd0icdhh0000ii", //283
        "0j0cd00k00j00labk0cd0hl0000icd0efg00", //284
        "cdcdj0efg0k0hab0l0icd000hhcdcdiicdcd", //285
        "hefg0hi0j00iabk00000lcd0efghh0efgii0", //286
        "000jjhefgkkiabhllh00i00ih0h000i0i0cd", //287
        "hhcd0hiihh0iabii0000hefg00i0h0cdcdi0", //288
        "000h0000hih0abihijcd0ihk0hcdil0icd00", //289
        "0hefg00iefghabh0hicdi0ih0hefgi0i0000", //290
        "00hcd000ihcdabhi0jj0i0hkkefgill00000", //291
        "00000hcdcd0iab0j0hefgk0ih00l00i00efg", //292
        "0000j0efg0khabh0lih0i0cdiefg0h00000i", //293
        "j00000k00hj0labik0efghl000hi00cdicd0", //294
        "00cdjj0efgkk0abjll00hkcd00ilcdefg000", //295
        "0jhefghki000ilabh0000hij000ihkcdcdil", //296
        "efg0jj0000kkabh0lljhicd0kicdcdl00cd0", //297
        "00hefgcdi0hjhab0ikicdcdl000hh0efgii0", //298
        "cdh00hh0icdiiabhhhcd0iiicd00h0cdcdi0", //299
        "efg0j0cdcdk0abh0l00hicd00icd00efg000" //300
    };
}
