/*
 * Draws and drives a counting screen: a top bar of five slots (four preset targets and a centre
 * slot showing progress as count/target), a bottom row with play and stop buttons, and a picture
 * between them. Soft commands, key presses and pointer taps all end in keyPressed, which changes
 * menuSelection and the counters that paint reads. A thread started by startGame or resumeGame
 * repaints about every 50 ms while param.ispaused is false, and waits on this canvas while paused.
 * showNotify must load the images before init, because init measures them.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable,
CommandListener {

   /**
    * Maps device-specific key codes to the values keyPressed tests; when null, codes are used as
    * received.
    */
   KeyCodeAdapter m_pKeyCodeAdapter;
   ParkingRush midlet;
   Thread myThread;
   GameParam param;
   /**
    * Screen size is captured once when the canvas is built; the soft-label helpers and drawImage
    * place and clip against these values, not the live size.
    */
   int maxx = getWidth();
   int maxy = getHeight();
   boolean saving = false;

   CommandListener cmdListener;
   Command leftcmd;
   Command rightcmd;
   Command select;
   Command pause;
   
   Image back;
   Image selectedBar;
   Image unselectedBar; 
   Image playBtn;
   Image pauseBtn;
   Image stopBtn;
   
   
   Image shankh;
   Image bell;

   
   /**
    * Clears the pause flag and creates the repaint thread only if none exists yet.
    */
   public void startGame() {
      param.ispaused = false;
      if (myThread == null) {
         myThread = new Thread(this);
         myThread.start();
      }
   }

   /**
    * Resets the count to 1 with no target, clears the centre label and drops the images, then
    * marks the game paused if it was running. The midlet is asked to show window 11 on every call,
    * even when already paused.
    */
   public void pauseGame() {
	   numOfTimesPlaying = 1;
	   totalNumberOfTimesPlay = 0;
	   numOfJaap[2] = "";
	   nullImages();
	   if (!param.ispaused) {
	     
         saving = true;
         param.ispaused = true;
      }
      midlet.ShowWindow(11);
   }
   
   /**
    * Shows one frame of a horizontal strip: the clip admits width by height+2 at (x,y) and the
    * image is shifted left by no frames, so no=2 with width 30 draws from x-60 and only strip
    * pixels 60..89 show.
    */
   public void cropImage(Graphics g,Image img,int width,int height,int x,int y,int no,boolean rotate)
   { 
	   
	   g.setClip(x,y,width,height+2);
	      g.drawImage(img,x-no*width,y,0);
      g.setClip(0, 0, getWidth(), getHeight());
   }

   /**
    * Only a running game is changed; a second call does nothing.
    */
   public void endGame() {
      if (!param.ispaused) {
         param.isResumable = false;
         saving = true;
         param.ispaused = true;}
   }

   public void resumeGame() {
      param.ispaused = false;
      if (myThread == null) {
         myThread = new Thread(this);
         myThread.start();
      }
   }

   /**
    * Select is an OK command and lands in leftcmd; Back is a CANCEL command and lands in rightcmd
    * through the addCommand below.
    */
   public GameCanvas(ParkingRush midlet, GameParam gp) {
       select = new Command("Select", Command.OK,2);
       pause=new Command("Back",Command.CANCEL,1);
      m_pKeyCodeAdapter = KeyCodeAdapter.getInstance(this);
      this.midlet = midlet;
      midlet.setScreen(this);
      param = gp;
      setCommandListener(this);
      addCommand(select);
      addCommand(pause);
      
     
   }

   /**
    * Loads each image only while its field is null, so images reloaded after nullImages are
    * fetched again but loaded ones are reused. All loads share one try, so a failure leaves the
    * later images null.
    */
   public void createImage(){
      try {
    	  if(selectedBar == null)
			selectedBar = Image.createImage("/blank_select.jpg");
		if(unselectedBar == null)
			unselectedBar = Image.createImage("/blank_unselect.jpg");
    

		if(playBtn == null)
			playBtn = Image.createImage("/play_select.png");
		if(pauseBtn == null)
			pauseBtn = Image.createImage("/pause_select.png");
		if(stopBtn == null)
			stopBtn = Image.createImage("/stop_select.png");
		
		if(back == null)
		  back = Image.createImage("/laxmi_1.jpg");

		
	} catch (Exception e) {
		e.printStackTrace();
	}
   }
   /**
    * createImage loads these again on the next showNotify.
    */
   public void nullImages()
   {
	   try{ 
	   selectedBar=null;
	   unselectedBar =null;
	   playBtn =null;
	   pauseBtn =null;
	   stopBtn =null;
	   
	   back =null;
	   }catch(Exception e){}
	   System.gc();
   }

