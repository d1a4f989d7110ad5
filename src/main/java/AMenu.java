/*
 * Full-screen menu canvas that works like a List: labels are appended to an array, the highlighted
 * index is read back, and at most one left and one right command are fired to a stored listener
 * from key and touch input rather than through platform soft keys. It draws in one of two modes,
 * chosen by midlet.levelmenu: a vertical list of up to five button rows, or a paged grid of twelve
 * level cells in three columns, with lock icons on levels at or past param.unlocklevel. showNotify
 * loads images and wakes a thread that repaints about every 30 ms, and hideNotify parks that
 * thread. Key and pointer handlers only change currentSelect and the visible window; adjustMenu,
 * UpdateGridMenu and paint turn those values into what is shown.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**************************************************************
 **MENU
 **************************************************************/
public class AMenu extends Canvas implements Runnable {

    /**
     * Remaps raw key codes through adoptKeyCode before the key handlers test them; when it is
     * null, codes are used as the device delivers them.
     */
    KeyCodeAdapter m_pKeyCodeAdapter;

    int curPageNo;
    int page_no;
    public int maxx;
    public int maxy;
    /**
     * Number of levels in grid mode. Grid navigation and paging bound the selection with this
     * value, not with count, and the grid draws items[i] for indexes up to maxitem-1, so the list
     * needs a label for every level.
     */
    int maxitem = 300;
    /**
     * Length of the items array, so the 303rd append throws ArrayIndexOutOfBoundsException. The
     * slack past maxitem lets delete read items[count] without going out of bounds.
     */
    int maxitem1 = 302;
    int noOfPages;
    Thread menuThread;
    CommandListener cmdListener;
    CommandListener midlet1;
    String title;

    int tabwid;
    int tabhgt;
    Image selectIcon;
    /**
     * Number of labels appended so far. List mode wraps and bounds the selection with this; grid
     * mode uses maxitem instead.
     */
    int count = 0;
    /**
     * Highlighted index in both modes. List mode keeps it in 0..count-1 and grid mode in
     * 0..maxitem-1; pointerDragged can also set it to 100.
     */
    int currentSelect = 0;
    int anchor = Graphics.TOP | Graphics.LEFT;
    String[] items = new String[maxitem1];
    /**
     * Visible window. In list mode curEnd is inclusive (five rows are 0..4); in grid mode curEnd
     * is exclusive (the first page is 0..12).
     */
    int curStart = 0, curEnd = 0;
    Command leftcmd, rightcmd;
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Row limit of the list window. adjustMenu and append keep curEnd - curStart at no more than
     * this minus one.
     */
    int MAXDISPLAYABLEITEMS = 5;
    Image backImg = null, name = null, carmenu = null, select = null, fontS = null, lockback = null;
    /**
     * True while the screen is shown. run repaints only while it is set and otherwise blocks in
     * wait() until showNotify notifies.
     */
    boolean threadFlag;
    short x = 15;
    public short start1 = 0;
    RandomNum ran_number = new RandomNum();
    private int tempv = 0;
    int scrolltimer = 0;
    boolean movecarflag;
    /**
     * List-mode UP and DOWN move the selection only while this is true; movecarmove sets it back
     * to true when the car leaves the screen.
     */
    public boolean updwnflag = true;
    /**
     * Horizontal offset added to every grid cell while dragging, moved in steps of 10 between -50
     * and 50 and reset to 0 on release.
     */
    public int scrolllevelX = 0;

    /**
     * List layout: button tops start at starty, label tops at starty1, and the buttons are centred
     * on startx; labels are centred inside a band menuX wide.
     */
    int starty = 74;
    int starty1 = 78;
    int menuX = 178;
    int startx = 90;
    int fontNum = 20;
    int selectbtnX = 11;
    int selectbtnHGT = 20;
    int backbtnX = 164;
    int selctstrX = 4;
    int backstrXDEC = 5;
    int namex = 0;
    int namey = 0;
    int buttonHeight = 22;
    /**
     * Vertical pitch of list rows. Drawing, drag hit-testing and tap hit-testing all divide or
     * multiply by this, so all three must change together.
     */
    int hg = 27;
    int displacing = 3;
    /**
     * Widths of the touch zones for the left and right soft buttons at the bottom corners.
     */
    int leftButtonWidth = 90;
    int rightButtonWidth = 90;
    int bottomY = 20;
    int scrollX = 170;
    int scrollY = 60;
    int scrollBottomY = 105;
    int barHeight = 20;
    int fontHGT = 12;
    int lockX = 160;
    int lockYDEC = 1;

    /**
     * Slides the inclusive list window so that currentSelect stays visible, then clamps the window
     * to 0..count-1.
     */
    public void adjustMenu() {
        //adjusts Menu
        if (currentSelect < curStart) {
            // Selection moved above the window, so it becomes the top row. Example: window 3..7
            // with selection 1 becomes 1..5.
            curStart = currentSelect;
            curEnd = curStart + MAXDISPLAYABLEITEMS - 1;
        } else if (currentSelect > curEnd) {
            // Selection moved below the window, so it becomes the bottom row. Example: with ten
            // labels, UP from 0 wraps to 9, and window 0..4 becomes 5..9.
            curEnd = currentSelect;
            curStart = curEnd - MAXDISPLAYABLEITEMS + 1;
        } else if (curEnd - curStart < MAXDISPLAYABLEITEMS - 1) {
            // A window shorter than five rows, as after a delete, grows upward by one row per
            // call.
            curStart--;
        }

        // Clamping runs after every branch, so a window computed past the end of a short list is
        // cut back to the labels that exist.
        if (curEnd >= count) {
            curEnd = count - 1;
        }
        if (curStart < 0) {
            curStart = 0;
        }
    }

    /**
     * True means the normal button image is drawn and false the pressed one; keyPressed clears
     * these and keyReleased sets them again.
     */
    boolean back_nor = true, select_nor = true;

