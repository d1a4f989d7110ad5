/*
 * Renders bitmap text by cutting glyphs out of horizontal strip images. Each character's width
 * comes from a byte table for its pixel height, and its x offset in the strip comes from a running
 * sum that initFont builds once. drawChar clips the Graphics to one glyph's cell and draws the
 * whole strip shifted left by that offset, so only that glyph shows. initFont must run before any
 * drawing because it fills the offset tables and loads the strips into slot 2 of the colour
 * arrays. drawString applies alignment using stringWidth, then drawString1 draws each character
 * and moves right by its width.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SFont

{
  /**
   * Named font identifiers; drawChar itself compares fontno against the bare numbers 1 to 5, not
   * against these.
   */
  static final int SMALL_BLACK = 0;
	   static final int SMALL_WHITE = 1;
	   static final int BIG_GREEN = 2;
	   static final int BIG_RED = 3;     
	   static final int BIG_WHITE = 4;   
	 	

         /**
          * Widths for height 25, indexed by ch - '0'; charWidth also uses this array's length as
          * the upper bound of the characters that height has.
          */
         static byte[] wd_25 = {11, 9, 10, 10, 9, 10, 9, 10, 10, 10, 4};
         /**
          * Widths for heights 24, 22, 20 and 18 are indexed by ch - 48, so entry 0 is '0'; each of
          * these four tables holds 43 entries.
          */
         static byte[] wd_24 = {13, 7,  12, 11, 12, 11, 11, 12, 11, 12, 5, 4, 9, 11, 8, 8, 13, 14, 13, 13, 14, 12, 11, 14, 14, 4, 11, 13, 11, 15, 14, 14, 12, 14, 13, 11, 11, 12, 14, 17, 13, 11, 11 };
         static byte[] wd_22 = {8, 4, 8, 7, 7, 7, 7, 8, 7, 7, 3, 3, 6, 6, 5, 5, 8, 9, 8, 8, 9, 8, 7, 8, 9, 3, 6, 8, 7, 10, 9, 8, 8, 9, 8, 6, 8, 7,8, 11, 8, 7, 7  };
         static byte[] wd_20 = {8, 7, 10, 8, 9, 8, 8, 9, 9, 8, 3, 4, 7, 8, 7, 6, 11, 10, 9, 9, 8, 8, 9, 10, 9, 4, 7, 10, 7, 10, 9, 9, 8, 9, 9, 8, 8, 9, 10, 11, 11, 10, 8 };
         static byte[] wd_18 = {14, 8, 14, 12, 14, 12, 13, 13, 12, 14, 5, 5, 10, 13, 9, 9, 14, 16, 14, 16, 15, 14, 12, 16, 15, 6, 11, 15, 12, 18, 15, 15, 14, 16, 14, 13, 12, 14, 15, 20, 14, 12, 13 };
         /**
          * Widths for heights 16 down to 10 are indexed by ch - 33, so entry 0 is '!' and the
          * tables run through '~' (126).
          */
         static byte[] wd_16 = {4, 8, 9, 9, 16, 12, 4, 5, 5, 6, 9, 4, 5, 4, 5, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 6, 6, 9, 9, 9, 10, 16, 11, 12, 12, 12, 11, 10, 12, 12, 4, 9, 12, 10, 13, 12, 12, 11, 12, 12, 11, 10, 12, 12, 15, 11, 11, 9, 5, 5, 5, 9, 10, 5, 9, 10, 9, 10, 9, 6, 10, 10, 3, 4, 9, 4, 14, 10, 10, 10, 10, 7, 9, 5, 10, 9, 13, 9, 9, 9, 6, 4, 6, 9 };
	 static byte[] wd_14 = { 4, 7, 8, 8, 10, 10, 3, 5, 5, 5, 8, 4, 5, 4, 5, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 4, 4, 8, 8, 8, 9, 14, 9, 10, 10, 10, 9, 9, 11, 10, 4, 8, 10, 8, 13, 10, 11, 9, 11, 10, 9, 8, 10, 9, 13, 9, 10, 9, 5, 5, 5, 8, 9, 5, 8, 9, 8, 9, 9, 5, 9, 9, 4, 4, 8, 4, 12, 9, 9, 9, 9, 7, 8, 5, 9, 9, 11, 8, 7, 7, 5, 3, 5, 8 };
	 static byte[] wd_12 = { 3, 6, 8, 6, 9, 9, 3, 4, 5, 4, 7, 3, 4, 4, 4, 7, 6, 7, 7, 7, 7, 7, 7, 7, 7, 3, 3, 7, 7, 7, 7, 12, 8, 8, 8, 8, 7, 6, 8, 8, 3, 7, 8, 7, 10, 8, 9, 8, 9, 9, 8, 7, 8, 10, 12, 8, 9, 7, 4, 4, 4, 7, 8, 4, 7, 7, 7, 7, 7, 5, 7, 7, 3, 4, 7, 3, 11, 7, 7, 7, 7, 5, 7, 5, 7, 8, 10, 7, 8, 6, 6, 2, 6, 7 };	 
	 static byte[] wd_10 = { 3, 5, 7, 6, 9, 7, 2, 3, 3, 4, 6, 3, 3, 2, 4, 6, 4, 6, 6, 6, 6, 6, 6, 6, 6, 2, 2, 6, 6, 6, 6, 11, 8, 6, 6, 6, 6, 5, 7, 6, 2, 5, 6, 5, 8, 6, 7, 6, 7, 6, 6, 6, 6, 8, 9, 7, 6, 5, 3, 4, 3, 5, 7, 3, 6, 6, 6, 6, 6, 4, 6, 6, 2, 4, 5, 2, 8, 6, 6, 6, 6, 4, 6, 4, 6, 7, 10, 6, 6, 5, 4, 3, 5, 8 };	 	
	 static byte[] wd_8;
     /**
      * Stays null here, so charWidth's height-9 case breaks out to 0, and drawChar then never
      * reaches its height-9 branch.
      */
     static byte[] wd_9;
   
     static int counter1=0,counter2=0;   
     /**
      * Start x of each glyph inside its strip image, parallel to the width table of the same
      * height; initFont fills all of them except pos_8 and pos_9.
      */
     static short[] pos_8;
     static short[] pos_9;
     static short[] pos_10;
     static short[] pos_12;
     static short[] pos_14;
     static short[] pos_16;
     static short[] pos_18;
     static short[] pos_20;
     static short[] pos_22;
     static short[] pos_24;
     static short[] pos_25;
    
   
     /**
      * Strip images per colour, each a six-slot array; initFont loads only slot 2, which is the
      * slot drawChar reads for heights 10 to 24.
      */
     static Image[] font_image_b;
     static Image[] font_image_w;
     static Image[] font_image_r;
     static Image[] font_image_g;

    
     static Image[] font_image_s;
     static Image[] font_image_digitel;  
     static int current_font = 0;    
     /**
      * Advance returned for a space, which has no glyph and draws nothing but still moves the pen.
      */
     static int SPACE_WIDTH = 4;
     static int TAB_WIDTH = 8;
     
     static int HCENTER = 1;
     /**
      * Picks the white or the black strip, but only on drawChar's height-9 path.
      */
     static boolean whiteFlag;
         
     /**
      * Sizes each offset table to its width table and fills it, then loads the four colour strips.
      * Every image load has its own try, so a missing resource leaves only that colour's slot 2
      * null while the other colours still load.
      */
     public static void initFont()
         {
         	
         	pos_10 = new short[wd_10.length];
         	pos_12 = new short[wd_12.length];
         	pos_14 = new short[wd_14.length];
         	pos_16 = new short[wd_16.length];
         	pos_18 = new short[wd_18.length];
         	pos_20 = new short[wd_20.length];
         	pos_22 = new short[wd_22.length];
            pos_24 = new short[wd_24.length];
            pos_25 = new short[wd_25.length];


             // Entry 0 must be 0 because the loops below start at index 1 and build on the
             // previous entry.
             pos_10[0] = 0;
             pos_12[0] = 0;
             pos_14[0] = 0;
             pos_16[0] = 0;
             pos_18[0] = 0;
             pos_20[0] = 0;
             pos_22[0] = 0;
             pos_24[0] = 0;
             pos_25[0] = 0;

             // Each glyph's x offset in the strip image is the sum of the widths before it
             try
             	{
             	// Example: wd_10 starts 3, 5, so pos_10[1] = 0 + 3 = 3 and pos_10[2] = 3 + 5 = 8.
             	for(int i=1; i<wd_10.length; i++)
               		  pos_10[i] = (short)(pos_10[i-1] + wd_10[i-1]);
             	for(int i=1; i<wd_12.length; i++)
         		  pos_12[i] = (short)(pos_12[i-1] + wd_12[i-1]);
               for(int i=1; i<wd_14.length; i++)
                   pos_14[i] = (short)(pos_14[i-1] + wd_14[i-1]);
               for(int i=1; i<wd_16.length; i++)
                   pos_16[i] = (short)(pos_16[i-1] + wd_16[i-1]);
               for(int i=1; i<wd_18.length; i++)
                   pos_18[i] = (short)(pos_18[i-1] + wd_18[i-1]);
               for(int i=1; i<wd_20.length; i++)
                   pos_20[i] = (short)(pos_20[i-1] + wd_20[i-1]);
               for(int i=1; i<wd_22.length; i++)
                   pos_22[i] = (short)(pos_22[i-1] + wd_22[i-1]);
               for(int i=1; i<wd_24.length; i++)
                   pos_24[i] = (short)(pos_24[i-1] + wd_24[i-1]);
               for(int i=1; i<wd_25.length; i++)
                   pos_25[i] = (short)(pos_25[i-1] + wd_25[i-1]);
             	}catch (Exception e) 
                 {
           	  	e.printStackTrace();
                 }
            
             
                
               try 
        	  	{	
 	  	   		  // Only index 2 of the six slots gets an image here and in the three blocks
 	  	   		  // below; drawChar reads that same index.
 	  	   		  font_image_r = new Image[6];
 	  	   		  font_image_r[2] = Image.createImage ("/r1.png");
 	  	   		
        	  	}catch (Exception e) 
                    {
              	  	e.printStackTrace();
                    }

              try 
         	  	{	
  	  	   		  font_image_w = new Image[6];
  	  	   		  font_image_w[2] = Image.createImage ("/w1.png");
  	  	   		
         	  	}catch (Exception e) 
                     {
               	  	e.printStackTrace();
                     }	
              
              try 
           	  	{	
    	  	   		  font_image_g = new Image[6];
    	  	   		  font_image_g[2] = Image.createImage ("/g1.png");
    	  	   		
           	  	}catch (Exception e) 
                       {
                 	  	e.printStackTrace();
                       }	
              
                try 
               	  	{	
        	  	   		  font_image_s = new Image[6];
        	  	   		  font_image_s[2] = Image.createImage ("/s1.png");
        	  	   	
               	  	}catch (Exception e) 
                           {
                     	  	e.printStackTrace();
                           }	
                try 
               	  	{	
        	  	   		  font_image_digitel = new Image[6];
        	  	   		 
               	  	}catch (Exception e) 
                           {
                    	  	e.printStackTrace();
                           }	
              
          }
         
      
         /**
          * A fixed value; it does not depend on the height that drawString and charWidth are
          * given.
          */
         static int getHeight() { return 10; }

         
         /**
          * Returns the x advance for ch at the given pixel height. Heights 10 to 16 read the table
          * at ch - 33 and heights 18 to 25 read it at ch - '0'. A space returns SPACE_WIDTH and a
          * tab returns TAB_WIDTH. Anything else returns 0: other control characters, characters
          * from 127 up, unsupported heights, and characters the chosen height lacks. Example: '0'
          * at height 25 reads wd_25[0] = 11.
          */
         static int charWidth(char ch, int height)
         {
             // Space (32) is excluded from the glyph range on purpose, so it falls to the else
             // branch and gets SPACE_WIDTH.
             if (ch > 32 && ch <  127)  {
                 // heights 18 to 25 have glyphs from '0' on only, as many as their width tables hold
                 if (height >= 18 && (ch < '0' || ch - '0' >= (height == 25 ? wd_25 : wd_18).length))
                     return 0;
                 // Because wd_18 to wd_24 each hold 43 entries, the guard above admits '0' through
                 // 'Z' for those heights. wd_25 holds 11 entries and admits '0' through ':'.
                 // Example: 'A' at height 25 gives 65 - 48 = 17, which is not below 11, so 0 is
                 // returned before this switch.
                 switch (height)  {
                  case 9:
                       if (wd_9 == null) break; // the 9 px font is not added yet
 	                   return wd_9[ch - 33];
                     case 10:
                     	return wd_10[ch - 33];
                     case 12:
                         return wd_12[ch - 33];                       
                     case 14:
                         return wd_14[ch - 33];
                     case 16:
                         return wd_16[ch - 33];
                     case 18:
                         return wd_18[ch - 48];
                     case 20:
                         return wd_20[ch - 48];
                     case 22:
                         return wd_22[ch - 48];
                     case 24:
                         return wd_24[ch - 48];
                     case 25:
                         return wd_25[ch - 48];

                     default:
                         // In case we select a font not added yet.
                         break;
                 }
             } else {
                 if (ch == ' ') {
                     return SPACE_WIDTH;
                 } else if (ch == '\t') {
                     return TAB_WIDTH;
                 }
             }
             // Reached for unsupported heights such as 11, for height 9 while wd_9 is null, and
             // for control characters other than tab.
             return 0;
         }
        
         /**
          * Adds up the per-character advances, so characters the height lacks count as 0. drawChar
          * returns the same value that charWidth gives, so this total equals the distance
          * drawString1 moves across the string.
          */
         static int stringWidth(String str, int height) 
         {
           int wd = 0, len = str.length();

           for (int i=0; i < len; i++)
               wd += charWidth(str.charAt(i), height);
           return wd;
         }
         /**
          * Converts Graphics anchor bits into a shift of x and y, then draws from that top-left
          * point. LEFT wins over RIGHT and HCENTER, and TOP wins over BOTTOM and VCENTER; with
          * none set, the coordinate stays as given. Example: HCENTER with a string 61 px wide at x
          * 100 starts at x 100 - 30 = 70. BOTTOM at height 14 moves y up 14. height chooses the
          * width table and fontno chooses the strip.
          */
         static void drawString(Graphics g, String str, int x, int y, int align,int height,int fontno) 
         {
          int halign = 0, valign = 0;
    
            if ((align & Graphics.LEFT) != 0) {
                halign = 1;
            } else if ((align & Graphics.RIGHT) != 0) {
                halign = 2;
            } else if ((align & Graphics.HCENTER) != 0) {
                halign = 3;
            }
    
          if ((align & Graphics.TOP) != 0) {
              valign = 1;
          } else if ((align & Graphics.BOTTOM) != 0) {
              valign = 2;
          } else if ((align & Graphics.VCENTER) != 0) {
              valign = 3;
          }  

          switch (halign) {
              case 2:
                  x -= stringWidth(str, height);
                  break;
              case 3:
                  x -= stringWidth(str, height) / 2;
                  break;
          }

          switch (valign) {
              case 2:
                  y -= height;
                  break;
              case 3:
                  // Integer division truncates, so VCENTER at height 25 moves y up 12.
                  y -= height/2;
                  break;
          }

           drawString1(g, str, x, y, height,fontno);
      }

  
         /**
          * Draws left to right with (x, y) as the top-left corner and moves by each character's
          * advance, so undrawn characters still take up their charWidth space. The clip is reset
          * at the end because drawChar leaves it narrowed to the last glyph's cell; later drawing
          * on this Graphics gets the fixed 0, 0, 360, 640 rectangle.
          */
         public static void drawString1(Graphics g, String str, int x, int y, int height,int fontno) 
         {
         
           int curx = x, len = str.length();
           for(int i=0; i < len; i++) 
               curx += drawChar(g,
                                str.charAt(i),
                                curx, y, height, fontno);
         
             g.setClip(0,0,360, 640);
         }

         
         /**
          * Draws one glyph and returns its x advance. For a covered character it clips to the
          * glyph's cell: the width comes from the table, and the clip height is the requested
          * height for 10 to 18 and a fixed 14 for 20 to 25. It then draws the strip at x minus the
          * glyph's offset, so the glyph lands at x. Example: height 10, fontno 3, '#' (35) uses
          * index 2, so the white strip is drawn at x - 8 inside a 7 px clip. A fontno with no
          * branch for that height draws nothing but still returns the width.
          */
         static int drawChar(Graphics g, char ch, int x, int y, int height, int fontno) 
         {
        	    if(ch > 32 && ch < 127 && charWidth(ch, height) > 0) // a glyph this font has
                  {    	  
                     switch (height) 
                       {
                          case 9: 	  
                        	        // Reachable only once wd_9 is non-null, because the guard
                        	        // above requires a nonzero charWidth.
                        	        g.setClip(x, y,wd_9[ch - 33], pos_9[ch-33]);	 
                                    if(whiteFlag)
                                       g.drawImage(font_image_w[0],x-pos_9[ch-33], y,Graphics.TOP|Graphics.LEFT);
                                     else
                                       g.drawImage(font_image_b[0],x-pos_9[ch-33], y,Graphics.TOP|Graphics.LEFT);
		                        
		        		return wd_9[ch - 33];
		                
                          case 10:
		                      	
		                      	// At height 10, fontno 3 takes the white strip and 4 takes
		                      	// font_image_s; any other value draws nothing, yet the width below
		                      	// is still returned.
		                      	if(fontno==3)
		                           {
		                            	g.setClip(x, y,wd_10[ch - 33], height);
		                       	        g.drawImage(font_image_w[2],x-pos_10[ch-33], y,Graphics.TOP|Graphics.LEFT);
		                           }
		                      	else if(fontno==4)
	                                 {
	                                	g.setClip(x, y,wd_10[ch - 33], height);
			                            g.drawImage(font_image_s[2],x-pos_10[ch-33], y,Graphics.TOP|Graphics.LEFT);
	                                 }	                        		
		                        		return wd_10[ch - 33];
		                
		                		
		                case 12:
		                	
		                	// Height 12 is the only height under 18 that also accepts fontno 2,
		                	// the green strip.
		                	if(fontno==3)
		                        {
		                         	g.setClip(x, y,wd_12[ch - 33], height);
		                    	    g.drawImage(font_image_w[2],x-pos_12[ch-33], y,Graphics.TOP|Graphics.LEFT);
		                        }
		                	else if(fontno==2)
		                    {
		                     	g.setClip(x, y,wd_12[ch - 33], height);
		                	    g.drawImage(font_image_g[2],x-pos_12[ch-33], y,Graphics.TOP|Graphics.LEFT);
		                    }
				                else if(fontno==4)
				                   {
				                    	g.setClip(x, y,wd_12[ch - 33], height);
				                	    g.drawImage(font_image_s[2],x-pos_12[ch-33], y,Graphics.TOP|Graphics.LEFT);
				                   }		                 	  
		                    		return wd_12[ch - 33];
		                	  

                          case 14:
                        	        if(fontno==3)
                        	           { 
                        	        	g.setClip(x, y,wd_14[ch - 33], height);
                   		               g.drawImage(font_image_w[2],x-pos_14[ch-33], y,Graphics.TOP|Graphics.LEFT);
                        	            }
               	                	else if(fontno==4)
              	                      { 
             	                	g.setClip(x, y,wd_14[ch - 33], height);
         		                    g.drawImage(font_image_s[2],x-pos_14[ch-33], y,Graphics.TOP|Graphics.LEFT);
         		                    
              	                      }
               	                	
                               return wd_14[ch - 33];
                                    
                          case 16:
                        	     if(fontno==3)
          		                     {
          		                      	 g.setClip(x, y,wd_16[ch - 33], height);
          		                    	 g.drawImage(font_image_w[2],x-pos_16[ch-33], y,Graphics.TOP|Graphics.LEFT);	   
          		                     }
          		                    	else if(fontno==4)
	                                       {
	                                	  g.setClip(x, y,wd_16[ch - 33], height);
  		                            	  g.drawImage(font_image_s[2],x-pos_16[ch-33], y,Graphics.TOP|Graphics.LEFT);	
	                                       }
          		                         return wd_16[ch - 33];
	                  

                          case 18:
                        	           // From height 18 up, fontno 1 takes the red strip and 2 the
                        	           // green strip; values 3 and 4 draw nothing at these
                        	           // heights.
                        	           if(fontno==1)
                        	              { 	   
                        	        	g.setClip(x, y,wd_18[ch - 48], height);
              	                        g.drawImage(font_image_r[2],x-pos_18[ch-48], y,Graphics.TOP|Graphics.LEFT);
              	                             
                                       }
                        	        else if(fontno==2)
                		               {   
                                    	g.setClip(x, y,wd_18[ch - 48], height);
      	                              g.drawImage(font_image_g[2],x-pos_18[ch-48], y,Graphics.TOP|Graphics.LEFT);
          	                             }
     	                                            
                        	        return wd_18[ch - 48];
                        	      

                          case 20:
                        	 	        if(fontno==1)
		                                   {
                        	        	// At heights 20, 22 and 24 the clip height is a fixed 14
                        	        	// rather than the requested height, so strip rows below 14
                        	        	// are not shown.
                        	        	g.setClip(x, y,wd_20[ch - 48], 14);
                        	        	g.drawImage(font_image_r[2],x-pos_20[ch-48], y,Graphics.TOP|Graphics.LEFT);
                        	                }
		                                else if(fontno==2)
		                                   {
		    		                       g.setClip(x, y,wd_20[ch - 48], 14);
		    		                       g.drawImage(font_image_g[2],x-pos_20[ch-48], y,Graphics.TOP|Graphics.LEFT);
		                                   }
                            return wd_20[ch - 48];
                            
                                           
                          case 22:
                        	       	        if(fontno==1)
                        	       	           {
                        	        	g.setClip(x, y,wd_22[ch - 48], 14);
                        	        	g.drawImage(font_image_r[2],x-pos_22[ch-48], y,Graphics.TOP|Graphics.LEFT);
                        	           }
                        	              else if(fontno==2)
                        	                 {
                        		         g.setClip(x, y,wd_22[ch - 48], 14);
                        		        g.drawImage(font_image_g[2],x-pos_22[ch-48], y,Graphics.TOP|Graphics.LEFT);
                        	                  }
                          return wd_22[ch - 48];
                        	                
                                           
                          case 24:
                        	     if(fontno==1)
                 	               {
                        	        	g.setClip(x, y,wd_24[ch - 48], 14);
                        	        	g.drawImage(font_image_r[2],x-pos_24[ch-48], y,Graphics.TOP|Graphics.LEFT);
                 	                }
                        	     else if(fontno==2)
              	                    {
              		                 g.setClip(x, y,wd_24[ch - 48], 14);
              		                 g.drawImage(font_image_g[2],x-pos_24[ch-48], y,Graphics.TOP|Graphics.LEFT);
              	                    }
                        	 return wd_24[ch - 48];
                        	             
                        	                   
                          case 25:
                        	        if(fontno==5)
                        	            g.setClip(x, y,wd_25[ch - 48], 14);
                        	        return wd_25[ch - 48];
                        	                
                            
						default:
                             break;
                        }
                  }
               
      // Reached for spaces, tabs and characters the chosen height lacks. It returns their
      // charWidth advance, possibly 0, so drawString1 moves by the same amount stringWidth
      // counted.
      return charWidth(ch, height);
   }

}
