// Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no package registry serves.
// Only what the MIDlet calls is here.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

//A Canvas that covers the whole screen; the soft keys reach keyPressed with these codes
public abstract class FullCanvas extends Canvas{

	public static final int KEY_SOFTKEY1=-6;
	public static final int KEY_SOFTKEY2=-7;

	protected FullCanvas(){
		setFullScreenMode(true);
	}
}
