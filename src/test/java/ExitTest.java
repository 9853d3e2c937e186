import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.junit.Test;

import static org.junit.Assert.*;

public class ExitTest{

	//Goes to the Exit entry with these keys, takes it, and checks that the MIDlet has ended
	static void exit(int... keys){
		Guitar666_N60 midlet=Phone.start();
		Phone.press(keys);
		Phone.display().keyPressed(Phone.SELECT);
		Phone.until("the launcher",()->MIDletBridge.getCurrentMIDlet()!=midlet);
		assertEquals(Player.CLOSED,midlet.intros.getState());
		assertEquals(Player.CLOSED,midlet.track1.getState());
	}

	@Test
	public void exitFromTheMenuClosesBothTunesAndEndsTheMIDlet(){
		exit(Phone.LEFT);
	}
}
