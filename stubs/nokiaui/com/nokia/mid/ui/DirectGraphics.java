// Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no package registry serves.
// Only what the MIDlet calls is here.
package com.nokia.mid.ui;

public interface DirectGraphics{

	//Fills the triangle in the given 0xAARRGGBB colour
	void fillTriangle(int x1,int y1,int x2,int y2,int x3,int y3,int argbColor);
}
