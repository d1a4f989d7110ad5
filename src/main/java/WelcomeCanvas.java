/*
 * Shows a startup screen: a white screen with a centred logo, then, after a 1.5 s wait on a
 * background thread, the splash image with a black bar at the bottom holding a continue prompt
 * drawn through SFont. Each time the canvas is shown, showNotify makes sure a settings record
 * exists, reads the sound flag from it into the midlet, and starts the wait thread if it has not
 * run yet. Any key press or pointer release hands control to the midlet with ShowWindow(1).
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

 class WelcomeCanvas extends Canvas implements Runnable
{
	private ParkingRush midlet;		
	boolean showSplash;
	/**
	 * A Thread can be started only once, so showNotify checks both waitStarted, which run sets,
	 * and isAlive before starting it; later showings then leave it alone.
	 */
	Thread wait = new Thread(this);
	boolean waitStarted = false;
	 
	javax.microedition.lcdui.Image selectbtn = null,splash=null,logo=null;
	
	
	CommandListener cmdListener;
	CommandListener midlet1;
	Command leftcmd;	
	Command rightcmd;


	
	  int selectbtnHGT = 10,selectX1=10;
	
	  int selectX = 30;
	  int selectY = 10;
	  int rectWidth;
	  int rectHeight;
	
    
	public WelcomeCanvas(ParkingRush parent) 
		{
		  rectWidth = 130;
		  rectHeight = 12;
		 midlet = parent;
		 midlet.setScreen(this);
			
		}
	
	public boolean isTouchDevice () {
	    return (hasPointerEvents () && hasPointerMotionEvents ());
	}
	
	public void pointerReleased(int x,int y)
	{
	// The tap's y coordinate is passed in as a key code, but keyPressed ignores its argument, so
	// any tap continues.
	keyPressed(y);
	}
	
	
	public void showNotify() 
	 { 
		
		// Create the settings record with sound enabled on first run
		try
		{
		RecordStore db = RecordStore.openRecordStore("Digeebird",true);
		if(db.getNumRecords() == 0)
		{
		ByteArrayOutputStream out1 = null;
		DataOutputStream out = null;
		out1 = new ByteArrayOutputStream();
		out = new DataOutputStream(out1);
		try
		{
		out.writeBoolean(true);
		}
		catch(Exception e)
		{
		
			
		}
		midlet.arr = out1.toByteArray();
		db.addRecord(midlet.arr,0,midlet.arr.length);
		try
		{
		out1.flush();
		out1.close();
		}catch(Exception e) {}
		}
		db.closeRecordStore();
		}catch(Exception e) {}
			
		try
		{
		ByteArrayInputStream in1=null;
		DataInputStream in=null;
		RecordStore db = RecordStore.openRecordStore("Digeebird",true);
		// Record ID 1 is the first ID a new record store hands out, which is the record added
		// above; any failure here leaves midletsound as it was.
		byte[] data = db.getRecord(1);
		in1 = new ByteArrayInputStream(data);
		in = new DataInputStream(in1);
		try{
		      
			midlet.midletsound = in.readBoolean();
		   }catch(Exception e){}
		  
		in.close();
		db.closeRecordStore();
		}catch(Exception e){}		
		
		if(waitStarted == false && !wait.isAlive()){
			wait.start();
		}
		
		} 
	
	 public void hideNotify() 
	 {  midlet.stopSound(1); }
	
	
	 
	 public void run()
		{
			waitStarted = true;
			try
			{
			Thread.sleep(1500);
			}catch(InterruptedException e){}
			// From now on paint draws the splash instead of the logo; the later 3 s sleep changes
			// nothing that is drawn.
			showSplash = true;
			repaint();		
			try
			{
				Thread.sleep(3000);			
			}catch(InterruptedException e){}
		}
		
	
    public void paint(Graphics g)
    	{
    	   
    	   ParkingRush.backLightOn();
		    try
			{	
	         // Images load on the first paint, and load again if nullImages has cleared splash or
	         // logo.
	         if(splash == null || logo == null || selectbtn==null)
			 {	  
			     splash = Image.createImage ("/splash.jpg");
						 
			     selectbtn = Image.createImage ("/selectbtn.png");
		      logo = Image.createImage ("/logo.png");
			
				}
			
			  if(showSplash)
			   {
				
				
	    		g.drawImage(splash,0,0,Graphics.TOP|Graphics.LEFT);
	    		g.setColor(0, 0,0);
	    		g.fillRect(0, midlet.height-rectHeight,midlet.width,rectHeight);
	    	
	    		if (isTouchDevice ()) 
	    		{				
					// selectY is 10 and the bar is 12 px tall, so the text's top sits 10 px above
					// the bottom edge, inside the black bar.
					SFont.drawString(g,"Tap screen to continue ",selectX1,midlet.height-selectY,Graphics.TOP|Graphics.LEFT,midlet.form.fontHGT,4);
				}
				else
				{
					SFont.drawString(g,"Press any key ",selectX,midlet.height-selectY,Graphics.TOP|Graphics.LEFT,midlet.form.fontHGT,4); 
				}
			
				// Called on every splash repaint; hideNotify stops sound 1 when the canvas is
				// hidden.
				midlet.playSound(1);
	    	  }
	    else
		 {
			     g.setColor(255, 255, 255);
	    		 g.fillRect(0, 0, getWidth(), getHeight());
	    		 g.drawImage(logo,midlet.width/2, midlet.height/2,Graphics.HCENTER|Graphics.VCENTER);
	           }			
			
	}
	
  catch (IOException e) 
	{
		  e.printStackTrace();
		   // Shown only when an image resource fails to load.
		   g.drawString("This is splash Screen", 0, getHeight() / 2, Graphics.TOP | Graphics.LEFT);
	}
  	}
    	
   public void nullImages()
   {
	   splash = null;
	   logo = null;
   }
	
	public void keyPressed(int keyCode)
	{
		
		midlet.ShowWindow(1);
							
	}	

}