/**
 * Only Back is handled, sent as key -7 so it pauses just like the right soft key.
 */
public void commandAction(Command c, Displayable d) {
	if(c == pause)
		keyPressed(-7);

}
public void removeCommand(Command c) {
    if (c == leftcmd)
        leftcmd = null;
    else if (c == rightcmd)
        rightcmd = null;
}

/**
 * Overrides Canvas without calling it, so commands live only in these fields; back, cancel and
 * exit types go right, every other type goes left.
 */
public void addCommand(Command c) {
    int type = c.getCommandType();
    if (type == Command.BACK ||
            type == Command.CANCEL ||
           type == Command.EXIT) {
        rightcmd = c;
    } else {
        leftcmd = c;
    }

}

/**
 * Keeps the listener in a field; the Canvas version is not called.
 */
public void setCommandListener(CommandListener c) {
    cmdListener = c;
}
int x1;
int y1;
boolean pressFlag;
boolean dragFlag;
/**
 * Records where the tap began; pointerReleased acts only if pressFlag is still set.
 */
public void pointerPressed(int x,int y)
{
	
	x1=x;
	y1=y;
	
	pressFlag=true;
	System.out.println("x : "+x+"y: " + y);
	
}
public void pointerDragged(int x,int y){
	System.out.println("pointerDragged x : "+x+" "+y);

	// a vertical drag of more than 50 pixels cancels the tap
	if(y1-y>50)
	{
		pressFlag=false;
		
	}else if(y-y1>50){
		pressFlag=false;
	}
	
 
  
}

/**
 * With bar width w, a release above the bottom of the top bar maps x in (0,w) to slot 0, (w,2w) to
 * slot 1, (3w,4w) to slot 3 and (4w,5w) to slot 4; the centre slot has no branch. Below
 * bottomMenuY the two buttons start at bottomMenuX. Each hit sets menuSelection and fires key -6.
 */
public void pointerReleased(int x,int y)
{
	if(pressFlag)
	{pressFlag=false;
	System.out.println("pointerReleased x : "+x+" "+y);
	if(y<  topMenuY+selectedBar.getHeight())
	{
		
		if(x>topMenuX && x<(topMenuX+selectedBar.getWidth()) )
		{
			menuSelection = 0;	// 11 Jaap
			keyPressed(-6);
		}else if(x > (topMenuX+selectedBar.getWidth()) && x<(topMenuX+2*selectedBar.getWidth()))
		{menuSelection =1; // 21 Jaap
			keyPressed(-6);
		}else if(x > (topMenuX+3*selectedBar.getWidth())&& x<(topMenuX+4*selectedBar.getWidth()))
		{
			menuSelection = 3;// 51 Jaap
			keyPressed(-6);
			
		}else if(x > (topMenuX+4*selectedBar.getWidth())&& x<(topMenuX+5*selectedBar.getWidth()))
		{
			menuSelection = 4;// 108 Jaap
			keyPressed(-6);
			
		}
	}else if(y > bottomMenuY )
	{
		if(x>bottomMenuX && x< (bottomMenuX +selectedBar.getWidth()))
		{
			menuSelection = 5;// play
			keyPressed(-6);

		}else if(x> bottomMenuX +selectedBar.getWidth() && x < (bottomMenuX +2*selectedBar.getWidth()))
		{
			menuSelection = 6;// stop
			keyPressed(-6);
		}
		
	}
	
	// The corner from two thirds across, one font line high, acts as Back; it is tested on its
	// own, so the same release may also have hit a bottom button.
	if(x>=midlet.width*2/3 && y >= midlet.height-SFont.getHeight())

	{
		
		keyPressed(-7);
		
	}
	}
}

   /**
    * run compares the old value with the current count to reload the picture only when the count
    * changes.
    */
   int oldNumOfTimesPlaying = 1,numOfTimesPlaying = 1;