    // Input
    public void keyReleased(int keyCode) {
        if (m_pKeyCodeAdapter != null) {
            // The switch and the soft-key tests below both see the adapted code, not the raw one.
            keyCode = m_pKeyCodeAdapter.adoptKeyCode(keyCode);
        }
        switch (getGameAction(keyCode)) {
            // key north
            case UP: {
                // Grid mode: all four directions move within the level grid, and UpdateGridMenu
                // then moves the page window when the selection crossed a page edge.
                if (midlet.levelmenu) {

                    // More than one page exists, so vertical moves wrap inside the current page of
                    // MAX_MENU_NUM cells instead of across the whole range.
                    if (MAX_MENU_NUM != maxitem) {
                        // The page index is the selection divided by twelve. Only pages 0 to 11
                        // (indexes 0..143) are listed, so on higher pages UP falls to default and
                        // leaves the selection as it is.
                        switch (currentSelect / MAX_MENU_NUM) {
                            case 0:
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

                                // True when the selection is in the top row of its page. Example:
                                // 1 gives 13 from the next line, which is past the page end 11, so
                                // it drops one row to 10, the same column in the bottom row.
                                if (currentSelect - gridColumn < currentSelect / MAX_MENU_NUM * MAX_MENU_NUM) {
                                    if (MAX_MENU_NUM / gridColumn * gridColumn + currentSelect < maxitem + gridColumn) {
                                        currentSelect = MAX_MENU_NUM / gridColumn * gridColumn + currentSelect;
                                        if (currentSelect > MAX_MENU_NUM + (currentSelect / MAX_MENU_NUM - 1) * MAX_MENU_NUM - 1) {
                                            currentSelect -= gridColumn;
                                        }
                                    } else {
                                        // Used when adding a whole page would pass the last level:
                                        // it adds the size of the last page rounded down to full
                                        // rows. With maxitem 300 that is 300 - 24*12 = 12.
                                        currentSelect += (maxitem - (maxitem / MAX_MENU_NUM - ((maxitem % MAX_MENU_NUM == 0) ? 1 : 0)) * MAX_MENU_NUM) / gridColumn * gridColumn;

                                        if (currentSelect > maxitem - 1) {
                                            currentSelect -= gridColumn;
                                        }
                                    }
                                } else {
                                    // Not in the top row, so move up one row of gridColumn cells.
                                    currentSelect -= gridColumn;
                                }

                                break;

                            default:
                                break;
                        }
                    } else {


                        // Single page: the top row wraps to the bottom row of the whole grid.
                        // Example with 12 levels: 1 becomes 13, which is past 11, so it becomes
                        // 10.
                        if (currentSelect - gridColumn < 0) {
                            currentSelect = maxitem / gridColumn * gridColumn + currentSelect;
                            if (currentSelect > maxitem - 1) {
                                currentSelect -= gridColumn;
                            }
                        } else {
                            currentSelect -= gridColumn;
                        }
                    }
                    UpdateGridMenu();
                } else {
                    if (updwnflag == true) {
                        if (count > 0) {
                            // Java's % keeps the sign of a negative dividend, so count is added
                            // before the second %. Example: selection 0 with 4 labels gives (-1 +
                            // 4) % 4 = 3.
                            currentSelect = ((currentSelect - 1) % count + count) % count;
                            adjustMenu();
                            repaint();
                        }
                    }
                }
                break;
            }

            // key west
            case LEFT:
                if (midlet.levelmenu) {
                    if (currentSelect == 0) {
                        // Left and right walk the whole level range linearly and wrap between 0
                        // and maxitem-1, so they can cross pages, unlike up and down.
                        currentSelect = maxitem - 1;
                    } else {
                        currentSelect -= 1;
                    }

                    UpdateGridMenu();
                }
                break;
            // key east
            case RIGHT:
                if (midlet.levelmenu) {
                    if (currentSelect == maxitem - 1) {
                        currentSelect = 0;
                    } else {
                        currentSelect += 1;
                    }

                    UpdateGridMenu();
                }
                break;
            // key south
            case DOWN:
                if (midlet.levelmenu) {

                    // Down in a multi-page grid wraps from the bottom row back to the top row of
                    // the same page, which keeps the column.
                    if (MAX_MENU_NUM != maxitem) {
                        switch (currentSelect / MAX_MENU_NUM) {
                            case 0:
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
                                // True when the selection is in the page's bottom row. Example: 22
                                // gives 25, then (25/12 - 1)*12 + 25%3 = 12 + 1 = 13, the top of
                                // column 1 on page 1.
                                if (currentSelect + gridColumn > MAX_MENU_NUM + (currentSelect / MAX_MENU_NUM) * MAX_MENU_NUM - 1) {
                                    currentSelect += gridColumn;
                                    currentSelect = (currentSelect / MAX_MENU_NUM - 1) * MAX_MENU_NUM + currentSelect % gridColumn;

                                } else {

                                    currentSelect += gridColumn;
                                    if (currentSelect > maxitem - 1) {
                                        // Stepping past the last level in a short final page wraps
                                        // to the top row of that page, in the same column.
                                        currentSelect = (currentSelect / MAX_MENU_NUM) * MAX_MENU_NUM + currentSelect % gridColumn;
                                    }
                                }
                                break;

                            default:
                                break;
                        }
                    } else {
                        currentSelect += gridColumn;
                        if (currentSelect > maxitem - 1) {
                            // Single page: the bottom row wraps to the top row, keeping the
                            // column. Example with 12 levels: 10 becomes 13, then 13 % 3 = 1.
                            currentSelect %= gridColumn;
                        }
                    }
                    UpdateGridMenu();
                } else {
                    if (updwnflag == true) {
                        if (count > 0) {
                            // Down wraps from the last label to 0; only the list window and a
                            // repaint follow, with no page logic.
                            currentSelect = (currentSelect + 1) % count;
                            adjustMenu();
                            repaint();
                        }
                    }
                }
                break;
        }

        // Soft key -6, the adapted left command code, or FIRE triggers the left command. Because
        // keyRepeated forwards here, holding the key fires it again on each repeat.
        if (keyCode == midlet.LEFT_COMMAND || keyCode == -6 || getGameAction(keyCode) == FIRE) {
            select_nor = true;

            // In state 10 the command fires only for indexes below unlocklevel, so selecting a
            // locked level does nothing.
            if (midlet.APPSTATE == 10) {
                if (currentSelect < midlet.param.unlocklevel) {

                    if (leftcmd != null && cmdListener != null) {

                        cmdListener.commandAction(leftcmd, this);

                    }

                }

            } else if (leftcmd != null && cmdListener != null) {


                cmdListener.commandAction(leftcmd, this);

            }


        }


        // The right command fires only in grid mode, though the button image is reset to normal in
        // either mode.
        if (keyCode == midlet.RIGHT_COMMAND || keyCode == -7) {
            back_nor = true;
            if (midlet.levelmenu) {
                if (rightcmd != null && cmdListener != null) {
                    cmdListener.commandAction(rightcmd, this);

                }
            }
        }

    }

