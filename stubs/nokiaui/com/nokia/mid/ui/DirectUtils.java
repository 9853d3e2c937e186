// Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no package registry serves.
// Only what the MIDlet calls is here.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils{

	//Gives drawing on g that leaves g's own colour as it was
	public static DirectGraphics getDirectGraphics(final Graphics g){
		return new DirectGraphics(){
			public void fillTriangle(int x1,int y1,int x2,int y2,int x3,int y3,int argbColor){
				int color=g.getColor();
				g.setColor(argbColor&0xFFFFFF);
				g.fillTriangle(x1,y1,x2,y2,x3,y3);
				g.setColor(color);
			}
		};
	}
}