int totalNumberOfTimesPlay;
int topMenuX,topMenuY,bottomMenuX,bottomMenuY,wallY,mantryNumPosY;
   
   /**
    * Key -7 pauses; -6 or FIRE applies the highlighted slot. A preset sets the target only while
    * the count is below it, so slot 1 with count 1 gives a total of 21 and label "1/21"; play sets
    * a target of 11 only when none is set; stop resets to 1 with no target.
    */
   public void keyPressed(int keyCode) { // user control keys are defined here
	   if (m_pKeyCodeAdapter != null)
			keyCode=m_pKeyCodeAdapter.adoptKeyCode(keyCode);
	   if (keyCode == -7)
	   {
		   pauseGame(); 
		
	   
	   }else if(keyCode == -6 || getGameAction(keyCode)==Canvas.FIRE)
	   {
		   if(menuSelection == 0 )// 11 Jaap
		   {
			   if(numOfTimesPlaying < 11)
			   {	   
			   totalNumberOfTimesPlay = 11;
			   numOfJaap[2] =numOfTimesPlaying+"/"+totalNumberOfTimesPlay;
			   }
			   
		   }else if(menuSelection ==1)// 21 Jaap
		   {
			   if(numOfTimesPlaying < 21)
			   {	   
			   totalNumberOfTimesPlay = 21;
			   numOfJaap[2] =numOfTimesPlaying+"/"+totalNumberOfTimesPlay;
			   }
			   
		   }else if(menuSelection ==3)// 51 Jaap
		   {
			   if(numOfTimesPlaying < 51)
			   {	   
			   totalNumberOfTimesPlay = 51;
			   numOfJaap[2] =numOfTimesPlaying+"/"+totalNumberOfTimesPlay;
			   }
			   
		   }else if(menuSelection==4)// 108 Jaap
		   {
			   if(numOfTimesPlaying < 108)
			   {	   
			   totalNumberOfTimesPlay = 108;
			   numOfJaap[2] =numOfTimesPlaying+"/"+totalNumberOfTimesPlay;
			   }
			   
		   }else if(menuSelection ==5)// play
		   {
			   if(totalNumberOfTimesPlay == 0)
			   {
				   numOfTimesPlaying = 1;totalNumberOfTimesPlay = 11;
			   }
			   
		   }else if(menuSelection == 6)// stop
		   {
			   numOfTimesPlaying = 1;
			   totalNumberOfTimesPlay = 0;
			   numOfJaap[2] = "";
		   }
	   }
	   System.out.println("key="+keyCode);
      // Up and down jump between rows (any top slot to 5, any bottom slot to 0). Left and right
      // step around the ring 0,1,3,4,5,6, skipping 2: right from 4 gives 5 and from 6 gives 0,
      // left from 0 gives 6.
      switch (getGameAction(keyCode)) {
      case Canvas.DOWN:

    	    System.out.println("down");
			if(menuSelection < 5)
				menuSelection=5;
			else
				menuSelection=0;
      break;
      
      case Canvas.LEFT:

    	  System.out.println("left");
      {
    	  	if(menuSelection >0 && menuSelection<5)
    	  	{
    	  		menuSelection--;
    	  		if(menuSelection == 2) // slot 2 shows the count and is skipped
    	  			menuSelection--;
				
    	  	}else if(menuSelection == 0)
    	  			menuSelection = 6;    	  	
    	  	else
    	  		menuSelection--;    	  	
      }
      break;
      case Canvas.RIGHT:

    	  System.out.println("right");
      {
    	  if(menuSelection >=0 && menuSelection<4)
		{
			menuSelection++;
			if(menuSelection ==2) // slot 2 shows the count and is skipped
				menuSelection++;
		}else if(menuSelection ==4)
			menuSelection=5;
		else if(menuSelection ==6)
			menuSelection=0;
		else
			menuSelection++;
      }
      break;
      case Canvas.UP:

    	  System.out.println("UP");
      {
    	  if(menuSelection < 5)
				menuSelection=5;
			else
				menuSelection=0;
      }
      break;
      case Canvas.FIRE:
       break;
      }
      // Every key press repaints, whether or not the selection changed.
      repaint(); // when any key is pressed Repaint() will get called
   }

   
   public void hideNotify() {
   }

   /**
    * The notify wakes a paused run loop so it rechecks param.ispaused.
    */
   public void showNotify() {
      createImage();
      init();
      try {
         synchronized (this) {
            this.notify();
         }
      } catch (Exception e) {
      }
   }

   /**
    * The loop ends once myThread no longer refers to this thread. When the count changes, the
    * picture is numOfTimesPlaying mod 6, so a count of 7 loads laxmi_1.jpg; the thread then waits
    * up to 50 ms and repaints. While paused it waits until notified.
    */
   public void run() {
      Thread curThread = Thread.currentThread();
      while (curThread == myThread) {
         if(!param.ispaused){
            try{
            	if(oldNumOfTimesPlaying != numOfTimesPlaying)
            	{
            		oldNumOfTimesPlaying = numOfTimesPlaying;
            		back= Image.createImage("/laxmi_"+(numOfTimesPlaying%6)+".jpg");
            	}  
            }catch(Exception e)
            {
            	e.printStackTrace();
            }
            try {
               synchronized (this) {
                  this.wait(50);
               }
               
            } catch (Exception e) {
            }
         
            this.repaint();
         }
         else {
            try {
               synchronized (this) {
                  this.wait();
               }
            } catch (Exception e) {
            }

         }
      }
   }

   void drawLeftButton(Graphics g, String str) {
      int hg = g.getFont().getHeight();
      g.setColor(0, 0, 0);
      g.drawString(str, 1, maxy - hg, Graphics.TOP | Graphics.LEFT);
   }
   

   /**
    * Right-aligns the label one pixel in from the edge by subtracting its width.
    */
   void drawRightButton(Graphics g, String str) {
      int wd = g.getFont().stringWidth(str);
      int hg = g.getFont().getHeight();
      g.setColor(0, 0, 0);
      g.drawString(str, maxx - wd - 1, maxy - hg, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * Centres red text on a white box padded by 2 pixels on each side.
    */
   void drawString(String str, Graphics g) {
      int hg = g.getFont().getHeight();
      int wd = g.getFont().stringWidth(str);
      g.setColor(255, 255, 255);
      g.fillRect((maxx - wd) / 2 - 2,(maxy -hg) / 2 - 2, wd + 4, hg + 4);
      g.setColor(255, 0, 0);
      g.drawString(str, (maxx - wd) / 2,(maxy -hg) / 2,0);
   }

   /**
    * Loads the image from its path on every call; if loading fails, nothing is drawn.
    */
   void drawImage1(Graphics g, String image, int x, int y, int ancor) {
      try {
         g.drawImage(Image.createImage(image), x, y, ancor);
      } catch (Exception e) {
      }
   }

   /**
    * Same frame trick as cropImage but with the exact height, restoring the clip to the captured
    * screen size.
    */
   public void drawImage(Graphics g, int x, int y, int width,
         int height, int no, Image img) {
      g.setClip(x, y, width, height);
      g
            .drawImage(img, x - width * no, y, 0);
      g.setClip(0, 0, maxx, maxy);
   }
   int line1PosY=2,line2PosY=13;
   /**
    * Places the picture just below the top bar and the bottom row just below the picture, so
    * selectedBar and back must already be loaded. It also moves the highlight back to slot 0.
    */
   public void init() {/////constant initialization
	   topMenuX = 0;
	   topMenuY = 3;
	   bottomMenuX = 52;
	   menuSelection =0;
	   mantryNumPosY = 8;
	   line1PosY=0;
	   line2PosY=7;
	   fontNum = 10;
	   
	   wallY = topMenuY+ selectedBar.getHeight();
	   bottomMenuY = wallY +back.getHeight();
	   

     }
   /**
    * Labels for the top slots by index; entry 2 is blank because paint draws the live count in
    * that slot instead.
    */
   String numOfJaap[]= {"11" ,"21","","51","108"};
   int menuSelection ;
   int fontNum = 12;
   /**
    * After filling the background, slots 0..4 go across the top bar and slots 5..6 along the
    * bottom row, each highlighted when it equals menuSelection. Any exception, such as an image
    * still null, is printed and the rest of the frame is skipped.
    */
   public void paint(Graphics g) {		// method for painting on canvas
 
      ParkingRush.backLightOn();
      try {
         g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        
       
			g.setColor(110, 0, 6);
         g.fillRect(0, 0, midlet.width,midlet.height);
         for(int i=0;i<7;i++)
         {
        	 if(i<5)
        	 {
        		 if(i == menuSelection)
        		 {
        			
        			 g.drawImage(selectedBar,topMenuX+ i*unselectedBar.getWidth(),topMenuY,Graphics.TOP|Graphics.LEFT);
        		 }else
     			{
        			
               	g.drawImage(unselectedBar,topMenuX + i*unselectedBar.getWidth(),topMenuY,Graphics.TOP|Graphics.LEFT);
               
     			}
               
    			if(i ==2)
    			{
    				// The centre slot shows count/target only while a target is set.
    				if(totalNumberOfTimesPlay!=0)
    					SFont.drawString(g, numOfTimesPlaying+ "/"+totalNumberOfTimesPlay ,topMenuX+ i*unselectedBar.getWidth()+unselectedBar.getWidth()/2,topMenuY+mantryNumPosY, Graphics.TOP| Graphics.HCENTER, fontNum, 0);
    			}else
    			{
    				SFont.drawString(g, numOfJaap[i] ,topMenuX+ i*unselectedBar.getWidth()+unselectedBar.getWidth()/2,topMenuY+line1PosY, Graphics.TOP| Graphics.HCENTER, fontNum, 0);
    				SFont.drawString(g, "Jaap" ,topMenuX+ i*unselectedBar.getWidth()+unselectedBar.getWidth()/2,topMenuY+line2PosY, Graphics.TOP| Graphics.HCENTER, fontNum, 0);
    			}
                    
        	 }else 
        	 {
        		 if(i == menuSelection)
        		 {
        			
        			g.drawImage(selectedBar,bottomMenuX + (i-5)*unselectedBar.getWidth(),bottomMenuY,Graphics.TOP|Graphics.LEFT);
             }else
  			{
        			g.drawImage(unselectedBar,bottomMenuX + (i-5)*unselectedBar.getWidth(),bottomMenuY,Graphics.TOP|Graphics.LEFT);
  			}
        		switch(i-5)
        		{
        		// Pause and play are drawn at the same spot, play last so it covers pause.
        		case 0:g.drawImage(pauseBtn,bottomMenuX + (i-5)*unselectedBar.getWidth()+unselectedBar.getWidth()/2,bottomMenuY,Graphics.TOP| Graphics.HCENTER);
        				g.drawImage(playBtn,bottomMenuX + (i-5)*unselectedBar.getWidth()+unselectedBar.getWidth()/2,bottomMenuY,Graphics.TOP| Graphics.HCENTER);
        		break;
        		case 1:g.drawImage(stopBtn,bottomMenuX + (i-5)*unselectedBar.getWidth()+unselectedBar.getWidth()/2,bottomMenuY,Graphics.TOP| Graphics.HCENTER);
        		break;
        		
        		}
        		
        			
        	 }
         }
        
         // The picture fills the band between the rows, and the Back label is anchored to the
         // bottom-right corner.
         g.drawImage(back, 0, wallY, Graphics.TOP|Graphics.LEFT);
         SFont.drawString(g, "Back", midlet.width, midlet.height-1, Graphics.BOTTOM| Graphics.RIGHT, fontNum, 0);
      } catch (Exception e) {
         e.printStackTrace();
      } 
   }
 
}