    /**
     * Pressing a soft key only switches its button to the pressed image; the command itself fires
     * on release in keyReleased.
     */
    public void keyPressed(int keyCode) {
        if (m_pKeyCodeAdapter != null) {
            keyCode = m_pKeyCodeAdapter.adoptKeyCode(keyCode);
        }
        if (keyCode == midlet.LEFT_COMMAND || keyCode == -6 || getGameAction(keyCode) == FIRE) {
            select_nor = false;
        }
        if (keyCode == midlet.RIGHT_COMMAND || keyCode == -7) {
            back_nor = false;
        }

    }
    boolean keyPressFlag;
    ParkingRush midlet;

    public AMenu(String title, ParkingRush midlet) {
        // The adapter is obtained for this canvas before any key event can arrive.
        m_pKeyCodeAdapter = KeyCodeAdapter.getInstance(this);
        this.midlet = midlet;
        // Registers this canvas with the midlet; the screen size is then read from the midlet's
        // width and height fields, not from getWidth and getHeight.
        midlet.setScreen(this);
        setFullScreenMode(true);
        maxx = midlet.width;
        maxy = midlet.height;

        this.title = title;
    }
    int x1, pressX;
    int y1;
    boolean pressFlag;
    boolean dragFlag;
    boolean move;

    /**
     * Reports touch support only when both press and drag events are available.
     */
    public boolean isTouchDevice() {
        if (hasPointerEvents() && hasPointerMotionEvents()) {
            return true;
        } else {
            return false;
        }
    }
    int totalX, totalY;

    /**
     * Records the press point that pointerDragged and pointerReleased later compare against, and
     * in grid mode moves the highlight to the touched cell.
     */
    public void pointerPressed(int x, int y) {
        x1 = x;
        y1 = y;
        pressX=x;
        pressFlag = true;
        move = false;

        if (midlet.levelmenu) {
            // The hit area starts 8 px above and left of where the cells are drawn. With the
            // defaults the origin is (12, 7) and the area is 150 px wide and 160 px tall (4 rows
            // of 40).
            startY = START_GRID_HEIGHT - 8;
            startX = START_GRID_WIDTH - 8;
            if (y > startY && y < startY + (MAX_MENU_NUM / gridColumn + ((MAX_MENU_NUM % gridColumn == 0) ? 0 : 1)) * MENU_GRID_HEIGHT) {
                if (x > startX && x < startX + (gridColumn * MENU_GRID_WIDTH)) {
                    totalY = y - startY;
                    totalX = x - startX;

                    // Example: a tap at (70, 100) gives totalX 58 and totalY 93, so column 1 and
                    // row 2, cell 7; with curStart 12 the selection becomes 19.
                    touchFocusIdY = totalY / MENU_GRID_HEIGHT;

                    // A column past the last one keeps the previous touchFocusIdX rather than
                    // storing an out-of-range value.
                    if (totalX / MENU_GRID_WIDTH < gridColumn) {
                        touchFocusIdX = totalX / MENU_GRID_WIDTH;
                    }
                    touchFocusId = touchFocusIdY * gridColumn + touchFocusIdX;
                    if (touchFocusId >= 0 && touchFocusId < MAX_MENU_NUM && touchFocusId + curStart < maxitem) {
                        currentSelect = touchFocusId + curStart;
                    }
                }
            }
        }


        // The right soft-key zone depends on selectbtn's height, so createImage must have loaded
        // that image before any touch arrives.
        if (x > maxx - rightButtonWidth && y > getHeight() - selectbtn.getHeight() - 5) {
            keyPressed(-7);
        }

        // The left zone uses the fixed cornerY, not the image height used for the right zone.
        if (x > 0 && x < leftButtonWidth && y > cornerY) {
            keyPressed(-6);
        }

    }
    private int touchFocusIdX = 0;

    /**
     * Repeats act like releases, so holding a direction keeps moving the selection.
     */
    public void keyRepeated(int keyCode) {
        keyReleased(keyCode);
    }
    int touchFocusIdY;
    int touchFocusId;

    public void pointerDragged(int x, int y) {

        if (!midlet.levelmenu) {
            // List mode follows the finger down the button column. The row index is not offset by
            // curStart, which matches paint always drawing from row 0.
            if (x > unselectX && (x <= unselectX + unselectbtn.getWidth()) && y > starty && y <= starty + MAXDISPLAYABLEITEMS * hg) {
                currentSelect = (y - starty) / hg;
            } else {
                // Outside the button column the highlight moves to 100, which matches no drawn row
                // while fewer than 101 labels exist.
                currentSelect = 100;
            }

        } else {
            // Grid mode: each step of more than 5 px slides the grid 10 px toward the finger,
            // stopping at -50 or 50.
            if(x<pressX){
                if (Math.abs(x - pressX)>5) {
                    if(scrolllevelX>-50)
                        {
                            scrolllevelX-=10;
                        }
                    else if(Math.abs(scrolllevelX)>20)
                        {

                        }

                    // The reference point moves with the finger, so the next 5 px step is measured
                    // from here and not from the first press.
                    pressX=x;
                }

            }
            else if(x>pressX){
                if (Math.abs(x - pressX)>5) {
                    if(scrolllevelX<50)
                        {
                            scrolllevelX+=10;
                        }
                    else if(Math.abs(scrolllevelX)>20)
                        {
                        }
                    pressX=x;
                }


            }
       }
    }
    private int startY, startX;

