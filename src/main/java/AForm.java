/*
 * Shows a block of text as a word-wrapped, scrollable page on a Canvas, with a background, a
 * title, a scroll bar and a back button. setMessage splits the text into lineStr by measuring
 * SFont character widths. paint draws lines from startLine until the bottom limit and records in
 * lineEnd where it stopped; keyReleased compares that with endLine to decide whether scrolling
 * down is allowed. Touch input is turned into key codes and sent through keyPressed and
 * keyReleased. Commands sit in two slots and go to the listener given to setCommandListener, and
 * showNotify rebuilds the layout and images each time the screen appears.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AForm extends Canvas{
      KeyCodeAdapter m_pKeyCodeAdapter ;

	  String defaultStr = "No Data ";
	  String BackStr = "BACK ";
      String title;
	  /**
	   * Starts with room for five lines; checkLength adds five more slots each time a line index
	   * reaches the array length.
	   */
	  String lineStr[] = {null,null,null,null,null} ;
	  /**
	   * Number of wrapped lines built by setMessage; 0 and 1 each get their own drawing branch in
	   * paint.
	   */
	  int lineCount ;
	  /**
	   * Index of the first line drawn; keyReleased keeps it at 0 or above.
	   */
	  int startLine ;
	  int endLine ;
	  /**
	   * Index just past the last line drawn by the most recent paint, so how far down scrolling
	   * can go depends on the last frame.
	   */
	  int lineEnd ;
	  int curIndex ;
	  int width ;
	  int height ;
 
	  
	  int tickerHeight ;
	  int spaceHeight = 6 ;
	  int endCount ;
	 
	  Font font = Font.getFont(0,0,Font.SIZE_SMALL) ;
	  /**
	   * Read once when the object is built, from the canvas size at that moment.
	   */
	  int maxy = getHeight();
	  int maxx = getWidth();
      
	  
	  int displacing = maxy/21;
      int hg = font.getHeight(); 
	  Command leftCommand ;
	  Command rightCommand ;
	  CommandListener parent ;
	  Image backImg ;
	  Image name ;
	  Image pixel;
	  Image backbtn;
	  Image backbtn_click=null;
	  Image backbtn_nor=null;
	  Image down ;
	  int tmp_y;
	  private boolean updwn = true;
	  boolean back_nor=true;
	  
	  ParkingRush midlet;
	  int rectRound1 =20;
      int rectRound2 =20;   
      int aboutusX =10 ;
      int aboutusY =75 ;
      int stringY =0 ;
      int parchmentX =0;         
      int parchmentY =50;
      int fontHGT =12 ;    
      int aboutusINC = 0;
      int fontHGT2 =12;   
      int BackStrX =137;
      int BackStrY =192;
      int backbtnHGT =20;
      int backbtnX =155;
      int backstrXDEC =5;
      int scrollBottomY;
      int scrollX;
      int scrollY;
      int barHeight;
      int rectX =0;
      int rectY =55;
      int rectWidth =175;
      int rectHeight =140;
      int strHeight=20;
      int currentYValue;
      int rightButtonWidth =90;
      int buttonHeight=20;
      int currentTopValue ;
      int strback_x =0;
    int strback_y =15;
    int view_str =0;
    int up_x =6;
    int up_y =60;
    int down_x =6;
    int down_y =-15;
    int view_width =25;
    int title_x =7;
    int currentX ;
    int bottomDiff;
    int x1=0;
    int y1=0;
    boolean pressFlag=false;
    boolean dragFlag=false;
    int backX;
    int backY;
    int arrowWidth;
    int arrowHeight;
    int titleFirstX;
    int titleSecondX;
    int nameX;
    int scoreX;
    int nameY;
    int nameYValue ;
    int scoreXvalue ;
    int inc ;
    int upArrowX ;
	  int upArrowY ;
	  int downArrowX ;
	  int downArrowY ;
	int diff ;
      
		public void pointerPressed(int x, int y){
			 x1=x;
			 y1=y;
			 pressFlag=true;
			// A press in the bottom-right corner (the last 90 pixels of width and 20 of height)
			// counts as the right soft key, so the back button shows its pressed image.
			if (x1>=(getWidth()-rightButtonWidth)&&(y1>=(getHeight()-buttonHeight))){
                 keyPressed(-7);
                      }
 		   }
		public void pointerDragged(int x, int y){
			   
				// Each 20-pixel step of a drag sends one key release; y1 is moved to the current
				// point so a long drag scrolls several lines.
				if((y1-y)>20){
					 pressFlag=false;
					 y1=y;
					 keyReleased(-2);
				}else if((y-y1)>20){
					 pressFlag=false;
					 y1=y;
					 keyReleased(-1);
				}
		   }
		public void pointerReleased(int x, int y){
			  x1=x;
				 y1=y;
				 pressFlag=true;
				// Releasing in the same corner sends keyReleased(-7), which restores the normal
				// button image and fires the right command.
				if (x1>=(getWidth()-rightButtonWidth)&&(y1>=(getHeight()-buttonHeight))){
					keyReleased(-7);
		  }
	   } 
	      
	
      /**
       * setScreen is called before width, height and init are used, and width and height are taken
       * from the midlet, not from this canvas.
       */
      public AForm( String titleString, ParkingRush parkingRush ) {
		  m_pKeyCodeAdapter = KeyCodeAdapter.getInstance( this ) ;

          title = titleString;
          midlet=parkingRush;
		  midlet.setScreen( this );
		  width = midlet.width ;
		  height = midlet.height ;
          init();
      }

      public void setTitle( String titleText ) {
          title = titleText;
      }
      
      /**
       * Each image is loaded in its own try block and only when still null, so one missing
       * resource leaves just that field null and later images still load.
       */
      public void createImage(){
    	
     	    
     	  try{ 
     		 try{
               if(backImg ==null)backImg =Image.createImage("/menuback.jpg");
     		 	 }	
	            	catch(Exception e){System.out.println(" menuback load nhi ho rha h  ");}
	    
     	  try{ 
       		if(name ==null)name =Image.createImage("/name.png");
     		 	 }
 	            	catch(Exception e){System.out.println(" name load nhi ho rha h  ");}
 	            	
 	  try{ 
        		if(pixel ==null)pixel =Image.createImage("/pixel.png");
      		 	 }
  	            	catch(Exception e){
                                               }
  	  try{ 
         		if(backbtn ==null)backbtn =Image.createImage("/selectbtn.png");
       		 	 }
   	            	catch(Exception e){System.out.println(" backbtn load nhi ho rha h  ");} 
		    
	     try{ 
             	if(backbtn_click ==null)backbtn_click =Image.createImage("/btn_back_click.png");
           		 	 }
       	            	catch(Exception e){
                                                   }
     		   
 	     try{ 
            		if(backbtn_nor ==null)backbtn_nor =Image.createImage("/btn_back_nor.png");
          		 	 }
      	            	catch(Exception e){
                                                      }
 	  try{ 
         		if(down ==null){}
       		 	 }
   	            	catch(Exception e){System.out.println(" down load nhi ho rha h  ");}
     		  	            	
       }
         catch( Exception e ){
           e.printStackTrace();
       }
       
       }
     
      /**
       * Sets the fixed pixel positions used by paint and setMessage; it runs in the constructor
       * and again on every showNotify.
       */
      public void init(){
    	  
    	  currentTopValue=90;
    	  currentYValue =109;
          bottomDiff =180;
          currentX =15;
          upArrowX =153;
	      upArrowY =46;
		  downArrowX =153;
		  downArrowY =160;
		  titleFirstX =56;
		  titleSecondX =115;
		  nameX =10;
		  scoreX =115;
		  nameY=0;
		  nameYValue =73;
		   scoreXvalue =158;
		   inc = 18;
		   backX =173;
		   backY= 199;
		  arrowWidth=13;
		  arrowHeight=8;
		  diff =20;
		  strHeight=17;
		  scrollBottomY=80;
          scrollX=170;
          scrollY=80;
          barHeight=15;
      }
      

      public void paint( Graphics g ) {
    	 
    	  ParkingRush.backLightOn(); 
          try{
     		 int anchor =Graphics.TOP|Graphics.LEFT;
     		 int currentY =currentTopValue ;
     		 
          int totalDisplayLine =0;
         // The background, the dot tiling and the top name image are drawn only when both backImg
         // and name are loaded.
         if(backImg!=null&&name!=null){
    	  g.drawImage(backImg,0,0,anchor);
    
    	
    	  
    		  // Tiles pixel on a 10-pixel grid across the screen, going 2 pixels past the width so
    		  // the right edge is covered.
    		  for(int x=0;x<=midlet.width+2;x+=10){         //setting bg color by pixels
    	    		for(int y=0;y<=midlet.height;y+=10){
    	    	   	  if(pixel!=null){
    	    	   	  g.drawImage(pixel, x, y, Graphics.HCENTER|Graphics.TOP);
    				  g.drawImage(pixel, x, y, Graphics.HCENTER|Graphics.TOP);	
    	    	   	  }
    	    			}
    				  }
    	if(midlet.APPSTATE!=13)  
     g.drawImage(name,nameX,nameY,anchor);
         }
          if(midlet.APPSTATE==13){
                }         
          
          if(midlet.APPSTATE!=13&&title!=null){
      	// Centres the title, for example a 60-pixel title on a 176-pixel screen starts at x = 58.
      	SFont.drawString(g,title,(midlet.width-SFont.stringWidth(title, fontHGT))/2, currentY,Graphics.LEFT|Graphics.TOP,fontHGT,4);
		g.setColor(0,0,0);	 
        }

          g.setFont(font);
  		  currentY=currentYValue;
  		
  		  
  		  if(lineCount==0){
  			  g.setColor( 0,0,0);
  			  g.drawString(defaultStr,(width-font.stringWidth(defaultStr))/2, currentY+spaceHeight/2, anchor);
  		  }else 
  		  if(lineCount==1){
  			  g.drawString(lineStr[0],width/2, currentY, Graphics.HCENTER|Graphics.TOP);
  		  }else{
  			  g.setColor(0 ,0,0);
  			  	int i = startLine ;
  			  	
      			// With currentYValue 109, strHeight 17 and bottomDiff 180, lines start at y 109,
      			// 126, 143 and 160; the next would end at 194, so at most four lines show at once.
      			while(i<lineCount&&currentY+strHeight<bottomDiff){
      				// In state 13 lines are centred and the name image is drawn again for each
      				// line, and the scroll bar is not drawn.
      				if(midlet.APPSTATE==13){
      					 updwn=false;
      					g.drawImage(name,nameX,nameY,anchor);
      					SFont.drawString(g,lineStr[i],getWidth()/2, currentY, Graphics.HCENTER|Graphics.TOP,fontHGT,4);
      				}else{
      					 updwn=true;
      				SFont.drawString(g,lineStr[i],currentX, currentY+stringY, Graphics.LEFT|Graphics.TOP,fontHGT,4);
      				}
      				currentY += strHeight;
      				i++ ;
      				totalDisplayLine++;
      			}
      			// Stored so keyReleased knows whether lines remain below the visible ones.
      			lineEnd =i;
  		  }
  		tmp_y=currentY;
  		 
    	if(midlet.APPSTATE!=13)  	
               scrollBar(g, scrollX, scrollY, scrollBottomY, lineCount, totalDisplayLine, startLine, lineEnd, 0, barHeight);
               
          
      	g.setColor(0,0,0);
  		if(leftCommand!=null){
  		}
  				
  		if(rightCommand!=null){
  			if(back_nor)
  	             g.drawImage( backbtn_nor,backbtnX,getHeight()-backbtnHGT,0);
  			else
  				g.drawImage( backbtn_click,backbtnX,getHeight()-backbtnHGT,0);
          }
          }catch(Exception e) {
      	  e.printStackTrace();
      	  }
   }
       
     /**
      * scrolldowny is used as the track height, not as a y coordinate; nothing is drawn when every
      * line fits on screen.
      */
     public void scrollBar(Graphics g, int scrollx, int scrollupy, int scrolldowny,int count, int maxdisplayableitems, int curstart, int curend,int currentselect, int barSize)
     {
         try{
             int scrolldiff = scrolldowny - barSize;
             int thumbOffset = 0;
             int scrollRange = count - maxdisplayableitems;
             if(scrollRange > 0){
            	 // Thumb position is proportional to the first visible line, for example track 80,
            	 // bar 15, 10 lines with 4 shown and start 3 gives 65*3/6 = 32.
            	 thumbOffset = (scrolldiff * curstart) / scrollRange;
                 // Pins the thumb to the bottom of the track when the last drawn index is the
                 // final line.
                 if((curend-currentselect) < maxdisplayableitems && curend==count-1)
                     thumbOffset = scrolldiff;
                 g.setColor(60,60,60);
                 g.fillRect(scrollx-2,scrollupy,6,scrolldowny);
                 g.setColor(255,255,128);
                 g.drawRect(scrollx-2,scrollupy,6,scrolldowny);
                 g.fillRect(scrollx-1,scrollupy+thumbOffset+1,5, barSize-1);    
               } 
         }catch(Exception e){e.printStackTrace();}
 
     }

      public void removeCommand(Command command) {
          // Matching is by reference; a command in neither slot is ignored.
          if (command == leftCommand) {
              leftCommand = null;
          } else if (command == rightCommand) {
	          rightCommand = null;

          }
      }

      public void addCommand(Command command) {
          int type = command.getCommandType();

          // BACK, CANCEL and EXIT go in the right slot and any other type in the left; adding a
          // second command of the same side replaces the first.
          if ((type == Command.BACK) || (type == Command.CANCEL)||(type == Command.EXIT)){
              rightCommand = command;

          } else {
		  leftCommand = command;
          }
      }

      
      public void setCommandListener(CommandListener listener) {
          parent = listener;
      }

      public void setMessage(String msg){
	   int counter = 0 ;
	   int tempWidth = 0 ;
	   int curWidth =0 ;
	   // Usable line width is the screen width minus one "M" and diff, for example 176 - 10 - 20 =
	   // 146 pixels.
	   int stdWidth =  midlet.width - SFont.stringWidth("M",fontHGT)-diff ;  
       
	   startLine =0 ;
	   lineCount = 0 ;
	   lineStr[lineCount] = "" ;
           
       String temp = "" ;
       msg = msg+" " ;   // trailing space makes the last word get appended
	    char strData[] =msg.toCharArray() ;

			boolean space =false ;

			for(int i=0 ; i<strData.length ; i++){
			// tempWidth is the width of the word being read; curWidth is the width already on the
			// current line.
			tempWidth += SFont.charWidth(strData[i],fontHGT) ;

			if((strData[i] == '\r')||(strData[i] == '\n')){

				// A line break closes the current line with the pending characters and starts an
				// empty one.
				lineStr[lineCount] = lineStr[lineCount]+(new String(strData,counter,i-counter)) ;
				lineCount++; checkLength(lineCount);lineStr[lineCount] = "" ;
				curWidth = 0 ; tempWidth = 0;
				counter = i+1;
				continue ;

			}else if(strData[i] == ' '){
				
				// A space commits the word and the space to the current line, so words are only
				// split at spaces unless a single word is too wide.
				lineStr[lineCount] =  lineStr[lineCount]+(new String(strData,counter,i-counter))+" " ;
                tempWidth = 0 ;
				curWidth = SFont.stringWidth(lineStr[lineCount],fontHGT);
				counter = i+1 ;
				space = true;
				continue ;

			}else if((tempWidth+curWidth) > stdWidth ){
				// If the line already holds a full word, the unfinished word moves whole to a new
				// line.
				if(space){
					
					lineCount++ ; checkLength(lineCount);
					lineStr[lineCount] = (new String(strData,counter,i-counter)) ;
					space = false;

				}else{
                    // A word with no earlier space on its line is cut at this character, and the
                    // rest carries on into a new line.
                    lineStr[lineCount] = lineStr[lineCount] +(new String(strData,counter,i-counter)) ;
                    lineCount++; checkLength(lineCount);
                    lineStr[lineCount] = "";
				}           
				
				tempWidth =SFont.charWidth(strData[i],fontHGT) ;
				curWidth = SFont.stringWidth(lineStr[lineCount],fontHGT) ;
				// The character that caused the overflow is not yet stored; it begins the next
				// chunk, and its width starts the new tempWidth.
				counter = i ;
				continue ;

			}

	}
		
	// The last line was built at index lineCount, so this increment makes lineCount the count of
	// lines; endLine is the limit used when scrolling down.
	lineCount++ ; checkLength(lineCount);
        endLine =lineCount;
    
	
}   
                                 /**
                                  * Called after every lineCount increment and before that slot is
                                  * written, so writes stay within the array.
                                  */
                                 public void checkLength(int lineCount) {
    	                          if(lineCount == lineStr.length) {
    		                         String[] temp = new String[lineStr.length + 5];
    		                         System.arraycopy(lineStr, 0,temp, 0, lineStr.length);
    		                         lineStr = null;
    		                         lineStr = temp;
    		                         System.gc();
    	                          }
                                }





      public void keyPressed(int keyCode){
    	    if(m_pKeyCodeAdapter!=null) {
    	    	     keyCode =m_pKeyCodeAdapter.adoptKeyCode(keyCode);
    	          }

    	  
    	                    // Left soft key or fire does nothing on press; only the release acts.
    	                    if(keyCode == midlet.LEFT_COMMAND||keyCode == -6||getGameAction(keyCode) ==Canvas.FIRE)
    						 {
                         }
		               if(keyCode == midlet.RIGHT_COMMAND||keyCode == -7 )
		               {
		             // Makes paint show backbtn_click until the key is released.
		             back_nor=false;
	                     }	

                     repaint();

          }

      

      public void keyReleased(int keyCode) {
    	  if(m_pKeyCodeAdapter!=null) {
   	          keyCode =m_pKeyCodeAdapter.adoptKeyCode(keyCode);
   	             }
	      int x = getGameAction(keyCode);
		  if(x==Canvas.DOWN){    //for down
			  // Scrolls down one line only while the last paint left lines undrawn.
			  if(endLine > lineEnd) {
				startLine++ ;
			    }
            }
          else if(x==Canvas.UP){   //for up
	      	if(startLine > 0) {
		          startLine-- ;
	          }
           }     
                 
	      if(keyCode == midlet.LEFT_COMMAND||keyCode == -6||getGameAction(keyCode) ==Canvas.FIRE) {
		          if(leftCommand != null && parent != null) {
    				   // Menu item 3 is selected before the listener is told, for both left and
    				   // right commands.
    				   midlet.mainmenu.setSelectedIndex(3, true);
		           parent.commandAction(leftCommand, this);
		          }
	      }
	      if(keyCode == midlet.RIGHT_COMMAND ||keyCode == -7) {// Right command Key
    				back_nor=true;

	              if(rightCommand != null && parent != null) {
                       midlet.mainmenu.setSelectedIndex(3, true);
	                 parent.commandAction(rightCommand, this);
	             }
          }
                  repaint();
     }
      
      /**
       * Returns the index of the first space, or -1 when there is none or the string is empty.
       */
      int getIndex(String msg) {
          for(int i=0;i<msg.length();i++){
              if(msg.charAt(i)  == ' ')
                  return i ;
          }
          return -1 ;
      }

      public void showNotify(){
    	  // The main menu's images are released before this screen loads its own.
    	  midlet.mainmenu.nullImages();

          init();
    	  createImage();  
          
      }

      public void hideNotify(){
    	   System.gc();
      }
	 /**
	  * Clears only backImg, backbtn and down, so the next createImage reloads just those three and
	  * keeps the others.
	  */
	 public void nullImages()
	 {
		 backImg=null;
		 backbtn=null;
		 down=null;
		 System.gc();
		 
	 }

}