    public void pointerReleased(int x, int y) {

        // The drag offset snaps back to 0 on every release.
        scrolllevelX=0;

        if (midlet.levelmenu) {
            startY = START_GRID_HEIGHT - 8;
            startX = START_GRID_WIDTH - 8;

            // A swipe of more than 30 px pages through the grid. It sets the selection to a page
            // edge and lets UpdateGridMenu move the window.
            if (x < x1) {

                if(Math.abs(x-x1)>30)
                    {
                        move=true;
                        // Swiping left on the last page (curEnd equals maxitem) wraps to 0.
                        // Otherwise the selection goes to curEnd, which UpdateGridMenu reads as
                        // the next page: 0..12 becomes 12..24.
                        if (curEnd == maxitem) {
                        currentSelect = 0;

                        } else {
                            currentSelect = curEnd;
                        }
                        UpdateGridMenu();
                    }

            } else if (x > x1) {
                if(Math.abs(x-x1)>30)
                    {
                        move=true;
                        // Swiping right on the first page jumps to maxitem-1, the last page.
                        // Otherwise curStart-1 makes UpdateGridMenu step back one page.
                        if (curStart == 0) {
                            currentSelect = maxitem - 1;

                        } else {
                            currentSelect = curStart - 1;
                        }
                        UpdateGridMenu();
                    }



            }
           // Without a swipe the release is a tap: the cell under the finger is selected and
           // fired. The strict bounds keep the column index below gridColumn.
           if(move==false){

                if (x > startX && x < startX + (gridColumn * MENU_GRID_WIDTH) && y > startY && y < startY + (MAX_MENU_NUM / gridColumn + ((MAX_MENU_NUM % gridColumn == 0) ? 0 : 1)) * MENU_GRID_HEIGHT) {

                    totalY = y - startY;
                    totalX = x - startX;

                    touchFocusIdY = totalY / MENU_GRID_HEIGHT;
                    touchFocusIdX = totalX / MENU_GRID_WIDTH;


                    touchFocusId = touchFocusIdY * gridColumn + touchFocusIdX;


                    if (touchFocusId >= 0 && touchFocusId < MAX_MENU_NUM && touchFocusId + curStart < maxitem) {

                        currentSelect = touchFocusId + curStart;
                        keyReleased(-6);
                    }
                }
            }

       }


        // Soft-key hits use the press point x1,y1, so a press that starts on a button counts even
        // if the finger moves off it before lifting.
        if (x1 >= 1 && x1 <= leftButtonWidth && y1 >= maxy - buttonHeight) {
            keyReleased(-6);
        } else if (x1 >= maxx - rightButtonWidth && y1 >= maxy - buttonHeight) {
            keyReleased(-7);

        } else if (!midlet.levelmenu && pressFlag && y > starty && y < maxy - buttonHeight && updwnflag && curStart + (y - starty) / hg < count) {
            pressFlag = false;
            currentSelect = curStart + (y - starty) / hg;
            keyReleased(-6);
        }
    }

    /**
     * Render and sound loop. It ends once menuThread refers to any thread other than the one
     * running it.
     */
    public void run() {
        Thread curThread = Thread.currentThread();
        while (curThread == menuThread) {

            if (threadFlag) {
                // Sound 2 plays once per showing in states 1 and 10 while sound is on; sound02 is
                // set again by showNotify.
                if ((midlet.APPSTATE == 1 || midlet.APPSTATE == 10) && midlet.midletsound) {

                    if (sound02) {
                        midlet.playSound(2);
                        sound02 = false;
                    }
                } else {

                    midlet.stopSound(2);
                }
                repaint();

                // Waits up to 30 ms between repaints on this object's monitor, so about 33 frames
                // a second at most; interruptions are ignored.
                try {
                    synchronized (this) {
                        this.wait(30);
                    }
                } catch (Exception e) {
                }
            } else {
                // Threads are not restarted; the existing one blocks here until showNotify sets
                // threadFlag and notifies. The check inside the monitor keeps a notify sent just
                // before this point from being lost.
                try {
                    synchronized (this) {
                        if (!threadFlag) {
                            this.wait();
                        }
                    }
                } catch (Exception expG) {
                }
            }
        }
    }
    private boolean sound02;

    /**
     * Calls nullImages on the midlet's welcome and form screens and stops sound 1, then loads this
     * screen's images and restarts the render loop.
     */
    public void showNotify() {
        midlet.welcome.nullImages();
        midlet.form.nullImages();
        midlet.stopSound(1);
        sound02 = true;
        keyPressFlag = false;
        // Images must be loaded before the thread is woken, because paint and pointerPressed use
        // them without null checks.
        createImage();
        try {
            // The thread is created once, on the first showing; later showings only wake it.
            if (menuThread == null) {
                menuThread = new Thread(this);
                menuThread.start();
            }
        } catch (Exception e) {
        }
        // The flag is set before the notify, so the woken loop sees it and starts repainting.
        threadFlag = true;
        try {
            synchronized (this) {
                this.notify();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the menu sounds and clears threadFlag, so run goes back to waiting on its next pass.
     * Images are kept.
     */
    public void hideNotify() {
        midlet.stopSound(5);
        midlet.stopSound(2);
        System.gc();
        threadFlag = false;

    }

    /**
     * Loads every image resource the menu draws.
     */
    public void createImage() {
        try {
            try {
                // Each image is loaded only while its field is null, and each in its own try, so a
                // missing resource leaves just that field null and later showings reuse what is
                // already loaded.
                if (backImg == null) {
                    backImg = Image.createImage("/menuback.jpg");
                }
            } catch (Exception e) {
            System.out.println(" menuback load nhi ho rha h ");

            }
            try {
                if (name == null) {
                    name = Image.createImage("/name.png");
                }
            } catch (Exception e) {
            System.out.println(" name load nhi ho rha h ");

            }
            try {
                if (selectbtn == null) {
                    selectbtn = Image.createImage("/selectbtn.png");
                }
            } catch (Exception e) {
            System.out.println(" selectbtn load nhi ho rha h ");

            }

            try {
                if (unselectbtn == null) {
                    unselectbtn = Image.createImage("/unselectbtn.png");
                }
            } catch (Exception e) {
            System.out.println(" unselectbtn load nhi ho rha h ");

            }


            try {
                if (lock == null) {
                    lock = Image.createImage("/lock.png");
                }
            } catch (Exception e) {
            System.out.println(" lock load nhi ho rha h ");

            }
            try {
                if (carmenu == null) {
                    carmenu = Image.createImage("/carmenu.png");
                }
            } catch (Exception e) {
                System.out.println(" carmenu load nhi ho rha h ");

            }
            try {
                if (lockback == null) {
                    lockback = Image.createImage("/lockback.png");
                }
            } catch (Exception e) {
                System.out.println(" lockback load nhi ho rha h ");

            }
            try {
                if (select == null) {
                    select = Image.createImage("/select.png");
                }
            } catch (Exception e) {
            System.out.println(" select load nhi ho rha h ");

            }


            try {
                if (fontS == null) {
                    fontS = Image.createImage("/320x240_font.png");
                }
            } catch (Exception e) {
            System.out.println(" 320x240_font load nhi ho rha h ");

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
            try {
                if (selctionbtn_click == null) {
                    selctionbtn_click = Image.createImage("/btn_selction_click.png");
                }
            } catch (Exception e) {
            }
            try {
                if (selctionbtn_nor == null) {
                    selctionbtn_nor = Image.createImage("/btn_selction_nor.png");
                }
            } catch (Exception e) {
            }
            // The page indicator is placed by tabhgt. If lockback failed to load, this throws, the
            // outer catch prints the trace, and tabhgt and tabwid keep their previous values.
            tabhgt = lockback.getHeight() + 35;
            tabwid = lockback.getWidth();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the larger menu images so they can be collected; createImage reloads them on the next
     * showNotify. selectbtn, select, lock and fontS are kept.
     */
    public void nullImages() {

        backImg = null;
        name = null;

        carmenu = null;
        lockback = null;
        unselectbtn = null;
        backbtn_click = null;
        backbtn_nor = null;
        selctionbtn_click = null;
        selctionbtn_nor = null;

        System.gc();
    }

    /**
     * Draws the background, then the grid or the list, then the soft-key buttons. Any exception is
     * printed, so the rest of that frame is skipped.
     */
    public void paint(Graphics g) {
        ParkingRush.backLightOn();
        g.setFont(font);

        try {
            int j = 0;

            // With a background image loaded, the title image is also drawn at (namex, namey), but
            // only in list mode.
            if (backImg != null) {

                g.drawImage(backImg, 0, 0, anchor);
                if (!midlet.levelmenu) {

                    g.drawImage(name, namex, namey, anchor);

                }

            } else {

                // Solid fallback fill when the background image is missing.
                g.setColor(198, 0, 231);
                g.fillRect(0, 0, maxx, maxy);
            }

            g.setColor(255, 255, 255);
            if (midlet.levelmenu) {

                DrawGridMenu(g);
                Draw_Dot_Square( g);
                // The page window is recomputed on every frame as well as after input; it changes
                // only when the selection sits at a page edge.
                UpdateGridMenu();
            }else{

            if (count > 0) {
                // List mode always draws from label 0 up to curEnd, whatever curStart adjustMenu
                // chose.
                curStart = 0;

                for (int i = curStart; i <= curEnd; i++) {
                    if (currentSelect == i) {

                        g.setColor(255, 242, 0);
                        g.drawImage(selectbtn, startx, starty + j * hg, Graphics.TOP | Graphics.HCENTER);


                    } else {

                        g.setColor(255, 255, 255);
                        g.drawImage(unselectbtn, startx, starty + j * hg, Graphics.TOP | Graphics.HCENTER);
                    }
                    // The label is centred in a menuX-wide band. Example: a 60 px label in row 2
                    // is drawn at x (178 - 60)/2 = 59 and y 78 + 54 + 3 = 135.
                    SFont.drawString(g, items[i],(menuX - SFont.stringWidth(items[i],fontHGT))/ 2,starty1+j*hg+displacing,Graphics.TOP|Graphics.LEFT,fontHGT,2);



                    // In state 10, rows at or past unlocklevel get a lock icon at lockX.
                    if (i >= midlet.param.unlocklevel && midlet.APPSTATE == 10) {
                    g.drawImage(lock, lockX, starty + j * hg + displacing-lockYDEC, Graphics.TOP | Graphics.HCENTER);
                    }

                    j++;
                }

            }
        }
            g.setColor(255, 255, 255);

            // The left button shows whenever a left command exists; the pressed image is used
            // while select_nor is false.
            if (leftcmd != null) {

                if (select_nor) {
                    g.drawImage(selctionbtn_nor, selectbtnX, getHeight() - selectbtnHGT, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.drawImage(selctionbtn_click, selectbtnX, getHeight() - selectbtnHGT, Graphics.TOP | Graphics.LEFT);
                }

            }
            // The right button shows only in grid mode, matching keyReleased, which fires the
            // right command only there.
            if (rightcmd != null && midlet.levelmenu) {
                if (back_nor) {
                    g.drawImage(backbtn_nor, backbtnX, getHeight() - selectbtnHGT, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.drawImage(backbtn_click, backbtnX, getHeight() - selectbtnHGT, Graphics.TOP | Graphics.LEFT);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    int font_white = 4;
    int total_page = 25;

    int pageX = 80;
    int total_pageX = 105;

    /**
     * Draws the page indicator for the selected page at a fixed position, using noOfPages, which
     * DrawGridMenu sets to 25 earlier in paint.
     */
    void Draw_Dot_Square(Graphics g) {
        int y = this.getHeight() - (tabhgt / 2);

        // One-based page of the selection. Example: selection 25 gives (25 + 12)/12 = page 3.
        curPageNo = (currentSelect + MAX_MENU_NUM) / MAX_MENU_NUM;

        // Only the iteration that matches the current page draws: the page number at pageX, the
        // fontS image 15 px right of it, and total_page at total_pageX.
        for (int ll = 1; ll <= noOfPages; ll++) {
            if (ll == curPageNo) {
                g.setColor(247, 170, 1);
                g.setColor(255, 255, 255);
                SFont.drawString(g, "" + curPageNo + " ", pageX, y, 0, fontHGT, font_white);
                g.drawImage(fontS, pageX + 15, y, 0);

                SFont.drawString(g, " " + total_page, total_pageX, y, 0, fontHGT, font_white);
            } else {

                g.setColor(255, 255, 255);
            }

        }
    }

    /**
     * Draws the current page of level cells, from curStart up to but not including curEnd, each
     * shifted by scrolllevelX.
     */
    public void DrawGridMenu(Graphics g) {
        int i = 0;
        noOfPages = 25;

        // Grid mode treats curEnd as exclusive, unlike list-mode paint, which includes curEnd.
        for (i = curStart; i < curEnd; i++) {

            boolean lockIt;

            // Levels are zero-based and unlocklevel counts unlocked levels, so index i is locked
            // when i >= unlocklevel.
            if ((i + 1) > midlet.param.unlocklevel) {
                lockIt = true;
            } else {
                lockIt = false;
            }
            // The case is the row within the page. Every case puts the cell at x START_GRID_WIDTH
            // + column*MENU_GRID_WIDTH and y START_GRID_HEIGHT + row*MENU_GRID_HEIGHT.
            switch ((i - curStart) / gridColumn) {


                //display items for grid menu

                case 0: {
                    if (lockIt) {
                        if (currentSelect == (i)) {//Draw the  select box icon

                            // The lockwdt/2 terms cancel, so the select and lock images are
                            // anchored at the cell's top-left corner.
                            g.drawImage(select, scrolllevelX + (START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);

                            //Display lock icon for locked level

                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);

                        } else {
                            // A locked cell that is not selected draws the cell background with
                            // the lock over it and no label.
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        }
                    } else {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + (START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);

                            //To write the text on selected box
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + ((START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)), 0);
                            // Labels are centred on the cell using a width measured at size
                            // fontNum, then moved by numXINC and drawn numhgtDEC above the cell's
                            // mid-height. Example: cell 7 on the page (row 2, column 1) is at (70,
                            // 95), so the label sits at x 89 - width/2, y 105.
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + ((START_GRID_WIDTH + (i - curStart) * MENU_GRID_WIDTH + lockwdt / 2) - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);



                        }



                    }


                    break;




                }
                // In row 1 the column is (i - curStart) % gridColumn; rows 2 to 4 take the
                // remainder by 2, 3 and 4 times gridColumn, which gives the same column.
                case 1: {
                    if (lockIt) {
                        if (currentSelect == (i)) {

                            g.drawImage(select, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        }
                    } else {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (gridColumn) * MENU_GRID_WIDTH + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        }



                    }
                    break;

                }

                case 2: {
                    if (lockIt) {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (2 * gridColumn) * MENU_GRID_WIDTH + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);

                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH), START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        }
                    } else {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        } else {

                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH), START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (2 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        }
                    }


                    break;

                }
                case 3: {
                    if (lockIt) {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);

                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH), START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        }
                    } else {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (3 * gridColumn) * MENU_GRID_WIDTH + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);


                        }
                    }

                    break;

                }

                // Row 4 is drawn only when a window holds more than twelve cells.
                case 4: {
                    if (lockIt) {
                        if (currentSelect == (i)) {
                            g.drawImage(select, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH) + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH), START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            g.drawImage(lock, scrolllevelX + (START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2) - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                        }
                    } else {
                        if (currentSelect == (i)) {

                            g.drawImage(select, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - lockwdt / 2, START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - lockwdt / 2, 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);
                        } else {
                            g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH), START_GRID_HEIGHT + MENU_GRID_HEIGHT * ((i - curStart) / gridColumn), 0);
                            SFont.drawString(g, items[i], scrolllevelX + numXINC + (START_GRID_WIDTH + (i - curStart) % (4 * gridColumn) * (MENU_GRID_WIDTH) + lockwdt / 2 - SFont.stringWidth(items[i], fontNum) / 2), START_GRID_HEIGHT + (MENU_GRID_HEIGHT * ((i - curStart) / gridColumn)) + lockwdt / 2 - numhgtDEC, Graphics.TOP | Graphics.LEFT, fontHGT, font_white);


                        }


                    }

                    break;

                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Draws one frame of a horizontal strip: it clips to a width by height+2 box at (x, y) and
     * shifts the strip left by no frames. Example: no 2 with width 30 shows strip columns 60..89.
     * The clip is then reset to the whole screen.
     */
    public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate) {
        g.setClip(x, y, width, height + 2);
        g.drawImage(img, x - no * width, y, 0);
        g.setClip(0, 0, maxx, maxy);
    }

    /**
     * Clears whichever slot holds this command; a command in neither slot is ignored.
     */
    public void removeCommand(Command c) {
        if (c == leftcmd) {
            leftcmd = null;
        } else if (c == rightcmd) {
            rightcmd = null;
        }
    }

    /**
     * Keeps commands in this canvas instead of handing them to the platform. BACK, EXIT and CANCEL
     * go to the right slot and every other type to the left, and a new command replaces the one in
     * its slot.
     */
    public void addCommand(Command c) {
        int type = c.getCommandType();
        if (type == Command.BACK || type == Command.EXIT || type == Command.CANCEL) {

            rightcmd = c;

        } else {
            leftcmd = c;

        }
    }

    /**
     * The listener is only stored here; keyReleased and movecarmove call it directly.
     */
    public void setCommandListener(CommandListener c) {
        cmdListener = c;
    }

    /**
     * The image is ignored; only the label is stored.
     */
    public void append(String label, Image i) {
        append(label);
    }

    /**
     * Adds a label at the end, and grows the inclusive list window by one row until it shows five.
     */
    public void append(String label) {
        items[count] = label;
        count++;
        // Example: the first label leaves the window 0..0; labels two to five widen it to 0..4;
        // from the sixth on it stays 0..4.
        if ((curEnd - curStart < MAXDISPLAYABLEITEMS - 1) && (curEnd < (count) - 1)) {
            curEnd++;
        }
    }

    public void setTitle(String str) {
        title = str;
    }

    /**
     * In grid mode this is the level index, not a position among appended labels.
     */
    public int getSelectedIndex() {
        return currentSelect;
    }

    /**
     * Sets the index with no bounds check and no window update; the flag is ignored.
     */
    public void setSelectedIndex(int i, boolean flag) {
        currentSelect = i;
    }

    public int size() {
        return count;
    }

    /**
     * Removes label i by shifting later labels down one place. i must not be negative; i at or
     * past count is ignored.
     */
    public void delete(int i) {
        if ((i < count) && count > 0) {
            // The last pass copies items[count], which is always null, into the old last slot; the
            // spare array slots keep this read in bounds.
            for (int j = i; j < count; j++) {
                items[j] = items[j + 1];
            }
            items[count] = null;
            count--;
            // If the deleted label was the last one and was selected at the window's end, the
            // selection steps back so it points at a real label.
            if ((currentSelect >= count) && (currentSelect != 0) && (curEnd == currentSelect)) {
                currentSelect--;
            }
            adjustMenu();
            repaint();
        }
    }

    /**
     * Deletes from the end so that each call removes the current last label.
     */
    public void deleteAll() {
        int size = count;
        for (int i = size - 1; i >= 0; i--) {
            delete(i);
        }
    }

    /**
     * *****************SCROLLBR*******************
     */
    public void scrollBar(Graphics g, int scrollx, int scrollupy, int scrolldowny, int count, int maxdisplayableitems, int curstart, int curend, int currentselect, int height) {
        try {
            // The thumb's travel is the track length minus the thumb height. Example: scrolldowny
            // 105 and height 20 give 85; with 10 labels and 5 rows t is 5, so curstart 2 puts the
            // thumb 34 px down.
            int scrolldiff = scrolldowny - height;
            int v = 0;
            int t = count - maxdisplayableitems;

            // Nothing is drawn when all labels fit; this also avoids dividing by zero or a
            // negative t.
            if (t > 0) {
                v = scrolldiff * curstart / t;
                // Once the window reaches the last label, the thumb is pinned to the bottom of the
                // track.
                if (curend - currentselect < maxdisplayableitems && curend == count - 1) {
                    v = scrolldiff;
                }
                g.setColor(29, 122, 31);
                g.fillRect(scrollx - 2, scrollupy, 6, scrolldowny);

                g.setColor(255, 255, 128);
                g.drawRect(scrollx - 2, scrollupy, 6, scrolldowny);
                g.fillRect(scrollx - 1, scrollupy + v + 1, 5, height - 1);
            }
        } catch (Exception e) {
            System.out.println("in scrollbar");
            e.printStackTrace();
        }
    }
    int parchmentXDEC = 108;
    int parchmentY2INC = 17;
    int parchmentHGT = 17;
    int parchmentWDT = 220;
    int parmntrectX = 17;
    int parmntrectWDT = 186;

    /**
     * Draws two parchment strips that move apart by 1 px per call on each side, up to 100 calls,
     * showing the background between them.
     */
    public void parchment(Graphics g) {
        if (scrolltimer < 100) {
            scrolltimer++;
        }

        // The strips are positioned from a fixed 240 by 320 layout, centred on x 120 and y 160,
        // not from maxx and maxy.
        int cx = 120 - parchmentXDEC;
        int cy = 160 - parchmentHGT - scrolltimer;


        //Two parchment,On two end of the top and bottom of screen
        g.setColor(239, 179, 80);
        // The clip spans both strips and the gap between them. The clip is not reset afterwards,
        // so the caller must restore it before drawing anything else.
        g.setClip(cx, cy, parchmentWDT, parchmentHGT + scrolltimer * 2 + parchmentY2INC);
        g.drawImage(backImg, cx, cy, anchor);
        g.setClip(cx, cy, parchmentWDT, parchmentHGT);
        g.drawImage(parchment, cx, cy, anchor);

        // The bottom strip sits below the top strip and a gap of twice scrolltimer plus
        // parchmentY2INC. Example: scrolltimer 10 gives a top strip at y 133 and a bottom strip at
        // y 187.
        cy = cy + parchmentHGT + scrolltimer * 2 + parchmentY2INC;
        g.setClip(cx, cy, parchmentWDT, parchmentHGT);
        g.drawImage(parchment, cx, cy, anchor);
    }
    int movecarX = 60;
    int movecarX1 = 60;
    int movecarWDT = 176;
    int movecarHGT = 40;
    int movecarYDEC = 0;

    /**
     * Animates the car icon on list row i: it jitters in place while idle, and once movecarflag is
     * set it drives right 10 px per call.
     */
    public void movecarmove(Graphics g, int i) {

        // When the car passes the screen width, it is reset and the left command is fired, so
        // leftcmd and cmdListener must be set by then. UP and DOWN are then re-enabled.
        if (movecarX >= midlet.width) {
            movecarX = movecarX1;
            movecarflag = false;
            cmdListener.commandAction(leftcmd, this);
            updwnflag = true;
        }
        // Idle animation over three calls: x 20, then 21, then 20, then the cycle repeats.
        if (movecarflag == false) {
            switch (tempv) {
                case 0: {
                    clipImage(g, carmenupozX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);
                    tempv++;
                    break;
                }
                case 1: {
                    clipImage(g, carmenupozX + 1, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);
                    tempv++;
                    break;
                }
                case 2: {
                    clipImage(g, carmenupozX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);

                    if (tempv == 2) {
                        tempv = 0;
                    } else {
                        tempv++;
                    }
                    break;

                }
                default: {
                }
            }

            // The start position is held at movecarX1 while idle, so each drive starts from the
            // same point.
            movecarX = movecarX1;



        }


        // tempv is cleared first, so case 0 always runs. From 60 on a 240 px screen the car
        // reaches the edge after 18 calls, and the next call fires the command.
        if (movecarflag == true) {
            tempv = 0;
            movecarX += 10;

            switch (tempv) {
                case 0: {
                    clipImage(g, movecarX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);
                    tempv++;
                    break;
                }
                case 1: {
                    clipImage(g, movecarX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);
                    tempv++;
                    break;
                }
                case 2: {
                    clipImage(g, movecarX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);
                    break;
                }
                case 3: {
                    clipImage(g, movecarX, starty + i * hg + movecarYDEC, carmenu, 0, 0, carmenuWDT, carmenuHGT);

                    if (tempv == 3) {
                        tempv = 0;
                    } else {
                        tempv++;
                    }
                }
            }

        }




    }
    int carmenupozX = 20;
    int menucarmenuY = 8;
    int carmenuWDT = 42;
    int carmenuHGT = 21;
    int cornerY1 = 190;

    /**
     * Shows the srcX, srcY, width, height area of img at (x, y) by clipping and offsetting the
     * draw. It returns false if drawing throws.
     */
    private boolean clipImage(Graphics g, int x, int y, Image img, int srcX,
            int srcY, int width, int height) {
        boolean ok = true;
        try {
            g.setClip(x, y, width, height);
            g.drawImage(img, x - srcX, y - srcY, 0);
            // The clip is restored to a fixed 240 by 320 screen, not to maxx and maxy as in
            // cropImage.
            g.setClip(0, 0, 240, 320);
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }
    boolean infoFlag;
    boolean blackFlag;
    boolean yellowFlag;
    boolean purpalFlag;
    boolean infoShowFlag;
    boolean infoReverseFlag;
    boolean levelFlag;
    boolean levelReverseFlag;
    int shiftX = 29;
    int shiftGrid = 10;




    final int GRID_DOT_GAP = 10;
    final int GRID_DOT_WIDTH = 7;
    final int totalGrid = 12;
    final int addCoff = 176;

    int unselectINC = 20;
    int unselectbtnWDT = 142;
    int unselectbtnHGT = 27;
    int cornerXgreter = 125;
    int cornerXless = 60;
    int cornerY = 190;

    Image selectbtn;
    Image unselectbtn;
    Image lock;
    Image parchment;
    Image backbtn_click = null;
    Image backbtn_nor = null;
    Image selctionbtn_click = null;
    Image selctionbtn_nor = null;
    boolean wallpaperFlag = true;

    /**
     * Moves the grid window (curStart inclusive, curEnd exclusive) only when the selection has
     * just landed on a page edge; otherwise the window is left as it is.
     */
    public void UpdateGridMenu() {

        if (MAX_MENU_NUM != maxitem) {

            // The selection has reached the first cell past the window, so it moves to the next
            // page. Example: 12 with window 0..12 gives 12..24. The end is clamped to maxitem on
            // the last page.
            if (currentSelect == curEnd) {
                curEnd = currentSelect + MAX_MENU_NUM;
                curStart = curEnd - MAX_MENU_NUM;
                if (curEnd > maxitem - 1) {
                    curEnd = maxitem;
                }
            } else if (currentSelect == (curStart - 1)) {
                // The selection has moved just before the window, so it steps back one page.
                curStart = curStart - MAX_MENU_NUM;
                curEnd = curStart + MAX_MENU_NUM;
            } else if (currentSelect == 0) {
                // A wrap to the first level shows the first page.
                curStart = 0;
                curEnd = MAX_MENU_NUM;


            } else if (currentSelect == maxitem - 1) {
                // A wrap to the last level shows the last page. Example: 300/12*12 is 300, which
                // is not below maxitem, so the start becomes 288 and the window is 288..300.
                curStart = maxitem / MAX_MENU_NUM * MAX_MENU_NUM;

                if (curStart < maxitem) {
                    curStart = curStart;
                } else {

                    curStart -= MAX_MENU_NUM;
                }
                curEnd = maxitem;

            }
        } else {
            // When all levels fit on one page, the window is always that page.
            curStart = 0;
            curEnd = MAX_MENU_NUM;
        }
    }

    /**
     * Cells per grid row; with MAX_MENU_NUM 12 each page has 4 rows. The wrap arithmetic in
     * keyReleased relies on MAX_MENU_NUM being a multiple of this value.
     */
    int gridColumn = 3;
    /**
     * Cells per page. Paging, the page indicator and the touch hit area all use it.
     */
    int MAX_MENU_NUM = 12;
    /**
     * Top-left corner of the first grid cell, and the pitch between cells. Touch hit-testing uses
     * an area 8 px above and left of this corner.
     */
    int START_GRID_HEIGHT = 15;
    int START_GRID_WIDTH = 20;
    int MENU_GRID_HEIGHT = 40;
    int MENU_GRID_WIDTH = 50;
    int unselectX = 59;

    /**
     * Cell size used to centre labels. Its halves also appear in the image positions, where they
     * cancel out.
     */
    int lockwdt = 50;
    /**
     * Horizontal nudge and upward shift applied to grid labels after centring.
     */
    int numXINC = -6;
    int numhgtDEC = 15;
}
